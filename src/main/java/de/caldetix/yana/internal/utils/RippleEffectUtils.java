package de.caldetix.yana.internal.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Drives a view's ripple from touch events the view does not receive itself.
 */
public final class RippleEffectUtils {

    private RippleEffectUtils() {
    }

    /**
     * A press starts the ripple at the touch point; lifting or cancelling ends it.
     */
    public static void updateRipple(@NonNull final View view, @NonNull final MotionEvent event) {
        final Drawable background = view.getBackground();
        if (background != null) {
            background.setHotspot(event.getX(), event.getY());
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
            default:
                break;
        }
    }
}
