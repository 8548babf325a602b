/*
 * Draws a filled round bullet, of the size and colour given to the constructor, in a paragraph's
 * leading margin, and reserves circle size plus gap as that margin's width. Only the line where
 * the span starts gets the circle. The shared Paint's colour and style are changed for the draw
 * and then restored.
 */
package de.caldetix.yana.common.ui.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

import de.caldetix.yana.internal.utils.Preconditions;

/**
 * A BulletSpan that draws a filled circle of a given size and color as the
 * leading margin, followed by a given gap.
 */
public class NtkCircleSpan extends BulletSpan {
    /**
     * Built once on the first hardware-accelerated draw, centred at the origin, then reused
     * because the radius never changes.
     */
    private Path mCirclePath;

    private final Integer mGapWidth;

    private final Integer mCircleSize;

    private final boolean mWantColor;
    private final int mColor;
    /**
     * Reused buffer for the first character's text bounds. With empty text it keeps the previous
     * bounds, all zero at first.
     */
    private final Rect mRect = new Rect();

    /**
     * Creates a circle span with the given gap width, circle size and color.
     */
    public NtkCircleSpan(final Integer gapWidth,
                         final Integer circleSize,
                         final int color) {
        mGapWidth = Preconditions.get(gapWidth);
        mCircleSize = Preconditions.get(circleSize);

        mColor = color;
        mWantColor = true;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same width applies to every line, e.g. size 12 and gap 8 give a 20 pixel margin.
        return mCircleSize + mGapWidth;
    }

    /**
     * Override the original behaviour to draw a circle.
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override
    public void drawLeadingMargin(final Canvas c,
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
        // Requires the text to be Spanned; lines after the span's first one draw nothing.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style prevStyle = p.getStyle();
            int prevColor = 0;
            if (mWantColor) {
                prevColor = p.getColor();
                p.setColor(mColor);
            }

            p.setStyle(Paint.Style.FILL);

            if (text.length() > 0) {
                // Measures only the first character, whose height sets the vertical centre below.
                p.getTextBounds(text.toString(), 0, 1, mRect);
            }

            // Works out to baseline minus half the character height, e.g. baseline 100 and height
            // 20 give a centre at 90.
            final float yPosition = (float) baseline
                    - mRect.height()
                    + (float) mRect.height() / 2;

            // dir is the paragraph direction, so the centre sits half the size past x, e.g. x 0,
            // dir 1 and size 12 give 6; with dir -1 it moves left.
            final float xPosition =
                    (float) (x + dir * ((float) mCircleSize.intValue() / 2));

            final float radius = (float) mCircleSize.intValue() / 2;

            // On hardware canvases the cached path is drawn after translating to the centre;
            // restore undoes the translation for later drawing.
            if (c.isHardwareAccelerated()) {
                if (mCirclePath == null) {
                    mCirclePath = new Path();
                    mCirclePath.addCircle(0.0f, 0.0f, radius, Path.Direction.CW);
                }

                c.save();
                c.translate(xPosition, yPosition);
                c.drawPath(mCirclePath, p);
                c.restore();
            } else {
                c.drawCircle(xPosition, yPosition, radius, p);
            }

            if (mWantColor) {
                p.setColor(prevColor);
            }

            // Restoring the style and colour keeps the text drawn afterwards with this Paint
            // unchanged.
            p.setStyle(prevStyle);
        }
    }
}
