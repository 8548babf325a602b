package de.caldetix.yana.internal.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame layout that draws its children everywhere except inside a circle
 * of the given radius centered in the layout.
 */
public final class CircleMaskLayout extends FrameLayout {

    private final Path mPath = new Path();

    public CircleMaskLayout(Context context) {
        super(context);
    }

    public CircleMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskRadius(int radius) {
        mPath.reset();
        // The center comes from the current size, which is 0,0 before layout. Integer division
        // applies: a width of 101 gives a center x of 50.
        mPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // An empty path clips nothing, so children draw fully until a radius is set.
        canvas.clipPath(mPath, Region.Op.DIFFERENCE);
        super.dispatchDraw(canvas);
    }
}
