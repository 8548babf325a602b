/*
 * Draws a blue outlined rectangle with rounded corners, reusing RectToolView's touch tracking and
 * replacing only drawRect. The constructor restyles the inherited paint after the parent has set
 * it up.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norvavo.android.R$dimen;

public class RoundedRectToolView extends RectToolView {

    /**
     * Corner radius in pixels from a resource, used for both the x and y radius.
     */
    float roundRadius = 0;

    RectF rectF = new RectF();

    public RoundedRectToolView(Context context) {
        super(context);
        roundRadius = getResources().getDimensionPixelSize(R$dimen.applause_sketch_round_rect_radius);
        // Runs after the parent constructor, so these settings override its red color while
        // keeping its stroke width.
        paint.setColor(0xFF0000FF);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    void drawRect(Canvas canvas, float sx, float sy, float ex, float ey) {
        float left = Math.min(sx, ex);
        float right = Math.max(sx, ex);
        float top = Math.min(sy, ey);
        float bottom = Math.max(sy, ey);
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
    }
}
