/*
 * Builds a one-line header in which a coloured bold title is followed by a regular-weight " -
 * subtitle", all in a single TextView. Subclasses pick the title text, title colour and subtitle
 * text for each model through the three abstract methods. bind builds both spans and joins them,
 * title first, into one SpannableStringBuilder that becomes the TextView's text. The subtitle
 * colour is always R.color.home_header_subtitle, whatever the model.
 */
package de.caldetix.yana.home.ui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.TextView

import de.caldetix.yana.home.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.lookandfeel.CustomTypefaceSpan
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.ViewAndroidUtils
import de.caldetix.yana.ui.base.viewId

abstract class AbstractMainHeaderItemView<T>(
    context: Context,
    private val resourceProvider: IResourceProvider
) : LinearLayout(context), IBindableView<T> {

    /**
     * Found through the viewId delegate by R.id.header_title, so this view's children must include
     * a TextView with that id.
     */
    private val titleTextView: TextView by viewId(R.id.header_title)

    init {
        orientation = HORIZONTAL
    }

    override fun bind(model: T) {
        val ssb = SpannableStringBuilder()
                .append(titleSpan(model))
                .append(subtitlesSpan(model))
        titleTextView.text = ssb
    }

    private fun titleSpan(model: T): Spannable {
        val title = resourceProvider.getString(titleResId(model))
        val titleSpan = SpannableString(title)

        // Both spans cover 0 until title.length with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
        // later at either edge takes neither the colour nor the bold typeface.
        titleSpan.setSpan(
            ForegroundColorSpan(resourceProvider.getColor(titleColorResId(model))),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        titleSpan.setSpan(
            CustomTypefaceSpan(ViewAndroidUtils.getTypeface(context, R.string.roboto_bold)),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return titleSpan
    }

    private fun subtitlesSpan(model: T): Spannable {
        // The separator is part of the subtitle string, so it takes the subtitle colour and
        // regular font. For a subtitle "Sports", the text becomes " - Sports", which has length 9.
        val subtitle = " - ${resourceProvider.getString(subtitleResId(model))}"
        val subtitleSpan = SpannableString(subtitle)

        subtitleSpan.setSpan(
            ForegroundColorSpan(resourceProvider.getColor(R.color.home_header_subtitle)),
            0,
            subtitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        subtitleSpan.setSpan(
            CustomTypefaceSpan(ViewAndroidUtils.getTypeface(context, R.string.roboto)),
            0,
            subtitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return subtitleSpan
    }

    abstract fun subtitleResId(model: T): Int
    abstract fun titleColorResId(model: T): Int
    abstract fun titleResId(model: T): Int

    override fun dispose() {
        // Nothing to do here
    }
}
