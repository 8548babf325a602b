/*
 * Runs one of ten timer-driven actions, chosen by the integer kind fixed at construction, on a
 * single target object. The same class serves as the task for several unrelated timers: each
 * branch casts target to the type that branch expects, so the kind and the target's class must
 * agree or run() throws ClassCastException. Some branches act directly on the timer thread, while
 * others post work to a UI thread, a view handler or the main handler, or launch a coroutine.
 */
package ads.task;

import app.tasks.RunnableDispatcher;

import app.ads.HttpClients;

import android.view.View;

import dispatch.MainDispatcher;

import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

import watchdog.Watchdog;
import watchdog.WatchdogEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mraid.MraidCommandRunnable;
import app.mraid.JsBridgeWebView;

import ad.video.VideoControlsJob;
import ad.video.VideoControls;

import visx.util.VisxUtils;

import runner.PostedRunnable;

import viewability.ViewabilityTracker;

import ad.countdown.VideoCountdownTimer;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;

import scheduler.CoroutineDispatcher;

import logging.Logger2;

import rtb.request.RtbGetRequest;

import visibility.VisibilityState;

import measure.ListenableMeasure;

import app.timer.PeriodicTimer;

public final class ScheduledTask extends TimerTask {
    // selects which action run() performs on the target
    public final int kind;
    /**
     * Must be an instance of the class the chosen kind casts to, for example a PeriodicTimer for
     * kind 1 or a ViewabilityTracker for kind 8.
     */
    public final Object target;

    public ScheduledTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // The activity's runOnUiThread moves a RunnableDispatcher with selector 9 onto the
                // activity's UI thread instead of running it on the timer thread.
                RTBFullscreenActivity runOnUiThread = (RTBFullscreenActivity) this.target;

                RunnableDispatcher runnableDispatcher = new RunnableDispatcher(runOnUiThread, 9);
                runOnUiThread.runOnUiThread(runnableDispatcher);

                break;
            case 1:
                PeriodicTimer periodicTimer = (PeriodicTimer) this.target;

                // While state is not 3, each firing removes 250 from currentValue. Starting at
                // 1000, the ticks report 750, 500 and 250, and the fourth firing reaches 0, which
                // is not above 0, so it finishes. In state 3 a firing changes nothing.
                if (periodicTimer.state != 3) {
                    long currentValue = periodicTimer.currentValue - 250L;
                    periodicTimer.currentValue = currentValue;

                    if (currentValue > 0L) {
                        ((Function1) periodicTimer.onTick).invoke(currentValue);
                    } else {
                        // State becomes 4 and the timer is cancelled after onFinish. Without the
                        // cancel, the next firing would pass the state check again, subtract
                        // another 250 and invoke onFinish a second time.
                        periodicTimer.state = 4;
                        ((Function0) periodicTimer.onFinish).invoke();
                        periodicTimer.timer.cancel();
                    }
                }

                break;
            case 2:
                try {
                    ((View) this.target).scrollBy(0, 1);
                } catch (Throwable e) {
                    VisxUtils.logWarning("VJ_TEST " + e);
                }

                break;
            case 3:
                ((Watchdog) this.target).callback.invoke(WatchdogEvent.TIME_OUT);

                break;
            case 4:
                JsBridgeWebView webView = (JsBridgeWebView) this.target;

                // Posts an MraidCommandRunnable with selector 3 to the web view's handler, so that
                // work runs on the handler's thread rather than the timer thread.
                webView.getHandler$RTB_SDK_release().post(new MraidCommandRunnable(webView, 3));

                break;
            case 5:
                CoroutineDispatcher dispatcher;

                dispatcher = Dispatchers.defaultDispatcher;

                // Builds a scope on MainDispatcher.instance and launches a VideoControlsJob for
                // the target's video controls in it.
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcher.instance), null, null,
                        new VideoControlsJob((VideoControls) this.target, null), 3);

                break;
            case 6:
                RtbGetRequest task = (RtbGetRequest) this.target;

                // The timeout is logged at level 6 only when that level is loggable, but the
                // request is failed with "Timeout reached" either way.
                if (Logger2.isLoggable(6)) {
                    Logger2.log(6, Logger2.format(task, "Request timed out."));
                }

                task.fail("Timeout reached");

                break;
            case 7:
                ((VideoCountdownTimer) this.target).finish();

                break;
            case 8:
                ViewabilityTracker tracker;
                VisibilityState visibilityState;
                boolean visible;
                double ratio;
                long time;
                long updateInterval;
                ArrayList garbage;
                Iterator iterator;

                tracker = (ViewabilityTracker) this.target;
                // If the tracker has no visibility state yet, this firing does nothing and leaves
                // lastUpdateTime unchanged.
                visibilityState = tracker.visibilityState;
                if (visibilityState != null) {
                    visible = visibilityState.visible;
                    ratio = visibilityState.ratio;

                    synchronized (tracker) {
                        if (!visible) {
                            // Both values are read before taking the lock. A hidden view counts as
                            // ratio 0 whatever ratio was recorded.
                            ratio = 0.0;
                        }

                        if (tracker.measures.size() > 0) {
                            time = System.currentTimeMillis();
                            // The interval is -1 on the first update, while lastUpdateTime is
                            // still -1, and otherwise the elapsed milliseconds: a last update at
                            // 1000 and a current time of 1250 give 250.
                            updateInterval = -1;
                            if (tracker.lastUpdateTime != -1) {
                                updateInterval = time - tracker.lastUpdateTime;
                            }

                            tracker.lastUpdateTime = time;
                            // Done measures are gathered first and removed after the loop, so the
                            // collection is not modified while it is being iterated.
                            garbage = new ArrayList();
                            iterator = tracker.measures.iterator();

                            // collect the measures the tracker reports as done
                            while (iterator.hasNext()) {
                                ListenableMeasure listenableMeasure = (ListenableMeasure) iterator.next();
                                if (tracker.updateMeasure(listenableMeasure, ratio, updateInterval)) {
                                    garbage.add(listenableMeasure);
                                }
                            }

                            tracker.measures.removeAll(garbage);
                        }
                    }
                }

                break;
            default:
                // Any kind outside 0 to 8 posts a PostedRunnable with selector 4, wrapping this
                // task, to the main handler.
                HttpClients.getMainHandler().post(new PostedRunnable(this, 4));

                break;
        }
    }
}
