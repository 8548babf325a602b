/*
 * Base card for an expandable article preview, where subclasses supply the concrete views through
 * the abstract properties. Setting isExpanded to a new value first calls onExpanded and then runs
 * expandPreview or collapsePreview. Expanding swaps the short preview for the full text with its
 * footer and buttons, then animates the text guideline once the new views are laid out. Collapsing
 * animates the guideline back and hides the full text only when that animation ends.
 * resetPageEffect restores the translations and alphas that the page effect may have changed.
 */
package de.caldetix.yana.uikit.organisms

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.FullArticleTextViewBinding
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.util.Expandable
import de.caldetix.yana.uikit.util.animateToDefaultPosition
import de.caldetix.yana.uikit.util.animateToExtendedText
import de.caldetix.yana.uikit.util.fadeIn
import de.caldetix.yana.uikit.util.fadeOut

abstract class BaseFullArticleView(
    context: Context,
    open val onExpanded: (shouldExpand: Boolean) -> Unit
) : CardView(context, null, 0),
    Expandable {

    override var isExpanded: Boolean = false
        set(shouldExpand) {
            // Assigning the current value returns at once, so neither the callback nor an
            // animation runs; for example, collapsing an already collapsed card does nothing.
            if (shouldExpand == field) return
            field = shouldExpand
            // The callback is told before the expand or collapse work starts.
            onExpanded(shouldExpand)
            if (shouldExpand) {
                expandPreview()
            } else {
                collapsePreview()
            }
        }

    protected abstract val textContainer: LinearLayout
    protected abstract val label: TextView
    protected abstract val showCredits: ImageButton
    protected abstract val imageEffect: FrameLayout
    protected abstract val imageOverlay: ImageView
    protected abstract val bottomView: View
    protected abstract val preViewTextShort: ReadMoreTextView
    protected abstract val guideLineText: Guideline
    protected abstract val articleTitle: TextView
    protected abstract val fullArticleBinding: FullArticleTextViewBinding

    /**
     * When the item collapses, the background - in the preview or in the page - may not be
     * the same as when on the list. Make it proper
     */
    protected fun resetPageEffect() {
        textContainer.translationY = 0F
        textContainer.alpha = 1F
        label.translationY = 0F
        bottomView.translationY = 0F
        bottomView.alpha = 1F

        showCredits.alpha = 1F
        // The image effect is fully transparent in the collapsed list state.
        imageEffect.alpha = 0F
        imageOverlay.alpha = 1F
    }

    private fun expandPreview() {
        // The title may use more lines while expanded.
        articleTitle.maxLines = resources.getInteger(R.integer.top_news_title_expanded_max_lines)
        preViewTextShort.gone()
        fullArticleBinding.previewTextWithFooter.show()
        fullArticleBinding.topNewsExpandedButtons.show()
        imageEffect.fadeIn()
        // The full text always opens scrolled to its top.
        fullArticleBinding.previewTextWithFooter.scrollTo(0, 0)

        // post queues the animation behind the current message, so the views just shown can be
        // measured before the guideline moves toward them.
        post {
            animateToExtendedText(
                guideLineText,
                fullArticleBinding.previewText,
                preViewTextShort,
                fullArticleBinding.topNewsReadFull
            )
        }
    }

    private fun collapsePreview() {
        articleTitle.maxLines = resources.getInteger(R.integer.top_news_title_max_lines)
        imageEffect.fadeOut()
        // The flag tells the helper whether this instance is a FullVideoArticleView.
        guideLineText.animateToDefaultPosition(this is FullVideoArticleView)
            .addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}

                // The full text stays visible while the guideline slides back and is swapped for
                // the short preview only after the slide; a cancelled animation changes no
                // visibility.
                override fun onAnimationEnd(animator: Animator) {
                    fullArticleBinding.previewTextWithFooter.gone()
                    fullArticleBinding.topNewsExpandedButtons.gone()
                    preViewTextShort.show()
                }
            })
    }
}
