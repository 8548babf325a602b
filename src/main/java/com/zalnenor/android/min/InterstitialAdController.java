/*
 * Bridges an InterstitialAdLoader to the app's InterstitialAdRequestListener. The loader reports
 * back to this controller as its StandaloneAdRequestListener. onAdLoaded wraps the factory in an
 * InterstitialAdLauncher and hands it to the app, and onError forwards the error and releases any
 * launcher. After cancel, later loads are dropped, and the launcher's close callback routes into
 * dismiss.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.StandaloneAdViewFactory;

/**
 * Requests interstitial ads and launches them.
 */
public final class InterstitialAdController implements InterstitialAd, StandaloneAdRequestListener {
    /**
     * Responsible for doing the actual request.
     */
    public final InterstitialAdLoader loader;
    /**
     * Points to the wrapped ad listener.
     */
    public final ListenerWrapper listenerWrapper;
    /**
     * The presenter of the loaded ad, if any.
     */
    public InterstitialAdLauncher presenter;
    /**
     * Whether the ad has been cancelled. Cancellation is considered final.
     */
    public boolean cancelled;

    public InterstitialAdController(Context context, String placementId, PlacementCooldown cooldowns, InterstitialAdRequestListener listener, RequestOptions options, FeedAdSdkOptions sdkOptions, RequestContext deviceContext) {
        listenerWrapper = new ListenerWrapper(listener);
        // The loader gets the application context rather than the passed one, so it does not hold
        // a reference to an activity context.
        loader = new InterstitialAdLoader(context.getApplicationContext(), placementId, cooldowns, this, deviceContext, options, sdkOptions);
        cancelled = false;
        presenter = null;
    }

    @Override
    public void cancel() {
        cancelled = true;
        loader.cancel();
    }

    /**
     * The flag comes from the launcher's close callback; when true the whole request is cancelled
     * first. The presenter, null until an ad has loaded, is then handed to Guard.dispatch with
     * release as the action.
     */
    public void dismiss(boolean cancel) {
        if (cancel) {
            cancel();
        }

        Guard.dispatch(launcher -> ((InterstitialAdLauncher) launcher).release(), presenter);
    }

    @Override
    public void onAdLoaded(StandaloneAdViewFactory factory) {
        // A load that finishes after cancel is ignored, so the app receives no presenter for a
        // cancelled request.
        if (cancelled) {
            return;
        }

        // The launcher's close callback passes its Boolean on as dismiss's cancel flag.
        presenter = new InterstitialAdLauncher(factory, shouldCancel -> dismiss((Boolean) shouldCancel));
        listenerWrapper.listener.onAdLoaded(presenter);
    }

    @Override
    public void onError(FeedAdError error) {
        // The error reaches the app before the presenter is released.
        listenerWrapper.onError(error);

        // release the presenter on error
        if (presenter != null) {
            presenter.release();
        }
    }
}
