/*
 * Draws a red outlined rectangle spanned by the touch-down point and the latest touch point. The
 * action methods track start and end, and onDraw passes them to drawRect, which subclasses
 * override to change the shape while keeping this touch handling.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.norvavo.android.R$dimen;

public class RectToolView extends ToolView {

    float startX;

    float startY;

    float endX;

    float endY;

    /**
     * Package-visible so subclasses can restyle it after this constructor runs.
     */
    Paint paint = new Paint();

    public RectToolView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFFFF0000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDimension(R$dimen.applause_sketch_rect_stroke_width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect(canvas, startX, startY, endX, endY);
    }

    @Override
    public void actionDown(float x, float y) {
        startX = x;
        startY = y;
        endX = x;
        endY = y;
    }

    @Override
    public void actionMove(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    public void actionUp(float x, float y) {
        endX = x;
        endY = y;
    }

    @Override
    public boolean isEmpty() {
        // True only for a tap without movement, when both end coordinates equal the start.
        return startX - endX == 0 && startY - endY == 0;
    }

    /**
     * Corners are sorted so a drag up or to the left works; for example, (40,10) to (10,40) draws
     * left 10, top 10, right 40, bottom 40.
     */
    void drawRect(Canvas canvas, float sx, float sy, float ex, float ey) {
        float left = Math.min(sx, ex);
        float right = Math.max(sx, ex);
        float top = Math.min(sy, ey);
        float bottom = Math.max(sy, ey);
        canvas.drawRect(left, top, right, bottom, paint);
    }

}
