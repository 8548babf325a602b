/*
 * Defines the operations shared by the ad adapters in this package: a coroutine-style load, a hook
 * that hands over an AdController, access to the current SASAdInfo and a destroy call.
 * BannerAdAdapter and InterstitialAdManager build on it.
 */
package app.ads4;

import android.content.Context;

import com.callara.displaysdk.model.SASAdInfo;
import com.google.firebase.messaging.y_2;

import ads.feedback.AdAuctionConfig;
import ads.mediation.AdapterCustomizationFactories;
import ads.mediation.NetworkAdSpec;
import ads.mediation.SasAd;
import ads.omid.SessionManager2;
import kotlin.coroutines.Continuation2;
import errors.AdLoadException;
import lifecycle.AdController;
import logging.RemoteLogger;

/**
 * Contract shared by ad adapters.
 *
 * @see BannerAdAdapter
 * @see InterstitialAdManager
 */
public interface AdAdapter {
    /**
     * Takes a Continuation2 last and returns Object, the Kotlin suspend-function shape; the load
     * continuations in this package call loadAd methods of this shape, setting only that last
     * argument.
     */
    Object loadAd(
        Context context,
        SasAd adRequestInfo,
        RemoteLogger adRequest,
        SessionManager2 adAdapterSession,
        AdAuctionConfig config,
        NetworkAdSpec adParams,
        AdapterCustomizationFactories adCallbacks,
        Continuation2 cont
    ) throws y_2, AdLoadException;

    void onAdLifecycleConfigured(AdController adController);

    /** Returns the current ad information. */
    SASAdInfo getAdInfo();

    /** Releases the adapter's resources. */
    void onDestroy();
}
