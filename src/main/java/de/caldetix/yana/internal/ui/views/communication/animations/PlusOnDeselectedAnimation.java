/*
 * Moves a view so its bottom lines up with the top of an anchor view, fading it to full opacity.
 * Start values are captured at construction and blended linearly by the interpolated time on each
 * frame.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.View;
import android.view.animation.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class PlusOnDeselectedAnimation extends BaseAnimation {
    private final View mViewToAnimate;

    private final float mAlphaDelta;
    private final float mAlphaStart;

    private final float mYStart;
    private final float mYDelta;

    public PlusOnDeselectedAnimation(final View viewToAnimate, final View anchorView) {
        super(Preconditions.get(viewToAnimate).getContext());

        Preconditions.checkNotNull(anchorView, "Anchor View cannot be null.");

        mViewToAnimate = viewToAnimate;

        mAlphaDelta = 1F - viewToAnimate.getAlpha();
        mAlphaStart = viewToAnimate.getAlpha();

        mYStart = viewToAnimate.getY();
        // Example: anchor at y 200 and a view of height 40 at y 100 give a delta of 60, so the
        // view ends at y 160, its bottom touching the anchor's top. The height is read now, so the
        // view must already be laid out.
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
