/*
 * Draws a range of text over a filled circle in place of the plain text. getSize reserves the text
 * width plus paddingHorizontal on each side, and draw centers the circle in that reserved width
 * and starts the text after the left padding. Colors and paddings come from resources on the first
 * measure or draw. draw changes the color, and the typeface if one is given, on the paint it
 * receives.
 */
package de.caldetix.yana.common.ui.style

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import android.text.style.ReplacementSpan

import de.caldetix.yana.internal.utils.option.Option

import kotlin.LazyThreadSafetyMode.NONE

class CircleBackgroundSpan(
    context: Context,
    @ColorRes backgroundColorRes: Int,
    @ColorRes textColorRes: Int,
    @DimenRes circlePaddingDimenRes: Int,
    @DimenRes paddingHorizontalRes: Int,
    private val typeface: Option<Typeface>) : ReplacementSpan() {

    private val paddingHorizontal by lazy(NONE) {
        context.resources.getDimensionPixelSize(paddingHorizontalRes)
    }

    private val backgroundColor by lazy(NONE) {
        ContextCompat.getColor(context, backgroundColorRes)
    }

    private val textColor by lazy(NONE) {
        ContextCompat.getColor(context, textColorRes)
    }

    private val circlePaddingDimension by lazy(NONE) {
        context.resources.getDimensionPixelSize(circlePaddingDimenRes)
    }

    /**
     * Reused by every draw call, and only its center is read.
     */
    private val spanRect = RectF()

    @SuppressWarnings("MagicNumber")
    override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fontMetricsInt: Paint.FontMetricsInt?): Int {

        // fontMetricsInt is left unchanged, so this span does not change the line height. For
        // example, a text width of 40 with padding 8 gives round(16 + 40) = 56.
        val textWidth = paint.measureText(text, start, end)
        return Math.round(2 * paddingHorizontal + textWidth)
    }

    override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint) {

        val actualTextWidth = paint.measureText(text, start, end)

        // The rect covers only the text, so centerX plus paddingHorizontal lands in the middle of
        // the reserved width. In the example that is x + 20 + 8 = x + 28, with a radius of 20 plus
        // the circle padding.
        spanRect.left = x
        spanRect.top = top.toFloat()
        spanRect.right = x + actualTextWidth
        spanRect.bottom = bottom.toFloat()

        paint.color = backgroundColor

        /* Draw the rounded container (circle) */
        canvas.drawCircle(
                spanRect.centerX() + paddingHorizontal,
                spanRect.centerY(),
                actualTextWidth / 2 + circlePaddingDimension,
                paint)

        // This is set after the circle is drawn, so the text color does not change the background
        // fill.
        paint.color = textColor
        typeface.ifSome { paint.typeface = it }

        canvas.drawText(text, start, end, x + paddingHorizontal, y.toFloat(), paint)
    }
}
