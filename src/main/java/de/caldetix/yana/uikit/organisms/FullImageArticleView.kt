/*
 * Image variant of the expandable article card, which inflates its layout into itself and hands
 * the base class its views through getters. The shared full-article views are bound from the same
 * root. The init block wires the credits toggle and the expand and collapse taps. bind returns the
 * card to its collapsed list state before applying new content, so a reused card keeps no earlier
 * state. setListeners attaches the item callbacks separately and can be called after bind.
 */
package de.caldetix.yana.uikit.organisms

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.FullArticleTextViewBinding
import de.caldetix.yana.uikit.databinding.FullImageArticleViewBinding
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.CreditViewItem
import de.caldetix.yana.uikit.util.bindLabel
import de.caldetix.yana.uikit.util.toDefaultPosition

@SuppressLint("ViewConstructor")
class FullImageArticleView constructor(
    context: Context,
    override val onExpanded: (shouldExpand: Boolean) -> Unit
) : BaseFullArticleView(context, onExpanded) {

    /**
     * Passing this as the parent attaches the inflated layout to the card.
     */
    private val binding = FullImageArticleViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Binds the shared full-text views found under the same root, so it needs binding to exist
     * first.
     */
    override val fullArticleBinding = FullArticleTextViewBinding.bind(binding.root)

    /**
     * Each override is a getter that reads the binding on every access.
     */
    override val textContainer get() = binding.textContainer
    override val label get() = binding.labelText
    override val showCredits get() = binding.showCredits
    override val imageOverlay get() = binding.imageOverlay
    override val bottomView get() = binding.bottomView
    override val guideLineText get() = binding.guidelineText
    override val articleTitle get() = binding.articleTitle
    override val preViewTextShort get() = binding.previewTextShort
    override val imageEffect get() = binding.imageEffect
    val imageLabelView get() = binding.image
    val imageBlurred get() = binding.imageBlurred

    init {
        // Each card fills the whole page of its RecyclerView.
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // Showing credits hides this button and shows the credits and the hide button, dimming the
        // image effect to 0.8; the hide listener reverses each step back to alpha 0.
        binding.showCredits.setOnClickListener {
            it.gone()
            binding.articleCredits.show()
            binding.hideCredits.show()
            imageEffect.alpha = 0.8F
        }

        binding.hideCredits.setOnClickListener {
            binding.showCredits.show()
            binding.articleCredits.gone()
            it.gone()
            imageEffect.alpha = 0F
        }

        // A tap on "more" or anywhere else on the short preview both expand the card.
        preViewTextShort.setOnClickMore {
            isExpanded = true
        }
        preViewTextShort.setOnClickElse {
            isExpanded = true
        }
        fullArticleBinding.topNewsReadLess.setOnClickListener {
            isExpanded = false
        }
    }

    fun bind(
        title: ViewValue<TextView>,
        previewText: ViewValue<TextView>,
        labelText: ViewValue<TextView>?,
        readMore: ViewValue<TextView>?,
        credit: CreditViewItem,
        bottomTitle: String?,
        bottomSubtitle: String?,
        shareCount: String?,
        allowInAppReading: Boolean
    ) {
        // isExpanded = false does nothing when already false, and a pending collapse would hide
        // views only when its animation ends, so the visibility is also set directly below.
        resetPageEffect()
        isExpanded = false

        title.applyTo(articleTitle)
        previewText.applyTo(preViewTextShort)
        // The short preview and the full text get the same value.
        previewText.applyTo(fullArticleBinding.previewText)
        preViewTextShort.show()
        fullArticleBinding.previewTextWithFooter.gone()
        fullArticleBinding.topNewsExpandedButtons.gone()

        label.bindLabel(labelText, readMore, allowInAppReading)
        fullArticleBinding.inAppReading.show(allowInAppReading)
        // The guideline is placed directly here, with no animation.
        guideLineText.toDefaultPosition()

        binding.articleCredits.bind(credit.image)
        // Credits always start hidden, and the show button appears only when the credit image has
        // text.
        binding.articleCredits.gone()
        if (credit.image.text != null) {
            showCredits.show()
        } else {
            showCredits.gone()
        }

        // A null title or subtitle leaves the bottom view's current text unchanged, while the
        // share count is passed even when null.
        bottomTitle?.let { binding.bottomView.setTitle(it) }
        bottomSubtitle?.let { binding.bottomView.setSubtitle(it) }
        binding.bottomView.setShareCount(shareCount)
    }

    fun setListeners(
        onClick: ItemAction?,
        onShareClick: ItemAction?,
        onMoreClick: ItemAction?
    ) {
        // The card reports itself clickable only when an onClick action is given.
        isClickable = onClick != null

        // The same callback handles taps on the card, the full text and the read-full button.
        onClick?.let { action ->
            setOnClickListener { action.actionCallback.invoke() }
            fullArticleBinding.previewText.setOnClickListener { action.actionCallback.invoke() }
            fullArticleBinding.topNewsReadFull.setOnClickListener { action.actionCallback.invoke() }
        }
        onShareClick?.actionCallback?.let {
            binding.bottomView.setOnShareClick(it)
        }
        onMoreClick?.actionCallback?.let {
            binding.bottomView.setOnMoreClick(it)
        }
    }
}
