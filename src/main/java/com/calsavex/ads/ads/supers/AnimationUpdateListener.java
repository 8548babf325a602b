/*
 * Forwards each ValueAnimator frame to one of three handlers chosen by mode: a height step on a
 * view through VideoAd, a redraw of a bound container's parent, or the swipe listener's static
 * handler.
 */
package com.calsavex.ads.ads.supers;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;

import adapter.BindingWrapper;
import adapter.InnerBinding;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final Object payload;
    /**
     * 0 animates a view's height, 1 invalidates the binding container's parent, and any other
     * value takes the swipe listener branch; all three fields are fixed at construction.
     */
    public final int mode;

    public AnimationUpdateListener(View view, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.target = view;
    }

    /**
     * Always uses mode 2, so every update goes to the default branch with the listener as target
     * and the layout params as payload.
     */
    public AnimationUpdateListener(SwipeDismissTouchListener listener, ViewGroup.LayoutParams layoutParams) {
        this.mode = 2;
        this.target = listener;
        this.payload = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // mode selects which owner's animation step is applied
        switch (this.mode)
        {
            case 0:
                Object target = this.target;
                Object payload = this.payload;
                // Here target must be the View and payload its LayoutParams, as VideoAd.close
                // passes them.
                VideoAd.updateLayoutHeight((ViewGroup.LayoutParams) payload, (View) target, valueAnimator);
                break;
            // Mode 1 expects payload to be a BindingWrapper whose binding is an InnerBinding; the
            // animated value itself is ignored.
            case 1:
                ((View) ((InnerBinding) ((BindingWrapper) this.payload).binding).containerView.getParent()).invalidate();
                break;
            default: {
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) this.target, (ViewGroup.LayoutParams) this.payload, valueAnimator);
            }
        }
    }
}
