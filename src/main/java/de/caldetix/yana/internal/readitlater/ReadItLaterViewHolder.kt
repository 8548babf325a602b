/*
 * Binds one read-it-later entry into a recycled list row. Views are looked up once when the holder
 * is built, and bindItem refills them each time the row is shown. Read articles get the regular
 * font and unread ones the bold font.
 */
package de.caldetix.yana.internal.readitlater

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.picasso.transformations.CropSquareTransformation
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation

import java.util.Date

class ReadItLaterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    private val title: TypefaceTextView = itemView.findViewById(R.id.title)
    private val source: TextView = itemView.findViewById(R.id.source)
    private val time: TextView = itemView.findViewById(R.id.time)
    private val icon: AppCompatImageView = itemView.findViewById(R.id.icon)
    private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)

    /**
     * Every view is reset on each call, and time becomes empty when publishTime is null, so a
     * recycled row never shows the previous article's values.
     */
    fun bindItem(article: ReadItLaterItem, showCheckbox: Boolean) {
        val context = itemView.context

        title.text = article.article.title
        title.setFontByName(getFontName(context, article))

        source.text = article.article.source
        time.text = article.article.publishTime?.let { formatDateTime(it) } ?: ""

        val request = Picasso
                .with(icon.context)
                .load(article.article.imageUrl)

        // The square crop runs before the rounded corners, so the radius (a pixel size from a
        // dimension resource) applies to the cropped square.
        request.transform(CropSquareTransformation())
        request.transform(RoundedCornersTransformation(context.resources
                .getDimensionPixelSize(R.dimen.read_it_late_picture_radius)))
        request.into(icon)

        // GONE hides the checkbox without reserving layout space, but its checked state is still
        // set from isSelected.
        setCheckBoxVisibility(showCheckbox)
        checkBox.isChecked = article.isSelected
    }

    private fun getFontName(context: Context, item: ReadItLaterItem)
        = if (item.article.read) context.getString(R.string.roboto)
    else context.getString(R.string.roboto_bold)

    private fun setCheckBoxVisibility(visible: Boolean)
        = if (visible) View.VISIBLE.also { checkBox.visibility = it }
    else View.GONE.also { checkBox.visibility = it }

    /**
     * Uses a fixed pattern whatever the locale: zero-padded two-digit day and month,
     * slash-separated, with a four-digit year.
     */
    private fun formatDateTime(formatDate: Date): CharSequence
        = DateFormat.format("dd/MM/yyyy", formatDate)
}
