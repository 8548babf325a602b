/*
 * Relays the four video playback events to a replaceable delegate and drops each event while no
 * delegate is set. The constructor keeps the context and listener and creates a type-0 handler as
 * the tracker. The delegate is assigned from outside through the public field, so events that
 * arrive before that assignment are lost.
 */
package app.ads6;

import android.content.Context;

import com.melnoto.sdk.RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$4;
import com.melnoto.sdk.RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$5;

import state.RewardedState;

import video.VideoListener;

/**
 * Forwards video events to the delegate, if one is set.
 */
public final class RewardedVideoForwarder implements VideoListener {
    /**
     * Type 0 makes getTag on this handler return its first case.
     */
    public final SwitchableHandler tracker;
    public final Context context;
    public RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$5 delegate;
    public final RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$4 listener;

    public boolean shown;
    public RewardedState requestHandle;

    public RewardedVideoForwarder(Context context, RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$4 listener) {
        this.context = context;
        this.listener = listener;
        this.tracker = new SwitchableHandler(0);
    }

    @Override
    public final void onVideoDismissed(final int value) {
        // The field is read once into a local, so if another thread sets it to null between the
        // check and the call, no NullPointerException can follow.
        VideoListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoDismissed(value);
        }
    }

    @Override
    public final void onVideoFinished() {
        VideoListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoFinished();
        }
    }

    @Override
    public final void onVideoSkipped() {
        VideoListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoSkipped();
        }
    }

    @Override
    public final void onVideoStarted() {
        VideoListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoStarted();
        }
    }
}
