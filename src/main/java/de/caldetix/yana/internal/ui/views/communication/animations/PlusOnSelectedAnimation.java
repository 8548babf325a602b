/*
 * Moves a view so its top reaches the anchor view's top while fading it out completely. Alpha and
 * y are captured at construction and blended linearly by the interpolated time.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.View;
import android.view.animation.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class PlusOnSelectedAnimation extends BaseAnimation {
    private final View mViewToAnimate;

    private final float mAlphaDelta;
    private final float mAlphaStart;

    private final float mYStart;
    private final float mYDelta;

    public PlusOnSelectedAnimation(final View viewToAnimate, final View anchorView) {
        super(Preconditions.get(viewToAnimate).getContext());

        Preconditions.checkNotNull(anchorView, "Anchor View cannot be null.");

        mViewToAnimate = viewToAnimate;

        mAlphaDelta = 0F - viewToAnimate.getAlpha();
        mAlphaStart = viewToAnimate.getAlpha();

        mYStart = viewToAnimate.getY();
        // Example: a view at y 100 with the anchor at y 250 gives a delta of 150, so halfway
        // through the view sits at y 175. An alpha starting at 0.8 would be 0.4 at that point.
        mYDelta = anchorView.getY() - mYStart;
    }

    @Override
    protected void applyTransformation(
            final float interpolatedTime,
            final Transformation transformation) {

        mViewToAnimate.setAlpha(mAlphaStart + interpolatedTime * mAlphaDelta);
        mViewToAnimate.setY(mYStart + interpolatedTime * mYDelta);
    }
}
