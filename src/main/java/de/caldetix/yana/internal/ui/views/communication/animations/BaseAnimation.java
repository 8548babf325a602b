/*
 * Shared base for the cell, plus and tick animations in this package. It decides once, at
 * construction, whether system animations are enabled. On initialize it sets the duration to the
 * fixed length or to zero, and applies an ease-in-out interpolator.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import de.caldetix.yana.internal.utils.AnimationAndroidUtils;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Base animation that provides common behaviour for other animations.
 */
abstract class BaseAnimation extends Animation {
    /**
     * Duration of the animation in milliseconds
     */
    private static final int ANIMATION_DURATION = 300;

    private final boolean mEnableAnimation;


    BaseAnimation(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Read once from the context, so a later change to the system setting does not affect an
        // existing animation.
        mEnableAnimation = AnimationAndroidUtils.isAnimationEnabled(Option.ofObj(context));
    }

    BaseAnimation(final Context context) {
        this(context, null);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Duration and interpolator are set here, so they overwrite any values set earlier by the
        // caller or from attributes. With a zero duration the animation jumps straight to its end
        // state.
        setDuration(mEnableAnimation ? ANIMATION_DURATION : 0);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }
}
