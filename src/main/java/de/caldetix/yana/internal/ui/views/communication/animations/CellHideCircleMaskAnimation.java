/*
 * Shrinks a cell image's circle mask size ratio from its value at construction down to zero,
 * redrawing the view after each step.
 */
package de.caldetix.yana.internal.ui.views.communication.animations;

import android.view.animation.Transformation;

import de.caldetix.yana.internal.ui.views.communication.cell.CellImageView;
import de.caldetix.yana.internal.utils.Preconditions;

public class CellHideCircleMaskAnimation extends BaseAnimation {
    private final CellImageView mCellImageView;
    private final float mCircleStart;
    private final float mCircleDelta;

    public CellHideCircleMaskAnimation(final CellImageView cellImageView) {
        super(Preconditions.get(cellImageView).getContext());

        mCellImageView = cellImageView;

        mCircleStart = mCellImageView.getCircleSizeRatio();
        // The delta comes from the ratio captured now. For example, a start of 0.6 gives a delta
        // of -0.6, so halfway through the ratio is 0.3 and at the end exactly 0.
        mCircleDelta = 0F - mCircleStart;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        mCellImageView.setCircleSizeRatio(mCircleStart + interpolatedTime * mCircleDelta);
        // Invalidation makes the view redraw with the new ratio on this frame.
        mCellImageView.invalidate();
    }
}
