/*
 * Plays an ad's media while firing tracking beacons and notifying start, completion and error
 * listeners. The subclass supplies playback. setEvents maps each event name to its beacon URLs,
 * and signalEventOnce makes sure each event fires at most once until stop() clears the record.
 * initTimer builds a countdown that follows the player's position, and addProgressEventsHandler
 * hangs the quartile events on that countdown, so it must come after initTimer. stop() cancels the
 * timer and drops all listeners, beacon URLs and fired-event records.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;

import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.exceptions.DIOError;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseMediaPlayer {
    protected final ArrayList<OnCompletionListener> onCompletionListeners = new ArrayList<>();
    protected final ArrayList<OnStartListener> onStartListeners = new ArrayList<>();
    protected final ArrayList<OnErrorListener> onErrorListeners = new ArrayList<>();
    /**
     * Names of events already fired through signalEventOnce; the value is always true, so only the
     * presence of a key matters.
     */
    protected final HashMap<String, Boolean> signaledOnce = new HashMap<>();
    protected double duration;
    protected Timer timer;
    protected boolean isStarted = false;
    /**
     * Event name mapped to a list of beacon URLs; setEvents replaces this reference rather than
     * copying the map.
     */
    private HashMap events = new HashMap<>();

    public BaseMediaPlayer(double duration) {
        this.duration = duration;
    }

    public abstract void prepareMediaPlayer(Context ctx, Uri uri, OnMediaPlayerPreparedListener listener);

    public abstract double getMediaDuration();

    public abstract int getCurrentPosition();

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isPlaying();

    public void addOnCompleteListener(OnCompletionListener listener) {
        onCompletionListeners.add(listener);
    }

    public void removeOnCompleteListener(OnCompletionListener listener) {
        onCompletionListeners.remove(listener);
    }

    public void addOnErrorListener(OnErrorListener listener) {
        onErrorListeners.add(listener);
    }

    public void addOnStartListener(OnStartListener listener) {
        onStartListeners.add(listener);
    }

    public void onPlayerComplete() {
        signalEventOnce("complete");

        for (OnCompletionListener listener : onCompletionListeners) {
            listener.onComplete();
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        onStartListeners.clear();
        onCompletionListeners.clear();
        onErrorListeners.clear();

        // This clears the very map handed to setEvents, not a copy of it.
        events.clear();
        signaledOnce.clear();
    }

    public void setEvents(HashMap<String, ArrayList<String>> events) {
        this.events = events;
    }

    public void notifyStarted() {
        signalEventOnce("start");
        for (OnStartListener listener : onStartListeners) {
            listener.onStart();
        }
    }

    /**
     * Fires every beacon URL listed for the event, in list order, each time it is called; an event
     * with no entry does nothing.
     */
    public void signalEvent(String event) {
        boolean contains = events.containsKey(event);

        if (contains) {
            ArrayList<String> beacons = (ArrayList<String>) events.get(event);

            for (String beaconUrl : beacons) {
                AdUnit.callBeacon(beaconUrl);
            }
        }
    }

    /**
     * Synchronized so that two threads signalling the same event cannot both pass the check and
     * send its beacons twice.
     */
    public synchronized void signalEventOnce(String event) {
        if (!signaledOnce.containsKey(event)) {
            signaledOnce.put(event, true);
            signalEvent(event);
        }
    }

    /**
     * Needs a timer from initTimer, and must be called again after any later initTimer, because
     * that drops the old timer's listeners. Example for duration 30: firstQuartile at second 7,
     * midpoint at 15, thirdQuartile at 21.
     */
    public void addProgressEventsHandler() {
        int midpointTick = (int) Math.floor(duration / 2);
        int firstQuartileTick = (int) Math.floor(duration / 4);
        int thirdQuartileTick = firstQuartileTick * 3;

        // Ticks arrive every 20 ms, so the same second is reported many times; signalEventOnce
        // keeps each quartile to one beacon.
        timer.addListener(new TimerListener() {
            @Override
            public void onTick(int seconds) {
                if (seconds == midpointTick) {
                    signalEventOnce("midpoint");
                }

                if (seconds == firstQuartileTick) {
                    signalEventOnce("firstQuartile");
                }

                if (seconds == thirdQuartileTick) {
                    signalEventOnce("thirdQuartile");
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void impressed() {
        signalEventOnce("impressionEvent");
    }

    /**
     * Cancels the previous timer and empties its listeners, then builds a new one for duration
     * seconds in milliseconds. The new timer is not started here.
     */
    public void initTimer(double duration) {
        this.duration = duration;

        if (timer != null) {
            timer.cancel();
            timer.removeListeners();
        }

        timer = new Timer((long) (1000 * duration));
    }

    public static abstract class OnMediaPlayerPreparedListener {
        public abstract void onMediaPlayerPrepared();

        public abstract void onMediaPlayerPreparedError(DIOError error);
    }

    public static abstract class OnCompletionListener {
        public abstract void onComplete();
    }

    public static abstract class OnStartListener {
        public abstract void onStart();
    }

    public static abstract class OnErrorListener {
        public abstract void onError(DIOError error);
    }

    /**
     * Countdown over totalTime ms that reports elapsed whole seconds to its listeners. It keeps
     * the time remaining so that resume can continue from where it stopped.
     */
    public class Timer {
        ArrayList listeners = new ArrayList();
        long totalTime;
        long remaining;
        private CountDownTimer countDown;

        public Timer(final long totalTime) {
            this.totalTime = totalTime;
            this.remaining = totalTime;
            createCountDown();
        }

        public void createCountDown() {
            countDown = new CountDownTimer(remaining, 20) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // isPlaying is the player's. The unqualified pause resolves to Timer.pause,
                    // which cancels this countdown while the media is not playing.
                    if (!isPlaying()) {
                        pause();
                    }

                    try {
                        // Elapsed time comes from the player's position when it can be read. If
                        // the call throws, the countdown's own estimate is kept.
                        int currentPos = getCurrentPosition();
                        millisUntilFinished = totalTime - currentPos;
                    } catch (Exception e) {

                    }

                    remaining = millisUntilFinished;

                    // Example: totalTime 30000 and position 7450 give remaining 22550 and seconds
                    // 7.
                    int seconds = (int) Math.floor((totalTime - millisUntilFinished) / 1000.0);

                    for (Object o : listeners) {
                        TimerListener timListener = (TimerListener) o;
                        timListener.onTick(seconds);
                    }
                }

                @Override
                public void onFinish() {
                    for (Object o : listeners) {
                        TimerListener timListener = (TimerListener) o;
                        timListener.onFinish();
                    }
                }
            };
        }

        public void addListener(TimerListener listener) {
            listeners.add(listener);
        }

        public void removeListeners() {
            listeners.clear();
        }

        public void cancel() {
            countDown.cancel();
        }

        public void pause() {
            countDown.cancel();
        }

        /**
         * An Android CountDownTimer cannot resume after cancel, so a new one is built from the
         * stored remaining time and started.
         */
        public void resume() {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
            createCountDown();
            start();
        }

        public void start() {
            countDown.start();
        }
    }

    public abstract static class TimerListener {
        abstract public void onTick(int seconds);

        abstract public void onFinish();
    }
}
