package de.caldetix.yana.common.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.RippleEffectUtils;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Runs one action on a single tap and, unless long press is disabled, on a long press as well.
 */
public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * The action to invoke on tap
     */
    private final Action0 mClickAction;

    /**
     * Enables / disables long press
     */
    private final boolean mEnableLongPress;

    /**
     * Ctor
     * @param view the view
     * @param action the action to execute
     */
    public SingleTapListener(View view, Action0 action){
        // Both ripple and long press are on, and the ripple is drawn on the touched view itself.
        this(view, action, true, true);
    }

    /**
     * Ctor
     * @param view the view
     * @param action the action to execute
     */
    private SingleTapListener(View view, Action0 action, boolean rippleEnable, boolean longPressEnabled){
        this(view, view, action, rippleEnable, longPressEnabled);
    }


    /**
     * Ctor
     * @param view the view
     * @param action the action to execute
     */
    private SingleTapListener(View view, View rippleView, Action0 action, boolean rippleEnable, boolean longPressEnabled){
        Preconditions.checkNotNull(view);
        Preconditions.checkNotNull(rippleView);
        mEnableLongPress = longPressEnabled;

        // get the action to execute
        mClickAction = Preconditions.get(action);

        // create the detector
        final GestureDetector detector =
            new GestureDetector(view.getContext(), this);

        // and set the touch listener
        view.setOnTouchListener((v, event) -> {
            // The ripple is updated before gesture detection, so it sees every event, including
            // the final up.
            if(rippleEnable) {
                RippleEffectUtils.updateRipple(rippleView, event);
            }
            detector.onTouchEvent(event);
            // Returning true consumes every event, so the view's own click and long-click handling
            // never receive them.
            return true;
        });
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Timber.d("Registered single tap: %s.", e);
        mClickAction.call();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press runs the same action as a tap.
        if(mEnableLongPress) {
            Timber.d("Registered long tap: %s.", e);
            mClickAction.call();
        }
    }
}
