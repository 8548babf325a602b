/*
 * Draws a freehand highlighter stroke as a smoothed, blurred grey path. Touch calls build up the
 * Path, draw paints it after normal view drawing, and isEmpty stays true until the path has a line
 * or curve.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.norvavo.android.R$dimen;

public class HighlightToolView extends ToolView {

    protected Path path;

    protected Paint paint;

    public HighlightToolView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setDrawingCacheEnabled(false);
        // BlurMaskFilter is not supported under hardware acceleration, so this view renders in a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFF888888);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int width = getResources().getDimensionPixelSize(R$dimen.applause_sketch_highlight_stroke_width);
        paint.setStrokeWidth(width);
        // The blur radius equals the stroke width, and INNER blurs only inside the stroke's edges.
        paint.setMaskFilter(new BlurMaskFilter(width, BlurMaskFilter.Blur.INNER));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // In the layout editor's preview the path is skipped and only the base view is drawn.
        if (this.isInEditMode()) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    private float x;
    private float y;

    @Override
    public void actionDown(float x, float y) {
        // A lone moveTo adds no segment, so a tap leaves the path empty.
        path.moveTo(x, y);
        this.x = x;
        this.y = y;
    }

    @Override
    public void actionMove(float x, float y) {
        float dx = Math.abs(x - this.x);
        float dy = Math.abs(y - this.y);
        // Moves under 4 px on both axes are dropped to filter jitter. From (10,10), a move to
        // (12,13) is ignored; a move to (15,11) adds a curve with control (10,10) ending at the
        // midpoint (12.5,10.5).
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
