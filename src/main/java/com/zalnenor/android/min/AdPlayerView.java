/*
 * Abstract Android view that hosts an ad player and hands its work to four delegates: visibility
 * measurement, renderer container sizing, player controls and texture surface binding. Attaching
 * to a window registers the view with the session event dispatcher and starts the delegates;
 * detaching stops them and unregisters it. activate passes the view to the feed ad service when
 * the SDK is initialized and supported. The observable getters return static state objects that
 * are created lazily and shared by every instance.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.core.FeedAdService;

import java.lang.ref.WeakReference;

public abstract class AdPlayerView extends BaseAdView implements PlayerComponent {

    /**
     * Gets onBecomeMainView as its callback, and that callback is where the surface binder
     * acquires a surface.
     */
    private final ViewabilityTracker3 visibilityDelegate = new ViewabilityTracker3(this, this::onBecomeMainView);
    private final ViewResizer resizingDelegate = new ViewResizer(this);
    private final PlayerControlsPresenter componentBehaviourDelegate = new PlayerControlsPresenter(this);
    private final TextureSurfaceBinder recyclingDelegate = new TextureSurfaceBinder(this, TextureSurfaceManager.getInstance());

    private final ObservableValue adHasOwnUI = new ObservableValue(false);

    public AdPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AdPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPlayerView(Context context) {
        super(context);
    }

    public void setAsset(AssetData asset) {
        resizingDelegate.setAsset(asset);
        // Calling equals on the literal makes a null apiFramework count as false, but the asset
        // itself must be non-null because its field is read.
        adHasOwnUI.setValue("VPAID".equals(((ImmutableAsset)asset).apiFramework));
    }

    @Override
    public void setDisplayConfiguration(DisplayConfiguration settings) {
        // The settings are stored before render() is called, so render() runs with the new
        // configuration.
        componentBehaviourDelegate.settings = settings;
        componentBehaviourDelegate.render();
    }

    @Override
    public ObservableState getAdHasOWnUI() {
        return adHasOwnUI;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer writes the chosen width and height into the size array, which is then
        // copied onto the renderer container's layout params.
        resizingDelegate.measurer.measure(widthMeasureSpec, heightMeasureSpec, resizingDelegate.size);
        ViewGroup.LayoutParams layoutParams = resizingDelegate.view.getRendererContainer().getLayoutParams();
        int[] dimensions = resizingDelegate.size;
        layoutParams.width = dimensions[0];
        layoutParams.height = dimensions[1];
        resizingDelegate.view.getRendererContainer().setLayoutParams(layoutParams);
        // super.onMeasure runs last, so the measure pass sees the container size that was just
        // set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visibilityDelegate.measure();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach and detach mirror each other: dispatcher registration, observers, visibility
        // tracking and surface binding start here and are torn down in onDetachedFromWindow.
        AdSessionManager.getInstance().eventDispatcher.add(this);
        componentBehaviourDelegate.bindObservers();
        visibilityDelegate.startTracking();
        recyclingDelegate.attach();
    }

    public void onBecomeMainView() {
        recyclingDelegate.setSurface(recyclingDelegate.holder.acquireSurface(recyclingDelegate.view));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        componentBehaviourDelegate.unbindObservers();
        visibilityDelegate.stopTracking();
        recyclingDelegate.detach();
        AdSessionManager.getInstance().eventDispatcher.remove(this);
    }

    public final void activate(float minVisibleAreaInPercent) {
        AdSessionManager.getInstance().eventDispatcher.add(this);

        FeedAdManager feedAdManager = FeedAdManager.getInstance();

        // The warning is only logged; a view activated before init is neither attached nor stored.
        if (!feedAdManager.initialized) {
            Logger2.warn("FeedAdALC", "Not initialized! Call FeedAd.init(...) to initialize the SDK");
        }

        if (feedAdManager.initialized && FeedAd.isSupported()) {
            FeedAdService feedAdService = feedAdManager.adService;
            // If the service is missing or not ready, the view is kept only through a
            // WeakReference in activityRef, which does not prevent its garbage collection.
            if (feedAdService != null && feedAdService.ready) {
                feedAdService.attachView(this, minVisibleAreaInPercent);
            } else {
                feedAdManager.activityRef = new WeakReference<>(this);
            }
        }
    }

    @Override
    public AudioStateTracker getVolume() {
        // Static instances created on first use, so every player view shares the same volume,
        // shutter, ad, player and progress state objects.
        if (VolumeStateValue.instance == null) {
            VolumeStateValue.instance = new VolumeStateValue();
        }
        return VolumeStateValue.instance;
    }

    @Override
    public ObservableState getShutterState() {
        if (ShutterStateValue.instance == null) {
            ShutterStateValue.instance = new ShutterStateValue();
        }
        return ShutterStateValue.instance;
    }

    @Override
    public ObservableValue getAdState() {
        if (AdStateValue.instance == null) {
            AdStateValue.instance = new AdStateValue();
        }
        return AdStateValue.instance;
    }

    @Override
    public ObservableState getPlayerState() {
        if (PlayerStateValue.instance == null) {
            PlayerStateValue.instance = new PlayerStateValue();
        }
        return PlayerStateValue.instance;
    }

    @Override
    public float getVisibleAreaPercentage() {
        return visibilityDelegate.visibleFraction;
    }

    @Override
    public ObservableState getProgress() {
        if (PrimaryAdQueue.instance == null) {
            PrimaryAdQueue.instance = new PrimaryAdQueue();
        }
        return PrimaryAdQueue.instance;
    }
}
