/*
 * Draws a straight arrow from the touch-down point to the latest touch point, with a two-stroke
 * head at the tip. The three action methods record start and end coordinates, and onDraw passes
 * them to fillArrow on every frame. fillArrow reuses one matrix and two point arrays, so drawing
 * allocates nothing.
 */
package com.norvavo.android.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.norvavo.android.R$dimen;

public class ArrowToolView extends ToolView {

    float startX;

    float startY;

    float endX;

    float endY;

    Paint arrowPaint = new Paint();

    /**
     * Angle in degrees added to the shaft direction before rotating the head strokes, so each
     * stroke sits 45 degrees off the shaft.
     */
    int arrowHeadAngle = 45;
    float arrowHeadLength;
    Matrix rotateMat = new Matrix();
    float[] arrowPoints1 = new float[4];
    float[] arrowPoints2 = new float[4];

    public ArrowToolView(Context context) {
        super(context);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setDither(true);
        arrowPaint.setColor(0xFF00FF00);
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
        arrowPaint.setStrokeWidth(getResources().getDimension(R$dimen.applause_sketch_arrow_stroke_width));
        arrowHeadLength = getResources().getDimension(R$dimen.applause_sketch_arrow_head_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillArrow(canvas, startX, startY, endX, endY);
    }

    @Override
    public void actionDown(float x, float y) {
        // End is set equal to start so that a draw before any move renders a zero-length arrow,
        // not one from stale coordinates.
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
        // True only when the end point exactly equals the start, as after a tap with no drag;
        // GestureFrameLayout.undo removes such layers.
        return startX - endX == 0 && startY - endY == 0;
    }

    /**
     * Builds both head strokes at the tip as if the shaft pointed along +x, then rotates them
     * about the tip. For a rightward shaft the rotation is 45 degrees: the leftward stroke of
     * length L turns to (-0.71L, -0.71L), up and back, and the downward stroke turns to (-0.71L,
     * +0.71L), down and back, giving a symmetric head.
     */
    void fillArrow(Canvas canvas, float sx, float sy, float ex, float ey) {
        arrowPoints1[0] = ex - arrowHeadLength;
        arrowPoints1[1] = ey;
        arrowPoints1[2] = ex;
        arrowPoints1[3] = ey;

        arrowPoints2[0] = ex;
        arrowPoints2[1] = ey;
        arrowPoints2[2] = ex;
        arrowPoints2[3] = ey + arrowHeadLength;

        rotateMat.reset();
        // atan2 gives the shaft direction; for example, a shaft pointing straight down (ex == sx,
        // ey > sy) gives 90, plus 45 is 135 degrees.
        final double degrees =
                Math.toDegrees(Math.atan2(ey - sy, ex - sx)) + arrowHeadAngle;
        rotateMat.setRotate((float) degrees, ex, ey);
        rotateMat.mapPoints(arrowPoints1);
        rotateMat.mapPoints(arrowPoints2);
        canvas.drawLine(arrowPoints1[0], arrowPoints1[1], arrowPoints1[2], arrowPoints1[3], arrowPaint);
        canvas.drawLine(arrowPoints2[0], arrowPoints2[1], arrowPoints2[2], arrowPoints2[3], arrowPaint);
        canvas.drawLine(sx, sy, ex, ey, arrowPaint);
    }
}
