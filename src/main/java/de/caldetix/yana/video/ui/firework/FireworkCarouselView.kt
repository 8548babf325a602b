/*
 * Hosts a horizontal video playlist carousel inside a classic Android view by rendering Compose
 * content. The host must set `channelId` and then assign a non-null `playlistId`; only then is the
 * feed view created, and the factory reads both values at that point. The feed's load-state
 * listener is the one place that shows the header and calls `onComplete` or `onError`. Item clicks
 * are passed out through `dispatch` as a playlist interaction intention tagged with the injected
 * `stream`.
 */
package de.caldetix.yana.video.ui.firework

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.zendevia.common.PlayerMode
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.videofeed.FeedItemClickListener
import com.zendevia.videofeed.FeedViewState
import com.zendevia.videofeed.FeedViewStateListener
import com.zendevia.videofeed.fwVideoFeedView
import com.zendevia.videofeed.viewOptions
import com.zendevia.viewoptions.baseOptions
import com.zendevia.viewoptions.ctaOptions
import com.zendevia.viewoptions.layoutOptions
import com.zendevia.viewoptions.playerOptions
import com.zendevia.viewoptions.titleOptions

import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoPlaylistInteraction
import de.caldetix.yana.video.model.VideoStream
import de.caldetix.yana.video.mvi.VideoPlaylistInteractionIntention
import de.caldetix.yana.video.ui.R

import timber.log.Timber

/**
 * The constructor needs `dispatch` and `stream`, which XML inflation cannot provide, so this view
 * must be created in code; the lint suppression covers that.
 */
@SuppressLint("ViewConstructor")
class FireworkCarouselView
/**
 * `dispatch` receives every item-click intention, and `stream` is attached unchanged to each of
 * them.
 */
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val dispatch: (Any) -> Unit,
    private val stream: VideoStream,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    // While this is null, nothing but the empty column is composed, and no feed view exists. Once
    // it is non-null, the `AndroidView` factory reads it when the feed view is first built.
    var playlistId: MutableState<String?> = mutableStateOf(null)
    // This is not Compose state, so changing it causes no recomposition. It is read only inside
    // the factory, so it must be set before `playlistId` first becomes non-null.
    var channelId: String = ""

    // This is invoked from the feed listener each time a `LoadData` state arrives, right after the
    // header is switched on.
    var onComplete: (() -> Unit)? = null
    // This is invoked on each `FeedViewState.Error`. It does not hide a header that an earlier
    // load already showed.
    var onError: (() -> Unit)? = null

    init {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached. A detach and reattach therefore keeps the composition and its
        // remembered state.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        // All colours and typography below come from this theme's `colors` and `typography`.
        UpdayTheme {
            // Header is only shown once the feed has reported loaded data
            val (isLoaded, setLoaded) = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .padding(start = 0.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // `isLoaded` starts as false and only the feed listener sets it to true. The title
                // row therefore appears only after data has loaded, above the carousel.
                if (isLoaded) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 12.dp,
                                end = 12.dp,
                                bottom = 12.dp
                            )
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The title and subtitle are stacked here and take their text from string
                        // resources.
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(id = R.string.firework_section_title),
                                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                style = UpdayTheme.typography.subtitle1,
                            )
                            Text(
                                text = stringResource(id = R.string.firework_section_subtitle),
                                color = UpdayTheme.colors.onSurfaceHighEmphasis,
                                fontSize = 12.sp,
                                style = UpdayTheme.typography.caption,
                            )
                        }
                        // The weighted spacer takes all the leftover row width, which pushes the
                        // swipe icon to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        // The empty content description gives accessibility services no label for
                        // this icon.
                        Image(
                            painter = painterResource(id = R.drawable.ic_video_swipe),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(color = UpdayTheme.colors.onSurfaceMediumEmphasis),
                        )
                    }
                }
                // The carousel is composed only while a playlist id is set. Clearing the id to
                // null removes the feed view from the composition.
                playlistId.value?.let {
                    val playListId = it
                    AndroidView(
                        factory = {
                            fwVideoFeedView(context = context) {
                                // Options are grouped into base, layout, title, player and CTA
                                // blocks. Sizes are passed through `dpToPx` with this view's
                                // context.
                                viewOptions {
                                    baseOptions {
                                        // The feed source is the playlist identified by the pair
                                        // of `channelId` and the captured playlist id.
                                        feedResource(FeedResource.Playlist(channelId, playListId))
                                    }
                                    layoutOptions {
                                        // The horizontal layout makes this a side-scrolling
                                        // carousel. It uses 6 dp gaps, 8 dp rounded corners and a
                                        // 48 dp play icon.
                                        feedLayout(FeedLayout.HORIZONTAL)
                                        itemSpacing(dpToPx(context, 6f))
                                        roundedCorner(true)
                                        roundedCornerRadius(dpToPx(context, 8f))
                                        // Titles are drawn over the thumbnails, which is why a
                                        // gradient background is set below.
                                        feedTitlePosition(FeedTitlePosition.NESTED)
                                        showPlayIcon(true)
                                        playIconWidth(dpToPx(context, 48f))
                                    }
                                    titleOptions {
                                        showFeedTitle(true)
                                        // Titles may wrap to at most 3 lines.
                                        feedTitleTextNumberOfLines(3)
                                        // The typeface family name is read from a string resource
                                        // and created with `Typeface.NORMAL` style.
                                        feedTitleTextTypeface(
                                            Typeface.create(
                                                context.resources.getString(R.string.roboto_bold),
                                                Typeface.NORMAL
                                            )
                                        )
                                        // The colour 0 is fully transparent ARGB, so this fades
                                        // from clear at the top to black at the bottom. The dark
                                        // end keeps the nested title readable over the video.
                                        feedTitleBackgroundDrawable(
                                            GradientDrawable(
                                                GradientDrawable.Orientation.TOP_BOTTOM,
                                                intArrayOf(0, Color.BLACK)
                                            )
                                        )
                                        feedTitleTextSize(dpToPx(context, 16f))
                                        // A transparent solid colour is set, so the gradient
                                        // drawable is what shows behind the title.
                                        feedTitleBackgroundColor(0)
                                    }
                                    playerOptions {
                                        // `FIT_MODE` fits the video within the player. With
                                        // auto-play, playback continues to the next item when one
                                        // finishes.
                                        playerMode(PlayerMode.FIT_MODE)
                                        showShareButton(true)
                                        autoPlayOnComplete(true)
                                        enablePipMode(true)
                                        showFireworkLogo(false)
                                        showPlayPauseButton(true)
                                        shareBaseUrl("https://www.video-share.example/video")
                                        // The SDK is told not to handle CTA button clicks itself.
                                        sdkHandleCtaButtonClick(false)
                                    }
                                    ctaOptions {
                                        // The CTA is shown after a delay of 1.0 seconds.
                                        ctaDelay(
                                            CtaDelay(1.0f, CtaDelayUnit.SECONDS)
                                        )
                                    }
                                }

                                // This listener is the only source of the loaded flag and of both
                                // host callbacks.
                                setOnFeedViewStateListener(object : FeedViewStateListener {
                                    override fun onLoadStateChanged(feedViewState: FeedViewState) {
                                        when (feedViewState) {
                                            is FeedViewState.Error -> {
                                                // Errors are logged and reported to the host, but
                                                // loading is not retried here.
                                                Timber.e("$feedViewState: Failed to load content")
                                                onError?.invoke()
                                            }
                                            FeedViewState.LoadData -> {
                                                Timber.i("$feedViewState: Content fetched from api")
                                                // This flips the remembered flag, which recomposes
                                                // the column so the header row appears.
                                                setLoaded(true)
                                                onComplete?.invoke()
                                            }
                                            else -> Timber.e(feedViewState.toString())
                                        }
                                    }
                                })

                                // Each clicked item becomes a `VideoPlaylistInteraction` built
                                // from the item id, the injected `stream` and
                                // `VideoAction.STARTED`. It is sent through `dispatch`.
                                setOnFeedItemClickListener(object : FeedItemClickListener {
                                    override fun onItemClicked(item: FeedItemClickListener.FeedItem) {
                                        dispatch(
                                            VideoPlaylistInteractionIntention(
                                                VideoPlaylistInteraction(
                                                    item.id,
                                                    stream,
                                                    VideoAction.STARTED
                                                )
                                            )
                                        )
                                    }
                                })
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(227.dp),
                        update = {
                            it.changeRvPadding { rv ->
                                rv.clipToPadding = false
                                // Only a 6 dp start inset is added; the top, end and bottom insets
                                // are 0.
                                rv.setPadding(
                                    dpToPx(context, 6f),
                                    dpToPx(context, 0f),
                                    dpToPx(context, 0f),
                                    dpToPx(context, 0f),
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    companion object
}
