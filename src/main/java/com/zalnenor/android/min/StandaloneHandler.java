/*
 * Runs a single standalone ad placement from request to teardown: the constructor checks the
 * placement id and cooldown, then starts the first request on a background executor. A response
 * goes through onVastResponse, which stores it, sets up the cooldown record, opens a new gated
 * session and prepares the ad controller. Player state and progress listeners, view visibility
 * changes and error events then drive what is shown, when cooldown impressions are counted and
 * whether the tag reloads or the placement ends. The methods share the state observable, the last
 * response, the cycle id and the controller with its event bus subscription. release deactivates
 * the task dispatcher, and after that requestAd and onVerificationEvent return without doing
 * anything.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAd;
import com.zalnenor.android.StandaloneAdPlaybackListener;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import app.dispatch3.TaskRunner;
import app.dispatch4.DispatchTask;
import app.dispatch5.CallbackTask;
import app.feedad.callbacks.AdViewFactoryAdapter;
import app.feedad.callbacks.ControllerConsumer;
import app.feedad.callbacks.AdEventConsumer;
import app.feedad.callbacks.ReferenceSupplier;
import app.feedad.callbacks.OptionsSupplier;
import app.feedad.callbacks.AdSupplier;
import callbacks.EnabledCheck;
import callbacks.ResponseCallback;
import pribebex.SupplierDispatch;
import pribebex.ContextConsumerDispatch;
import pribebex.MappingFunction;
import pribebex.ArgConsumerDispatch;
import pribebex.BiFunctionDispatch;
import pribebex.ValueFunctionDispatch;
import pribebex.ConsumerDispatch;
import pribebex.FactoryDispatch;
import viewlisteners.ClickDispatcher;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class StandaloneHandler implements StandaloneAd {
    /**
     * Only the first READY state reports onAdLoaded. Nothing in this class resets the flag, so
     * later READY states never report again.
     */
    public boolean readyNotified = false;
    public final RequestOptions requestOptions;
    public final StandaloneAdRequestListener requestListener;
    public final PlacementCooldown cooldownManager;
    public final TaskDispatcher taskDispatcher;
    public final EventFactory vastFactory;
    public final ViewabilityTracker4 viewabilityTracker;
    public final UiEventListener uiListener;
    public final AudioStateTracker muteState;
    /**
     * Set in onVastResponse. Visibility handling, skip handling and verification read it back as
     * the current response.
     */
    public final AtomicReference lastResponse;
    public final StandaloneAdController displayController;
    /**
     * Holds a weak reference to the view counted as on screen. A non-null value marks the view as
     * appeared, and onViewVisibilityChanged sets and clears it on each transition.
     */
    public final WeakValueHolder adViewRef;
    public final FeedAdMediaPlayer playbackController;
    public final AdPresenterFactory adRequester;
    public final ObservableValue enabledHolder;
    /**
     * requestAd gives it a fresh UUID on each non-forced request. Forced retries keep the existing
     * id, so they share one cycle and one registry entry.
     */
    public final CycleIdHolder cycleIdHolder;
    public final String placementId;
    public final ObservableValue playerState;
    public final SecondaryAdQueue clockSource;
    public final ObservableValue stateHolder;
    public final MediaCache mediaCache;
    public final EventBus eventBus;
    public final RequestContext requestContext;
    /**
     * Null until the first response arrives. onVastResponse replaces it for every response, so the
     * gate that onProgress checks always belongs to the current response.
     */
    public GatedRunner activeSession;
    /**
     * prepareAd sets this together with loadSubscription. release and refreshCurrentTag
     * unsubscribe and destroy it together, and both leave it null.
     */
    public AdController adController;
    public Consumer2 loadSubscription;
    /**
     * When set, onLoadError and completePlacement report to this listener, and requestListener no
     * longer receives the final error.
     */
    public StandaloneAdPlaybackListener playbackListener;

    public StandaloneHandler(Context context, String placementId, PlacementCooldown cooldownManager,
                             StandaloneAdRequestListener requestListener, RequestContext requestContext, RequestOptions requestOptions,
                             FeedAdSdkOptions feedAdSdkOptions) {

        // The application context is kept instead of the caller's, so the cache, player and
        // requester built below do not hold an activity alive during async work.
        context = context.getApplicationContext();

        this.requestContext = requestContext;
        this.placementId = placementId;
        this.cooldownManager = cooldownManager;
        this.requestListener = requestListener;
        this.requestOptions = requestOptions;
        this.viewabilityTracker = new ViewabilityTracker4();
        SequenceCounter generation = new SequenceCounter();
        TaskDispatcher dispatcher;
        // The counter is incremented and the dispatcher is built under the counter's lock, so the
        // dispatcher is bound to the id that this increment produced.
        synchronized (generation) {
            int id = generation.counter.incrementAndGet();
            dispatcher = new TaskDispatcher(generation, id);
        }
        this.taskDispatcher = dispatcher;
        // Starts in IDLE because requestAd only proceeds from IDLE.
        this.stateHolder = new ObservableValue(new AdState(AdStatus.IDLE, false));
        this.enabledHolder = new ObservableValue(Boolean.TRUE);
        this.muteState = new AudioStateTracker();
        this.lastResponse = new AtomicReference<>(null);
        this.adViewRef = new WeakValueHolder(null);
        this.cycleIdHolder = new CycleIdHolder();
        this.mediaCache = new MediaCache(context);
        // The shared app services from the manager singleton feed the ad id provider, both factory
        // dispatches and the event bus.
        AppConfig appServices = FeedAdManager.getInstance().appServices;
        AdIdProvider adIdProvider = AdIdProvider.create(context, appServices);
        ObservableValue stateObservable = stateHolder;
        this.vastFactory = new FactoryDispatch(appServices, adIdProvider, 1);
        WeakValueHolder wvHolder1 = adViewRef;
        SessionRegistry adSessionHolder = FeedAdManager.getInstance().adSessionHolder;
        ObservableValue enabledObservable = enabledHolder;
        BiFunctionDispatch adIdProvider2 = new BiFunctionDispatch(appServices, adIdProvider, 1);
        AudioStateTracker audioStateTracker = muteState;
        OptionsSupplier optionSupplier = new OptionsSupplier(feedAdSdkOptions, 0);
        this.eventBus = new EventBus(adSessionHolder, appServices, adIdProvider2, optionSupplier);

        PresenterConfig presenterConfig = new PresenterConfig(eventBus, vastFactory, new AdPlacementPolicy(), new ClickPolicy());
        AdType2 adType = getAdType();
        ValueFunctionDispatch macroMapper = new ValueFunctionDispatch(adIdProvider, 0);
        AdSupplier macroMapper2 = new AdSupplier(this, 0);

        OptionsSupplier appConfigSupplier = new OptionsSupplier(feedAdSdkOptions, 1);

        AtomicReference lastResponseRef = lastResponse;
        // The requester builds a fresh AsyncTask for each call to requestAd, using the presenter
        // config and the two suppliers built above.
        this.adRequester = new AdPresenterFactory(context, adType, presenterConfig, macroMapper, macroMapper2, eventBus, appConfigSupplier);
        MediaFilePicker mediaFilePicker = new MediaFilePicker(vastFactory);
        MediaSelector mediaSelector = new MediaSelector(mediaFilePicker);
        // The player sees the view through a mapping of adViewRef, so it follows whatever view
        // onViewVisibilityChanged currently holds.
        WeakValueHolder viewValue = wvHolder1.map(new MappingFunction(20));
        // This callback is wrapped to run on the main thread, and requestAd wraps the same
        // consumer kind the same way for its result.
        Consumer2 consumer1 = MainThreadUtils.mainThreadConsumer(new AdEventConsumer(this, 4));
        EnabledCheck check1 = new EnabledCheck(enabledObservable, 1);
        AdViewFactoryAdapter factory1 = new AdViewFactoryAdapter(this, 1);
        AdEventConsumer consumer = new AdEventConsumer(this, 0);
        this.playbackController = new FeedAdMediaPlayer(context, viewValue, consumer1, check1, viewabilityTracker, factory1, eventBus, audioStateTracker, consumer, mediaSelector);

        // The handler subscribes to the player's own state and progress values, and exposes them
        // as fields so createAdView can pass the same observables to the view.
        this.playerState = this.playbackController.playerState;
        this.playerState.addListener(new AdEventConsumer(this, 1));
        this.clockSource = this.playbackController.progress;
        this.clockSource.addListener(new AdEventConsumer(this, 2));
        SupplierDispatch statusReporter = new SupplierDispatch(placementId, 6);
        ReferenceSupplier currentAdSupplier = new ReferenceSupplier(lastResponseRef, 0);
        SupplierDispatch impressionReporter = new SupplierDispatch(wvHolder1, 7);
        // The display controller is given the handler and the shared observables. Visibility,
        // response and skip handling all drive it later through applyFlags.
        this.displayController = new StandaloneAdController(this, statusReporter, stateObservable, audioStateTracker, clockSource, currentAdSupplier, eventBus, impressionReporter, this.playbackController, vastFactory, requestContext);

        this.uiListener = new UiEventListener(this);

        // An invalid id reports an error to the listener and posts an ErrorEvent with code 900,
        // but it never registers the handler or starts a request.
        if (!FeedAd.validatePlacementId(placementId)) {
            String errorMessage = "invalid placement id: " + placementId;
            AdException exception = new AdException(errorMessage, placementId);
            requestListener.onError(new AdErrorWrapper(exception));
            ErrorReason errorReason = ErrorReason.ErrorReasonInvalidArgument;

            eventBus.post(new ErrorEvent(errorReason, exception, requestContext, placementId, null, null, null, 900, null, 0), null);
            if (Logger2.enabled)
                android.util.Log.e("FeedAd:" + "StandaloneHandler", errorMessage);
        } else {
            // When a cooldown is active, a no-fill error goes to the listener with the current
            // cycle id, and nothing is requested.
            if (cooldownManager.isOnCooldown(placementId)) {
                String currentCycleId = cycleIdHolder.cycleId;
                NoFillError error = new NoFillError(placementId, currentCycleId, "cooldown active", null, null);
                requestListener.onError(new AdErrorWrapper(error));
                Logger2.warn("StandaloneHandler", "requested an ad for placement '" + placementId + "' while a cooldown was still active.");
            } else {
                Telemetry.getInstance();
                // The handler is registered before the first request, and release removes it
                // again.
                FeedAdManager.getInstance().pendingCallbacks.add(this.uiListener);
                // The first request has no params and is not forced, so requestAd creates a new
                // cycle id.
                requestAd(null, false);
            }
        }
    }

    /**
     * Returns the options unchanged.
     */
    public static FeedAdSdkOptions resolveOptions(FeedAdSdkOptions options) {
        return options;
    }

    public static FeedAdSdkOptions finalizeOptions(FeedAdSdkOptions options) {
        return options;
    }

    /**
     * Cancelling is a full release, so the dispatcher goes inactive and later requests are
     * ignored.
     */
    @Override
    public final void cancel() {
        release();
    }

    public AdType2 getAdType() {
        return AdType2.AdTypeStandalone;
    }

    /**
     * Returns silently unless the dispatcher is active and the state is IDLE. For example, the
     * constructor's call (force false) sets a new UUID, while an autoreload from onLoadError
     * (force true) reuses the current id and overwrites that id's registry entry.
     */
    public final void requestAd(AdRequestParams2 params, boolean force) {

        if (!taskDispatcher.isActive()) {
            return;
        }
        AdState currentState = (AdState) stateHolder.value.get();
        if (currentState == null || currentState.status != AdStatus.IDLE) {
            return;
        }

        if (!force) {
            CycleIdHolder cycleId = cycleIdHolder;
            String uuid = UUID.randomUUID().toString();
            cycleId.cycleId = uuid;
        }

        AdRequestInfo requestInfo = new AdRequestInfo(cycleIdHolder.cycleId, requestContext, placementId, null, null, null);

        Logger2.debug("StandaloneHandler", "requesting standalone ad: " + placementId + " with cycle id: " + cycleIdHolder.cycleId);
        Telemetry.getInstance();
        SharedRegistry cache = SharedRegistry.getInstance();
        // The request info is stored under the cycle id while holding the registry's lock, because
        // the registry is a shared singleton.
        synchronized(cache) {
            Objects.toString(requestInfo);
            cache.entries.put(cycleIdHolder.cycleId, requestInfo);
        }

        AdEventConsumer factory3 = new AdEventConsumer(this, 3);
        Consumer2 mainCb = MainThreadUtils.mainThreadConsumer(new AdEventConsumer(this, 4));
        AsyncTask http = adRequester.create(factory3, mainCb);
        LoadTaskParams ctx = new LoadTaskParams(placementId, force, cycleIdHolder.cycleId, requestContext, params);
        // The request runs on AsyncTask's thread pool executor rather than the default serial one,
        // so it does not wait behind other AsyncTasks.
        http.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, ctx);
    }

    /**
     * The work is posted through the task dispatcher rather than run inline, like the other
     * posting methods here.
     */
    public final void scheduleVastRequest(AdResponse response, RequestContext ctx) {
        Telemetry.getInstance();

        TaskRunner dispatchable = new TaskRunner(this, response, ctx, 16);
        taskDispatcher.post(dispatchable);
    }

    /**
     * Builds the controller from the media cache, with a tracking builder that vastFactory makes
     * for this tag response. The listener that wraps the controller is both added to the event bus
     * and kept in loadSubscription, so teardown can remove exactly that listener.
     */
    public final void prepareAd(AdResponse response, RequestContext requestContext) {
        AdController controller = adController = mediaCache.createController(new AdSupplier(this, 1), cycleIdHolder.cycleId, response,
                new AdSupplier(this, 2), (TrackingUrlBuilder) vastFactory.create(response.getTagResponse()),
                new ResponseCallback(this, response, requestContext, 3), eventBus);
        ArgConsumerDispatch listener = new ArgConsumerDispatch(controller, 10);
        loadSubscription = listener;
        eventBus.listeners.add(listener);
    }

    /**
     * The view is bound to the same audio, progress, player state, ad state and enabled
     * observables as the handler, so it reflects their changes. requireNonNull throws if the
     * player is missing, and the skip button's clicks go through ClickDispatcher.
     */
    public final FeedAdPlayerView createAdView(Context context) {
        AdViewFactoryAdapter mainCb = new AdViewFactoryAdapter(this, 0);
        AudioStateTracker state = muteState;
        SecondaryAdQueue clock = clockSource;
        ObservableValue pStateHolder = playerState;
        ObservableValue stateHolder = this.stateHolder;
        ObservableValue enabledHolder = this.enabledHolder;
        String placementId = this.placementId;
        FeedAdMediaPlayer playbackController = this.playbackController;
        Objects.requireNonNull(playbackController);
        ControllerConsumer mediaControl = new ControllerConsumer(playbackController, 0);
        FeedAdPlayerView mainView = new FeedAdPlayerView(context, mainCb, state, clock, pStateHolder, stateHolder, enabledHolder, placementId, mediaControl);
        mainView.getBtnSkip().setOnClickListener(new ClickDispatcher(this, 23));
        return mainView;
    }

    /**
     * READY reports onAdLoaded once. PLAYING registers this handler as active only when no handler
     * is in the active set, and then tells a running service that playback started.
     */
    public final void onStateChanged(PlayerState2 state) {
        if (state == PlayerState2.READY && !readyNotified) {
            Telemetry.getInstance();
            requestListener.onAdLoaded(new AdViewFactoryAdapter(this, 2));
            readyNotified = true;
        } else if (state == PlayerState2.PLAYING && FeedAdManager.getInstance().activeSet.isEmpty()) {
            FeedAdManager mgr = FeedAdManager.getInstance();
            mgr.activeSet.add(this);
            FeedAdService service = mgr.service;
            if (service != null && service.running) {
                service.session.onAdPlaybackStarted();
            }
        }
    }

    /**
     * The listener is stored before the view is built, so errors and completion from then on reach
     * it.
     */
    public final FeedAdPlayerView createAdViewWithListener(Context context, StandaloneAdPlaybackListener listener) {
        this.playbackListener = listener;
        return createAdView(context);
    }

    public final RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public final String getPlacementId() {
        return placementId;
    }

    /**
     * An impression is counted only when the position is above zero, a session exists, and the
     * session's gate reads true. The gate is read under the session's lock. Each qualifying
     * progress update calls recordCooldownImpression.
     */
    public final void onProgress(ProgressEvent info) {
        if (info.position <= 0) return;
        GatedRunner session = activeSession;
        if (session == null) return;
        synchronized (session) {
            if (((Boolean) session.gate.get()).booleanValue()) {
                recordCooldownImpression();
            }
        }
    }

    /**
     * The view is handed to a posted task, and the ratio is not passed on.
     */
    public final void onViewportChanged(FeedAdPlayerView view, float ratio) {
        CallbackTask dispatchable = new CallbackTask(18, this, view);
        taskDispatcher.post(dispatchable);
    }

    /**
     * Only the placement id is posted, and the boolean is not passed on.
     */
    public final void onSlotRefresh(String placementId, boolean reserved) {
        CallbackTask dispatchable = new CallbackTask(17, this, placementId);
        taskDispatcher.post(dispatchable);
    }

    /**
     * There are four cases. Visible with no view held: store a weak reference to the view and
     * compute appear flags from the state, response and playback time. Visible while a view is
     * held: flags 0. Not visible while a view is held: clear it and compute disappear flags. Not
     * visible with nothing held: flags 0.
     */
    public final void onViewVisibilityChanged(FeedAdPlayerView view) {
        AdResponse response = (AdResponse) lastResponse.get();
        int flags;
        if (ViewabilityTracker4.isVisible(view, response)) {
            if (adViewRef.getValue() == null) {
                adViewRef.holder.setReference(new WeakReference(view));
                AdState state = (AdState) stateHolder.value.get();
                long playbackTime = playbackController.getPlaybackTime();
                flags = ViewabilityTracker4.computeAppearFlags(state, response, playbackTime);
                Logger2.info("StandaloneHandler", "ad view appeared");
            } else {
                flags = 0;
            }
        } else if (adViewRef.getValue() != null) {
            adViewRef.holder.setReference((Object) null);
            AdState state = (AdState) stateHolder.value.get();
            flags = ViewabilityTracker4.computeDisappearFlags(state, muteState, response);
            Logger2.info("StandaloneHandler", "ad view disappeared");
        } else {
            flags = 0;
        }
        // The presenter is told about the view on every call, and applyFlags runs even when flags
        // is 0.
        AdController controller = adController;
        if (controller != null) {
            controller.presenter.onViewChanged(view);
        }
        displayController.applyFlags(flags);
    }

    /**
     * Does nothing once release has deactivated the dispatcher. Otherwise it posts an impression
     * event with the event's type and status. When the tag requires verification, any status other
     * than 1 is also queued as an error through postError.
     */
    public final void onVerificationEvent(AdResponse response, RequestContext context, ViewabilityEvent event) {

        if (!taskDispatcher.isActive()) {
            return;
        }
        if (lastResponse != null) {
            eventBus.post(new ImpressionEvent(
                    placementId,
                    cycleIdHolder.cycleId,
                    response.getTagResponse(),
                    context,
                    event.type,
                    event.status
            ), null);

            if (response.getTagResponse().getTag().getVerificationRequired()) {
                if (event.status != 1) {
                    VerificationEvent verificationError = new VerificationEvent(event, placementId, cycleIdHolder.cycleId, response.getTagResponse());
                    postError(verificationError);
                }
            }
        }
    }

    /**
     * There are three outcomes. A TagLoadedEvent for this placement resets the tag, then either
     * requests again with force (autoreload) or posts a slot refresh. Any other error is posted,
     * then retried when autoreload applies. Failing that, the handler releases and reports the
     * error to exactly one listener.
     */
    public final void onLoadError(AdErrorEvent error) {

        if ((error instanceof TagLoadedEvent) && error.placementId != null && error.placementId.equals(placementId)) {
            if (error.tagResponse != null && error.tagResponse.getTag().getConfig().getAutoreload()) {
                refreshCurrentTag();
                requestAd(null, true);
            } else {
                this.refreshCurrentTag();
                onSlotRefresh(placementId, false);
            }
            return;
        }

        FeedAdMediaPlayer playback = playbackController;
        AssetData currentAsset = playback == null ? null : playback.asset;
        // The progress is read with a zero event supplied as the default, so the error carries
        // position 0 when no progress is available.
        ProgressEvent time = (ProgressEvent) clockSource.get(new ProgressEvent(0, 0));
        ErrorEvent errorEvent = new ErrorEvent(error, requestContext, currentAsset, time.position);
        eventBus.post(errorEvent, null);

        error.getMessage();
        Log.getStackTraceString(error);

        Tags$GetNativeTagResponse tagResponse = error.tagResponse;
        // A retry needs a tag response for this same placement with autoreload on and no active
        // cooldown. It passes the tag as request params with force true, so the cycle id stays the
        // same.
        if (tagResponse != null
                && placementId.equals(error.placementId)
                && tagResponse.getTag().getConfig().getAutoreload()) {
            if (!cooldownManager.isOnCooldown(placementId)) {
                Logger2.info("StandaloneHandler", "requesting next tag because: " + error.getMessage());
                this.refreshCurrentTag();
                requestAd(new AdRequestParams2(tagResponse.getTag(), false, false), true);
                return;
            }
        }
        Logger2.warn("StandaloneHandler", "placement completed due to error: " + error.getMessage());
        release();
        // The playback listener takes precedence, and requestListener only hears the error when no
        // playback listener was set.
        StandaloneAdPlaybackListener cb = playbackListener;
        if (cb != null) {
            cb.onError(new AdErrorWrapper(error));
        } else {
            requestListener.onError(new AdErrorWrapper(error));
        }
    }

    /**
     * Stores the response, sets up cooldown tracking, opens a fresh session, posts the network
     * response event, applies flag 16 and prepares the ad. prepareAd runs last, after the response
     * and session are in place.
     */
    public final void onVastResponse(AdResponse response, RequestContext requestContext) {
        Logger2.info("StandaloneHandler", "vast request complete: " + response.getTagResponse().getTag().getId());
        lastResponse.set(new ResponseWrapper(response));
        PlacementCooldown cooldown = cooldownManager;
        String tagId = placementId;
        Utils.checkNotNull(tagId);

        Models$TagConfig config = response.getTagResponse().getTag().getConfig();
        boolean enabled = config.getCooldown();
        int cooldownImps = config.getCooldownImpressions();
        int cooldownTime = config.getCooldownDuration();

        // A record is created only when cooldown is on and both counts are positive. For example,
        // cooldown on with 3 impressions and a duration of 60000 stores (60000, 3, 0, 0), where
        // the first value is the duration until the last impression turns it into an expiry.
        if (enabled && cooldownImps > 0 && cooldownTime > 0) {
            CooldownRecord record = cooldown.store.get(tagId);
            // a record that is still counting impressions or still inside its cooldown is kept
            if (record == null || (record.state != 0 && !(record.state == 1 && record.time > System.currentTimeMillis()))) {
                record = new CooldownRecord(cooldownTime, cooldownImps, 0, 0);
                cooldown.store.put(tagId, record);
            }
        }

        // The session is replaced for each response, so the gate that onProgress checks starts
        // over with it.
        activeSession = GatedRunner.create();
        String tagId2 = placementId;
        String cycleId = cycleIdHolder.cycleId;
        Tags$GetNativeTagResponse tagResponse = response.getTagResponse();
        NetworkResponseRequest req = new NetworkResponseRequest(tagId2, cycleId, tagResponse, requestContext);
        eventBus.post(req, null);
        displayController.applyFlags(16);
        prepareAd(response, requestContext);
    }

    /**
     * Uses the handler's own request context.
     */
    public final void loadVast(AdResponse response) {
        RequestContext ctx = requestContext;
        scheduleVastRequest(response, ctx);
    }

    /**
     * The clicked view is ignored, and the skip is posted through the dispatcher.
     */
    public final void onSkipClicked(View unused) {
        DispatchTask dispatchable = new DispatchTask(this, 16);
        taskDispatcher.post(dispatchable);
    }

    /**
     * Only a record that is still counting (state 0) is updated, and no record is created here.
     * For example, with maxImpressions 3 and time 60000, the first and second impressions store
     * counts 1 and 2 with state 0. The third stores expiry 60000 plus the current time with state
     * 1, and later calls skip that record.
     */
    public final void recordCooldownImpression() {

        Logger2.info("StandaloneHandler", "cooldown impression");

        PlacementCooldown cooldown = cooldownManager;
        String tagId = placementId;
        Utils.checkNotNull(tagId);

        CooldownRecord record = cooldown.store.get(tagId);
        if (record != null && record.state == 0) {
            int impressions = record.impressions + 1;
            long expiry = record.time;
            boolean isActive = false;

            // the last allowed impression turns the stored duration into an expiry time
            if (impressions == record.maxImpressions) {
                expiry += System.currentTimeMillis();
                isActive = true;
            }
            CooldownRecord updated = new CooldownRecord(expiry, record.maxImpressions, impressions, isActive ? 1 : 0);
            cooldown.store.put(tagId, updated);
        }
    }

    /**
     * The asset is applied through a posted task, not directly.
     */
    public final void postAsset(AssetData asset) {
        CallbackTask dispatchable = new CallbackTask(20, this, asset);
        taskDispatcher.post(dispatchable);
    }

    /**
     * The error is handled through a posted task, which is how onVerificationEvent reports its
     * failures.
     */
    public final void postError(AdErrorEvent error) {
        CallbackTask dispatchable = new CallbackTask(19, this, error);
        taskDispatcher.post(dispatchable);
    }

    /**
     * flags stays 0 without a response or when the skip offset is -1. Otherwise it becomes 512
     * once the progress position reaches the offset: with offset 5000, position 3000 gives 0 and
     * position 6000 gives 512. applyFlags is called in every case.
     */
    public final void refreshImpressionState() {
        SecondaryAdQueue clock = clockSource;
        AtomicReference lastRef = lastResponse;
        AdResponse response = (AdResponse)(lastRef == null ? null : lastRef.get());
        int flags = 0;
        if (response != null) {
            long currentMedia = response.creative.getSkipOffset();
            if (currentMedia != -1) {
                ProgressEvent defaultProgress = new ProgressEvent(0, 0);
                ProgressEvent progress = (ProgressEvent)clock.get(defaultProgress);
                if (progress.position < response.creative.getSkipOffset()) {
                    // do nothing
                } else {
                    flags = 512;
                }
            }
        }
        displayController.applyFlags(flags);
    }

    /**
     * Only the playback listener hears about completion, and requestListener is not notified.
     */
    public final void completePlacement(String placementId) {
        if (this.cooldownManager.isOnCooldown(placementId)) {
            Logger2.info("StandaloneHandler", "tag completion triggered cooldown");
        }
        Logger2.info("StandaloneHandler", "placement complete -> shutting down");
        this.release();
        StandaloneAdPlaybackListener callback = this.playbackListener;
        if (callback != null) {
            callback.onPlacementComplete();
        }
    }

    /**
     * Stops the display, marks the dispatcher inactive, resets the player, and publishes a new
     * AdState built from the current status and enabled flag (IDLE and false if there is none). It
     * then unregisters from the manager's pending callbacks and active set, tells a running
     * service that playback stopped, and finally unsubscribes and destroys the controller.
     */
    public final void release() {
        displayController.stop();
        taskDispatcher.active.set(false);
        FeedAdMediaPlayer current = playbackController;
        ConsumerDispatch resetConsumer = new ConsumerDispatch(5);
        Utils.acceptWith(resetConsumer, current);
        ObservableValue stateObservable = stateHolder;
        AdState currentState = (AdState)stateObservable.value.get();
        AdStatus status = AdStatus.IDLE;
        boolean enabled = false;
        if (currentState != null) {
            status = currentState.status;
            enabled = currentState.enabled;
        }
        AdState newState = new AdState(status, enabled);
        stateObservable.setValue(newState);
        FeedAdManager fm = FeedAdManager.getInstance();
        UiEventListener listener = uiListener;
        fm.pendingCallbacks.remove(listener);
        fm = FeedAdManager.getInstance();
        fm.activeSet.remove(this);
        FeedAdService service = fm.service;
        if (service != null && service.running) {
            service.onAdPlaybackStopped();
        }
        if (adController != null) {
            Consumer2 load = loadSubscription;
            if (load != null) {
                eventBus.listeners.remove(load);
                loadSubscription = null;
            }
            AdController current2 = adController;
            current2.presenter.destroy();
            adController = null;
        }
    }

    /**
     * Does the same player, state and controller teardown as release, but leaves the display,
     * dispatcher and manager registrations alone, so the handler can still serve the next request.
     */
    public final void refreshCurrentTag() {
        FeedAdMediaPlayer current = playbackController;
        ConsumerDispatch resetConsumer = new ConsumerDispatch(6);
        Utils.acceptWith(resetConsumer, current);
        ObservableValue stateObservable = stateHolder;
        AdState currentState = (AdState)stateObservable.value.get();
        AdStatus status = AdStatus.IDLE;
        boolean enabled = false;
        if (currentState != null) {
            status = currentState.status;
            enabled = currentState.enabled;
        }
        AdState newState = new AdState(status, enabled);
        stateObservable.setValue(newState);
        if (adController != null) {
            Consumer2 load = loadSubscription;
            if (load != null) {
                eventBus.listeners.remove(load);
                loadSubscription = null;
            }
            AdController current2 = adController;
            current2.presenter.destroy();
            adController = null;
        }
    }

    public static String identityString(String s) {
        return s;
    }

    public static AdView toRenderable(FeedAdPlayerView view) {
        return view;
    }

    /**
     * Builds the tracking builder from the tag's request placeholder map and nine processors in
     * this fixed array order. requireNonNull fails fast on a null context or provider before any
     * processor is built.
     */
    public static TrackingUrlBuilder createVastProcessor(AdContext context, AdIdProvider adIdProvider, Tags$GetNativeTagResponse response) {
        Objects.requireNonNull(context);
        SupplierDispatch adIdSupplier = new SupplierDispatch(context, 1);
        Objects.requireNonNull(adIdProvider);
        SupplierDispatch macroSupplier = new SupplierDispatch(adIdProvider, 2);
        Map<String, String> prerenderMacros = response.getTag().getConfig().getVastRequestPlaceholdersMap();
        LayoutParams placementContextResolver = new LayoutParams();
        PlacementMetadata metadata = new PlacementMetadata();
        ContextMacroProcessor prepare = new ContextMacroProcessor(adIdSupplier);
        TrackingMacroProcessor trackingProcessor = new TrackingMacroProcessor(adIdSupplier);
        AdDataMacroProcessor adData = new AdDataMacroProcessor(macroSupplier);
        OverrideMacroProcessor overrideProcessor = new OverrideMacroProcessor(macroSupplier);
        PlacementContext placementContext = response.getTrackingConfig().getPlacementContext();
        VastProcessor[] processors = {
                placementContextResolver,
                metadata,
                prepare,
                trackingProcessor,
                adData,
                overrideProcessor,
                new PlacementMacroProcessor(placementContext),
                new StaticMacroProcessor(),
                new HttpResult()
        };

        return new TrackingUrlBuilder(prerenderMacros, processors);
    }

    /**
     * The URL is built from the trackable with the placement id and the trackable's unknown macro
     * count, then paired with the trackable's header overrides.
     */
    public static VastResult2 buildVastResult(AdContext context, AdIdProvider adIdProvider, String placementId, AdTrackable trackable) {
        Map headers = trackable.getHeaderOverrides();
        Objects.requireNonNull(context);
        SupplierDispatch adIdSupplier = new SupplierDispatch(context, 1);
        Objects.requireNonNull(adIdProvider);
        SupplierDispatch macroSupplier = new SupplierDispatch(adIdProvider, 2);
        TrackingUrlBuilder trackingUrlBuilder = TrackingUrlBuilder.create(trackable, adIdSupplier, macroSupplier);
        return VastResult2.of(
                trackingUrlBuilder.build(placementId, trackable.getUnknownMacroCount()),
                headers
        );
    }

    public static void bindAsset(AssetData asset, FeedAdPlayerView view) {
        view.setAsset(asset);
    }

    /**
     * The held view is null whenever no view is currently counted as visible, and the setter is
     * applied to it through Utils.acceptWith.
     */
    public final void setAsset(AssetData asset) {
        FeedAdPlayerView view = (FeedAdPlayerView) adViewRef.getValue();
        ContextConsumerDispatch setter = new ContextConsumerDispatch(asset, 1);
        Utils.acceptWith(setter, view);
    }

    /**
     * Only two results are possible: 1.0 when the mapped audio mode yields true, otherwise 0.0.
     * False is passed to Utils.applyOr as the fallback value.
     */
    public final Float getVolume() {
        MappingFunction mapper = new MappingFunction(21);
        AudioMode mode = (AudioMode) muteState.state.get();
        Boolean defaultValue = Boolean.FALSE;
        Object enabled = Utils.applyOr(mode, mapper, defaultValue);
        return ((Boolean) enabled).booleanValue() ? 1.0F : 0.0F;
    }
}
