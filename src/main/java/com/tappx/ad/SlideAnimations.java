/*
 * Builds horizontal slide-in animations for a view. The view starts one parent width off to the
 * left or right and moves to its resting place. RANDOM resolves to one of four fixed directions,
 * and each direction picks an interpolator and duration.
 */
package com.tappx.ad;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import java.util.Random;

public abstract class SlideAnimations {
    /**
     * The four concrete directions that RANDOM can resolve to. RANDOM itself is excluded, so the
     * random pick always lands on a case of the switch.
     */
    private static final SlideDirection[] DIRECTIONS = {SlideDirection.FROM_LEFT, SlideDirection.FROM_RIGHT, SlideDirection.FROM_LEFT_BOUNCE, SlideDirection.FROM_RIGHT_BOUNCE};
    private static final Random random = new Random();

    public static Animation create(SlideDirection slideDirection) {
        if (slideDirection == SlideDirection.RANDOM) {
            slideDirection = randomDirection();
        }

        // Plain slides accelerate over 800 ms and bounce variants take 1500 ms. Any other
        // direction yields null, so callers must handle a null animation.
        switch (slideDirection) {
            case FROM_LEFT:
                return buildFromLeft(new AccelerateInterpolator(), 800);
            case FROM_LEFT_BOUNCE:
                return buildFromLeft(new BounceInterpolator(), 1500);
            case FROM_RIGHT:
                return buildFromRight(new AccelerateInterpolator(), 800);
            case FROM_RIGHT_BOUNCE:
                return buildFromRight(new BounceInterpolator(), 1500);
            default:
                return null;
        }
    }

    private static Animation buildFromRight(Interpolator interpolator, int durationMs) {
        // X goes from 1.0 to 0.0 of the parent's width, so the view enters from the right edge; Y
        // stays at 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(durationMs);
        animation.setInterpolator(interpolator);
        return animation;
    }

    private static Animation buildFromLeft(Interpolator interpolator, int durationMs) {
        // Starting at -1.0 places the view one parent width to the left before it slides in.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(durationMs);
        animation.setInterpolator(interpolator);
        return animation;
    }

    public static SlideDirection randomDirection() {
        SlideDirection[] slideDirectionValues = DIRECTIONS;
        return slideDirectionValues[random.nextInt(slideDirectionValues.length)];
    }
}
