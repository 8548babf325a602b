/*
 * Drives a VPAID ad through a JavaScript bridge and reports its state to the listeners it was
 * given. Start, pause and volume commands go out through player.invoke, and the constructor
 * registers this player's handlers on the callbacks bridge. Until a state reports a non-negative
 * duration, progress and duration come from a local ProgressTimer; after that the values reported
 * by the ad are used and the timer is shut down. Completion and error notices go through an
 * AdSession2 queue, and release detaches the bridge listeners and stops the timer.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import app.feedad.callbacks.EventConsumer;
import app.dispatch4.DispatchTask;
import app.dispatch5.CallbackTask;

public final class VpaidPlayer implements PlayerControl {

    public final Context context;
    public final JsBridge callbacks;
    public final JsBridge2 player;
    public final AdResponse tagHolder;
    public final ProgressTimer timer;
    public final AdSession2 eventQueue;
    public final Supplier2 escapeMacros;
    public final String clickOutUrl;
    public final OnceAction stopHandler;
    public final Consumer2 errorListener;
    public final Consumer2 enabledListener;
    public final Consumer2 eventListener;
    public final Consumer2 pausedListener;
    public final Runnable clickThruAction;
    public final AudioStateTracker audioState;
    /**
     * Starts true and is set false by updateState once a state carries a duration of 0 or more;
     * this class never sets it back to true.
     */
    public boolean localControl = true;
    public VpaidAssetState currentState;

    public VpaidPlayer(Context context,
                       JsBridge callbacks,
                       JsBridge2 player,
                       AdResponse nativeTag,
                       int tickIntervalMs,
                       Supplier2 escapeMacros,
                       String clickOutUrl,
                       Consumer2 errorListener,
                       Consumer2 enabledListener,
                       Runnable clickThruAction,
                       Runnable stopAction,
                       AudioStateTracker audioState,
                       Consumer2 pausedListener,
                       Consumer2 eventListener,
                       VpaidAssetState initialState
    ) {
        this.context = context;
        this.callbacks = callbacks;
        this.player = player;
        this.tagHolder = nativeTag;
        this.escapeMacros = escapeMacros;
        this.clickOutUrl = clickOutUrl;
        this.errorListener = errorListener;
        this.enabledListener = enabledListener;
        this.clickThruAction = clickThruAction;
        this.stopHandler = new OnceAction(stopAction);
        this.audioState = audioState;
        this.pausedListener = pausedListener;
        this.eventListener = eventListener;
        this.currentState = initialState;
        // The ad's duration is narrowed from long to int for the local timer.
        this.timer = new ProgressTimer(
                (int) nativeTag.timing.getDuration(),
                tickIntervalMs,
                new DispatchTask(this, 14),
                null
        );
        eventQueue = new AdSession2();
        //noinspection ThisEscapedInObjectConstruction
        callbacks.errorListener = errorListener;
        callbacks.assetListener = new EventConsumer(this, 0);
        callbacks.eventListener = new EventConsumer(this, 1);
        // The initial state is applied straight away and must be non-null, since updateState reads
        // its duration. If that duration is 0 or more, the local timer is shut down before
        // playback begins.
        updateState(initialState);
    }


    @Override
    public int getDuration() {
        // For example, once a state reports duration 30 and progress 12, these return 30 and 12
        // instead of the timer's snapshot.
        if (!localControl && currentState != null) {
            return currentState.duration;
        }
        return timer.snapshot().duration;
    }

    @Override
    public int getProgress() {
        if (!localControl && currentState != null) {
            return currentState.progress;
        }
        return timer.snapshot().position;
    }

    public void notifyMuted(Boolean muted) {
        eventQueue.post(new CallbackTask(9, this, muted));
    }

    public void notifyString(String error) {
        eventQueue.post(new CallbackTask(10, this, error));
    }

    public void updateState(VpaidAssetState state) {
        final VpaidAssetState previous = currentState;
        currentState = state;
        // A duration of -1 keeps local timing; any value of 0 or more hands timing over to the ad
        // and stops the timer's executor.
        if (currentState.duration >= 0) {
            localControl = false;
            timer.paused = true;
            timer.executor.shutdownNow();
        }
        if (state.impression) {
            // An impression passes the stop action to the OnceAction's runner.
            stopHandler.runner.run(stopHandler.action);
        }
        // The ad counts as finished when it has a positive duration and progress has reached it
        // (for example 30 of 30), or when it is flagged complete. This block runs only when there
        // is no error and posts the skipped flag; the next block runs only with an error and posts
        // its text.
        if (state.duration > 0 && state.progress >= state.duration
                || state.complete
        ) {
            if (TextUtils.isEmpty(state.error)) {
                notifyMuted(state.skipped);
            }
        }

        if (state.duration > 0 && state.progress >= state.duration
                || state.complete
        ) {
            if (!TextUtils.isEmpty(state.error)) {
                notifyString(state.error);
            }
        }


        // The audio state is pushed only for the first state or when the volume changes; any
        // volume above 0 counts as audible.
        if (previous == null || previous.volume != currentState.volume) {
            audioState.setState(
                    state.volume > 0 ? AudioState.AUDIBLE : AudioState.MUTED
            );
        }

        if (previous == null || previous.paused != currentState.paused) {
            // The listener gets the inverse of paused, so true means the ad is playing.
            pausedListener.accept(!currentState.paused);
        }

    }

    public void reportEnabled(Boolean enabled) {
        if (enabledListener != null) {
            enabledListener.accept(enabled);
        }
    }

    public void handleEvent(VpaidEvent event) {
        switch (event.type) {
            case "AdLog":
                SdkLog.info("VPAID", "ad log: " + event.payload);
                break;
            case "AdClickThru":
                if (clickThruAction != null) {
                    clickThruAction.run();
                }
                // When the ad does not open the click-out itself, the payload is opened as a URI.
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // a failure such as no app handling the URI is only logged.
                if (!event.handlesSelf) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.payload))
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                        );
                    } catch (Throwable ex) {
                        SdkLog.info("VPAID", "error opening click out " + event.payload);
                    }
                }
                break;
            default:
                // The remaining accepted types (AdInteraction, AdUserAcceptInvitation,
                // AdUserMinimize and AdUserClose) are passed on to eventListener by name.
                eventListener.accept(event.type);
        }

    }

    public void sendHaltSignal() {
        // Only reports a halt while timing is still local; once the ad reports its own duration,
        // this does nothing.
        if (localControl && enabledListener != null) {
            enabledListener.accept(false);
        }
    }

    public void reportError(String error) {
        if (errorListener != null) {
            errorListener.accept(
                    new VpaidError(error, (String) escapeMacros.get(), clickOutUrl, tagHolder.getTagResponse())
            );
        }
    }

    @Override
    public void play() {
        player.invoke(1, "start");
        if (localControl) {
            timer.paused = false;
        }

    }

    @Override
    public void stop() {
        player.invoke(1, "pause");
        if (localControl) {
            // Unlike pause, stop also shuts down the timer's executor.
            timer.paused = true;
            timer.executor.shutdownNow();
        }
    }

    @Override
    public void pause() {
        player.invoke(1, "pause");
        if (localControl) {
            timer.paused = true;
        }
    }

    @Override
    public void setAudioState(AudioState state) {
        // Volume is sent as 1 for audible and 0 for muted, and the command is skipped when the
        // current state already has that volume.
        final int volume = state.isAudible() ? 1 : 0;
        if (currentState == null || currentState.volume != volume) {
            player.invoke(1, "setVolume", volume);
        }
    }

    @Override
    public void release() {
        // Clearing the bridge listeners means later calls from the ad no longer reach this player;
        // the timer is stopped the same way stop does it.
        callbacks.errorListener = null;
        callbacks.eventListener = null;
        callbacks.assetListener = null;
        timer.paused = true;
        timer.executor.shutdownNow();
    }
}
