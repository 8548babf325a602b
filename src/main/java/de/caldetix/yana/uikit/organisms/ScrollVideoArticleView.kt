/*
 * Builds a card for a RecyclerView list that puts a video player above a text block. The
 * constructor inflates the layout, adds a newly created VideoView to the video slot, and sets the
 * card's size, margins, elevation, corners and background. bind fills the text block, makes the
 * whole card clickable and attaches the play callbacks. Activity lifecycle calls, pause and
 * dispose are passed straight to that same VideoView, and dispose also resets isVideoPlayerOn.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.ScrollVideoArticleViewBinding
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.provider.IVideoPlayer

class ScrollVideoArticleView(
    context: Context,
    dispatchIntention: (Any) -> Unit,
    picasso: Picasso,
    private val onPlay: () -> Unit
) : CardView(context, null, 0), IVideoPlayer, IDisposable {

    private val binding: ScrollVideoArticleViewBinding
    val videoView: VideoView

    /**
     * Set to true only by the first-play callback set up in bind, and set back to false in
     * dispose.
     */
    private var isVideoPlayerOn: Boolean = false

    /**
     * A null labelText gives a default Label() and ignores breaking. Otherwise breaking picks the
     * style: ("Live", true) gives Label("Live", Breaking), and ("Live", false) gives Label("Live",
     * Custom).
     */
    private fun label(labelText: String?, breaking: Boolean) =
        (labelText?.let {
            if (breaking) PriorityLabelUseCase.Label(
                it,
                PriorityLabelUseCase.Label.Style.Breaking
            )
            else PriorityLabelUseCase.Label(it, PriorityLabelUseCase.Label.Style.Custom)
        }) ?: PriorityLabelUseCase.Label()

    fun bind(
        title: String,
        previewText: String,
        labelText: String?,
        footerTitle: String?,
        footerSubtitle: String?,
        videoViewModel: VideoHeaderViewModel,
        breaking: Boolean,
        onClick: () -> Unit
    ) {
        binding.textContainer.title = title
        binding.textContainer.label = label(labelText, breaking)
        binding.textContainer.description = previewText
        binding.textContainer.footerTitle = footerTitle
        binding.textContainer.footerSubtitle = footerSubtitle
        binding.textContainer.onClick = onClick
        // The card and the text container both call the same onClick, so a tap anywhere on the
        // item does the same thing.
        this.setOnClickListener { onClick() }
        isClickable = true
        videoView.bind(videoViewModel)

        // Both callbacks are replaced on every bind, so a recycled card never keeps the previous
        // item's handlers. onPlay runs on the first play and again on each resume, but only the
        // first play marks the player as on.
        videoView.onFirstPlay = {
            isVideoPlayerOn = true
            onPlay()
        }
        videoView.onResume = {
            onPlay()
        }
    }

    /**
     * These lifecycle overrides do no work of their own; each passes the call to the embedded
     * VideoView.
     */
    override fun onActivityResume() = videoView.onActivityResume()

    override fun onActivityPause() = videoView.onActivityPause()

    override fun onActivityStop() = videoView.onActivityStop()

    override fun pause() = videoView.pause()

    override fun dispose() {
        videoView.dispose()
        isVideoPlayerOn = false
    }

    init {
        // The layout is inflated with this card as its parent, so its views become the card's
        // children.
        binding = ScrollVideoArticleViewBinding.inflate(LayoutInflater.from(context), this)
        videoView = VideoView(context, dispatchIntention, picasso)
        binding.video.addView(videoView)

        binding.video.elevation = resources.getDimension(R.dimen.default_card_elevation)

        // RecyclerView.LayoutParams let the card go straight into a RecyclerView: full width,
        // height that wraps its content, and equal start and end margins.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources
                .getDimension(R.dimen.card_horizontal_edge_margins).toInt()
            marginEnd = resources
                .getDimension(R.dimen.card_horizontal_edge_margins).toInt()
        }

        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
        // The background comes from the theme's colorBackground, so it follows the active theme
        // rather than a fixed colour.
        setCardBackgroundColor(
            this.color(
                this.context.resolveThemeColorResId(android.R.attr.colorBackground)
            )
        )
    }
}
