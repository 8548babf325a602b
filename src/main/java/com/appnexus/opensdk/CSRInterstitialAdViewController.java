/*
 * Creates a client-side-rendered interstitial adapter by reflection from the response's class name
 * and asks it to request an ad, with this controller as its listener. If setup fails, the
 * constructor records a ResultCode and reports it through onAdFailed. A load reaches the requester
 * as an AdResponse built around displayable, and a failure continues the requester's waterfall.
 * The loaded and finished flags let only the first load-or-fail report through, and after a
 * failure they silence click, collapse and impression callbacks. Click and impression tracker URLs
 * fire once and are then cleared, and telemetry for each event is pushed on the telemetry thread
 * when tracking is selected.
 */
package com.appnexus.opensdk;

import android.app.Activity;
import android.content.Context;

import com.appnexus.opensdk.telemetry.PlacementTelemetryData;
import com.appnexus.opensdk.telemetry.TelemetryEvent;
import com.appnexus.opensdk.telemetry.TelemetryEventType;
import com.appnexus.opensdk.telemetry.TelemetryManager;
import com.appnexus.opensdk.ut.UTAdRequester;
import com.appnexus.opensdk.ut.adresponse.BaseAdResponse;
import com.appnexus.opensdk.ut.adresponse.CSRAdResponse;
import com.appnexus.opensdk.utils.Clog;
import com.appnexus.opensdk.utils.Settings;
import com.appnexus.opensdk.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import maps.MapUtils;

public class CSRInterstitialAdViewController implements CSRInterstitialController {

    /**
     * Being static, this map is shared by every controller: each constructor overwrites the same
     * two keys, and telemetry events copy whatever the map holds when they run.
     * "mediationPlacement" holds the whole response object and is set only when a payload exists.
     */
    public static final ConcurrentHashMap<String, Object> CSRInterstitialAdViewController_telemetryParams = new ConcurrentHashMap<>();
    /**
     * Returned from getDisplayable of the AdResponse that onAdLoaded hands to the requester.
     */
    public final c0_2 displayable;
    /**
     * May be null, so every forward to it is null-checked.
     */
    public final j_2 dispatcher;
    public CSRInterstitialAd csrAd;
    /**
     * Held weakly, so the controller does not keep the requester alive. When get() returns null,
     * load and fail reports are not delivered.
     */
    public final WeakReference<UTAdRequester> requesterRef;
    /**
     * Null when the request had no params, or once the context has been collected. Either case
     * makes tracker URLs fire directly.
     */
    public final WeakReference<Context> contextRef;
    public final CSRAdResponse adResponse;
    /**
     * Non-null after construction only when setup failed, in which case onAdFailed has already
     * been called with it.
     */
    public ResultCode resultCode;
    public boolean loaded = false;
    public boolean finished = false;
    /**
     * Stays null when no telemetry event is passed in, and is then passed as null to every event
     * created.
     */
    public PlacementTelemetryData telemetryData;

    /**
     * Every field the callbacks use is assigned before the adapter is created, because requestAd
     * receives this controller and the adapter may call back during that call.
     */
    public CSRInterstitialAdViewController(CSRAdResponse adResponse, UTAdRequester requester, j_2 receiver, TelemetryEvent telemetryEvent) {
        displayable = new c0_2(this);

        if (null != telemetryEvent) {
            telemetryData = telemetryEvent.getPlacementTelemetryData();
        }

        if (null != adResponse.getClassName()) {
            CSRInterstitialAdViewController_telemetryParams.put("adapterName", adResponse.getClassName());
        }

        if (null != adResponse.getPayload()) {
            CSRInterstitialAdViewController_telemetryParams.put("mediationPlacement", adResponse);
        }

        Clog.d(Clog.csrLogTag,
                Clog.getString(R.string.instantiating_class, adResponse.getClassName()));
        this.requesterRef = new WeakReference<>(requester);
        this.adResponse = adResponse;
        // The context comes from the request params. Without params it is null.
        this.contextRef = new WeakReference<>(null != requester.getRequestParams() ? requester.getRequestParams().getContext() : null);
        this.dispatcher = receiver;

        try {
            // The class name must name an instantiable class with an accessible no-argument
            // constructor that implements CSRInterstitialAd. Otherwise one of the first caught
            // exceptions marks the network unavailable.
            this.csrAd = (CSRInterstitialAd) Class.forName(adResponse.getClassName()).newInstance();

            if (null != requester.getRequestParams()) {
                // The context is cast to Activity. A non-Activity context throws
                // ClassCastException, which is caught and handled as an instantiation failure.
                this.csrAd.requestAd((Activity) requester.getRequestParams().getContext(), adResponse.getPayload(), this, requester.getRequestParams().getTargetingParameters());
            } else {
                // Without request params no ad is requested. The failure is recorded as
                // INVALID_REQUEST, and an AD_ERROR telemetry event is sent if tracking is
                // selected.
                this.resultCode = ResultCode.getNewInstance(ResultCode.INVALID_REQUEST, "Unable to get CSR mediated request params");

                if (TelemetryManager.isSelectedForTracking()) {
                    TelemetryManager.runOnTelemetryThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, Object> errorExtraData =
                                    MapUtils.mapOf("message", "Request Parameters not found",
                                            "stacktrace", "CSRInterstitialAdViewController: constructor: 99"
                                    );
                            TelemetryEvent telemetryEvent =
                                    TelemetryManager.createTelemetryEvent(
                                            TelemetryEventType.AD_ERROR,
                                            errorExtraData,
                                            telemetryData
                                    );
                            telemetryEvent.push();
                        }
                    });
                }

            }
        } catch (ClassNotFoundException
                | ClassCastException
                | LinkageError
                | InstantiationException
                | IllegalAccessException e) {
            logInstantiationFailure(e, adResponse.getClassName());
        } catch (Exception e) {
            // Covers any other exception, including one thrown from inside requestAd, and is
            // reported as INTERNAL_ERROR. Errors other than LinkageError are handled the same way
            // below.
            Clog.e(Clog.mediationLogTag, Clog.getString(R.string.mediated_request_exception), e);
            this.resultCode = ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR);
        } catch (Error e) {
            Clog.e(Clog.mediationLogTag, Clog.getString(R.string.mediated_request_error), e);
            this.resultCode = ResultCode.getNewInstance(ResultCode.INTERNAL_ERROR);
        }

        // All failure paths report here, after the try. If the adapter already reported a load or
        // failure during requestAd, the flags turn this call into a no-op.
        if (null != this.resultCode) {
            this.onAdFailed(this.resultCode);
        }
    }

    /**
     * Logs the exception type and, for a non-empty class name, adds that class to the invalid
     * network list under MediaType.NATIVE. The resulting MEDIATED_SDK_UNAVAILABLE code is left for
     * the constructor to report.
     */
    public final void logInstantiationFailure(Throwable t, String className) {
        Clog.e(Clog.csrLogTag, Clog.getString(R.string.csr_instantiation_failure, t.getClass().getSimpleName()));

        if (!StringUtil.isEmpty(className)) {
            Clog.w(Clog.csrLogTag, "Adding " + className + " to invalid networks list");
            Settings.getSettings().addInvalidNetwork(MediaType.NATIVE, className);
        }

        this.resultCode = ResultCode.getNewInstance(ResultCode.MEDIATED_SDK_UNAVAILABLE);
    }

    @Override
    public void onAdLoaded() {
        // A second load, or a load after a failure, is ignored, so the requester receives at most
        // one response.
        if (loaded || finished) {
            return;
        }

        if (TelemetryManager.isSelectedForTracking()) {
            TelemetryManager.runOnTelemetryThread(new Runnable() {
                @Override
                public void run() {

                    TelemetryEvent telemetryEvent =
                            TelemetryManager.createTelemetryEvent(
                                    TelemetryEventType.MEDIATION_AD_SERVER_REQUEST_FILL,
                                    new HashMap<>(CSRInterstitialAdViewController_telemetryParams),
                                    telemetryData
                            );
                    telemetryEvent.push();
                }
            });
        }


        // Set before the requester is looked up, so even when the request was cancelled, later
        // load or fail calls stay suppressed.
        loaded = true;

        UTAdRequester requester = requesterRef.get();

        if (null != requester) {
            // Presents the ad as a mediated interstitial with no native response. Its destroy does
            // nothing.
            requester.onReceiveAd(new AdResponse() {
                @Override
                public BaseAdResponse getResponseData() {
                    return adResponse;
                }

                @Override
                public NativeAdResponse getNativeAdResponse() {
                    return null;
                }

                @Override
                public MediaType getMediaType() {
                    return MediaType.INTERSTITIAL;
                }

                @Override
                public h0_2 getDisplayable() {
                    return displayable;
                }

                @Override
                public boolean isMediated() {
                    return true;
                }

                @Override
                public void destroy() {
                    //no destroy implementation
                }
            });
        } else {
            Clog.d(Clog.csrLogTag, "Request was cancelled, destroy mediated ad response");
        }
    }

    @Override
    public void onAdFailed(ResultCode code) {
        // A failure after a load is ignored. Once finished is set, load, click, collapse and
        // impression callbacks all return early.
        if (loaded || finished) {
            return;
        }
        finished = true;

        UTAdRequester requester = this.requesterRef.get();

        if (null != requester) {
            // Hands the code back so the requester can try the next entry in its waterfall. If the
            // requester is gone, the failure is only recorded in finished.
            requester.continueWaterfall(code);
        }
    }

    @Override
    public void onAdClicked() {
        // Only a failure blocks clicks. Clicks after a successful load pass, and repeated clicks
        // each send telemetry and reach the dispatcher.
        if (finished) {
            return;
        }

        if (TelemetryManager.isSelectedForTracking()) {
            TelemetryManager.runOnTelemetryThread(new Runnable() {
                @Override
                public void run() {
                    TelemetryEvent telemetryEvent =
                            TelemetryManager.createTelemetryEvent(
                                    TelemetryEventType.MEDIATION_AD_CLICK,
                                    new HashMap<>(CSRInterstitialAdViewController_telemetryParams),
                                    telemetryData
                            );
                    telemetryEvent.push();
                }
            });
        }

        ArrayList<String> clickUrls = adResponse.getClickUrls();

        if (clickUrls != null) {
            Context context = contextRef.get();
            // With no context, or when the network is connected, each URL is fired at once through
            // a d0_2 task. Otherwise each is passed to SharedNetworkManager.a with the context.
            if (context == null || SharedNetworkManager.getInstance(context).isConnected(context)) {
                if (clickUrls.size() > 0) {
                    for (String s : clickUrls) {
                        new d0_2(s).execute();
                    }
                }
            } else {
                if (clickUrls.size() > 0) {
                    SharedNetworkManager sharedNetManager = SharedNetworkManager.getInstance(context);
                    for (String s : clickUrls) {
                        sharedNetManager.a(s, context, null);
                    }
                }
            }
            // Clearing the list means a second click finds null and sends no click URLs again.
            adResponse.setClickUrls(null);
        }

        if (null != dispatcher) {
            dispatcher.onAdClicked();
        }
    }

    @Override
    public void onAdCollapsed() {
        // Forwards the collapse only while the controller has not failed.
        if (finished) {
            return;
        }

        if (null != dispatcher) {
            dispatcher.onAdCollapsed();
        }
    }

    @Override
    public void onAdImpression() {
        if (finished) {
            return;
        }

        if (TelemetryManager.isSelectedForTracking()) {
            TelemetryManager.runOnTelemetryThread(new Runnable() {
                @Override
                public void run() {
                    TelemetryEvent telemetryEvent =
                            TelemetryManager.createTelemetryEvent(
                                    TelemetryEventType.MEDIATION_AD_IMPRESSION,
                                    new HashMap<>(CSRInterstitialAdViewController_telemetryParams),
                                    telemetryData
                            );
                    telemetryEvent.push();
                }
            });
        }

        // Uses the same routing as click URLs. The list is cleared afterwards, so repeated
        // impression callbacks fire each URL only once.
        ArrayList<String> impressionUrls = adResponse.getImpressionURLs();

        if (impressionUrls != null) {
            Context context = contextRef.get();
            if (context == null || SharedNetworkManager.getInstance(context).isConnected(context)) {
                if (impressionUrls.size() > 0) {
                    for (String s : impressionUrls) {
                        new d0_2(s).execute();
                    }
                }
            } else {
                if (impressionUrls.size() > 0) {
                    SharedNetworkManager sharedNetManager = SharedNetworkManager.getInstance(context);
                    for (String s : impressionUrls) {
                        sharedNetManager.a(s, context, null);
                    }
                }
            }
            adResponse.setImpressionURLs(null);
        }

        if (null != dispatcher) {
            dispatcher.onAdImpression();
        }
    }
}
