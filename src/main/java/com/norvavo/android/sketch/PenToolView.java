/*
 * Draws a freehand pen stroke as a smoothed red path of fixed width. actionDown starts the path,
 * actionMove appends quadratic curves, draw paints it after normal view drawing, and isEmpty stays
 * true until a curve has been added.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.norvavo.android.R$dimen;

public class PenToolView extends ToolView {

    protected Path path;

    protected Paint paint;

    public PenToolView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setDrawingCacheEnabled(false);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFFFF0000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int width = getResources().getDimensionPixelSize(R$dimen.applause_sketch_pen_stroke_width);
        paint.setStrokeWidth(width);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // In the layout editor's preview only the base view is drawn.
        if (this.isInEditMode()) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    private float x;
    private float y;

    @Override
    public void actionDown(float x, float y) {
        // moveTo alone adds no segment, so a tap with no qualifying move leaves the path empty for
        // undo to purge.
        path.moveTo(x, y);
        this.x = x;
        this.y = y;
    }

    @Override
    public void actionMove(float x, float y) {
        float dx = Math.abs(x - this.x);
        float dy = Math.abs(y - this.y);
        // Moves under 4 px on both axes are skipped. From (0,0), a move to (3,3) is dropped; a
        // move to (6,2) adds a curve with control (0,0) ending at (3,1) and becomes the new
        // reference point.
        if (dx >= 4 || dy >= 4) {
            path.quadTo(this.x, this.y, (x + this.x)/2, (y + this.y)/2);
            this.x = x;
            this.y = y;
        }
    }

    @Override
    public void actionUp(float x, float y) {
    }

    @Override
    public boolean isEmpty() {
        return path.isEmpty();
    }
}
