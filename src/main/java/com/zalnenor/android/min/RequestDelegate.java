/*
 * Drives one ad placement request. The loader's VAST response is gated, cached in the shared
 * registry, posted on the event bus, and used to start a tracking controller. After that, changes
 * in view visibility recompute viewability flags through flagSink and post visibility updates. A
 * TaskDispatcher session and a ConditionalRunner guard gate the callbacks, and release tears down
 * the listener, session, flag sink and controller. A view reported before the response arrives is
 * held weakly in pendingView and replayed once the response is stored.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class RequestDelegate {
  public final String cacheKey;

  /**
   * Current placement id. It starts as the requested id and is replaced by the id of whichever
   * view becomes visible, which may be one of the response's group placement ids.
   */
  public final AtomicReference placementId;
  public final Consumer2 eventSink;
  public final ViewabilityTracker4 flagCalculator;
  public final PausableAdPlayback clock;
  public final MediaCache taskRunner;
  public final EventFactory mapper;
  public final RequestContext adMetadata;
  public final AdLoader loader;
  public final ViewState viewState;
  public final AdContext context;

  public final EventBus eventBus;
  public final ViewFlagSink flagSink;
  /**
   * Session for gated work. It is deactivated on release and after a verification event, and
   * visibility and playback handling check it through isValid.
   */
  public final TaskDispatcher session;
  public final ConditionalRunner sessionGuard;

  public int maxAttempts;
  public AdController currentTask;
  public Consumer2 visibilityTask;
  public WeakReference pendingView;
  public WeakReference visibleView;
  public AdResponse response;
  /**
   * Last visibility seen by onVisibilityChanged, so visible and hidden handling fire only on a
   * change.
   */
  public boolean visible;
  public final Consumer2 playingListener;

  public RequestDelegate(AdContext context, String placementId, String cacheKey,
      PausableAdPlayback clock, EventBus eventBus, Consumer2 eventSink,
      LoaderFactory loaderFactory, ViewState viewState, MediaCache taskRunner,
      PrimaryAdQueue queue, ViewabilityTracker4 calculator,
      EventFactory mapper, RequestContext adMetadata, int maxAttempts, AdPlayerView view) {
    this.context = context;
    this.placementId = new AtomicReference<>(placementId);
    this.cacheKey = cacheKey;
    this.clock = clock;
    this.eventSink = eventSink;
    // Loader results go to onVastResponse, while loader events are wrapped by
    // MainThreadUtils.mainThreadConsumer before reaching onEvent.
    this.loader = (AdLoader) loaderFactory.create(
        result -> onVastResponse((AdResponse) result),
        MainThreadUtils.mainThreadConsumer(event -> onEvent((AdEvent) event)));
    this.viewState = viewState;
    this.taskRunner = taskRunner;
    this.flagCalculator = calculator;
    this.mapper = mapper;
    this.maxAttempts = maxAttempts;
    this.eventBus = eventBus;
    this.adMetadata = adMetadata;

    SequenceCounter counter = new SequenceCounter();
    TaskDispatcher dispatcher;
    synchronized (counter) {
      dispatcher = new TaskDispatcher(counter, counter.count.incrementAndGet());
    }
    this.session = dispatcher;
    this.sessionGuard = new ConditionalRunner(session);
    this.pendingView = null;
    this.playingListener = state -> postPlayerEvent((PlayerState2) state);
    // The same listener instance is kept in a field so onPlayerState and release can remove it.
    clock.playbackListeners.add(this.playingListener);
    if (view != null) {
      this.visibleView = new WeakReference<>(view);
    }
    // flagSink reads the placement id, response and visible view through suppliers, so it sees
    // later changes made by this delegate.
    this.flagSink = new ViewFlagSink(this.placementId::get, context, viewState, queue,
        () -> getResponse(), eventBus, () -> getVisibleView(), clock, mapper, cacheKey,
        adMetadata);
  }

  /**
   * Returns true for the current placement id or, once a response exists, for any id in its group
   * placement list; null is false. Example: with current "a" and groups ["b"], "b" is true and "c"
   * is false, and before a response only "a" passes.
   */
  public final boolean isPlacementActive(String id) {
    if (id != null) {
      if (!((String) this.placementId.get()).equals(id)) {
        AdResponse response = this.response;
        if (response == null
            || !response.getNativeTagResponse().getGroupPlacementIdsList().contains(id)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Rewrites the registry entry for cacheKey, keeping the cached request id, context, placement id
   * and viewport, but taking the native response and metadata from the new response.
   */
  public final void updateCache(AdResponse response, ArticleTeaserItem teaser) {
    SharedRegistry registry = SharedRegistry.getInstance();
    String key = this.cacheKey;
    AdRequestInfo info = (AdRequestInfo) teaser;
    String requestId = info.requestId;
    RequestContext context = info.context;
    ViewportInfo viewport = info.viewport;
    String placementId = info.placementId;
    Tags$GetNativeTagResponse native2 = response.getNativeTagResponse();
    ResponseMetadata metadata = response.metadata;

    AdRequestInfo cached = new AdRequestInfo(requestId, context, placementId, native2,
        metadata, viewport);
    synchronized (registry) {
      Objects.toString(cached);
      registry.entries.put(key, cached);
    }
  }

  public final void onVastResponse(AdResponse newResponse) {
    Logger2.info("RequestDelegate",
        "vast response: " + newResponse.getNativeTagResponse().getTag().getId());

    // A response is processed only while the guard's canRun allows it. The enabled flag is cleared
    // straight after acceptance, and onEvent consults the same guard.
    if (!this.sessionGuard.canRun()) {
      Logger2.info("RequestDelegate", "vast response: request session expired");
      return;
    }

    this.sessionGuard.enabled.set(false);

    this.response = newResponse;

    SharedRegistry registry = SharedRegistry.getInstance();
    String base = this.cacheKey;
    ArticleTeaserItem cached;
    synchronized (registry) {
      cached = (ArticleTeaserItem) registry.entries.get(base);
    }
    // The registry entry is refreshed only if one already exists for cacheKey; none is created
    // here.
    Optionals.ifPresent(teaser -> updateCache(newResponse, (ArticleTeaserItem) teaser), cached);

    FeedAdManager.getInstance().errorHandler.onAdLoaded((String) this.placementId.get());
    Telemetry.getInstance();

    this.eventBus.post(
        new NetworkResponseRequest((String) this.placementId.get(), this.cacheKey,
            newResponse.getNativeTagResponse(), this.adMetadata),
        null
    );

    VisibleView visibleView = (VisibleView) WeakRefs.unwrap(this.visibleView);
    // Example: with autoplay off and no visible view, the flags are 64; with autoplay on, they are
    // 272 whatever the view.
    int flags = !newResponse.getNativeTagResponse().getTag().getConfig().getAutoplay()
        && (visibleView == null || !ViewabilityTracker4.isVisible(visibleView, newResponse))
        ? 64 : 272;
    this.flagSink.apply(flags);

    // A view reported before this response arrived is replayed now.
    AdPlayerView pending = (AdPlayerView) WeakRefs.unwrap(this.pendingView);
    if (pending != null) {
      pending.getVisibleAreaPercentage();
      this.onVisibilityChanged(pending);
    }

    this.startTracking(newResponse);
  }

  public final void postPlayerEvent(PlayerState2 state) {
    this.session.dispatch(() -> onPlayerState(state));
  }

  public final void onPlayerState(PlayerState2 state) {
    // On the first PLAYING state the listener removes itself, so this view-state update is sent
    // once, with true when a visible view is still referenced.
    if (state == PlayerState2.PLAYING) {
      this.clock.playbackListeners.remove(this.playingListener);
      this.sendViewState(WeakRefs.unwrap(this.visibleView) != null);
    }
  }

  /**
   * Stops player callbacks, deactivates the session and releases the flag sink. If tracking was
   * started, it also unsubscribes the visibility task from the bus and releases the controller.
   */
  public final void release() {
    this.clock.playbackListeners.remove(this.playingListener);
    this.session.active.set(false);
    this.flagSink.release();

    if (this.currentTask != null) {
      Consumer2 task = this.visibilityTask;
      if (task != null) {
        this.eventBus.subscribers.remove(task);
        this.visibilityTask = null;
      }
      this.currentTask.visibilityListener.release();
      this.currentTask = null;
    }
  }

  public final AdResponse getResponse() {
    return this.response;
  }

  /**
   * Posts an impression for each playback event while the session is valid and a response exists.
   * When the tag requires verification and the state is not 1, a VerificationEvent is sent and the
   * session is deactivated.
   */
  public final void onPlaybackEvent(ViewabilityEvent event) {
    if (this.session.isValid() && this.response != null) {
      this.eventBus.post(
          new ImpressionEvent((String) this.placementId.get(), this.cacheKey,
              this.response.getNativeTagResponse(),
              adMetadata, event.percent, event.state), null);
      if (this.response.getNativeTagResponse().getTag()
          .getVerificationRequired() && event.state != 1) {
        this.eventSink.accept(
            new VerificationEvent(event, (String) placementId.get(), cacheKey,
                response.getNativeTagResponse()));
        this.session.active.set(false);
      }
    }
  }

  public final void onEvent(AdEvent event) {
    if (this.sessionGuard.canRun()) {
      this.eventSink.accept(event);
    }
  }

  /**
   * Ignored when the session is invalid or the view's placement is not active for this request.
   * Before a response the view is only remembered. After one, a change between visible and hidden
   * updates flags and view state once, and the controller, if there is one, hears of every call.
   */
  public final void onVisibilityChanged(AdPlayerView view) {
    if (!this.session.isValid() || !this.isPlacementActive(view.getPlacementId())) {
      return;
    }
    AdResponse response = this.response;
    if (response == null) {
      this.pendingView = new WeakReference<>(view);
      return;
    }
    this.pendingView = null;

    boolean intersects = ViewabilityTracker4.isInView(view, response);
    view.toString();

    if (intersects) {
      if (WeakRefs.unwrap(this.visibleView) != view) {
        this.visibleView = new WeakReference<>(view);
      }
      if (!this.visible) {
        this.visible = true;
        this.onAdViewVisible(view);
      }
    } else {
      this.visibleView = null;
      if (this.visible) {
        this.visible = false;
        Logger2.info("RequestDelegate", "ad view became invisible");
        AdState adState = (AdState) this.context.state.get();
        ViewState viewState = this.viewState;
        AdResponse current = this.response;
        int newFlags = ViewabilityTracker4.computeHiddenFlags(adState, viewState, current);
        this.flagSink.apply(newFlags);
        this.sendViewState(false);
      }
    }

    AdController task = this.currentTask;
    if (task != null) {
      task.visibilityListener.onVisibility(view);
    }
  }

  public final void onAdViewVisible(AdPlayerView view) {
    Logger2.info("RequestDelegate", "ad view became visible");

    // Taking the view's placement id before storeCache makes the registry entry record the id
    // actually shown.
    this.placementId.set(view.getPlacementId());

    SharedRegistry registry = SharedRegistry.getInstance();
    String base = this.cacheKey;
    ArticleTeaserItem cached;
    synchronized (registry) {
      cached = (ArticleTeaserItem) registry.entries.get(base);
    }
    Optionals.ifPresent(teaser -> storeCache((ArticleTeaserItem) teaser), cached);

    AdState adState = (AdState) this.context.state.get();
    AdResponse response = this.response;
    long now = this.clock.getPausedTime();
    int newFlags = ViewabilityTracker4.computeVisibleFlags(adState, response, now);
    this.flagSink.apply(newFlags);
    this.sendViewState(true);
  }

  /**
   * Recomputes flags from the view state, visible view, response and paused clock time without
   * changing the visibility state.
   */
  public final void updateFlags() {
    ViewState viewState = this.viewState;
    VisibleView visibleView = (VisibleView) WeakRefs.unwrap(this.visibleView);
    AdResponse response = this.response;
    long now = this.clock.getPausedTime();
    int newFlags = ViewabilityTracker4.computeFlags(viewState, visibleView, response, now);
    this.flagSink.apply(newFlags);
  }

  /**
   * Rewrites the registry entry with the current placement id, keeping the cached response,
   * metadata, request id, context and viewport.
   */
  public final void storeCache(ArticleTeaserItem teaser) {
    SharedRegistry registry = SharedRegistry.getInstance();
    String cacheKey = this.cacheKey;
    AdRequestInfo info = (AdRequestInfo) teaser;
    String requestId = info.requestId;
    RequestContext context = info.context;
    Tags$GetNativeTagResponse native2 = info.response;
    ResponseMetadata metadata = info.metadata;
    ViewportInfo viewport = info.viewport;
    String placementId = (String) this.placementId.get();

    AdRequestInfo cached = new AdRequestInfo(requestId, context, placementId, native2, metadata,
        viewport);
    synchronized (registry) {
      Objects.toString(cached);
      registry.entries.put(cacheKey, cached);
    }
  }

  public final Float getVolumeLevel() {
    // A missing audio state counts as not audible, so the volume is 1.0 only when the state
    // reports audible and 0.0 otherwise.
    Boolean audible = (Boolean) Optionals.mapOrDefault((AudioState) this.viewState.volumeRef.get(),
        state -> ((AudioState) state).isAudible(), Boolean.FALSE);
    return audible.booleanValue() ? 1.0F : 0.0F;
  }

  public final void startTracking(AdResponse response) {
    // Builds the controller with suppliers for placement id and volume, and routes its viewability
    // events to onPlaybackEvent. The bus subscription is kept in visibilityTask so release can
    // remove it.
    AdController controller = this.currentTask = this.taskRunner.create(
        this.placementId::get,
        this.cacheKey, response, () -> getVolumeLevel(),
        (TrackingUrlBuilder) this.mapper.apply(response.getNativeTagResponse()),
        event -> onPlaybackEvent((ViewabilityEvent) event), this.eventBus);

    Consumer2 task = this.visibilityTask = event -> controller.onEvent(event);
    this.eventBus.subscribers.add(task);
  }

  public final void sendViewState(boolean isVisible) {
    AdResponse response = this.response;
    if (response != null) {
      // Nothing is sent before a response exists. The position comes from passing a zero
      // ProgressEvent through the clock's progressMapper, and the view timeout is narrowed to int.
      ProgressEvent progress = (ProgressEvent) clock.progressMapper.apply(
          new ProgressEvent(0, 0));
      eventBus.post(
          new VisibilityUpdateEvent((String) placementId.get(), cacheKey,
              response.getNativeTagResponse(), adMetadata, clock.audibility,
              progress.position, (int) response.metadata.getViewTimeout(),
              isVisible), null);
    }
  }

  public final VisibleView getVisibleView() {
    return (VisibleView) WeakRefs.unwrap(this.visibleView);
  }
}
