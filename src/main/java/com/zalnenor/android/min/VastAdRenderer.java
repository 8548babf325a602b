/*
 * Renders a VAST asset inside a web-view-based player and handles its controls and reporting.
 * startRendering picks a JsWebView when the asset's API framework is VPAID and a WebViewAdLoader
 * otherwise. It then wires error, load, click-out and VAST event listeners, sizes and binds the
 * asset, and attaches the player to a container if one is already available; attachToContainer
 * does the same attachment later. Playback controls and progress go to adController, which is null
 * until setController runs and is cleared by release. Errors and tracking events become event
 * objects for eventSink and the sendAdError consumer.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.impl.d8_2;
import runnables.ViewAction;
import actions.ErrorCallback;
import actions.NonNullFilter;
import actions.PlayerAction;
import callbacks.EventCallback;
import callbacks.IndexFunction;
import callbacks.LoadedCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class VastAdRenderer extends AdLoader2 {
    public final Runnable onClickOut;
    public final Runnable onVideoDone;
    public final WeakValueHolder containerProvider;
    public final Consumer2 eventSink;
    public final AudioStateTracker trackerFactory;
    public final Consumer2 errorSink;
    /**
     * getProgress, getCurrentTime and forwardEvent check this for null before using it.
     */
    public ContentPlayer adController;
    /**
     * Created in startRendering; attachToContainer does nothing while it is null.
     */
    public AdWebView player;

    public VastAdRenderer(
            Context context,
            AdResponse adResponse,
            AssetData asset,
            IdProvider requestIdSupplier,
            String placementId,
            Consumer2 trackerConsumer,
            Consumer2 detachErrorConsumer,
            Consumer2 readyConsumer,
            WeakValueHolder containerProvider,
            Consumer2 eventSink,
            Runnable onClickOut,
            Runnable onVideoDone,
            AudioStateTracker trackerFactory,
            Consumer2 errorSink)
    {
        super(context, adResponse, asset, requestIdSupplier, placementId,
            trackerConsumer, detachErrorConsumer, readyConsumer);
        this.containerProvider = containerProvider;
        this.eventSink = eventSink;
        this.onClickOut = onClickOut;
        this.onVideoDone = onVideoDone;
        this.trackerFactory = trackerFactory;
        this.errorSink = errorSink;
    }

    @Override
    public final int getProgress() {
        final ContentPlayer c = adController;
        // Reports 0 before a controller exists and after release.
        return c != null ? c.getProgress() : 0;
    }

    @Override
    public final int getCurrentTime() {
        final ContentPlayer c = adController;
        // Without a controller, the position recorded in the ad's tracking state is used instead.
        return c != null ? c.getCurrentTime() : (int)adResponse.tracking.getPosition();
    }

    @Override
    public final void attachToContainer(PlayerView root) {
        // The volume control is hidden whenever this renderer is placed in a container.
        root.setForceHideVolumeControl(true);
        final ViewGroup container = root.getRendererContainer();
        final AdWebView player = this.player;
        // Android rejects adding a view that already has a parent, so the player is added only
        // once detachFromParent reports it free.
        if (player == null || !detachFromParent(player)) {
            return;
        }
        container.addView(player);

        final ViewGroup.LayoutParams lp = player.getLayoutParams();
        // Only FrameLayout params carry gravity; params of other container types are left
        // unchanged.
        if(lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
            flp.gravity = Gravity.CENTER;
            player.setLayoutParams(flp);
        }
        // Raises the player above its sibling views in the container.
        player.bringToFront();
    }

    @Override
    public final void onSurfaceReady(SurfaceTextureInfo surfaceTextureInfo) {
        // no surface needed
    }

    @Override
    public final void startRendering(
            final TaskDispatcher readyWaiter,
            Runnable sendAdStart,
            final Consumer2 sendAdError)
    {
        Telemetry.getInstance().getClass();
        final String url = ((ImmutableAsset)asset).uri.toString();

        if ("VPAID".equals(((ImmutableAsset)asset).apiFramework)) {
            player = new JsWebView(
                context,
                adResponse, placementId, requestIdSupplier,
                trackerConsumer, onVideoDone, trackerFactory, errorSink);
        } else {
            player = new WebViewAdLoader(context, adResponse, placementId, onVideoDone);
        }

        player.setOnErrorListener(
            new ErrorCallback(
                this, readyWaiter, url,
                sendAdError, 3));

        player.setOnLoadedListener(
            new LoadedCallback(
                this, readyWaiter, sendAdStart, 4));

        player.setOnClickOutListener(onClickOut);
        player.setOnVastEventListener(new EventCallback(this, 0));

        final Map<String, String> h = adResponse.getTagResponse().getTag().getConfig().getHeaderOverridesMap();
        // The header event is sent only for responses marked for sampled reporting.
        if (adResponse.getTagResponse().getReportingShouldSample()) {
            eventSink.accept(new HeaderEvent(
                (String) requestIdSupplier.get(), trackerConsumer,
                adResponse.getTagResponse(),
                adResponse.placementContext,
                h,
                asset));
        }

        // override width and height first
        player.adState = asset;
        final ImmutableAsset immutableAsset = (ImmutableAsset) asset;
        // Width and height go through SizeConverter. The last two arguments are the full display
        // size in pixels from the system resources, not the container's size.
        player.sizing = new RenderParams(
            SizeConverter.convert(immutableAsset.width),
            SizeConverter.convert(immutableAsset.height),
            immutableAsset.scalable,
            immutableAsset.maintainAspectRatio,
            Resources.getSystem().getDisplayMetrics().widthPixels,
            Resources.getSystem().getDisplayMetrics().heightPixels);

        player.bind(asset);

        // and then try to attach, which might do nothing
        final PlayerView c = (PlayerView) containerProvider.get();
        // containerProvider may not hold a container yet; in that case the player stays unattached
        // until attachToContainer is called.
        if (c != null) {
            final ViewGroup container = c.getRendererContainer();
            final AdWebView player = this.player;
            if (player != null && detachFromParent(player)) {
                container.addView(this.player);

                final ViewGroup.LayoutParams lp = this.player.getLayoutParams();
                if (lp instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
                    flp.gravity = Gravity.CENTER;
                    this.player.setLayoutParams(flp);
                }
                this.player.bringToFront();
            }
        }
    }

    /**
     * Returns false only when removeView threw and the player still has a parent, and it reports a
     * DetachFailureEvent in that case. It returns true for no parent, a parent that is not a
     * ViewGroup, a successful removal, or a throw that still left the view detached.
     */
    public final boolean detachFromParent(AdWebView player) {
        final ViewParent result = player.getParent();
        if(result instanceof ViewGroup) {
            ViewGroup wp = (ViewGroup)result;
            try { wp.removeView(player); }
            catch(Throwable ex) {
                // The parent is checked again because the removal may have taken effect before the
                // throw.
                if (player.getParent() != null) {
                    detachErrorConsumer.accept(
                        new DetachFailureEvent(
                            "could not detach webview from parent",
                            ex,
                            (String) requestIdSupplier.get(),
                            trackerConsumer));
                    return false;
                }
            }
        }

        return true;
    }

    public final void reportRenderError(
        final ConditionalRunner readyWaiter, final String url, final Consumer2 sendAdError, final Exception e)
    {
        // Hands the exception, URL and error consumer to a task run through
        // readyWaiter.runIfReady.
        readyWaiter.runIfReady(
            new d8_2(
                this, e, url, sendAdError, 28));
    }

    /**
     * Destroy the video player and log an error event.
     * @param url Associated asset URL, may be null for logging purposes
     */
    public final void handleError(
            final Exception exception,
            final String url,
            final Consumer2 sendAdError)
    {
        Telemetry.getInstance().getClass();

        // The player and controller are torn down before the error is built and reported.
        release();

        // An AdErrorEvent is passed on as is. Any other exception is wrapped in a ReportedError
        // with code 405 and the ad's error tracking URLs, with an empty list as the default.
        AdErrorEvent error = exception instanceof AdErrorEvent ?
                (AdErrorEvent) exception :
                new ReportedError(
                        exception, url,
                        (String) requestIdSupplier.get(),
                        trackerConsumer,
                        adResponse.getTagResponse(),
                        (Collection) Dispatch.mapOrDefault(
                                (List) adResponse.tracking.getTrackingUrls().get(TrackingEventType.error),
                                new IndexFunction(3),
                                Collections.emptyList()),
                        405);

        if (adResponse.getTagResponse().getReportingShouldSample()) {
            eventSink.accept(new VerboseVastAssetFailedAd(
                (String) requestIdSupplier.get(),
                trackerConsumer,
                adResponse.getTagResponse(),
                adResponse.placementContext,
                asset,
                error, error.getCode()));
        }

        // sendAdError receives the error whether or not the sampled verbose event was sent.
        sendAdError.accept(error);
    }

    @Override
    public final void pause() {
        // pause, resume and skip hand adController to Dispatch.runIfNotNull with a PlayerAction;
        // adController is null before setController and after release.
        Dispatch.runIfNotNull(
                new PlayerAction(18),
                adController);
    }

    @Override
    public final void resume() {
        Dispatch.runIfNotNull(
                new PlayerAction(17),
                adController);
    }

    @Override
    public final void skip() {
        Dispatch.runIfNotNull(
                new PlayerAction(16),
                adController);
    }

    @Override
    public final void forwardEvent(PlayerEvent event) {
        final ContentPlayer c = adController;
        if (c != null) c.handleEvent(event);
    }

    @Override
    public final void release() {
        // The player goes to an EventCallback and the controller to a PlayerAction, each through
        // Dispatch.runIfNotNull, before the controller reference is dropped.
        Dispatch.runIfNotNull(
                new EventCallback(this, 1),
                player);

        Dispatch.runIfNotNull(
                new PlayerAction(19),
                adController);

        // ignore the reference to the controller
        adController = null;
    }

    public static List sanitizeList(final List list)
    {
        return ObjectList.of(list).apply(
                new NonNullFilter(1)).items;
    }

    public final void reportEvent(
            final TrackingEventType e)
    {
        // Unlike the header and asset-failure events, this one is sent without checking
        // getReportingShouldSample. It carries the current progress and playback time.
        eventSink.accept(
            new NativeTagAd(
                    (String) requestIdSupplier.get(),
                    trackerConsumer,
                    adResponse.getTagResponse(),
                    e,
                    adResponse.tracking,
                    adResponse.placementContext,
                    asset, getProgress(), getCurrentTime(), false));
    }
    public final void setController(
            ContentPlayer chooser,
            Runnable startPlayback)
    {
        // The controller is set before readyConsumer receives false and before playback starts, so
        // controls issued from those callbacks reach it.
        adController = chooser;
        readyConsumer.accept(Boolean.FALSE);
        Telemetry.getInstance().getClass();
        startPlayback.run();
    }
    public final void dispatchToMain(
            final ConditionalRunner readyWaiter,
            final Runnable startPlayback,
            final ContentPlayer chooser)
    {
        readyWaiter.runIfReady(
            new ViewAction(
                    this,
                    chooser,
                    startPlayback, 17));
    }
    public final void recycleView(final AdWebView view) {
        // Detaches first so the view is free for a new parent; load runs even when detaching
        // failed and was reported.
        detachFromParent(view);
        view.load();
    }
}
