/*
 * Binds an ArticleViewModel into an inflated card layout; concrete subclasses add their own
 * content on top of this base binding. Each bind fills the title, preview and publish time texts,
 * and sets the ripple foreground according to the URL. It then either shows the source footer or
 * collapses it, and installs a click listener that sends OpenArticleIntention through
 * dispatchIntention. The foreground and constraints captured at construction are restored on later
 * binds, so a view reused for another model does not keep a previous model's changes. dispose
 * clears only the texts.
 */
package de.caldetix.yana.article.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.mvi.OpenArticleIntention
import de.caldetix.yana.article.ui.R
import de.caldetix.yana.article.ui.databinding.ArticleViewBinding
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.setIsVisible

internal abstract class ArticleView(
    context: Context,
    attrs: AttributeSet?,
    open val dispatchIntention: (Any) -> Unit,
    open val resourceProvider: IResourceProvider
) : CardView(context, attrs), IBindableView<ArticleViewModel> {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card;
     * the properties below read from it during construction.
     */
    val binding: ArticleViewBinding = ArticleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured before any bind can alter them, so later binds can restore the original ripple and
     * constraints after removeRippleForegroundEffect or hideFooter changed them.
     */
    private val defaultForeground = binding.bodyLayout?.foreground
    private val defaultConstraints = binding.bodyLayout?.let { ConstraintSet().apply { clone(it) } }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bind(model: ArticleViewModel) {
        binding.articleContent?.heroText?.text = model.title
        binding.articleContent?.previewText?.text = model.previewText
        binding.articleContent?.publishTime?.text = model.publishedTime

        // A null or empty URL removes the ripple; any other value puts back the saved foreground.
        // The click listener below is installed in both cases.
        if (model.url.isNullOrEmpty()) {
            removeRippleForegroundEffect()
        } else {
            binding.bodyLayout?.foreground = defaultForeground
        }

        // The footer is hidden only when both source texts are null or empty; if either one has
        // text, both views and the border are shown.
        if (model.sourceIntro.isNullOrEmpty() && model.sourceName.isNullOrEmpty()) {
            hideFooter()
        } else {
            binding.articleContent?.topNewsSourceIntro?.setIsVisible(true)
            binding.articleContent?.topNewsSourceName?.setIsVisible(true)
            binding.articleContent?.footerBorder?.setIsVisible(true)
            // Reapplies the saved constraints, undoing the publish time re-anchoring that
            // hideFooter may have applied on an earlier bind.
            defaultConstraints?.applyTo(binding.bodyLayout)
            binding.articleContent?.topNewsSourceIntro?.text = model.sourceIntro
            binding.articleContent?.topNewsSourceName?.text = model.sourceName
        }

        // Replaced on every bind, so a tap always sends the article of the most recently bound
        // model.
        setOnClickListener {
            dispatchIntention(OpenArticleIntention(model.article))
        }
    }

    private fun hideFooter() {
        binding.articleContent?.topNewsSourceIntro?.setIsVisible(false)
        binding.articleContent?.topNewsSourceName?.setIsVisible(false)
        binding.articleContent?.footerBorder?.setIsVisible(false)
        // Starts from the current constraints and re-anchors only the bottom of publish_time to
        // the parent's bottom, using a margin from a dimension resource, so the card ends below
        // the publish time once the footer views are hidden.
        val constraints = ConstraintSet().apply {
            clone(binding.bodyLayout)
            clear(R.id.publish_time, ConstraintSet.BOTTOM)
            connect(
                R.id.publish_time,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                resourceProvider.getDimensionInPixel(R.dimen.publish_time_margin_bottom)
            )
        }
        constraints.applyTo(binding.bodyLayout)
    }

    private fun removeRippleForegroundEffect() {
        binding.bodyLayout?.foreground = null
    }

    /**
     * Only the texts are cleared; the foreground, constraints and click listener stay as they were
     * until the next bind.
     */
    override fun dispose() {
        binding.articleContent?.heroText?.text = null
        binding.articleContent?.publishTime?.text = null
        binding.articleContent?.previewText?.text = null
        binding.articleContent?.topNewsSourceIntro?.text = null
        binding.articleContent?.topNewsSourceName?.text = null
    }
}
