/*
 * Runs one of five controller actions, picked by actionType, when posted as a Runnable to the
 * controller's handler: 0 starts a load, 1 posts a follow-up runnable, 2 dismisses a showing ad, 3
 * completes a load, and any other value handles a creative's loaded callback. Actions chain by
 * posting new AdTask instances. An already loaded ad and the other-value path both post action 3,
 * and action 3 posts action 1 after 500 ms when the rewarded activity's ad is not yet active. All
 * state lives on the shared controller, whose state goes to 201 on load start and back to 200 on
 * load finish or dismiss.
 */
package ad.player

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.y0_2
import androidx.recyclerview.widget.y_2
import app.dispatch6.TaggedHolder
import app.viewutil.ViewSize
import ads.media.AdMediaUtils
import ads.vast.TrackingFirer
import banner.BannerLoader
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import com.smaato.sdk.core.remoteconfig.global.e_2
import logging.Logger
import timer.CountdownTimer

class AdTask(
        @JvmField val controller: ViewController,
        @JvmField val actionType: Int) : Runnable {

    // States: 200 idle, 201 loading, 202 showing
    override fun run() {
        // Any actionType outside 0..3 falls to the else branch, not an error.
        when (actionType) {
            0 -> {
                val viewController = this.controller
                if (Logger.isLoggable(3)) {
                    Logger.log(3, Logger.format(viewController.loadTag, "Start loading ad"))
                }
                val state = viewController.state
                // Only a state other than 201 and 202 starts a load. A second start while loading
                // or showing is logged and dropped, so one load is in flight at a time.
                if (state != 201 && state != 202) {
                    // The reset comes before state becomes 201, so it runs only for an accepted
                    // start.
                    TrackingFirer.firedUrls.clear()
                    viewController.state = 201
                    // Action 3 later logs the load time as the current time minus this value.
                    viewController.loadStartMillis = System.currentTimeMillis()
                    // The fetch timer is created only while the field is null, with 180000 as its
                    // first argument and 60000 as its third. Later starts reuse the running timer
                    // instead of restarting it.
                    if (viewController.fetchTimer == null) {
                        val fetchTimer = CountdownTimer(180000L, y0_2(viewController, 11), 60000L)
                        viewController.fetchTimer = fetchTimer
                        fetchTimer.start()
                        if (Logger.isLoggable(3)) {
                            Logger.log(3, Logger.format(viewController.fetchTag, "Start fetcher timer"))
                        }
                    }

                    // An already loaded ad skips the network and hands off to action 3 through the
                    // handler, so completion runs on a later handler turn rather than inside this
                    // run.
                    if (viewController.isLoaded) {
                        if (Logger.isLoggable(3)) {
                            Logger.log(3, Logger.format(viewController.loadTag, "Ad already loaded"))
                        }
                        val adTask = AdTask(viewController, 3)
                        viewController.handler.post(adTask)

                    } else {
                        val hasConnection = AdMediaUtils.isNetworkAvailable(viewController.activity)
                        if (hasConnection) {
                            // When a previously opened item exists, its content is shown and no
                            // new banner request is made.
                            val lastOpened = viewController.lastOpened
                            if (lastOpened != null) {
                                viewController.showCached(lastOpened.content)
                            } else {
                                val activity = viewController.activity
                                val adContainer = viewController.adContainer
                                // With no container the loader gets a null size. Otherwise it gets
                                // the container's current width and height, which are 0x0 if the
                                // view has not been laid out yet.
                                var viewSize: ViewSize? = null
                                if (adContainer != null) {
                                    viewSize = ViewSize(adContainer.width, adContainer.height)
                                }
                                BannerLoader(activity, viewSize).load(viewController.requestId, TaggedHolder(viewController, 14))
                            }
                        } else {
                            // The error passed on is a kind-0 GdprConsent whose text is "No
                            // connection".
                            viewController.fail(GdprConsent("No connection"))
                        }
                    }
                } else {
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(viewController.loadTag, "Ad already loading or showing"))
                    }
                }
            }
            1 -> {
                val viewController0 = this.controller
                // Action 1 does no work itself; it only queues another runnable on the same
                // handler.
                viewController0.handler.post(y_2(viewController0, 15))
            }
            2 -> {
                val viewController1 = this.controller
                if (Logger.isLoggable(3)) {
                    Logger.log(3, Logger.format(viewController1.dismissTag, "Video will be dismissed"))
                }
                // Dismiss acts only when state is 202. Otherwise it logs at level 6 and leaves
                // every field untouched.
                if (viewController1.state == 202) {
                    val adContainer = viewController1.adContainer
                    if (adContainer != null) {
                        adContainer.visibility = View.GONE
                        adContainer.removeAllViews()
                    }
                    val videoPresenter = viewController1.presenter
                    if (videoPresenter != null) {
                        // The presenter's viewController and receiverHolder are asserted non-null,
                        // so a presenter missing either throws here.
                        val viewController = videoPresenter.viewController!!
                        val container = viewController.container
                        if (container != null) {
                            container.removeAllViews()
                        }
                        val receiver = videoPresenter.receiverHolder!!
                        receiver.removeVolumeObserver(videoPresenter, videoPresenter.adHost.activity)
                    }
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(viewController1.dismissTag, "Ad disappeared from screen"))
                    }

                    // Clearing isLoaded and returning to 200 lets the next action 0 start a fresh
                    // load instead of taking the already-loaded path.
                    viewController1.isLoaded = false
                    viewController1.state = 200
                    val binding = viewController1.binding
                    if (binding != null) {
                        val videoPresenter2 = viewController1.presenter!!
                        // The percent uses integer division, and is -1 when either value is -1.
                        // For example, lastProgress 7500 of videoDuration 30000 gives 25.
                        val progressInPercent = if (videoPresenter2.lastProgress == -1 || videoPresenter2.videoDuration == -1)
                            -1 else videoPresenter2.lastProgress * 100 / videoPresenter2.videoDuration
                        val activity = binding.activity as VastRewardedActivity

                        // Action 8 carries the progress bundle. Action 3 follows only if the
                        // activity is not already finishing.
                        if (activity.broadcaster != null) {
                            val extraData = Bundle()
                            extraData.putInt("rtbsdk_video_progress", progressInPercent)
                            activity.broadcaster!!.sendActionWithExtras(8, extraData)
                        }

                        if (activity.broadcaster != null && !activity.isFinishing) {
                            activity.broadcaster!!.sendAction(3)
                        }
                        activity.finishRequested = true
                        activity.finish()

                    }

                } else {
                    if (Logger.isLoggable(6)) {
                        Logger.log(6, Logger.format(viewController1.dismissTag, "Can't dismiss ad, it's not displaying"))
                    }
                }
            }
            3 -> {
                val viewController2 = this.controller
                val tag = viewController2.fetchTag
                // Like the fetch timer, the expiration timer starts only while its field is null
                // (first argument 600000), so repeated completions don't restart it.
                if (viewController2.expireTimer == null) {
                    val expireTimer = CountdownTimer(600000L, e_2(viewController2, 15), 60000L)
                    viewController2.expireTimer = expireTimer
                    expireTimer.start()
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(tag, "Start schedule expiration"))
                    }
                }

                // For example, loadStartMillis 1000 and a current time of 1850 log "850ms".
                val time = System.currentTimeMillis() - viewController2.loadStartMillis
                if (Logger.isLoggable(3)) {
                    Logger.log(3, Logger.format(tag, "Ad successfully loaded (" + time + "ms)"))
                }
                viewController2.isLoaded = true
                viewController2.state = 200
                viewController2.notifyLoaded()
                // Without a binding, the load still counts as done and notifyLoaded has run, but
                // the missing listener is logged as a warning.
                val viewState = viewController2.binding
                if (viewState != null) {
                    val activity = viewState.activity as VastRewardedActivity

                    // The adActive check lets playback start only once per activity even if action
                    // 3 runs again. The progress bar is hidden, and action 1 for the activity's
                    // controller runs 500 ms later on the main looper.
                    if (!activity.adActive) {
                        activity.adActive = true
                        activity.progressBar!!.visibility = View.INVISIBLE
                        val activityController = activity.viewController!!
                        val videoStartedHandler = Handler(Looper.getMainLooper())
                        activityController.playbackState = PlaybackState.STARTING
                        videoStartedHandler.postDelayed(AdTask(activityController, 1), 500L)
                    }
                } else {
                    if (Logger.isLoggable(5)) {
                        Logger.log(5, Logger.format(tag, "Warning: empty listener"))
                    }
                }
            }
            else -> {
                val viewController3 = this.controller
                val fetchTag = viewController3.fetchTag
                // The prepare timer starts here before the state check. When state is not 202 it
                // is cancelled and cleared a few lines below, so it keeps running only while
                // showing.
                if (viewController3.prepareTimer == null) {
                    val prepareOfferTimer = CountdownTimer(15000L, BannerItem(viewController3), 60000L)
                    viewController3.prepareTimer = prepareOfferTimer
                    prepareOfferTimer.start()
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(fetchTag, "Start prepare timer"))
                    }
                }
                // A null presenter throws IllegalStateException before any state is changed.
                checkNotNull(viewController3.presenter)
                if (viewController3.state != 202) {
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(fetchTag, "Stop prepare timer"))
                    }
                    val offerTimer = viewController3.prepareTimer
                    if (offerTimer != null) {
                        offerTimer.cancel()
                        viewController3.prepareTimer = null
                    }
                    // Because prepareTimer is cleared before action 3 is posted, the next call
                    // creates a fresh timer.
                    val adTask = AdTask(viewController3, 3)
                    viewController3.handler.post(adTask)
                } else {
                    if (Logger.isLoggable(3)) {
                        Logger.log(3, Logger.format(fetchTag, "Creative call unexpected AdLoaded"))
                    }
                }
            }
        }
    }

}
