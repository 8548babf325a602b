/*
 * Base list item for top-news entries: inflates the article layout, shows the description and
 * turns a tap into a TopNewsOpenArticleIntention passed to dispatchIntention. Subclasses provide
 * the resource and time providers and can use sourceIntro and sourceName for the footer. On the
 * first bind the preview text is re-anchored above the page number.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.R
import de.caldetix.yana.common.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.databinding.TopNewsArticleViewBinding
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.viewmodel.views.BindableConstraintLayout2

abstract class TopNewsItemView<VM : TopNewsItemViewModel>(
    context: Context,
    val dispatchIntention: (Any) -> Unit
) : BindableConstraintLayout2(context), IBindableView<VM> {
    abstract val resourceProvider: IResourceProvider
    abstract val timeDifferenceProvider: ITimeDifferenceProvider
    /**
     * Last bound model, set in bind after the layout adjustment.
     */
    protected var viewModel: VM? = null

    val binding: TopNewsArticleViewBinding = TopNewsArticleViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val previewText: TextView by lazy {
        binding.root.findViewById<TextView>(R.id.preview_text)
    }

    /**
     * Nullable because findViewById returns null when the layout has no article_header view.
     */
    val articleHeader: FrameLayout? by lazy {
        binding.root.findViewById<FrameLayout>(R.id.article_header)
    }

    /**
     * Built on first access: clones bodyLayout, re-anchors preview_text and applies the result, so
     * the adjustment happens once per view.
     */
    private val bottomAreaConstraintSet: ConstraintSet by lazy {
        val set = ConstraintSet()
        set.clone(binding.bodyLayout)
        adjustBottomAreaConstraints(set)
        set
    }

    override fun bind(model: VM) {
        // Only forces the lazy set above; on later binds this does nothing.
        setArticleAppearance()
        viewModel = model

        // Spannable and String are shown as they are; null or any other type gives an empty text.
        previewText.text = when (val description = model.description) {
            is Spannable -> description
            is String -> description
            else -> ""
        }

        // getPosition runs at tap time, so the extras carry the position the view has then, not
        // the one at bind.
        setOnClickListener {
            dispatchIntention(
                TopNewsOpenArticleIntention(
                    model.article,
                    ArticleViewedExtras(
                        getPosition(this),
                        null,
                        null),
                )
            )
        }

        subscribe()
    }

    override fun dispose() {
        super.dispose()
        this.clearAnimation()
    }

    /**
     * Null when source is null or blank; otherwise the model's own intro, or the default line1
     * string when that is null.
     */
    protected fun sourceIntro(viewModel: VM): String? =
        if (viewModel.source.isNullOrBlank()) null else viewModel.sourceIntro
            ?: resourceProvider.getString(R.string.top_news_footer_line1)


    /**
     * With an intro the bare source is used; without one the source is put into the line2 format
     * string, so source present and sourceIntro null gives the intro from line1 and the name from
     * line2 formatted with the source.
     */
    protected fun sourceName(viewModel: VM): String? {
        return if (viewModel.source.isNullOrBlank()) {
            null
        } else {
            viewModel.sourceIntro?.let { publisher(viewModel) } ?: resourceProvider
                .getString(
                    R.string.top_news_footer_line2,
                    publisher(viewModel)
                )
        }
    }

    private fun publisher(viewModel: VM) = viewModel.source

    private fun setArticleAppearance() {
        bottomAreaConstraintSet
    }

    private fun adjustBottomAreaConstraints(set: ConstraintSet) {
        // The old bottom link is cleared first so preview_text ends with a single bottom
        // constraint, to the top of page_number.
        set.clear(R.id.preview_text, ConstraintSet.BOTTOM)
        set.connect(
            R.id.preview_text,
            ConstraintSet.BOTTOM,
            R.id.page_number,
            ConstraintSet.TOP
        )
        set.applyTo(binding.bodyLayout)
    }
}
