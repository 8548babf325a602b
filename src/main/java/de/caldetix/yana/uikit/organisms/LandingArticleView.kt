/*
 * Shows one article in a card: title, preview text with formatted bullets, a coloured label, a
 * read-more block, expandable credits, and either a Picasso-loaded header image or an embedded
 * video player. The init block wires the credits toggle once. Each call to bind rewrites every
 * field, replaces the video child, and moves the top constraint of the credits-and-label row
 * depending on whether a video model is present. The activity lifecycle and pause calls are
 * forwarded to the current video view, so they do nothing when the last bind had no video.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.databinding.LandingArticleViewBinding
import de.caldetix.yana.uikit.extension.blur
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.util.bindLabel
import de.caldetix.yana.uikit.util.getFormattedBullets
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.provider.IVideoPlayer

class LandingArticleView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0), IVideoPlayer {
    /**
     * Player created by the most recent bind that had a video model, or null otherwise; every
     * lifecycle method forwards to it.
     */
    private var videoView: VideoView? = null
    /**
     * The two-argument generated inflate attaches the layout's views directly to this card.
     */
    private val binding: LandingArticleViewBinding = LandingArticleViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Show and hide swap visibility with each other, so exactly one of the two buttons is
        // visible while the credits text is toggled.
        binding.showCredits.setOnClickListener {
            binding.showCredits.gone()
            binding.articleCredits.show()
            binding.hideCredits.show()
        }

        binding.hideCredits.setOnClickListener {
            binding.showCredits.show()
            binding.articleCredits.gone()
            binding.hideCredits.gone()
        }
    }

    /**
     * Each argument overwrites what a previous article set, so a reused card keeps nothing stale.
     * Null read-more texts become empty strings, and readMoreUrl only decides whether the block is
     * visible, because navigation goes through onReadMore.
     */
    fun bind(
        title: CharSequence,
        preview: CharSequence,
        label: String?,
        labelColor: String?,
        readMoreUrl: String?,
        imageUrl: String?,
        readMoreTitle: String?,
        readMoreCallToAction: String?,
        readMoreSubtitle: String?,
        credits: String?,
        licensed: Boolean,
        videoViewModel: VideoHeaderViewModel?,
        onReadMore: () -> Unit,
        dispatch: (Any) -> Unit,
        picasso: Picasso
    ) {
        // Picks video mode or image mode: a non-null videoViewModel hides the image, the gradient
        // and the show-credits button, and shows the video container.
        val hasVideo = videoViewModel != null

        binding.articleTitle.text = title
        binding.previewText.text = preview.toString().getFormattedBullets()
        binding.labelText.bindLabel(label, labelColor)
        binding.readMore.title = readMoreTitle ?: ""
        binding.readMore.subtitle = readMoreSubtitle ?: ""
        binding.readMore.callToAction = readMoreCallToAction ?: ""
        binding.readMore.show(readMoreUrl != null)
        binding.readMore.licensed(licensed)
        binding.articleCredits.bind(Text(credits))
        binding.showCredits.show(credits != null && hasVideo.not())
        binding.image.show(hasVideo.not())
        binding.imageGradient.show(hasVideo.not())
        binding.video.show(hasVideo)

        // Rebinding creates a new VideoView, so the previous one is disposed and removed first and
        // the old player does not keep running.
        videoView?.let { it.dispose(); binding.video.removeView(it) }
        // Cleared before branching so an image-only article leaves no player for the lifecycle
        // calls to reach.
        videoView = null
        if (videoViewModel != null) {
            videoView = VideoView(context, dispatch, picasso).apply {
                bind(videoViewModel)
                binding.video.addView(this)
            }
            // Place credits and label below the video instead of over the image
            (binding.creditsAndLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.video.id
                // Clears the old top constraint so only one top anchor applies.
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }.also {
                // Assigning layoutParams back requests a new layout; changing the fields in place
                // alone would not.
                binding.creditsAndLabel.layoutParams = it
            }
        } else {
            // Place credits and label back over the image
            (binding.creditsAndLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = ConstraintLayout.LayoutParams.UNSET
            }.also {
                binding.creditsAndLabel.layoutParams = it
            }
            // The image is only loaded in image mode, and never blurred here.
            load(picasso, binding.image, imageUrl, shouldBlur = false)
        }

        // Listeners are set again on every bind, so the title, preview and image call the current
        // article's callback.
        binding.articleTitle.setOnClickListener { onReadMore() }
        binding.previewText.setOnClickListener { onReadMore() }
        binding.image.setOnClickListener { onReadMore() }
        binding.readMore.onClick = onReadMore
    }

    override fun onActivityPause() {
        videoView?.onActivityPause()
    }

    override fun onActivityResume() {
        videoView?.onActivityResume()
    }

    override fun onActivityStop() {
        videoView?.onActivityStop()
    }

    /**
     * Declared without override, so callers can reach it only through this class, not through
     * IVideoPlayer.
     */
    fun onActivityDestroy() {
        videoView?.onActivityDestroy()
    }

    override fun pause() {
        videoView?.pause()
    }

    /**
     * A null or blank URL, for example "  ", loads a null path, so Picasso shows only the
     * placeholder. A real URL loads with centerCrop and no placeholder.
     */
    private fun load(picasso: Picasso, image: ImageView, url: String?, shouldBlur: Boolean) {
        when {
            url.isNullOrBlank() -> picasso.load(null as String?).apply {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                fit()
                placeholder(R.drawable.ic_upday_placeholder)
            }.blur(image.context, shouldBlur).into(image)
            else -> picasso.load(url).apply {
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                fit()
                centerCrop()
            }.blur(image.context, shouldBlur).into(image)
        }
    }
}
