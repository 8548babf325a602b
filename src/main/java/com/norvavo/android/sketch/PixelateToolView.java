/*
 * Paints a wide freehand stroke that takes its pixels from a given bitmap through a shader, so
 * dragging reveals that bitmap along the path. The constructor leaves paint and path null;
 * init(bitmap) must run before any draw or touch call, and it returns this so it can be chained
 * after construction. Strokes are smoothed the same way as the pen.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.norvavo.android.R$dimen;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.util.bitmap.BitmapUtils;

public class PixelateToolView extends ToolView {

    private Paint paint;

    private Path path;

    public PixelateToolView(Context context) {
        super(context);
    }

    /**
     * Must be called once after construction; draw and the action methods dereference path and
     * paint, which exist only after this call.
     */
    PixelateToolView init(Bitmap bitmap) {
        setDrawingCacheEnabled(false);
        int width = getResources().getDimensionPixelSize(R$dimen.applause_sketch_blur_stroke_width);
        BitmapUtils bitmapUtils = DaggerInjector.get().getBitmapUtils();
        // MIRROR reflects the bitmap beyond its edges, so stroke parts outside the bitmap's bounds
        // still get pixels.
        BitmapShader shader = bitmapUtils.createBitmapShader(bitmap, Shader.TileMode.MIRROR);
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        // No color is set; the shader supplies every painted pixel.
        paint.setShader(shader);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.isInEditMode()) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    private float x;
    private float y;

    @Override
    public void actionDown(float x, float y) {
        path.moveTo(x, y);
        this.x = x;
        this.y = y;
    }

    @Override
    public void actionMove(float x, float y) {
        float dx = Math.abs(x - this.x);
        float dy = Math.abs(y - this.y);
        // Jitter under 4 px on both axes is ignored, and each accepted point becomes the control
        // point of a curve ending halfway to the new point.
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
        // A tap that never passes the move threshold leaves only a moveTo, which counts as empty.
        return path.isEmpty();
    }
}
