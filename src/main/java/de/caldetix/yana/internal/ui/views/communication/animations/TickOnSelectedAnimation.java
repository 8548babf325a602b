/*
 * Moves a view so its bottom lands on the anchor view's top, raising its alpha as it goes. The
 * start position and alpha are captured at construction.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.View;
import android.view.animation.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class TickOnSelectedAnimation extends BaseAnimation {
    private final View mViewToAnimate;

    private final float mAlphaDelta;
    private final float mAlphaStart;

    private final float mYStart;
    private final float mYDelta;

    public TickOnSelectedAnimation(final View viewToAnimate, final View anchorView) {
        super(Preconditions.get(viewToAnimate).getContext());

        Preconditions.checkNotNull(anchorView, "Anchor View cannot be null.");

        mViewToAnimate = viewToAnimate;

        mAlphaDelta = 1F;
        mAlphaStart = viewToAnimate.getAlpha();

        mYStart = viewToAnimate.getY();
        // Example: anchor at y 400 and a view of height 60 at y 500 give a delta of -160, so the
        // view rises to y 340 and its bottom meets the anchor's top.
        mYDelta = anchorView.getY() - viewToAnimate.getHeight() - mYStart;
    }

    @Override
    protected void applyTransformation(
            final float interpolatedTime,
            final Transformation transformation) {

        mViewToAnimate.setAlpha(mAlphaStart + interpolatedTime * mAlphaDelta);
        mViewToAnimate.setY(mYStart + interpolatedTime * mYDelta);
    }
}
