/*
 * Coordinates ad loading for the SDK as a process-wide singleton that also listens to activity
 * lifecycle events. register must run first, with a context whose application context is an
 * Application. initialize then sets up the placement token, consent handling and session context.
 * Only after it succeeds do loadStandaloneAd and loadInterstitialAd reach their ready path through
 * runIfReady. The activity callbacks bind and unbind FeedAdService, keep startedActivities in step
 * with started activities, and push the resulting options and display states into the bound
 * service and into each entry of adRequests.
 */
package com.zalnenor.android.min;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.zalnenor.android.AdRequestOptions;
import com.zalnenor.android.FeedAd;
import com.zalnenor.android.FeedAdConfig;
import com.zalnenor.android.FeedAdOptions;
import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAd;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.core.FeedAdService;

import app.feedad.callbacks.AdRequestFunction;
import app.feedad.callbacks.AdRequestSupplier;
import app.feedad.callbacks.FactorySupplier;
import app.feedad.callbacks.InterstitialAdCanceller;
import adrequests.StandaloneAdCanceller;
import pribebex.ArgConsumerDispatch;
import app.render.Checks;
import ad.video.AdUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FeedAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static FeedAdManager instance;
    public ClientTokenHolder adPlacement;
    public WeakReference activityRef;
    public FeedAdService adService;
    /**
     * Set when an activity starts before the service is bound and ready, and cleared on every
     * activity stop.
     */
    public boolean startPending;
    public AppConfig appServices;
    /**
     * Null until register succeeds; it is handed to every controller built by
     * createInterstitialRequest and createStandaloneRequest.
     */
    public PlacementCooldown requestClient;
    public boolean adsEnabled = false;
    /**
     * Holds defaults until initialize replaces them with the caller's options.
     */
    public FeedAdSdkOptions sdkOptions = FeedAdSdkOptions.newBuilder().build();
    public final FeedAdServiceConnection serviceConnection = new FeedAdServiceConnection(this);
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public FeedAdConfig adConfig = FeedAdConfig.newBuilder().build();
    /**
     * Volatile so that runIfReady, which is not synchronized, sees the flag written inside the
     * synchronized initialize.
     */
    public volatile boolean initialized = false;
    /**
     * Stops register from running twice and stops initialize from running before register.
     */
    public boolean registered = false;
    /**
     * Iterated as UiEventListener entries on each activity start and stop, so that each entry's
     * handler gets a new display state.
     */
    public final ArrayList adRequests = new ArrayList<>();
    public final HashSet activeSet = new HashSet<>();
    public final SessionTracker sessionTracker = new SessionTracker();
    public final AdListenerRelay errorHandler = new AdListenerRelay();
    /**
     * Holds one ActivityRecord per start not yet matched by a stop; its size is the
     * started-activity count used for display state.
     */
    public final ArrayList startedActivities = new ArrayList<>();
    public final SessionRegistry adSessionHolder = new SessionRegistry();
    public final ConsentQueue consentQueue = new ConsentQueue();
    public final ReadyListeners readyCallbacks = new ReadyListeners();

    public static FeedAdManager getInstance() {
        if (instance == null) {
            instance = new FeedAdManager();
        }
        return instance;
    }

    /**
     * Only an Application context can register lifecycle callbacks. Any other application context
     * leaves registered false, and initialize will then refuse to run. A second call after a
     * success does nothing.
     */
    public final void register(final Context context) {
        if (!registered) {
            final Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                final Application application = (Application) appContext;
                application.registerActivityLifecycleCallbacks(this);
                appServices = AppConfigLoader.load(application);
                requestClient = new PlacementCooldown(new CooldownStore(application));
                registered = true;
            } else {
                Log.w("FeedAdALC", "Invalid State: the application context is not an application. Unable to register FeedAd service.");
            }
        }
    }

    /**
     * The body runs at most once. A missing registration or an invalid placement ID returns early
     * with initialized still false, so a later call can try again. Unsupported API levels only log
     * a warning, and initialization still completes.
     */
    public final synchronized void initialize(Context context, String placementId, FeedAdSdkOptions options) {
        if (!registered) {
            Log.w("FeedAdALC", "Illegal State: FeedAd provider was not registered before initialization. Did you remove the Content Provider?");
            return;
        }

        if (!initialized) {
            Logger2.enabled = options.enableLogging;
            if (!FeedAd.isSupported()) {
                Logger2.warn("FeedAdALC", "FeedAd can only play ads on Android API level 18+");
            }

            try {
                // An invalid placement ID throws AdException here; the error goes to errorHandler
                // with no ad attached.
                adPlacement = new ClientTokenHolder(placementId);
            } catch (AdException e) {
                errorHandler.onError(null, new AdErrorWrapper(e));
                return;
            }
            sdkOptions = options;
            // hand the queued consent listeners over to the new consent manager
            ConsentQueue queue = this.consentQueue;
            ConsentManager manager = queue.consentManager = new ConsentManager(context);
            Iterator iterator = queue.pending.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                manager.register((Boolean) pair.first, (Consumer2) pair.second);
                // Removing each entry as it is registered leaves the queue empty, so no listener
                // is registered with the manager twice.
                iterator.remove();
            }
            boolean waitForConsent = options.waitForConsent;
            ArgConsumerDispatch onConsent = new ArgConsumerDispatch(this.readyCallbacks, 4);
            ConsentManager currentManager = this.consentQueue.consentManager;
            // The manager was assigned just above, so this registration goes straight to it; the
            // queue path covers the case of a null manager.
            if (currentManager == null) {
                this.consentQueue.pending.add(new Pair<>(waitForConsent, onConsent));
            } else {
                currentManager.register(waitForConsent, onConsent);
            }
            adSessionHolder.sessionContext =
                    new SessionContext(context, appServices, adPlacement, Dependencies.get());
            // Set last, so runIfReady takes its ready path only once the session context and
            // consent wiring exist.
            initialized = true;
            Logger2.info("FeedAd", "FeedAd " + "1.7.1" + " initialized");
        }
    }

    /**
     * Arguments are checked before the SDK state, so null inputs throw instead of being reported
     * to the listener. Failures found by runIfReady reach the listener through the dispatch
     * wrapper, and the caller gets the object from FactorySupplier(1). Otherwise AdRequestSupplier
     * builds the request with kind 0.
     */
    public final StandaloneAd loadStandaloneAd(Context context, String placementId, StandaloneAdRequestListener listener, RequestOptions options) {
        if (context == null) throw new IllegalArgumentException("parameter context must not be null");
        if (placementId == null) throw new IllegalArgumentException("parameter placementId must not be null");
        if (listener == null) throw new IllegalArgumentException("parameter adListener must not be null");
        return (StandaloneAd) runIfReady(placementId,
                new ArgConsumerDispatch(listener, 5),
                new FactorySupplier(1), new AdRequestSupplier(this, context, placementId, listener, options, 0));
    }

    /**
     * Follows the same flow as loadStandaloneAd with the interstitial variants: dispatch code 6,
     * FactorySupplier(2) and request kind 1.
     */
    public final InterstitialAd loadInterstitialAd(Context context, String placementId, InterstitialAdRequestListener listener, RequestOptions options) {
        if (context == null) throw new IllegalArgumentException("parameter context must not be null");
        if (placementId == null) throw new IllegalArgumentException("parameter placementId must not be null");
        if (listener == null) throw new IllegalArgumentException("parameter adListener must not be null");
        return (InterstitialAd) runIfReady(placementId,
                new ArgConsumerDispatch(listener, 6),
                new FactorySupplier(2), new AdRequestSupplier(this, context, placementId, listener, options, 1));
    }

    /**
     * Checks, in this order, that the SDK is initialized, that FeedAd.isSupported holds and that
     * the placement ID is valid. The first failing check sends one AdErrorWrapper to onError and
     * returns onUnavailable's value; onReady runs only when all three pass. Example: an
     * uninitialized SDK given a bad ID reports only the "SDK not initialized" error.
     */
    public final Object runIfReady(String placementId, Consumer2 onError, Supplier onUnavailable,
                                   Supplier onReady) {
        // This warning is logged in addition to the error sent to onError below.
        if (!initialized) {
            Logger2.warn("FeedAdALC", "Not initialized! Call FeedAd.init(...) to initialize the SDK");
        }

        if (!initialized) {
            onError.accept(new AdErrorWrapper(new AdException("SDK not initialized", placementId)));
            return onUnavailable.get();
        } else if (!FeedAd.isSupported()) {
            onError.accept(new AdErrorWrapper(new AdException("Ads are not supported on Android APIs < 18", placementId)));
            return onUnavailable.get();
        } else if (!FeedAd.validatePlacementId(placementId)) {
            onError.accept(new AdErrorWrapper(new AdException(Checks.concat("Invalid placement ID: ", placementId), placementId)));
            return onUnavailable.get();
        }

        return onReady.get();
    }

    public static void resetState() {
    }

    public final FeedAdSdkOptions getSdkOptions() {
        return sdkOptions;
    }

    /**
     * A listener added after the ready state exists is called at once with a snapshot and is never
     * queued; earlier listeners wait in the listener list.
     */
    public final void addReadyListener(Consumer2 listener) {
        ReadyListeners callbacks = this.readyCallbacks;
        ReadyState readyState = callbacks.state;
        if (readyState != null) {
            listener.accept(readyState.snapshot());
        } else {
            callbacks.listeners.add(listener);
        }
    }

    /**
     * Wraps an AdRequestFunction built with kind 1 and returns it straight away, without going
     * through runIfReady.
     */
    public final InterstitialAd createInterstitialAd(Context context, String placementId, InterstitialAdRequestListener listener, RequestOptions options) {
        return new InterstitialAdWrapper(new AdRequestFunction(
                this, context, placementId, listener, options, 1));
    }


    /**
     * A null options argument falls back to a freshly built AdRequestOptions. The cooldown client
     * is null if register never succeeded.
     */
    public final InterstitialAdController createInterstitialRequest(Context context, String placementId,
                                                                    InterstitialAdRequestListener listener, RequestOptions options,
                                                                    RequestContext requestContext) {
        PlacementCooldown cooldownClient = this.requestClient;
        AdRequestOptions adReq = new AdRequestOptions.Builder().create();
        RequestOptions effectiveOptions = (options != null) ? options : adReq;
        FeedAdSdkOptions sdkOptions = this.sdkOptions;
        return new InterstitialAdController(context, placementId, cooldownClient, listener, effectiveOptions, sdkOptions, requestContext);
    }

    public static InterstitialAd createNoOpInterstitialAd() {
        return new InterstitialAdCanceller();
    }


    /**
     * Wraps an AdRequestFunction built with kind 0 and returns it without the readiness checks of
     * runIfReady.
     */
    public final StandaloneAd createStandaloneAd(Context context, String placementId, StandaloneAdRequestListener listener, RequestOptions options) {
        return new StandaloneAdWrapper(new AdRequestFunction(
                this, context, placementId, listener, options, 0));
    }

    /**
     * Mirrors createInterstitialRequest, with the argument order that StandaloneHandler expects.
     */
    public final StandaloneHandler createStandaloneRequest(Context context, String placementId,
                                                    StandaloneAdRequestListener listener, RequestOptions options,
                                                    RequestContext requestContext) {
        PlacementCooldown cooldownClient = this.requestClient;
        AdRequestOptions adReq = new AdRequestOptions.Builder().create();
        RequestOptions effectiveOptions = (options != null) ? options : adReq;
        FeedAdSdkOptions sdkOptions = this.sdkOptions;
        return new StandaloneHandler(context, placementId, cooldownClient, listener, requestContext, effectiveOptions, sdkOptions);
    }

    public static void releaseResources() {
    }

    public static StandaloneAd createNoOpStandaloneAd() {
        return new StandaloneAdCanceller();
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Objects.toString(activity);
        Objects.toString(bundle);
        // Every created activity binds the same connection with BIND_AUTO_CREATE, so the service
        // is created on the first bind if it is not already running. The matching unbind happens
        // in onActivityDestroyed.
        Intent intent = new Intent(activity, FeedAdService.class);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Objects.toString(activity);
        activity.unbindService(serviceConnection);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Records the activity. A ready service is then notified and its options are refreshed;
     * without a ready service the start is marked as pending. Afterwards every ad request
     * recomputes its display state from the started count and from its handler's state, mute
     * state, view, last response and elapsed playback.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Objects.toString(activity);
        ActivityRecord record = new ActivityRecord(activity);
        startedActivities.add(record);
        FeedAdService service = adService;
        if (service != null && service.ready) {
            service.onActivityStarted();

            FeedAdService service2 = adService;
            if (service2 != null && service2.ready) {
                FeedAdOptions effectiveOptions;
                if (startedActivities.isEmpty()) {
                    effectiveOptions = null;
                } else {
                    // The options pushed to the service come from the record that
                    // AdUtils.getFromEnd(1, ...) picks from the end of the list. A record without
                    // options, or no record at all, pushes null.
                    ActivityRecord last = (ActivityRecord) AdUtils.getFromEnd(1, startedActivities);
                    effectiveOptions = (last != null) ? last.options : null;
                }
                service2.optionsHolder.update(effectiveOptions);
            }
        } else {
            startPending = true;
        }
        for (UiEventListener req : (ArrayList<UiEventListener>) adRequests) {
            int visibleCount = startedActivities.size();
            StandaloneHandler handler = req.handler;
            AdState state = (AdState) handler.stateHolder.value.get();
            StandaloneHandler standaloneHandler = req.handler;
            MuteState mute = standaloneHandler.muteState;
            AdViewInfo view = (AdViewInfo) standaloneHandler.adViewRef.get();
            AdResponse r1 = (AdResponse) req.handler.lastResponse.get();
            long elapsed = req.handler.playbackController.getElapsed();
            int state1 = ViewabilityTracker4.compute(visibleCount, state, mute, view, r1, elapsed);
            req.handler.displayController.update(state1);
        }
    }

    /**
     * Records are matched by hash code, so every record whose activityHash equals the stopped
     * activity's hashCode is removed.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        Objects.toString(activity);
        Iterator<ActivityRecord> iterator = startedActivities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().activityHash == activity.hashCode()) {
                iterator.remove();
            }
        }
        startPending = false;
        FeedAdService service = adService;
        if (service != null && service.ready) {
            // startedCount is only decremented while the service is ready; a stop that happens
            // with no ready service is not counted.
            service.startedCount--;
            RequestDelegate activeRequest = service.requestDelegate;

            // Each stop during an active session uses up one of maxAttempts. The flag becomes 1
            // only when the count reaches zero while the ad is PLAYING. Example: maxAttempts 1
            // while playing gives retry 0 and flag 1; maxAttempts 3 gives retry 2 and flag 0.
            if (activeRequest != null && activeRequest.session.isActive()) {
                Logger2.debug("RequestDelegate", "stopping " + activeRequest.maxAttempts);
                int retry = --activeRequest.maxAttempts;
                AdState state = (AdState) activeRequest.context.value.get();
                int stop = retry == 0 && state != null && state.status == ContinuationState.PLAYING ? 1 : 0;
                activeRequest.flagSink.update(stop);
            }

            FeedAdService service2 = adService;
            if (service2 != null && service2.ready) {
                FeedAdOptions effectiveOptions;
                if (startedActivities.isEmpty()) {
                    effectiveOptions = null;
                } else {
                    ActivityRecord last = (ActivityRecord) AdUtils.getFromEnd(1, startedActivities);
                    effectiveOptions = (last != null) ? last.options : null;
                }
                service2.optionsHolder.update(effectiveOptions);
            }
        }
        for (UiEventListener req : (ArrayList<UiEventListener>) adRequests) {
            int visibleCount = startedActivities.size();
            StandaloneHandler handler = req.handler;
            AdState state = (AdState) handler.stateHolder.value.get();
            // Unlike the start path, a stop uses a direct rule: the value is 1 only when no
            // started activity remains and the ad is PLAYING, and 0 otherwise. Example: stopping
            // the last activity mid-playback gives 1.
            int state1 = visibleCount == 0 && state != null && state.status == ContinuationState.PLAYING ? 1 : 0;
            req.handler.displayController.update(state1);
        }
    }
}
