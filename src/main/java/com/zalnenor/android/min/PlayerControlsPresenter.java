/*
 * Drives the video ad controls from six observable values held by the view: shutter, loading
 * spinner, countdown, more button, mute button, skip area and primary click surface. The
 * constructor and bindObservers copy the current values in through syncFromState and then call
 * render. Each change callback updates its field or the mute button and, except for volume,
 * renders again. render sets the visibility of every control and runs only on the main thread;
 * from any other thread it posts a task to the main handler. unbindObservers removes the six
 * observers and any pending main-thread tasks.
 */
package com.zalnenor.android.min;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.feedad.callbacks.ClickListener;
import app.feedad.callbacks.ResultConsumer;
import app.dispatch4.DispatchTask;
import listeners.MuteCheckedListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PlayerControlsPresenter
{
    public final PlayerControlsView view;
    /**
     * playerState, adState and progress are local copies of the view's observables, and render
     * reads only these copies.
     */
    public PlayerState2 playerState;
    public AdState adState;
    public ProgressEvent progress;
    /**
     * shutterVisible is set by syncFromState and setShutterShown, while adHasOwnUi is set by
     * onShutterChanged.
     */
    public boolean shutterVisible;
    public boolean adHasOwnUi;
    /**
     * Captured once in the constructor. render reads its enable flags, texts, formats, skip offset
     * and primary action.
     */
    public ControlsSettings settings;
    /**
     * Holds the action whose listener is currently on the primary surface. It starts UNRECOGNIZED,
     * so the first render that shows the surface always assigns a listener.
     */
    public PrimaryClickAction lastPrimaryAction;
    
    /**
     * The observers are created once, so unbindObservers can remove exactly the instances that
     * bindObservers added.
     */
    public final Consumer2 volumeListener;
    public final Consumer2 progressListener;
    public final Consumer2 playerStateListener;
    public final Consumer2 adStateListener;
    public final Consumer2 shutterListener;
    public final Consumer2 adHasOwnUiListener;
    
    /**
     * A handler on the main looper, used by render to move work onto the main thread and cleared
     * in unbindObservers.
     */
    public final Handler mainHandler;

    /**
     * Maps the mute button's checked state onto the view's volume value: checked gives AUDIBLE and
     * unchecked gives MUTED.
     */
    public static void onMuteToggled(final PlayerControlsView playerControlsView, final CompoundButton compoundButton, final boolean b) {
        ((ObservableControls)playerControlsView).getVolume().set(b ? VolumeMode.AUDIBLE : VolumeMode.MUTED);
    }
    
    public final void setShutterShown(final Boolean shutterVisible) {
        this.shutterVisible = shutterVisible;
        this.render();
    }
    
    /**
     * This method and the other on...Click forwarders route a click to the real button or surface
     * with performClick, so that control's own listener handles it.
     */
    public final void onMuteClick(final View view) {
        this.view.getBtnMute().performClick();
    }
    
    public final void unbindObservers() {
        // Drops any render task still queued on the main handler, so none runs after unbinding.
        this.mainHandler.removeCallbacksAndMessages(null);
        ((ObservableControls)this.view).getVolume().removeObserver(this.volumeListener);
        ((ObservableControls)this.view).getProgress().removeObserver(this.progressListener);
        ((ObservableControls)this.view).getPlayerState().removeObserver(this.playerStateListener);
        ((ObservableControls)this.view).getAdState().removeObserver(this.adStateListener);
        ((ObservableControls)this.view).getShutterState().removeObserver(this.shutterListener);
        ((ObservableControls)this.view).getAdHasOWnUI().removeObserver(this.adHasOwnUiListener);
    }
    
    public final void onMoreClick(final View view) {
        this.view.getBtnMore().performClick();
    }
    
    public final void syncFromState() {
        // Volume falls back to UNINITIALIZED and the shutter flag to FALSE when unset, while the
        // other three values are read with no default. The mute button is checked only for an
        // audible volume mode.
        this.view.getBtnMute().setChecked(((VolumeMode)((ObservableControls)this.view).getVolume().getOrDefault(VolumeMode.UNINITIALIZED)).isAudible());
        this.progress = (ProgressEvent)((ObservableControls)this.view).getProgress().get();
        this.playerState = (PlayerState2)((ObservableControls)this.view).getPlayerState().get();
        this.adState = (AdState)((ObservableControls)this.view).getAdState().get();
        this.shutterVisible = (Boolean)((ObservableControls)this.view).getShutterState().getOrDefault(Boolean.FALSE);
    }
    
    public final void bindObservers() {
        ((ObservableControls)this.view).getVolume().addObserver(this.volumeListener);
        ((ObservableControls)this.view).getProgress().addObserver(this.progressListener);
        ((ObservableControls)this.view).getPlayerState().addObserver(this.playerStateListener);
        ((ObservableControls)this.view).getAdState().addObserver(this.adStateListener);
        ((ObservableControls)this.view).getShutterState().addObserver(this.shutterListener);
        ((ObservableControls)this.view).getAdHasOWnUI().addObserver(this.adHasOwnUiListener);
        // Syncing after the observers are added picks up values that changed while unbound, and
        // render then applies them.
        this.syncFromState();
        this.render();
    }
    
    public final void onVolumeChanged(final VolumeMode volumeMode) {
        // Only the button state changes here, and no render follows.
        this.view.getBtnMute().setChecked(volumeMode.isAudible());
    }
    
    public final void onProgressChanged(final ProgressEvent progress) {
        this.progress = progress;
        final ViewGroup adIconContainer = this.view.getAdIconContainer();
        for (int i = 0; i < adIconContainer.getChildCount(); ++i) {
            final View child = adIconContainer.getChildAt(i);
            if (child instanceof AdIconView) {
                final AdIconView adIconView = (AdIconView)child;
                adIconView.getClass();
                final int durationMillis = progress.durationMillis;
                final int positionMillis = progress.positionMillis;
                // A negative icon offset counts as 0.
                final long offsetMillis = Math.max(0L, ((IconDefinition)adIconView.ad).offsetMillis);
                final long durationMillis2 = ((IconDefinition)adIconView.ad).durationMillis;
                // The icon is hidden while the video duration is not positive, before the icon's
                // offset, or after offset plus icon duration, and a duration of -1 keeps it shown
                // to the end. For example, offset 2000 ms and duration 3000 ms show it for
                // positions 2000 through 5000 ms.
                if (durationMillis <= 0 || positionMillis < offsetMillis || (durationMillis2 != -1L && positionMillis > durationMillis2 + offsetMillis)) {
                    adIconView.setVisibility(8);
                }
                else {
                    // The completion handler is dispatched on every progress update that finds the
                    // icon inside its window, not only the first one.
                    adIconView.completionHandler.dispatcher.dispatch(adIconView.completionHandler.value);
                    adIconView.setVisibility(0);
                }
            }
        }
        this.render();
    }
    
    public final void onPlayerStateChanged(final PlayerState2 playerState) {
        this.playerState = playerState;
        this.render();
    }
    
    public final void onAdStateChanged(final AdState adState) {
        this.adState = adState;
        this.render();
    }
    
    public final void onShutterChanged(final Boolean adHasOwnUi) {
        this.adHasOwnUi = adHasOwnUi;
        this.render();
    }
    
    public final void onSurfaceClick(final View view) {
        this.view.getPrimaryClickSurface().performClick();
    }
    
    public PlayerControlsPresenter(final PlayerControlsView view) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.view = view;
        this.volumeListener = new ResultConsumer(this, 0);
        this.progressListener = new ResultConsumer(this, 1);
        this.playerStateListener = new ResultConsumer(this, 2);
        this.adStateListener = new ResultConsumer(this, 3);
        this.shutterListener = new ResultConsumer(this, 4);
        this.adHasOwnUiListener = new ResultConsumer(this, 5);
        this.view.getBtnMute().setOnCheckedChangeListener(new MuteCheckedListener(view, 1));
        this.lastPrimaryAction = PrimaryClickAction.UNRECOGNIZED;
        // Settings are fetched after syncing and before render, which reads them. No observers are
        // added here, so changes are not seen until bindObservers.
        this.syncFromState();
        this.settings = ControlsSettings.getInstance();
        this.render();
    }
    
    public final void render() {
        // Views are touched only on the main looper. From another thread a DispatchTask is posted
        // to the main handler, and this call draws nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.mainHandler.post(new DispatchTask(this, 18));
            return;
        }
        // Controls show only while the ad state is PLAYING and the player is PLAYING or PAUSED.
        final boolean controlsVisible = this.adState.state == ContinuationState.PLAYING && ArrayUtils.contains(this.playerState, new PlayerState2[] { PlayerState2.PLAYING, PlayerState2.PAUSED });
        // The shutter covers the video when its flag is set, whenever the ad is not PLAYING, or
        // while the player is LOADING. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        final boolean showShutter = this.shutterVisible || this.adState.state != ContinuationState.PLAYING || this.playerState == PlayerState2.LOADING;
        this.view.getProgressBar().setVisibility(showShutter && this.view.isShowLoadingIndicator() ? 0 : 8);
        if (showShutter) {
            this.view.getShutter().setImageDrawable(this.view.getShutterDrawable());
            this.view.getShutter().setVisibility(0);
        }
        else {
            this.view.getShutter().setVisibility(8);
        }
        // With the ad's own UI, every control is hidden and render returns early, so the view's
        // click listener and the surface listener are not set on this pass.
        if (this.adHasOwnUi) {
            this.view.getCountdown().setVisibility(8);
            this.view.getBtnMore().setVisibility(8);
            this.view.getBtnMute().setVisibility(8);
            this.view.getSkipContainer().setVisibility(8);
            this.view.getPrimaryClickSurface().setVisibility(8);
            return;
        }
        if (this.settings.countdownEnabled && controlsVisible) {
            // Whole seconds are truncated, and minutes wrap every hour. Example: duration 95000 ms
            // at position 20000 ms leaves 75 s, which is 1 minute and 15 seconds, so "[m]:[s]"
            // becomes "1:15". Seconds always show two digits.
            final long remainingSeconds = (this.progress.durationMillis - this.progress.positionMillis) / 1000L;
            final long minutes = remainingSeconds % 3600L / 60L;
            final long seconds = remainingSeconds % 60L;
            final TextView countdown = this.view.getCountdown();
            String countdownFormat = this.settings.countdownFormat;
            final HashMap<String, String> placeholders = new HashMap<String, String>();
            placeholders.put("[m]", String.format(Locale.getDefault(), "%d", minutes));
            placeholders.put("[s]", String.format(Locale.getDefault(), "%02d", seconds));
            for (final Map.Entry<String, String> entry : placeholders.entrySet()) {
                countdownFormat = countdownFormat.replace(entry.getKey(), entry.getValue());
            }
            countdown.setText(countdownFormat);
            this.view.getCountdown().setVisibility(0);
        }
        else {
            this.view.getCountdown().setVisibility(8);
        }
        // The more button needs both moreEnabled and moreClickable, and its text view is set to
        // not clickable.
        if (this.settings.moreEnabled && this.settings.moreClickable && controlsVisible) {
            this.view.getBtnMoreText().setText(this.settings.moreText);
            this.view.getBtnMoreText().setClickable(false);
            this.view.getBtnMore().setVisibility(0);
        }
        else {
            this.view.getBtnMore().setVisibility(8);
        }
        // The mute button also stays hidden whenever the view forces the volume control off.
        if (this.settings.muteEnabled && controlsVisible && !this.view.isForceHideVolumeControl()) {
            this.view.getBtnMute().setVisibility(0);
        }
        else {
            this.view.getBtnMute().setVisibility(8);
        }
        if (this.settings.skipEnabled && controlsVisible) {
            this.view.getSkipContainer().setVisibility(0);
            // Once the position reaches the skip offset, the skip button replaces the countdown
            // text.
            if (this.progress.positionMillis >= this.settings.skipOffsetMillis) {
                this.view.getBtnSkip().setVisibility(controlsVisible ? 0 : 8);
                this.view.getSkipText().setVisibility(8);
            }
            else {
                this.view.getBtnSkip().setVisibility(8);
                this.view.getSkipText().setVisibility(0);
                final long skipOffsetMillis = this.settings.skipOffsetMillis;
                // The value is clamped between 0 and the offset. Example: offset 5000 ms at
                // position 1200 ms gives min(5000, 4800) = 4800 ms, shown as 4 s. From position 0
                // through 1000 ms the cap holds it at 5000 ms, shown as 5 s.
                final long remainingMillis = Math.max(0L, Math.min(skipOffsetMillis, skipOffsetMillis - this.progress.positionMillis + 1000L));
                final long remainingSeconds = remainingMillis / 1000L;
                final long minutes = remainingSeconds % 3600L / 60L;
                final long seconds = remainingSeconds % 60L;
                final TextView skipText = this.view.getSkipText();
                String skipFormat = this.settings.skipFormat;
                final HashMap<String, String> placeholders = new HashMap<String, String>();
                placeholders.put("[m]", String.format(Locale.getDefault(), "%d", minutes));
                placeholders.put("[s]", String.format(Locale.getDefault(), "%02d", seconds));
                for (final Map.Entry<String, String> entry : placeholders.entrySet()) {
                    skipFormat = skipFormat.replace(entry.getKey(), entry.getValue());
                }
                skipText.setText(skipFormat);
            }
        }
        else {
            this.view.getSkipContainer().setVisibility(8);
        }
        // The whole view's click listener is replaced on every render that gets this far.
        this.view.setOnClickListener(new ClickListener(this, 1));
        // The surface shows when the primary action is click-through and moreEnabled is set, or
        // when the action is toggle-audibility and the volume control is not force-hidden.
        if ((this.settings.primaryAction == PrimaryClickAction.PrimaryClickActionClickThrough && this.settings.moreEnabled && (this.settings.primaryAction == PrimaryClickAction.PrimaryClickActionClickThrough || this.settings.moreClickable)) || (this.settings.primaryAction == PrimaryClickAction.PrimaryClickActionToggleAudibility && !this.view.isForceHideVolumeControl())) {
            this.view.getPrimaryClickSurface().setVisibility(0);
            // The listener is replaced only when the action differs from the last one assigned.
            // Ordinals 0 and 1 get different ClickListener variants; other ordinals get none but
            // are still recorded.
            if (this.lastPrimaryAction != this.settings.primaryAction) {
                switch (this.settings.primaryAction.ordinal()) {
                    case 0: {
                        this.view.getPrimaryClickSurface().setOnClickListener(new ClickListener(this, 0));
                        break;
                    }
                    case 1: {
                        this.view.getPrimaryClickSurface().setOnClickListener(new ClickListener(this, 2));
                        break;
                    }
                }
                this.lastPrimaryAction = this.settings.primaryAction;
            }
        }
        else {
            this.view.getPrimaryClickSurface().setVisibility(8);
        }
    }
}
