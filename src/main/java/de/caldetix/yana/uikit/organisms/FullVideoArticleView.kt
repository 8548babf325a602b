/*
 * An article card for a recycler list that shows a title, preview text, label, credits and an
 * embedded video, and switches between a default layout and a playing layout. bind fills the views
 * and chooses the layout from isVideoPlayerOn. The callback registered through setOnFirstPlay sets
 * that flag, calls onPlay and animates the text guideline to the play position while hiding the
 * overlays. dispose undoes this and clears the flag, so the next bind shows the default layout.
 * Lifecycle and pause calls are forwarded to the embedded video.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.FullArticleTextViewBinding
import de.caldetix.yana.uikit.databinding.FullVideoArticleViewBinding
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.CreditViewItem
import de.caldetix.yana.uikit.molecules.TopNewsItemBottomView
import de.caldetix.yana.uikit.util.animateTo
import de.caldetix.yana.uikit.util.bindLabel
import de.caldetix.yana.uikit.util.getTextVideoDefaultPosition
import de.caldetix.yana.uikit.util.getTextVideoPlayPosition
import de.caldetix.yana.uikit.util.toDefaultPosition
import de.caldetix.yana.uikit.util.toPosition
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.provider.IVideoPlayer

class FullVideoArticleView(
    context: Context,
    dispatchIntention: (Any) -> Unit,
    picasso: Picasso,
    private val onPlay: () -> Unit,
    override val onExpanded: (Boolean) -> Unit
) : BaseFullArticleView(context, onExpanded), IVideoPlayer, IDisposable {
    /**
     * Inflates with this view as the parent, so the layout's views are attached directly to the
     * card.
     */
    private val binding = FullVideoArticleViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Binds the same root again, so both bindings refer to one view tree and the inflated layout
     * must contain the full article text views.
     */
    override val fullArticleBinding: FullArticleTextViewBinding = FullArticleTextViewBinding.bind(binding.root)
    private val videoView = VideoView(context, dispatchIntention, picasso)
    /**
     * Set only by the first-play callback and cleared only by dispose. bind reads it so that
     * re-binding during playback keeps the playing layout.
     */
    var isVideoPlayerOn = false
        private set

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Tapping either the "more" link or any other part of the short preview expands the
        // article.
        preViewTextShort.setOnClickMore {
            setExpanded(true)
        }
        preViewTextShort.setOnClickElse {
            setExpanded(true)
        }

        fullArticleBinding.topNewsReadLess.setOnClickListener {
            setExpanded(false)
        }

        binding.video.addView(videoView)
        // The credits panel's guideline is placed once, at the default text position, and bind
        // never moves it.
        binding.articleCredits.guidelineText.setGuidelineBegin(this.getTextVideoDefaultPosition())

        // Opening credits swaps this button for the hide button and dims the image behind the
        // panel with 0.8 alpha; the hide handler below reverses each step and sets alpha back to
        // 0.
        showCredits.setOnClickListener {
            it.gone()
            binding.articleCredits.show()
            binding.hideCredits.show()
            imageEffect.alpha = 0.8f
        }

        binding.hideCredits.setOnClickListener {
            showCredits.show()
            binding.articleCredits.gone()
            it.gone()
            imageEffect.alpha = 0.0f
        }
    }

    override val guideLineText: Guideline
        get() = binding.guidelineText
    override val articleTitle: TextView
        get() = binding.articleTitle
    override val preViewTextShort: ReadMoreTextView
        get() = binding.previewTextShort
    override val imageEffect: FrameLayout
        get() = binding.imageEffect
    override val textContainer: LinearLayout
        get() = binding.textContainer
    override val label: TextView
        get() = binding.labelText
    override val imageOverlay: ImageView
        get() = binding.imageOverlay

    override val bottomView: TopNewsItemBottomView
        get() = binding.bottomView
    override val showCredits: ImageButton
        get() = binding.showCredits
    private val imageGradient: ImageView
        get() = binding.imageGradient
    val imageBlurred: ImageView
        get() = binding.imageBlurred

    /**
     * Fills the card for one item. Credits and bottom-view text are always applied, while the
     * other views depend on whether the video is already playing.
     */
    fun bind(
        title: ViewValue<TextView>,
        previewText: ViewValue<TextView>,
        labelSymbol: ViewValue<TextView>?,
        labelContent: ViewValue<TextView>?,
        updatedTime: String?,
        author: String?,
        videoViewModel: VideoHeaderViewModel,
        credit: CreditViewItem,
        isBreakingNewsTag: Boolean
    ) {
        resetPageEffect()

        // Default layout: collapses the text, rebinds the title and preview, and moves the
        // guideline to its default position. The playing branch leaves text and expansion as they
        // are and jumps the guideline to the play position without animation.
        if (!isVideoPlayerOn) {
            setExpanded(false)

            title.applyTo(articleTitle)
            previewText.applyTo(preViewTextShort)
            previewText.applyTo(fullArticleBinding.previewText)
            preViewTextShort.show()
            fullArticleBinding.previewTextWithFooter.gone()
            fullArticleBinding.topNewsExpandedButtons.gone()
            label.bindLabel(labelSymbol, labelContent, isBreakingNewsTag)
            fullArticleBinding.inAppReading.show(isBreakingNewsTag)
            imageEffect.show()
            imageGradient.show()
            imageOverlay.show()
            // The credits button is visible only when the credit image has non-null text.
            credit.image.text?.let { showCredits.show() } ?: showCredits.gone()
            guideLineText.toDefaultPosition(true)
        } else {
            label.gone()
            imageEffect.gone()
            imageGradient.gone()
            imageOverlay.gone()
            showCredits.gone()
            guideLineText.toPosition(this.getTextVideoPlayPosition())
        }

        // The credits panel is rebound and collapsed in both branches.
        binding.articleCredits.bind(credit.image)
        binding.articleCredits.gone()

        // A null time or author leaves the bottom view's current title or subtitle unchanged.
        updatedTime?.let { binding.bottomView.setTitle(it) }
        author?.let { binding.bottomView.setSubtitle(it) }

        videoView.bind(videoViewModel)
        // Registered again on every bind, so each binding carries its own first-play handling.
        videoView.setOnFirstPlay {
            isVideoPlayerOn = true
            onPlay()
            videoClearingAnimation()
        }
    }

    fun setListeners(action: ItemAction?) {
        // The card is clickable only when there is an action. The card, the full preview text and
        // the read-full button all run the same callback.
        isClickable = action != null

        action?.run {
            setOnClickListener { action.actionCallback.invoke() }
            fullArticleBinding.previewText.setOnClickListener { action.actionCallback.invoke() }
            fullArticleBinding.topNewsReadFull.setOnClickListener { action.actionCallback.invoke() }
        }
    }

    /**
     * Pass on-resume callback from activity lifecycle to the video instance
     */
    override fun onActivityResume() = videoView.onActivityResume()

    /**
     * Pass on-pause callback from activity lifecycle to the video instance
     */
    override fun onActivityPause() = videoView.onActivityPause()

    /**
     * Pass on-stop callback from activity lifecycle to the video instance
     */
    override fun onActivityStop() = videoView.onActivityStop()

    /**
     * Pass pause callback to the video instance
     */
    override fun pause() = videoView.pause()

    private fun videoClearingAnimation() {
        // Animates to the play position, whereas bind's playing branch sets it directly.
        guideLineText.animateTo(this.getTextVideoPlayPosition())
        imageEffect.gone()
        imageGradient.gone()
        imageOverlay.gone()
        showCredits.gone()
        label.gone()
    }

    /**
     * Restores every overlay, the label and the credits button without conditions. It then resets
     * the guideline and clears the playing flag so the next bind takes the default branch.
     */
    override fun dispose() {
        videoView.dispose()
        imageEffect.show()
        imageGradient.show()
        imageOverlay.show()
        showCredits.show()
        label.show()
        guideLineText.toDefaultPosition(true)
        isVideoPlayerOn = false
    }
}
