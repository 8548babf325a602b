/*
 * Player view that brings together a video texture, playback observables and viewability tracking.
 * Volume, progress, player state, ad state and shutter state come from outside and are exposed
 * through the PlayerViewState getters; only adHasOwnUi is owned here and is set from the asset.
 * Observers and visibility tracking run only while the view is attached to a window. Visible-area
 * changes are forwarded to the InstallScheduler as visibility reports.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import pribebex.ArgConsumerDispatch;

public final class FeedAdPlayerView extends BasePlayerView implements PlayerViewState {

    public final ObservableValue adHasOwnUi;
    public final ObservableValue playerState;
    public final ObservableValue shutterState;
    public final InstallScheduler renderer;
    public final SecondaryAdQueue progress;
    public final ObservableValue adState;
    public final AudioStateTracker volume;
    public final MeasureHelper measurer;
    public final String placementId;

    public final PlayerControlsPresenter displayController;
    public final ViewabilityTracker3 visibilityTracker;

    public FeedAdPlayerView(Context context,
                            InstallScheduler renderer,
                            AudioStateTracker volume,
                            final SecondaryAdQueue progress,
                            ObservableValue playerState,
                            ObservableValue adState,
                            ObservableValue shutterState,
                            String placementId,
                            Consumer2 surfaceConsumer) {
        super(context);
        this.renderer = renderer;
        this.volume = volume;
        this.progress = progress;
        this.playerState = playerState;
        this.adState = adState;
        this.shutterState = shutterState;
        this.placementId = placementId;
        // Starts false and becomes true in setAsset only for VPAID assets.
        this.adHasOwnUi = new ObservableValue(Boolean.FALSE);
        // The tracker gets a callback bound to this view, and its visibleFraction is read back in
        // getVisibleAreaPercentage.
        this.visibilityTracker =
                new ViewabilityTracker3(this, new ArgConsumerDispatch(this, 15));
        this.measurer = new MeasureHelper(this);
        this.displayController = new PlayerControlsPresenter(this);
        // Texture surface callbacks are routed to surfaceConsumer through a TextureListener.
        getTextureView().setSurfaceTextureListener(
                new TextureListener(surfaceConsumer));
    }

    @Override
    public ObservableSource getShutterState() {
        return this.shutterState;
    }

    @Override
    public ObservableValue getAdState() {
        return this.adState;
    }

    /**
     * Forwards the visible fraction, together with this view, to the visibility report.
     */
    public final void onVisibleAreaChanged(float f) {
        this.renderer.reportVisibility(this, f);
    }

    @Override
    public ObservableSource getProgress() {
        return this.progress;
    }

    @Override
    public ObservableSource getAdHasOWnUI() {
        return this.adHasOwnUi;
    }

    @Override
    public AudioStateTracker getVolume() {
        return this.volume;
    }

    @Override
    public ObservableSource getPlayerState() {
        return this.playerState;
    }

    @Override
    public View getBtnSkip() {
        return super.getBtnSkip();
    }

    @Override
    public String getPlacementId() {
        return this.placementId;
    }

    @Override
    public float getVisibleAreaPercentage() {
        return this.visibilityTracker.visibleFraction;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding on attach and unbinding on detach keep observers and visibility tracking
        // registered only while the view is in a window, so a detached view holds no listeners.
        this.displayController.bindObservers();
        this.visibilityTracker.startTracking();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.displayController.unbindObservers();
        this.visibilityTracker.stopTracking();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        MeasureHelper helper = this.measurer;
        // The helper writes the width into size[0] and the height into size[1]. These are copied
        // onto the renderer container's layout params before the view itself is measured, so the
        // container is sized first.
        helper.sizer.measure(i, i2, helper.size);
        ViewGroup.LayoutParams layoutParams = helper.view.getRendererContainer()
                .getLayoutParams();
        layoutParams.width = helper.size[0];
        layoutParams.height = helper.size[1];

        helper.view.getRendererContainer().setLayoutParams(layoutParams);
        super.onMeasure(i, i2);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // Recomputes visibility whenever the visibility of this view or one of its ancestors
        // changes.
        this.visibilityTracker.update();
    }

    public void setAsset(AssetData assetData) {
        MeasureHelper helper = this.measurer;
        helper.setAsset(assetData);
        // The comparison is exact and case-sensitive, and an asset that is not an ImmutableAsset
        // fails the cast.
        this.adHasOwnUi.setValue(Boolean.valueOf(
                "VPAID".equals(((ImmutableAsset) assetData).apiFramework)));
    }

    @Override
    public void setDisplayConfiguration(DisplayConfiguration config) {
        PlayerControlsPresenter displayController = this.displayController;
        // The settings are stored before render runs so that rendering uses the new configuration.
        displayController.settings = config;
        displayController.render();
    }
}
