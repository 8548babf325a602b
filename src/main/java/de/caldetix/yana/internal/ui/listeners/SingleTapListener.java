/*
 * Turns raw touches on a view into a single callback. The constructor installs a touch listener
 * that can update a ripple on a second view, and it feeds every event to a GestureDetector with
 * this object as its callback. The detector then calls onSingleTapUp, and onLongPress when long
 * press is enabled, and both run the same Action0.
 */
package de.caldetix.yana.internal.ui.listeners;

import androidx.annotation.NonNull;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.RippleEffectUtils;

import rx.functions.Action0;

import timber.log.Timber;

public final class SingleTapListener extends SimpleOnGestureListener {

    private final boolean mEnableLongPress;
    private final Action0 mClickAction;

    /**
     * Tap-only variant with the ripple drawn on the tapped view; long presses are ignored.
     */
    public static SingleTapListener withoutLongPress(@NonNull View tappableView, @NonNull Action0 clickAction) {
        return new SingleTapListener(tappableView, clickAction, true, false);
    }

    public static SingleTapListener withoutLongPress(@NonNull View tappableView, @NonNull View rippleView, @NonNull Action0 clickAction) {
        return new SingleTapListener(tappableView, rippleView, clickAction, true, false);
    }

    /**
     * The ripple is drawn on the tapped view and long press is enabled, so a long press also fires
     * the click action.
     */
    public SingleTapListener(@NonNull View tappableView, Action0 clickAction) {
        this(tappableView, clickAction, true, true);
    }

    private SingleTapListener(@NonNull View tappableView, @NonNull Action0 clickAction, boolean useRippleEffect, boolean enableLongPress) {
        this(tappableView, tappableView, clickAction, useRippleEffect, enableLongPress);
    }

    private SingleTapListener(@NonNull View tappableView, @NonNull View rippleView, @NonNull Action0 clickAction, boolean useRippleEffect, boolean enableLongPress) {
        Preconditions.checkNotNull(tappableView);
        Preconditions.checkNotNull(rippleView);

        mEnableLongPress = enableLongPress;
        mClickAction = Preconditions.get(clickAction);

        final GestureDetector gestureDetector = new GestureDetector(tappableView.getContext(), this);
        // Returning true consumes every event, so the view's own touch and click handling does not
        // run; the ripple is updated before the detector sees the event.
        tappableView.setOnTouchListener((view, event) -> {
            if (useRippleEffect) {
                RippleEffectUtils.updateRipple(rippleView, event);
            }

            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Timber.d("Registered single tap: %s.", event);

        mClickAction.call();

        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (mEnableLongPress) {
            Timber.d("Registered long tap: %s.", event);

            mClickAction.call();
        }
    }
}
