/*
 * Shares the feed element the repository currently holds and reports how it went as a `Result`
 * instead of throwing. It sends a share-button event to internal data tracking and another to the
 * host app's analytics. Then it opens a share chooser with the element's share URL and the title
 * and description from the resource provider. Both events are sent before the URL is checked, so
 * an element with no share URL still counts as a share click. Each failure path reports to the
 * error reporter and returns its own `Result.Error` subtype.
 */
package com.zendevia.player.common.share

import android.content.ActivityNotFoundException
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.share.ShareButtonAnalyticsEvent
import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.error.sharecontent.ShareContentError
import com.zendevia.errorreporting.FwErrorReporter
import com.zendevia.feed.FeedRepository
import com.zendevia.logger.Logger
import com.zendevia.player.common.ShareContentHelper
import com.zendevia.uikit.badge
import com.zendevia.uikit.hasCta
import com.zendevia.uikit.isAd
import com.zendevia.uikit.toPlayable

@Suppress("ReturnCount")
internal class ShareCurrentContentUseCase(
    private val eventTracker: EventTracker,
    private val analyticsReporter: HostAppAnalyticsReporter,
    private val resourceProvider: ShareResourceProvider,
    private val logger: Logger,
    private val feedRepository: FeedRepository,
    private val shareHelper: ShareContentHelper,
    private val errorReporter: FwErrorReporter
) {

    /**
     * Callers can tell the outcomes apart by type: `Success`, or one of three `Error` objects that
     * match the three early returns in `invoke`.
     */
    sealed class Result {

        object Success : Result()

        sealed class Error : Result() {

            object EmptyShareUrl : Error()
            object NoCurrentFeedElement : Error()
            object ActivityNotFound : Error()
        }
    }

    /**
     * Steps run in a set order. With no current element the method returns before any tracking
     * call. Otherwise both events are always sent, whatever happens to the share later.
     */
    operator fun invoke(): Result {
        val element = feedRepository.currentFeedElement
            ?: run {
                errorReporter.report(ShareContentError.SharingFailed())
                return Result.Error.NoCurrentFeedElement
            }
        reportShareEventToDataTracking(element)
        reportShareEventToHostApp(element)

        val shareUrl = element.elementShareUrl
        // A null URL and an empty string are handled the same way; both end in `EmptyShareUrl` and
        // no chooser is opened.
        if (shareUrl.isNullOrEmpty()) {
            logger.e("Can not share the content, shareUrl is null")
            errorReporter.report(ShareContentError.EmptyShareUrl())
            return Result.Error.EmptyShareUrl
        }
        try {
            openShareChooser(shareUrl)
        } catch (exception: ActivityNotFoundException) {
            errorReporter.report(ShareContentError.SharingFailed())
            logger.e("Cannot share the content, activity not found!")
            return Result.Error.ActivityNotFound
        }
        return Result.Success
    }

    private fun openShareChooser(shareUrl: String) {
        shareHelper.share(
            ShareContentHelper.ShareContentModel(
                shareTitle = resourceProvider.getShareTitle(),
                shareUrl = shareUrl,
                shareText = resourceProvider.getShareDescription()
            )
        )
    }

    private fun reportShareEventToDataTracking(element: FeedElement) {
        val event = TrackingEvent.VisitorEvent.ShareButtonClicked(
            playbackOriginVariant = element.elementVariant,
            playbackElementId = element.elementId
        )
        eventTracker.track(event)
    }

    private fun reportShareEventToHostApp(element: FeedElement) {
        val video = element.toPlayable()
        val videoInfo = VideoInfo(
            id = video.id,
            title = video.title,
            duration = video.duration,
            badge = element.badge,
            height = video.height,
            width = video.width,
            hasCta = element.hasCta() ?: false,
            isAd = element.isAd
        )
        val event = ShareButtonAnalyticsEvent(videoInfo)
        analyticsReporter.report(event)
    }
}
