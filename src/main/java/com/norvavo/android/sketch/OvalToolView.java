/*
 * Draws a grey outlined ellipse inscribed in the rectangle spanned by the touch-down point and the
 * latest touch point. The action methods track start and end, and onDraw hands them to drawRect,
 * which draws the oval into a reused RectF.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norvavo.android.R$dimen;

public class OvalToolView extends ToolView {

    float startX;

    float startY;

    float endX;

    float endY;

    Paint paint = new Paint();

    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    RectF rectF = new RectF();

    public OvalToolView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFF888888);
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
        // True only when start and end coincide exactly, as after a tap with no drag.
        return startX - endX == 0 && startY - endY == 0;
    }

    /**
     * Corners are normalized so any drag direction works; for example, a drag from (50,80) to
     * (20,30) gives left 20, top 30, right 50, bottom 80.
     */
    void drawRect(Canvas canvas, float sx, float sy, float ex, float ey) {
        float left = Math.min(sx, ex);
        float right = Math.max(sx, ex);
        float top = Math.min(sy, ey);
        float bottom = Math.max(sy, ey);
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;
        canvas.drawOval(rectF, paint);
    }

}
