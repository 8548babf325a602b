/*
 * Moves a view to two of its own heights above the anchor view's top while fading it out. Alpha
 * and y are captured at construction and blended linearly by the interpolated time.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.View;
import android.view.animation.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class TickOnDeselectedAnimation extends BaseAnimation {
    private final View mViewToAnimate;

    private final float mAlphaDelta;
    private final float mAlphaStart;

    private final float mYStart;
    private final float mYDelta;

    public TickOnDeselectedAnimation(final View viewToAnimate, final View anchorView) {
        super(Preconditions.get(viewToAnimate).getContext());

        Preconditions.checkNotNull(anchorView, "Anchor View cannot be null.");

        mViewToAnimate = viewToAnimate;

        mAlphaDelta = 0F - viewToAnimate.getAlpha();
        mAlphaStart = viewToAnimate.getAlpha();

        mYStart = viewToAnimate.getY();
        // Example: anchor at y 300 and a view of height 50 at y 250 give a delta of 300 - 100 -
        // 250 = -50, ending at y 200. The height is read once here, so a view with zero height
        // would end at the anchor's top.
        mYDelta = anchorView.getY() - viewToAnimate.getHeight() * 2 - mYStart;
    }

    @Override
    protected void applyTransformation(
            final float interpolatedTime,
            final Transformation transformation) {

        mViewToAnimate.setAlpha(mAlphaStart + interpolatedTime * mAlphaDelta);
        mViewToAnimate.setY(mYStart + interpolatedTime * mYDelta);
    }
}
