/*
 * Grows a cell image's circle mask size ratio from its value at construction up to one, redrawing
 * after each step; it mirrors the hide animation.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.animation.Transformation;

import de.caldetix.yana.internal.ui.views.communication.cell.CellImageView;
import de.caldetix.yana.internal.utils.Preconditions;

public class CellShowCircleMaskAnimation extends BaseAnimation {
    private final CellImageView mCellImageView;
    private final float mCircleStart;
    private final float mCircleDelta;

    public CellShowCircleMaskAnimation(final CellImageView cellImageView) {
        super(Preconditions.get(cellImageView).getContext());

        mCellImageView = cellImageView;

        mCircleStart = mCellImageView.getCircleSizeRatio();
        // For example, a start of 0.25 gives a delta of 0.75, so at interpolated time 0.5 the
        // ratio is 0.625, and 1 at the end. If the ratio changes before the animation starts, it
        // still begins from the captured value.
        mCircleDelta = 1F - mCircleStart;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        mCellImageView.setCircleSizeRatio(mCircleStart + interpolatedTime * mCircleDelta);
        mCellImageView.invalidate();
    }
}
