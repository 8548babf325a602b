package app.ads4;

import com.callara.displaysdk.exception.SASException;

import ads.mediation.AdState;
import lifecycle.AdLifecycleAware;

/**
 * Contract for interstitial ads.
 *
 * <p>Adds interstitial-specific capabilities (listener, status, and
 * {@link #show()}) on top of {@link AdAdapter} and
 * {@link AdLifecycleAware}.</p>
 */
public interface InterstitialAdManager extends AdAdapter, AdLifecycleAware {

    /** Sets the listener to be notified about interstitial events. */
    void setInterstitialAdapterListener(InterstitialAdapterListener listener);

    /** Returns the current ad status. */
    AdState getAdStatus();

    /**
     * Shows the interstitial ad.
     *
     * @throws SASException if the ad cannot be shown
     */
    void show() throws SASException;
}
