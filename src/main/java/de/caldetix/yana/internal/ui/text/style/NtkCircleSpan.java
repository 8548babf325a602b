/*
 * A bullet-style span that reserves a leading margin of circle size plus gap on every line it
 * covers. Only on the line where the span starts does it draw a filled circle, vertically centred
 * on the height of the first character. The paint's color and style are swapped for the draw and
 * put back afterwards, so the text drawn after the margin keeps its own paint.
 */
package de.caldetix.yana.internal.ui.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.utils.Preconditions;

public class NtkCircleSpan extends BulletSpan {
    private final Pixel mGapWidth;
    private final Pixel mCircleSize;
    private final boolean mWantColor;
    private final int mColor;
    private static Path sCirclePath;
    /**
     * Reused on every draw to receive the text bounds; if the text is empty it keeps whatever
     * bounds the last draw measured.
     */
    private final Rect mRect = new Rect();

    public NtkCircleSpan(final Pixel gapWidth, final Pixel circleSize, final int color) {
        mGapWidth = Preconditions.get(gapWidth);
        mCircleSize = Preconditions.get(circleSize);
        mColor = color;
        mWantColor = true;
    }

    @Override
    public int getLeadingMargin(final boolean first) {
        return mCircleSize.value() + mGapWidth.value();
    }

    @Override
    public void drawLeadingMargin(
            final Canvas c,
            final Paint p,
            final int x,
            final int dir,
            final int top,
            final int baseline,
            final int bottom,
            final CharSequence text,
            final int start,
            final int end,
            final boolean first,
            final Layout l) {
        // Continuation lines of a wrapped span keep the margin but get no circle.
        if (((Spanned) text).getSpanStart(this) == start) {
            final Paint.Style style = p.getStyle();
            final int oldcolor;

            // store the old color and set the span's own color
            if (mWantColor) {
                oldcolor = p.getColor();
                p.setColor(mColor);
            } else {
                oldcolor = 0;
            }

            // draw the circle
            p.setStyle(Paint.Style.FILL);

            if (text.length() > 0) {
                p.getTextBounds(text.toString(), 0, 1, mRect);
            }
            // Works out to baseline minus half the glyph height; e.g. bounds 20 px high at
            // baseline 100 put the circle centre at y 90.
            final float yPosition = baseline - mRect.height() + mRect.height() / 2f;
            final float xPosition = mCircleSize.value() / 2f;
            if (c.isHardwareAccelerated()) {
                // The path is static and built once, with the radius of whichever span first draws
                // on a hardware-accelerated canvas.
                if (sCirclePath == null) {
                    sCirclePath = new Path();
                    sCirclePath.addCircle(0, 0, xPosition, Path.Direction.CW);
                }

                c.save();
                // The path is centred on the origin, so the canvas is moved to the circle centre;
                // dir is the paragraph direction, so the centre lies half a circle width from x.
                c.translate(x + dir * xPosition, yPosition);
                c.drawPath(sCirclePath, p);
                c.restore();
            } else {
                c.drawCircle(x + dir * xPosition, yPosition, xPosition, p);
            }

            // restore the old paint values
            if (mWantColor) {
                p.setColor(oldcolor);
            }
            p.setStyle(style);
        }
    }
}
