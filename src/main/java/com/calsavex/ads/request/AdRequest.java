/*
 * Runs one ad fetch for a placement: it builds an OpenRTB-style body from its AdRequestData, takes
 * a ready InRing ad from InRingAdStore when one exists, and otherwise asks AdsService for an ad
 * and preloads it. Results reach the AdRequestListener through onAdReceived, onFailedToLoad or
 * onNoAds. Set the listener before calling requestAd, because every callback reads the field at
 * the time it fires. requestAd works once per instance. internalLoadAd attaches the preload
 * listener first and then posts a RunnableDispatcher for this request to the main looper.
 */
package com.calsavex.ads.request;

import app.tasks.RunnableDispatcher;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.InRing;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.listeners.AdRequestListener;
import com.calsavex.ads.service.AdsService;
import com.calsavex.ads.worker.InRingAdStore;

import java.util.Random;

import org.json.JSONObject;

public class AdRequest {

    /**
     * Set by the first requestAd call; any later call is rejected with
     * ErrorLoadingProviderMoreThanOnce.
     */
    protected boolean wasRequested = false;
    private final AdRequestData requestData;
    private String placementId;
    protected AdUnit ad;
    protected AdRequestListener adRequestListener;
    protected String id;

    /**
     * Placement id stays null here, so the request data and the mediation ext carry a null
     * placement.
     */
    public AdRequest () {
        this(null);
    }

    public AdRequest(String placementId) {
        this.placementId = placementId;
        generateId();
        requestData = new AdRequestData(id, placementId);
    }

    /**
     * Restores request data from JSON; when fromJsonString returns null (unparseable text or no
     * id), it falls back to a fresh id exactly like the one-argument constructor.
     */
    public AdRequest(String placementId, String requestDataString) {
        AdRequestData loadedRequestData = AdRequestData.fromJsonString(requestDataString);
        if (loadedRequestData != null) {
            requestData = loadedRequestData;
            // Reuses the stored id so the restored request keeps its identity.
            id = requestData.requestId;
            // Needed because MediationData.fromJson never reads a placement id, so the restored
            // ext would otherwise lack it.
            setPlacementId(placementId);
        } else {
            this.placementId = placementId;
            generateId();
            requestData = new AdRequestData(id, placementId);
        }
    }

    /**
     * Converts the random long to a double, takes that double's IEEE bits as hex and appends this
     * object's hashCode in decimal. Example: a random value of 1 becomes 1.0, which gives
     * "3ff0000000000000" followed by the hash digits.
     */
    private void generateId() {
        id = Long.toHexString(Double.doubleToLongBits(new Random().nextLong())) + hashCode();
    }

    public AdUnit getAd() {
        return ad;
    }

    public AdRequestData getAdRequestData() {
        return requestData;
    }

    public String getId() {
        return id;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Any exception from ad.preload is reported to the listener as ErrorMisc instead of
     * propagating.
     */
    private void preloadAd() {
        try {
            Controller.getInstance().logMessage("Loading ad.... ", Log.DEBUG, "DIO_SDK");

            ad.preload();
        } catch (Exception e) {
            e.printStackTrace();

            adRequestListener.onFailedToLoad(new DIOError(DioErrorCode.ErrorMisc, e));

            Controller.getInstance().logMessage("Error loading ad", Log.DEBUG, "DIO_SDK");
        }
    }

    /**
     * Maps preload outcomes onto listener calls: loaded gives onAdReceived, an error gives
     * ErrorNoAds wrapping the cause, and no fill gives ErrorNoFill.
     */
    public void internalLoadAd() {
        if (ad == null) {
            if (adRequestListener != null) {
                adRequestListener.onFailedToLoad(new DIOError(DioErrorCode.ErrorNoAds, new Error("No ads")));
            }
            return;
        }

        ad.addPreloadListener(new AdUnit.OnPreloadListener() {
            @Override
            public void onLoaded() {
                Controller.getInstance().logMessage("Ad loaded. ", Log.DEBUG, "DIO_SDK");

                if (adRequestListener != null) {
                    adRequestListener.onAdReceived(ad);
                }
            }

            @Override
            public void onError(DIOError e) {
                Controller.getInstance().logMessage("No ads. ", Log.DEBUG, "DIO_SDK");
                if (adRequestListener != null) {
                    adRequestListener.onFailedToLoad(new DIOError(DioErrorCode.ErrorNoAds, e));
                }
            }

            @Override
            public void onNoFill() {
                Controller.getInstance().logMessage("No fill. ", Log.DEBUG, "DIO_SDK");
                if (adRequestListener != null) {
                    adRequestListener.onFailedToLoad(new DIOError(DioErrorCode.ErrorNoFill, new Error("No fill")));
                }
            }
        });

        // starts the preload on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // The listener is already registered at this point, so no preload outcome can arrive
        // before it.
        handler.post(new RunnableDispatcher(this, 20));
    }

    public void requestAd() {
        if (wasRequested) {
            adRequestListener.onNoAds(new DIOError(DioErrorCode.ErrorLoadingProviderMoreThanOnce, new Error("Ad request has been used, create another ad request")));
            return;
        }

        wasRequested = true;

        // Clears any ad left from earlier, so getAd returns null until a new one arrives.
        ad = null;

        // A stored ad is handed over at once and skips both the network call and the preload.
        InRing adFromStore = InRingAdStore.getInstance().getAd(placementId);
        if (adFromStore != null) {
            ad = adFromStore;
            adFromStore.setRequestId(id);

            Controller.getInstance().logMessage("InRingAd provided from store. ", Log.DEBUG, "DIO_SDK");

            if (adRequestListener != null) {
                adRequestListener.onAdReceived(ad);
            }

            return;
        }

        AdsService adsService = new AdsService();
        JSONObject adRequestBody = new AdRequestBuilder(this).body();

        adsService.requestAd(adRequestBody, placementId, new AdsService.AdsResponseListener() {

            @Override
            public void onSuccessResponse(AdUnit adUnit) {
                // The network path always goes through internalLoadAd, so its ads are preloaded
                // before onAdReceived.
                ad = adUnit;

                internalLoadAd();

            }

            @Override
            public void onError(DIOError error) {
                if (adRequestListener != null) {
                    adRequestListener.onNoAds(error);

                    Controller.getInstance().logMessage(" No ads. ", Log.DEBUG, "DIO_SDK");
                }
            }
        });
    }

    public void setAdRequestListener(@NonNull AdRequestListener adRequestListener) {
        this.adRequestListener = adRequestListener;
    }

    /**
     * Written into the mediation ext; it is serialized as "label" only when the array is
     * non-empty.
     */
    public void setLabel(String[] label) {
        requestData.ext.mediation.label = label;
    }

    /**
     * Updates both the field used for the store lookup and the mediation ext; the imp entry is
     * left unchanged.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
        requestData.ext.mediation.placementId = placementId;
    }

    public boolean wasRequested() {
        return wasRequested;
    }

    /**
     * Static entry that reaches the private preloadAd from outside the instance.
     */
    static public void startPreload(AdRequest adRequest) {
        adRequest.preloadAd();
    }
}
