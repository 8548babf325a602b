package com.zalnenor.android;

import android.content.Context;

import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.min.ActivePlacement;
import com.zalnenor.android.min.AdErrorDetails;
import com.zalnenor.android.min.AdErrorWrapper;
import com.zalnenor.android.min.AdSessionState;
import com.zalnenor.android.min.AdState;
import com.zalnenor.android.min.AdStatus;
import com.zalnenor.android.min.EventUtils;
import com.zalnenor.android.min.FeedAdManager;
import com.zalnenor.android.min.Gender;
import com.zalnenor.android.min.Logger2;
import com.zalnenor.android.min.PendingRequest;
import com.zalnenor.android.min.PlacementSession;
import com.zalnenor.android.min.StatusMatcher;
import com.zalnenor.android.min.UserInfo;

import java.util.regex.Pattern;

import ad.video.AdUtils;

/**
 * Main entrance for the FeedAd SDK.
 */
public final class FeedAd {
    public static final String VERSION = "1.7.1";
    public static final String TAG = "FeedAd";
    /**
     * One or more runs of lowercase letters or digits, each optionally followed by a single '-' or
     * '_'. "my-ad_1" and "ad-" match, while "a--b", "-a" and "Ad" do not.
     */
    private static final Pattern PLACEMENT_ID_PATTERN =
            Pattern.compile("^[a-z0-9]+(?:[-_][a-z0-9]+)*[-_]?$");

    private FeedAd() { }

    /**
     * Adds a listener that is notified about errors and events.
     *
     * @param listener the listener to add
     */
    public static synchronized void addListener(FeedAdListener listener) {
        FeedAdManager.getInstance().errorHandler.listeners.add(listener);
    }

    /**
     * Returns whether the given placement is currently not blocked for requests.
     *
     * @param placementId the placementId to be checked
     * @return a boolean that indicates availability of the placement
     */
    public static boolean canRequestAd(String placementId) {
        // Only consults the block state. It does not check initialization or whether the ID is
        // valid.
        return !FeedAdManager.getInstance().requestClient.isPlacementBlocked(placementId);
    }

    /**
     * Get the customParameters holder.
     */
    public static CustomParameters customParameters() {
        return FeedAdManager.getInstance().sessionTracker;
    }

    /**
     * Returns whether the given placement belongs to the current session and that
     * session is waiting or playing.
     *
     * @param placementId the placementId to be checked
     * @return true if the placement is active
     */
    public static boolean isActive(String placementId) {
        // True only when the service is bound and ready, the active placement matches and the
        // current status is WAITING or PLAYING. Any missing piece yields false.
        FeedAdManager ca = FeedAdManager.getInstance();
        FeedAdService service = ca.binder;

        if (service != null && service.ready) {
            ActivePlacement activePlacement = service.activePlacement;
            if (activePlacement != null && activePlacement.matches(placementId) &&
                    service.statusHolder.current.get() != null &&
                    StatusMatcher.matchesAny(((AdStatus) service.statusHolder.current.get()).status,
                            new AdState[]{AdState.WAITING, AdState.PLAYING})) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns whether a request for the given placement ID is currently running or pending.
     *
     * @param placementId the placementId to be checked
     * @return true if the placement is being requested
     */
    public static boolean isRequesting(String placementId) {
        boolean requesting = false;

        // Uses one of two sources. While the service is ready, the live status must be REQUESTING
        // for this placement. Otherwise the request held back by requestAd is checked.
        FeedAdManager ca = FeedAdManager.getInstance();
        FeedAdService service = ca.binder;

        if (service != null && service.ready) {
            ActivePlacement activePlacement = service.activePlacement;
            if (service.statusHolder.current.get() != null &&
                    ((AdStatus) service.statusHolder.current.get()).status == AdState.REQUESTING &&
                    activePlacement != null && activePlacement.matches(placementId)) {

                requesting = true;
            }
        } else {
            PendingRequest pendingRequest = (PendingRequest) ca.pendingRequest.get();

            if (pendingRequest != null && pendingRequest.placementId.equals(placementId))
                requesting = true;
        }

        return requesting;
    }

    /**
     * Checks whether the placement ID is non-empty, at most 256 characters long and
     * consists of lowercase letters and digits, optionally separated by '-' or '_'.
     *
     * @param placementId the placementId to be checked
     * @return true, when placement ID is valid
     */
    public static boolean validatePlacementId(String placementId) {
        // The cheap null, empty and length checks run first, so the pattern only ever sees 1 to
        // 256 characters.
        return placementId != null &&
                !placementId.isEmpty() &&
                placementId.length() <= 256 &&
                PLACEMENT_ID_PATTERN.matcher(placementId).matches();
    }

    /**
     * @param context     app-application context
     * @param appId       FeedAd application identification
     * @param enableLog   enables or disables the debug log
     * @deprecated use {@link #init(Context, String, FeedAdSdkOptions)} instead
     */
    @Deprecated
    public static void init(Context context, String appId, boolean enableLog) {
        init(context, appId, FeedAdSdkOptions.newBuilder().setEnableLogging(enableLog).build());
    }

    /**
     * @param context     app-application context
     * @param appId       FeedAd application identification
     * @deprecated use {@link #init(Context, String, FeedAdSdkOptions)} instead
     */
    @Deprecated
    public static void init(Context context, String appId) {
        init(context, appId, (FeedAdSdkOptions) null);
    }

    /**
     * Initializes the SDK with provided options. Default options are used when
     * {@code options} is null.
     *
     * @param context app-application context
     * @param appId   FeedAd application identification
     * @param options FeedAdSdkOptions containing the configuration data
     */
    public static void init(Context context, String appId, FeedAdSdkOptions options) {
        // Only the application context is kept, so no Activity is retained by the SDK. A null
        // context throws here.
        context = context.getApplicationContext();
        if (options == null)
            options = FeedAdSdkOptions.newBuilder().build();
        FeedAdManager.getInstance().initialize(context, appId, options);
    }

    /**
     * Always returns true.
     *
     * @return true
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Removes the given listener from the list of listeners that will be notified about
     * ad events.
     *
     * @param listener the listener to remove
     */
    public static synchronized void removeListener(FeedAdListener listener) {
        FeedAdManager.getInstance().errorHandler.listeners.remove(listener);
    }

    /**
     * Sends a custom event, or queues it until the service is ready.
     *
     * @param customEvent {@link CustomEvent} containing appropriate data
     */
    public static void sendCustomEvent(CustomEvent customEvent) {
        FeedAdManager ca = FeedAdManager.getInstance();
        // Normalized before branching, so a queued event and a directly sent one have the same
        // form.
        final CustomEvent ce = EventUtils.normalize(customEvent);

        FeedAdService service = ca.binder;

        if (service != null && service.ready) {
            service.sendCustomEvent(ce);
        } else {
            // Held in pendingCallbacks until the service is ready, instead of being dropped.
            ca.pendingCallbacks.add(ce);
        }
    }

    /**
     * Requests an ad for the given placement.
     * <p>
     * See {@link #stop()} for the according method that stops playback.
     *
     * @param placementId ID of the placement to be requested
     */
    public static void requestAd(String placementId) {
        requestAd(placementId, null);
    }

    /**
     * Requests an ad for the given placement with additional options.
     * {@link #init(Context, String, FeedAdSdkOptions)} must have been called once before calling
     * this method.
     *
     * @param placementId ID of the placement to be requested
     * @param options     additional options
     */
    public static void requestAd(String placementId, RequestOptions options) {
        Logger2.debug(TAG, "manual ad request: " + placementId);

        FeedAdManager ca = FeedAdManager.getInstance();

        // Before init the request is only logged and then dropped. Nothing is queued, so
        // isRequesting stays false for it.
        if (!ca.initialized) {
            Logger2.warn("FeedAdALC",
                    "Not initialized! Call FeedAd.init(...) to initialize the SDK");
        }

        if (!ca.initialized)
            return;

        // Options are taken from an entry of startedActivities only when that list is non-empty.
        // Otherwise there are no options that could prevent playback.
        PlacementSession placementSession = ca.startedActivities.isEmpty() ?
                null :
                (PlacementSession) AdUtils.getFromEnd(1, ca.startedActivities);

        FeedAdOptions lastOpts = placementSession == null ?
                null :
                placementSession.options;

        FeedAdService service = ca.binder;

        // Covers an unbound or not-ready service, and options of that session that prevent
        // playback. With adsEnabled this is reported to the listeners as an error. Otherwise the
        // request is stored in pendingRequest, which isRequesting reads while the service is not
        // ready.
        if (service == null || !service.ready ||
                (lastOpts != null && lastOpts.preventPlayback())) {
            if (ca.adsEnabled) {
                ca.errorHandler.onError(placementId, new AdErrorWrapper(new AdErrorDetails(
                        "could not bind FeedAd service",
                        null, placementId, "")));
            } else {
                ca.pendingRequest.set(new PendingRequest(placementId, options));
            }

            return;
        }

        service.requestAd(placementId, options);
    }

    public static InterstitialAd requestInterstitialAd(Context context,
                                                       String placementId,
                                                       InterstitialAdRequestListener listener,
                                                       RequestOptions options) {
        FeedAdManager am = FeedAdManager.getInstance();
        // Delegates to the manager. The shorter overloads pass null options.
        InterstitialAd interstitialAd = am.loadInterstitialAd(context, placementId, listener, options);

        return interstitialAd;
    }

    public static InterstitialAd requestInterstitialAd(Context context,
                                                       String placementId,
                                                       InterstitialAdRequestListener listener) {
        return requestInterstitialAd(context, placementId, listener, null);
    }

    public static StandaloneAd requestStandaloneAd(Context context,
                                                   String placementId,
                                                   StandaloneAdRequestListener listener,
                                                   RequestOptions options) {
        FeedAdManager am = FeedAdManager.getInstance();
        StandaloneAd standaloneAd = am.loadStandaloneAd(context, placementId, listener, options);

        return standaloneAd;
    }

    public static StandaloneAd requestStandaloneAd(Context context,
                                                   String placementId,
                                                   StandaloneAdRequestListener listener) {
        return requestStandaloneAd(context, placementId, listener, null);
    }

    /**
     * @param context        app-application context
     * @param appId          FeedAd application identification
     * @param enableLog      enables or disables the debug log
     * @param waitForConsent specify, if the SDK should wait for consent
     * @deprecated use {@link #init(Context, String, FeedAdSdkOptions)} instead
     */
    @Deprecated
    public static void init(Context context, String appId, boolean enableLog,
                            boolean waitForConsent) {

        init(context, appId,
                FeedAdSdkOptions.newBuilder().setEnableLogging(enableLog).setWaitForConsent(
                        waitForConsent).build());
    }


    /**
     * Sets static ad configuration that is valid for every request.
     *
     * @param adConfig ad configuration.
     */
    public static void setConfig(FeedAdConfig adConfig) {
        FeedAdManager manager = FeedAdManager.getInstance();

        // A null config resets to the builder defaults: no user ID, age 0 and gender Unknown.
        if (adConfig == null)
            adConfig = FeedAdConfig.newBuilder().build();
        manager.adConfig = adConfig;

        // The values are copied into the UserInfo singleton, so later changes go through setConfig
        // again.
        UserInfo info = UserInfo.getInstance();
        String id = manager.adConfig.getUserId();
        info.userId.set(id);
        int age = manager.adConfig.getUserAge();
        info.userAge.set(age);

        // Convert gender enum from FeedAdConfig to the enum in the FeedAd SDK
        switch (manager.adConfig.getUserGender()) {
            case Male:
                info.userGender.set(Gender.UserGenderMale);
                break;
            case Female:
                info.userGender.set(Gender.UserGenderFemale);
                break;
            case Unknown:
                info.userGender.set(Gender.UserGenderUnknown);
                break;
        }

        FeedAdService service = manager.binder;

        // The current session's view controller is refreshed only while the service is ready.
        // Otherwise only the stored values change.
        if (service != null && service.ready) {
            AdSessionState session = FeedAdManager.getInstance().adSessionHolder.session;
            if (session != null) {
                session.viewController.refresh();
            }
        }
    }

    /**
     * Stops playback when the service is ready.
     * <p>
     * See {@link #requestAd(String)} for the according method that loads a placement.
     */
    public static void stop() {
        // Without a ready service this does nothing, and the stop is not queued.
        FeedAdService service = FeedAdManager.getInstance().binder;

        if (service != null && service.ready) {
            service.stop();
        }
    }
}
