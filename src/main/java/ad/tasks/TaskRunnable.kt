/*
 * A single Runnable that performs one of ten numbered deferred actions, or a fallback, chosen by
 * kind. It casts target and argument to the types that kind expects, so a mismatched pairing
 * throws ClassCastException when run. Callers therefore have to construct it with matching kind,
 * target and argument. The cases cover delayed-action dispatch, result delivery, finishing a
 * platform job, error reporting, JavaScript evaluation, draw-listener removal, showing a badge and
 * player, store and reporting calls, and expired-impression reporting.
 */
package ad.tasks

import android.app.job.JobParameters
import android.util.Log
import android.view.View
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.unity3d.services.store.core.api.Store
import net.pubnative.lite.sdk.analytics.ReportingController
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker
import visx.util.VisxUtils
import delivery.ResultCallback
import notices.PendingNotice
import store.LastOpenedSource
import analytics2.ErrorTypeKind
import app.webview.StickyLayoutListener
import callbacks.IconContainer
import app.perf.DrawCallback
import ad.player.MediaPlayerView
import app.brand.VisxAdViewManager
import ad.tracking.InternalActionTracker
import logging.LogLevel

/**
 * Runs one of several deferred actions, selected by [kind], on [target] with [argument].
 */
internal class TaskRunnable(
    private val kind: Int,
    private  val target: Any?,
    private  val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The argument is passed through unchanged to the holder's dispatch.
                DelayedActionHolder.dispatch(target as DelayedActionHolder, argument)
            }
            1 -> {
                val source = target as LastOpenedSource
                val callback = argument as ResultCallback<Any?>
                // Delivers the source's payload to the callback on whichever thread runs this
                // task.
                callback.onResult(source.payload())
            }
            2 -> {
                // Callback to Android platform after end of job
                val jobService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                JobInfoSchedulerService.a
                // Passing false tells the platform the job is finished and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, /* wantsReschedule = */ false)
            }

            3 -> {
                val notice = target as PendingNotice
                // The untyped list is handed to the handler's report together with the notice
                // name.
                val errorList = argument as MutableList<*>
                (notice.handler as ErrorTypeKind).report(notice.name as String?, errorList)
            }

            4 -> {
                // Reporting Google Ad event to the web view
                val layoutListener = target as StickyLayoutListener
                val jsStatement = argument as String?
                if (layoutListener.holder.webView != null) {
                    Log.i("SFWebViewWidget", "reportGoogleAdEvent - JS: $jsStatement")
                    layoutListener.holder.webView!!.evaluateJavascript(jsStatement, null)
                }
            }

            5 -> {
                // Remove draw listener
                val iconContainer = target as IconContainer
                val drawListener = argument as DrawCallback
                // The null-aware calls make this a no-op when the container has no view.
                iconContainer.view?.viewTreeObserver
                    ?.removeOnDrawListener(drawListener)
            }

            6 -> {
                // show the badge
                val iconContainer = target as IconContainer
                val mediaPlayerView = argument as MediaPlayerView
                // Throws if badge is null. bringToFront raises the badge above its siblings before
                // the player is shown.
                iconContainer.badge!!.visibility = View.VISIBLE
                iconContainer.badge!!.bringToFront()
                mediaPlayerView.show()
            }

            7 -> {
                Store.a(
                    target as Int,
                    argument as String
                )
            }

            8 -> {
                // Reports the ad as failed to load once its impression has expired.
                val action = target as InternalActionTracker
                val manager = argument as VisxAdViewManager

                // Nothing is logged or reported unless debugEnabled is set. When it is set, the
                // event is logged and the manager's tracker is told loading failed, with the fixed
                // message and code shown.
                if (action.debugEnabled) {
                    VisxUtils.reportEvent(
                        2,
                        "ExpirationTimeoutUtil",
                        "AdViewHasExpired",
                        LogLevel.NOTICE,
                        "startExpirationTimeout",
                        manager
                    )
                    manager.actionTracker.onAdLoadingFailed(
                        manager,
                        "VIS.X: Ad has been rendered but impression is already expired. Please make sure to display called ads within expiration timeout. Get in touch with YOC additional support.",
                        501,
                        true
                    )
                }
            }

            9 -> {
                val controller = target as ReportingController
                val event = argument as ReportingEvent
                ReportingController.b(controller, event)
            }

            else -> {
                // Every kind outside 0–9 lands here, so target and argument must then be a
                // ReportingController and a ReportingTracker.
                val controller = target as ReportingController
                val tracker = argument as ReportingTracker
                ReportingController.a(controller, tracker)
            }

        }

    }
}
