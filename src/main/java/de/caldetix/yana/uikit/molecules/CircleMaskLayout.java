package de.caldetix.yana.uikit.molecules;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * {@link FrameLayout} that has a mask with a hole at the MIDDLE of the view.
 * You can set the mask by setting the radius of the hole.
 */
public final class CircleMaskLayout extends FrameLayout {

    private final Path mPath = new Path();

    public CircleMaskLayout(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public void setMaskRadius(int radius) {
        mPath.reset();
        // The centre comes from the current size, so call this after layout. A zero size puts the
        // circle at 0,0. The path is not rebuilt on resize. Integer halves: a width of 301 gives
        // 150.
        mPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // DIFFERENCE removes the circle from the clip, so children draw everywhere except the
        // hole. Before setMaskRadius the path is empty and nothing is clipped.
        canvas.clipPath(mPath, Region.Op.DIFFERENCE);
        super.dispatchDraw(canvas);
    }
}
