/*
 * Drives one ad video through its lifecycle, keeping playback state in an observable PlayerState
 * so a factory-built renderer can be swapped out. load enters LOADING, then creates and prepares a
 * renderer with a token from requestCounter while a main-thread RetryTimer guards the load.
 * onRendererPrepared adopts the renderer only while still LOADING, enters READY and may autoplay
 * through start2. start2 enters PLAYING and schedules a ProgressTicker every 110 ms, whose
 * progress feeds ProgressTracker listeners. onStateChanged turns transitions into tracking events
 * for eventSink, and a playback snapshot per placement id is cached in SharedRegistry.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.impl.d8_2;

import app.feedad.callbacks.ControllerConsumer;
import app.feedad.callbacks.ControllerRunnable;
import callbacks.StaticSupplier;
import pribebex.ArgConsumerDispatch;
import pribebex.ConsumerDispatch;
import pribebex.MappingFunction;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * State machine controlling the video playback of an ad. Most state is kept here, so the
 * renderer object may be discarded and replaced.
 */
public class FeedAdMediaPlayer {

    private static final String T = "FeedAdMediaPlayer";
    public final Context context;
    public final Consumer2 loadingConsumer;
    public final Consumer2 mediaFileConsumer;
    public final ObservableValue state;
    public final RendererFactory rendererFactory;
    public final Consumer2 errorConsumer;
    public final Consumer2 eventSink;
    public final Consumer2 volumeListener;
    /**
     * Supplies the placement id sent with every event. load installs the caller's supplier and
     * reset replaces it with a fixed one.
     */
    public Supplier placementSupplier;
    public final AutoplayPolicy autoplayPolicy;
    public final InstallScheduler trackingSink;
    public final AudioStateTracker volume;
    public AssetData mediaFile;
    public PlayerSurface surface;
    public final WeakValueHolder surfaceProvider;
    /**
     * Set on the first start2 after a load so that the audibility event goes out once;
     * resetPlayback clears it.
     */
    public boolean started;
    public final SecondaryAdQueue progress;
    public final Consumer2 surfaceListener;
    /**
     * Limits sendImpression to one impression per load; resetPlayback clears it.
     */
    public boolean impressionSent;
    public AdLoader2 renderer;
    public String placementId;
    /**
     * Created in load. onPrepareError calls cancel on it directly, so that path requires a prior
     * load.
     */
    public RetryTimer timeoutHandler;
    /**
     * Non-null only between start2 creating the trackers and releaseTrackers clearing them.
     */
    public List trackers;

    /**
     * Null whenever no ticker runs. start2 checks this so that resuming from PAUSED does not
     * schedule a second ticker.
     */
    public ScheduledExecutorService scheduler;

    public FeedAdMediaPlayer(Context context,
                             WeakValueHolder surfaceProvider,
                             Consumer2 errorConsumer,
                             Consumer2 loadingConsumer,
                             AutoplayPolicy autoplayPolicy,
                             InstallScheduler trackingSink,
                             Consumer2 eventSink,
                             AudioStateTracker volume,
                             Consumer2 mediaFileConsumer,
                             RendererFactory rendererFactory) {

        this.context = context;
        this.surfaceProvider = surfaceProvider;
        this.errorConsumer = errorConsumer;
        this.loadingConsumer = loadingConsumer;
        this.autoplayPolicy = autoplayPolicy;
        this.trackingSink = trackingSink;
        this.eventSink = eventSink;
        this.volume = volume;
        this.mediaFileConsumer = mediaFileConsumer;
        this.rendererFactory = rendererFactory;

        // The volume and surface listeners are kept in fields because release has to remove the
        // same instances it registered here.
        volumeListener = new ControllerConsumer(this, 9);
        volume.addListener(volumeListener);
        started = false;
        progress = new SecondaryAdQueue();
        state = new ObservableValue(PlayerState.INITIALIZED);

        surfaceListener = new ControllerConsumer(this, 10);
        surfaceProvider.addListener(surfaceListener);
        // One sequence serves all request tokens; load, retryPrepare, resetPlayback and release
        // each advance it.
        requestCounter = new SequenceCounter();
        placementSupplier = new StaticSupplier(4);
        impressionSent = false;
    }

    public static String defaultPlacementId() {
        return null;
    }

    public static String defaultAdId() {
        return null;
    }

    /**
     * Reports the playback position.
     *
     * @return position if a renderer exists, otherwise 0
     */
    public final int getPosition() {
        return (Integer) Optionals.mapOrDefault(renderer, new MappingFunction(25),
                Integer.valueOf(0));

    }

    /**
     * Exposes the time at which playback was paused.
     *
     * @return pause time, or -1 when state is not PAUSED
     */
    public final long getPausedTime() {
        // pausedAt is written only by onPause, just before the state turns PAUSED.
        if (state.value.get() == PlayerState.PAUSED) {
            return pausedAt;
        }
        return -1;
    }

    /**
     * Indicates whether playback can be started.
     *
     * @return true if in READY or PAUSED state
     */
    public boolean isActive() {
        return state.value.get() != null &&
                ArrayUtils.isOneOf((PlayerState) state.value.get(),
                        new PlayerState[] {
                                PlayerState.READY, PlayerState.PAUSED
                        });
    }

    public void onPause() {
        // Only a playing ad can pause. The timestamp is taken before onStateChanged, so
        // getPausedTime is valid as soon as the state reads PAUSED.
        if (state.value.get() == PlayerState.PLAYING) {
            pausedAt = System.currentTimeMillis();
            onStateChanged(PlayerState.PAUSED);
            Optionals.ifNotNull(
                    new ConsumerDispatch(8),
                    renderer
            );
        }
    }

    /**
     * Updates the state and reports the matching tracking event.
     *
     * @param newState target lifecycle state
     */
    public final void onStateChanged(PlayerState newState) {
        // The previous state is read before it is overwritten, because the event depends on the
        // pair. Only READY to PLAYING (creativeView), PAUSED to PLAYING (resume) and PLAYING to
        // PAUSED (pause) produce an event. Every other transition, including PLAYING to PLAYING,
        // changes state silently.
        PlayerState currentState = (PlayerState) state.value.get();
        state.setValue(newState);
        NativeTagAd ev = null;
        if (currentState == PlayerState.READY && newState == PlayerState.PLAYING) {
            ev = readProgressSnapshot(TrackingEventType.creativeView, false);
        } else if (currentState == PlayerState.PAUSED && newState == PlayerState.PLAYING) {
            ev = readProgressSnapshot(TrackingEventType.resume, false);
        } else if (currentState == PlayerState.PLAYING && newState == PlayerState.PAUSED) {
            ev = readProgressSnapshot(TrackingEventType.pause, false);
        }
        if (ev != null) {
            eventSink.accept(ev);
        }
    }

    /**
     * Captures the current playback state.
     *
     * @return snapshot of the playback, or null without a media file
     */
    public final PlaybackSnapshot createPlaybackSnapshot() {
        // Pairs the media file with the renderer duration and the last reported position, which is
        // 0 before any progress. The volume is 1.0f or 0.0f, taken from the boolean mapped out of
        // the current volume state, and false when there is none.
        if (mediaFile == null) {
            return null;
        }
        int position = (Integer) Optionals.mapOrDefault((ProgressEvent) progress.value.get(),
                new MappingFunction(23), Integer.valueOf(0));
        return new PlaybackSnapshot(mediaFile,
                getDuration(),
                position,
                ((Boolean) Optionals.mapOrDefault((VolumeState) volume.value.get(),
                new MappingFunction(21),
                Boolean.FALSE)).booleanValue() ? 1.0f : 0.0f);
    }

    public final void onRendererPrepared(AdLoader2 manager) {
        SdkLog.debug(T, "renderer prepared");
        SdkState.getInstance();
        Optionals.ifNotNull(new ConsumerDispatch(11), timeoutHandler);
        // A renderer that arrives after the state has left LOADING, for example because release
        // set RELEASED, belongs to an abandoned load and is released instead of adopted.
        if (state.value.get() == PlayerState.LOADING) {
            renderer = manager;
            adData = manager.adResponse;
            mediaFile = manager.asset;
            BasePlayerView surfaceView = (BasePlayerView) surfaceProvider.get();
            Optionals.ifNotNull(new ArgConsumerDispatch(manager, 14),
                    surfaceView);
            // READY must be set before onLoaded, because onLoaded may call start2, and start2 acts
            // only in READY or PAUSED.
            onStateChanged(PlayerState.READY);
            loadCachedState();
            onLoaded();
            mediaFileConsumer.accept(mediaFile);
        } else {
            // no longer interested
            manager.release();
        }
    }

    public final void onError(AdErrorEvent e) {
        // Tears down playback before forwarding, so error listeners observe a reset player.
        resetPlayback();
        errorConsumer.accept(e);
    }

    public final void finish(boolean isFinished) {
        // With true, a skip is reported at the current progress, provided a placement and ad are
        // known. With false, an ad that is still playing is marked COMPLETED and its progress is
        // pinned to its end; for example, a duration of 15000 gives ProgressEvent(15000, 15000).
        if (isFinished) {
            String placement = (String) placementSupplier.get();
            AssetData asset = mediaFile;
            ProgressEvent p = (ProgressEvent) progress.getValueOr(new ProgressEvent(0, 0));
            if (placement != null && adData != null) {
                eventSink.accept(new NativeTagAd(placement,
                        placementId,
                        adData.getResponse(),
                        TrackingEventType.skip,
                        adData.tracking,
                        adData.requestContext,
                        asset,
                        p.position,
                        p.duration,
                        false));
            }
        } else {
            if (state.value.get() == PlayerState.PLAYING) {
                onStateChanged(PlayerState.COMPLETED);
                progress.setValue(new ProgressEvent(getDuration(), getDuration()));
            }
        }
        // Passing true makes every tracker catch up to its full duration before removal, whatever
        // finalizeTracking says. resetPlayback then finds no trackers left to release.
        releaseTrackers(true);
        loadingConsumer.accept(Boolean.TRUE);

        // The placement is read again here, before resetPlayback replaces the supplier.
        trackingSink.reportFinished(
                (String) placementSupplier.get(),
                isFinished);

        resetPlayback();
    }

    /**
     * Toggle between playing and paused state. Only works within these particular states.
     *  @param forceStart true to resume playback, false to pause it
     */
    public final void togglePause(boolean forceStart) {
        PlayerState current = (PlayerState) state.value.get();
        // Toggling to the current state goes through onStateChanged without a tracking event,
        // because PLAYING to PLAYING and PAUSED to PAUSED are not reported.
        if (current != PlayerState.PLAYING && current != PlayerState.PAUSED) {
            // invalid callback
            return;
        }
        onStateChanged(forceStart ? PlayerState.PLAYING : PlayerState.PAUSED);
    }

    public AdResponse adData;
    public final SequenceCounter requestCounter;
    public long pausedAt;

    /**
     * Request and initialize ad.
     *
     * @param newPlacementId supplier of the placement reported with events
     * @param xad            ad to play
     */
    public final void load(Supplier newPlacementId, AdResponse xad,
                     String adId,
                     Runnable onCompleted) {
        placementSupplier = newPlacementId;
        placementId = adId;
        SequenceCounter counter = this.requestCounter;
        TaskDispatcher securityToken;
        // Locking the counter ties the increment to building the token, so each load receives a
        // sequence number that no earlier token was given.
        synchronized (counter) {
            securityToken = new TaskDispatcher(counter, counter.sequence.incrementAndGet());
        }

        // Notify about the loading in progress
        loadingConsumer.accept(Boolean.TRUE);
        // LOADING is entered before the old renderer is detached and the new one created, because
        // onRendererPrepared adopts a renderer only in this state.
        onStateChanged(PlayerState.LOADING);
        detachRenderer();

        SdkState.getInstance();

        Consumer2 adErrorConsumer = new ControllerConsumer(this, 1);
        // The timer posts on the main looper and holds two callbacks over this player and the load
        // arguments. resetPlayback, release and onRendererPrepared apply a dispatch action to it,
        // and onPrepareError cancels it.
        timeoutHandler = new RetryTimer(new d8_2(
                this, xad, adErrorConsumer,
                onCompleted, 26),
                new d8_2(
                        this, newPlacementId,
                        adId, xad, 27),
                new Handler(Looper.getMainLooper()));

        // createRenderer reads placementSupplier and placementId, which is why both are assigned
        // at the top of load.
        createRenderer(xad, securityToken, adErrorConsumer, onCompleted);
    }

    /**
     * Needs adData, because the single ProgressTracker is built over its tracking data. start2
     * calls this only when no scheduler exists.
     */
    public final List createTrackers() {
        return Collections.singletonList(
                new ProgressTracker(
        adData.tracking,
        new ControllerConsumer(this, 8))
        );
    }

    public final void reportLoadTimeout(Supplier pId, String aId, AdResponse xad) {
        // The renderer that failed to load in time is released and dropped before the error is
        // raised.
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        // The error carries code 402, the 5000 ms limit in its message, and the error URLs mapped
        // from the ad's error entry, or an empty list when the ad has none.
        errorConsumer.accept(new AdLoadError(
                new IOException(String.format(Locale.ENGLISH,
                        "media file did not load within %dms", 5000)),
                null,
                (String) pId.get(),
                aId, xad.getResponse(),
                (Collection) Optionals.mapOrDefault((List) xad.tracking.getTagsByEvent().get(TrackingEventType.error),
                        new MappingFunction(22),
                        Collections.EMPTY_LIST),
                402));
    }

    /**
     * Back to the unloaded state.
     */
    public final void reset() {
        // placementId is left unchanged, so loadCachedState still looks up the entry for the last
        // placement; progress goes back to zero.
        placementSupplier = new StaticSupplier(3);
        mediaFile = null;
        adData = null;
        loadCachedState();
        progress.setValue(new ProgressEvent(0, 0));
    }

    public final void onSurfaceChanged(PlayerSurface newValue) {
        // Surface changes are ignored once released, and a null surface unregisters the current
        // one.
        if (state.value.get() != PlayerState.RELEASED) {
            if (newValue == null) {
                unregisterSurface();
            } else {
                attachSurfaceTexture(newValue);
            }
        }
    }

    /**
     * Create a new renderer and start preparing it.
     */
    public final void createRenderer(AdResponse q, TaskDispatcher loadingToken, Consumer2 errorCallback, Runnable impressionCallback) {
        try {
            if (false) {
                throw (AdErrorEvent) null;
            }
            // The factory receives callbacks bound to this player, and prepare then runs with the
            // request token. An AdErrorEvent thrown by either call reaches errorCallback instead
            // of propagating.
            renderer = rendererFactory.create(q, context,
                    placementSupplier, placementId, loadingConsumer,
                    new ControllerConsumer(this, 4),
                    new ControllerConsumer(this, 5),
                    surfaceProvider, eventSink, impressionCallback,
                    new ControllerRunnable(this, 0),
                    volume,
                    new ControllerConsumer(this, 6));
            renderer.prepare(loadingToken,
                    new ControllerRunnable(this, 1),
                    errorCallback);
        } catch (AdErrorEvent adErrorEvent) {
            errorCallback.accept(adErrorEvent);
        }
    }

    public final void attachSurface(AdLoader2 m) {
        m.setSurface(surface);
    }

    public final void cacheState(ArticleTeaserItem state) {
        final SharedRegistry registry = SharedRegistry.getInstance();
        final String placementId = this.placementId;
        AdRequestInfo info = (AdRequestInfo) state;
        // Copies every field of the given info except the playback snapshot, which is replaced by
        // the current one (null when there is no media file).
        AdRequestInfo updated = new AdRequestInfo(info.adId, info.requestContext, info.creativeId,
                info.response, info.tracking, createPlaybackSnapshot());
        // Writes happen under the registry's lock, matching the read in loadCachedState. Entries
        // are keyed by placementId, so a later write replaces an earlier one.
        synchronized (registry) {
            Objects.toString(updated);
            registry.states.put(placementId, updated);
        }
    }

    public final void loadCachedState() {
        final SharedRegistry r = SharedRegistry.getInstance();
        ArticleTeaserItem cached;
        synchronized (r) {
            // Only the lookup is locked; the cached item is applied to this player after the lock
            // is released.
            cached = (ArticleTeaserItem) r.states.get(this.placementId);
        }
        Optionals.ifNotNull(new ControllerConsumer(this, 7), cached);
    }

    public final void setRendererView(BasePlayerView m) {
        // Both a view and a loaded media file are required. The media file is published again
        // before the view is handed to the renderer.
        if (m != null && mediaFile != null) {
            mediaFileConsumer.accept(mediaFile);
            Optionals.ifNotNull(new ArgConsumerDispatch(m, 12),
                    renderer);
        }
    }

    /**
     * Reports the loaded ad and starts playback when autoplay applies.
     */
    public final void onLoaded() {
        // Runs only when a surface is already registered.
        if (surface != null) {
            Optionals.ifNotNull(new ControllerConsumer(this, 2),
                    renderer);
        }
        // The loaded event reports position 0 and the renderer's duration. adData must be set, as
        // onRendererPrepared does before calling this.
        eventSink.accept(new NativeTagAd((String) placementSupplier.get(),
                placementId,
                adData.getResponse(),
                TrackingEventType.loaded,
                adData.tracking,
                adData.requestContext,
                mediaFile,
                0,
                getDuration(),
                false));
        // autoplay when a player view is present or the tag config allows it
        AdResponse ad = adData;
        BasePlayerView view = (BasePlayerView) surfaceProvider.get();
        // The first argument is 16 when a view exists or the tag's autoplay flag is set. It is 0
        // when there is no view and either there is no ad or autoplay is off.
        if (EndcardClickListener.hasFlag(
                view == null && (ad == null || !ad.getResponse().getTag().getConfig().getAutoplay()) ? 0 : 16,
                16)) {
            start2();
        }
    }

    public final void sendImpression() {
        // Sends at most one impression per load, with the position and duration the renderer
        // reports at that moment.
        if (!impressionSent) {
            impressionSent = true;
            eventSink.accept(new ImpressionEvent2((String) placementSupplier.get(),
                    placementId,
                    adData.getResponse(),
                    adData.tracking,
                    adData.requestContext,
                    mediaFile,
                    getPosition(),
                    getDuration()));
        }
    }

    public static void clearSurface(AdLoader2 loader) {
        loader.setSurface((PlayerSurface) null);
    }

    public final int getDuration() {
        // Returns 0 when there is no renderer, for example before the first prepare or after
        // detachRenderer.
        return (Integer) Optionals.mapOrDefault(renderer,
                new MappingFunction(26),
                Integer.valueOf(0));
    }

    public final void onPrepared() {
        // Passes the current renderer as the prepared one, so the LOADING check in
        // onRendererPrepared still applies.
        onRendererPrepared(renderer);
    }

    public final void releaseTrackers(boolean reset) {
        // Each tracker is removed from progress first. With reset false, the finalizeTracking
        // config decides whether it catches up to its duration, and that check reads adData.
        if (trackers != null) {
            for (ProgressListener t : (List<ProgressListener>) trackers) {
                progress.removeListener(t);
                if (reset
                        || adData.getResponse().getTag().getConfig().getFinalizeTracking()) {
                    ((ProgressTracker) t).trackUntil((int) ((ProgressTracker) t).duration);
                }
            }
            trackers = null;
        }
        if (scheduler != null) {
            // Stops the ticker, and clearing the field lets the next start2 schedule a fresh one.
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public final void start2() {
        SdkLog.debug(T,
                "start() called in state " +
                        (String) Optionals.mapOrDefault((PlayerState) state.value.get(),
                                new MappingFunction(24), ""));
        // Only READY or PAUSED can start; any other state just logs.
        if (isActive()) {
            SdkLog.debug(T, "start() content executed");
            onStateChanged(PlayerState.PLAYING);
            Optionals.ifNotNull(
                    new ControllerConsumer(this, 3),
                    renderer
            );
            // The audibility event goes out only on the first start after a load, not on resumes.
            if (!started) {
                updateAudibility();
                started = true;
            }
            if (scheduler == null) {
                trackers = createTrackers();
                for (Consumer2 tracker : (List<Consumer2>) trackers) {
                    progress.addListener(tracker);
                }
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // Uses a fixed delay rather than a fixed rate: the first tick runs immediately,
                // and each later tick starts 110 ms after the previous one ends.
                scheduler.scheduleWithFixedDelay(new ProgressTicker(this),
                        0, 110, TimeUnit.MILLISECONDS);
            }
        }
    }

    public final void stopPlayback() {
        // The media file is cleared even when nothing was playing.
        mediaFile = null;
        // STOPPED and the renderer action apply only from PLAYING or PAUSED. Trackers are released
        // in every case, and they catch up to their end only when finalizeTracking asks for it.
        if (state.value.get() != null
                && ArrayUtils.isOneOf((PlayerState) state.value.get(),
                        new PlayerState[] {
                        PlayerState.PLAYING, PlayerState.PAUSED})) {
            onStateChanged(PlayerState.STOPPED);
            Optionals.ifNotNull(
                    new ConsumerDispatch(9),
                    renderer
            );
        }
        releaseTrackers(false);
    }

    public final void updateAudibility() {
        AudibilityMode audibilityPolicy = adData.getResponse().getTag().getConfig().getAudibilityTrackingMode();
        boolean audible = ((Boolean) Optionals.mapOrDefault((VolumeState) volume.value.get(),
                new MappingFunction(21), Boolean.FALSE)).booleanValue();
        // Ordinal 1 keeps the volume-based value, 2 forces unmute and 3 forces mute. Any other
        // ordinal keeps the volume value but flags the event fullscreen. For example, ordinal 2 on
        // a muted player still sends unmute with fullscreen false.
        int ordinal = audibilityPolicy.ordinal();
        boolean fullscreen = false;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    fullscreen = true;
                } else {
                    audible = false;
                }
            } else {
                audible = true;
            }
        }
        if (adData != null) {
            eventSink.accept(readProgressSnapshot(audible ? TrackingEventType.unmute : TrackingEventType.mute,
                    fullscreen));
        }
    }

    public final void unregisterSurface() {
        SdkLog.debug(T, "unregister SurfaceTexture");
        Optionals.ifNotNull(new ConsumerDispatch(7),
                renderer);
        surface = null;
    }

    public final void attachSurfaceTexture(PlayerSurface newValue) {
        SdkLog.debug(T, "registering a new SurfaceTexture");
        // An equal surface is ignored, so the renderer is not bound again to the surface it
        // already has.
        if (!newValue.equals(surface)) {
            SdkLog.debug(T, "replacing player surface");
            surface = newValue;
            Optionals.ifNotNull(new ArgConsumerDispatch(newValue, 13),
                    renderer);
        }
    }

    public final void detachRenderer() {
        Optionals.ifNotNull(new ConsumerDispatch(10),
                renderer);
        renderer = null;
    }

    public final void reportEvent(ProgressTrackingEvent trackEvent) {
        // Builds the event from the tracker's own type, offset, position and duration rather than
        // from the current progress value.
        eventSink.accept(new NativeTagAd((String) placementSupplier.get(),
                adData.getResponse(),
                adData.requestContext,
                trackEvent.eventType,
                trackEvent.offset,
                mediaFile,
                trackEvent.position,
                trackEvent.duration,
                placementId));
    }

    public final NativeTagAd readProgressSnapshot(TrackingEventType type, boolean fullscreen) {
        // Position is the last progress value (0 before any), but duration comes from the ad's
        // tracking data cast to int, not from the renderer.
        ProgressEvent p = (ProgressEvent) progress.getValueOr(new ProgressEvent(0, 0));
        return new NativeTagAd((String) placementSupplier.get(),
                placementId,
                adData.getResponse(),
                type,
                adData.tracking,
                adData.requestContext,
                mediaFile,
                p.position,
                (int) adData.tracking.getDuration(),
                fullscreen);
    }

    /**
     * Reset everything to "not yet loaded" state
     */
    public final void resetPlayback() {
        // stopPlayback runs first, while the state can still move to STOPPED and trackers still
        // exist. The counter then advances past every token handed out so far, and reset clears
        // the ad data last.
        stopPlayback();
        started = false;
        impressionSent = false;
        requestCounter.sequence.incrementAndGet();
        Optionals.ifNotNull(new ConsumerDispatch(11), timeoutHandler);
        detachRenderer();
        reset();
    }

    public final void retryPrepare(AdResponse q, Consumer2 errorListener,
                              Runnable impressionConsumer) {
        // A fresh token is drawn and the failed renderer released before a new renderer is created
        // from the same ad.
        SdkLog.error(T, "preparing renderer failed");
        SequenceCounter counter = this.requestCounter;
        TaskDispatcher securityToken;
        synchronized (counter) {
            securityToken = new TaskDispatcher(counter, counter.sequence.incrementAndGet());
        }
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        createRenderer(q,
                securityToken, errorListener, impressionConsumer);
    }

    public final void configureRenderer(AdLoader2 loader) {
        // Starts playback first, then applies the current volume state.
        loader.play();
        loader.setVolume((VolumeState) volume.value.get());
    }

    public final void onPrepareError(AdErrorEvent e) {
        // Cancels the load timer before forwarding the error; timeoutHandler must already exist.
        timeoutHandler.cancel();
        errorConsumer.accept(e);
    }

    public final void complete(boolean skipped) {
        // stopPlayback has already moved a running ad to STOPPED and cleared mediaFile and the
        // trackers, so the COMPLETED transition emits no tracking event.
        stopPlayback();
        onStateChanged(PlayerState.COMPLETED);
        releaseTrackers(false);
        loadingConsumer.accept(Boolean.TRUE);
        // If the ad was not skipped, the finish is reported. If it was skipped, a TagLoadedEvent
        // carrying the ad's mapped error URLs (empty if none) goes to errorConsumer, which needs
        // adData.
        if (!skipped) {
            trackingSink.reportFinished((String) placementSupplier.get(),
                    Boolean.FALSE);
        } else {
            this.errorConsumer.accept(
                    new TagLoadedEvent(
                            (String) placementSupplier.get(),
                            this.placementId, this.adData.getResponse(),
                            (Collection) Optionals.mapOrDefault(
                                    (List) this.adData.tracking.getTagsByEvent().get(TrackingEventType.error),
                                    new MappingFunction(27)
                                    , Collections.EMPTY_LIST)));
        }
        progress.setValue(new ProgressEvent(0, 0));
    }

    public final void onVolumeChanged(VolumeState volState) {
        // The renderer gets the new volume first, and a mute or unmute event follows only when an
        // ad is loaded.
        Optionals.ifNotNull(new ArgConsumerDispatch(volState, 11),
                renderer);

        boolean muted = !volState.isAudible();
        if (adData != null) {
            eventSink.accept(readProgressSnapshot(muted ? TrackingEventType.mute : TrackingEventType.unmute, false));
        }
        Log.d(T, "onVolumeChanged() called with: volState = [" + volState + "]");
    }

    public static List mapErrorTrackers(List list) {
        return ListStream.of(list).map(new MappingFunction(1)).items;
    }

    public static List mapCompletionErrorTrackers(List list) {
        return ListStream.of(list).map(new MappingFunction(1)).items;
    }

    public static void applyVolume(VolumeState volState, AdLoader2 loader) {
        loader.setVolume(volState);
    }

    public static void attachView(BasePlayerView view, AdLoader2 loader) {
        loader.setPlayerView(view);
    }

    public static void applySurface(PlayerSurface newSurface, AdLoader2 loader) {
        loader.setSurface(newSurface);
    }

    /**
     * Releases the renderer, the surface and all listeners; the player can not be used afterwards.
     */
    public final void release() {
        // The surface listener is removed first so that no surface callback arrives during
        // teardown. Setting RELEASED then makes onSurfaceChanged ignore later calls and makes
        // onRendererPrepared release late renderers.
        surfaceProvider.removeListener(surfaceListener);
        detachRenderer();
        PlayerSurface current = this.surface;
        if (current != null) {
            current.texture.release();
        }
        this.surface = null;
        onStateChanged(PlayerState.RELEASED);
        // Advances the sequence past outstanding tokens, applies the timer action, drops the
        // volume listener and the trackers, and then clears the ad data.
        requestCounter.sequence.incrementAndGet();
        Optionals.ifNotNull(new ConsumerDispatch(11), timeoutHandler);
        volume.removeListener(volumeListener);
        releaseTrackers(false);
        reset();
    }
}
