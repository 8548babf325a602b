/*
 * Trims incoming text and appends an ellipsis unless it already has a text ending. After each
 * draw, if the layout is taller than the canvas or has more lines than allowed, it lowers max
 * lines to what fits and cuts the last kept line so the ellipsis fits. onMeasure records whether
 * the width is exact, onDraw records the canvas height used by the bounds checks, and setMaxLines
 * mirrors its value into newMaxLines. The shortened text goes back through setText, which requests
 * layout only when the width is exact.
 */
package de.caldetix.yana.lookandfeel

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import de.caldetix.yana.internal.constants.Text
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.TextFormattingUtils
import de.caldetix.yana.internal.utils.TextUtils
import kotlin.math.max

/**
 * A TextView which makes sure text will always end with ellipses size means max lines.
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TypefaceTextView(context, attrs, defStyleAttr) {

    private val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * True when the last onMeasure got an EXACTLY width spec.
     */
    private var isExactly = false
    /**
     * Starts from the XML maxLines value, or Integer.MAX_VALUE when none is set.
     */
    private var newMaxLines = 0
    /**
     * Stays 0 until the first draw, which turns off the out-of-bounds check.
     */
    private var newHeight = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
        setMaxLines(attributes.getInt(0, Integer.MAX_VALUE))
        attributes.recycle()
    }

    override fun setMaxLines(newMaxLines: Int) {
        super.setMaxLines(newMaxLines)
        this.newMaxLines = newMaxLines
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(getEllipsizedText(Preconditions.get(text)), type)
        if (isExactly) {
            requestLayout()
        }
    }

    // Never scrolls vertically; overflowing text is ellipsized instead.
    override fun canScrollVertically(direction: Int) = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        isExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        newHeight = canvas.height
        layout?.let {
            // For example, a five-line layout with newMaxLines 3 is shrunk even when it fits the
            // height.
            if (isOutOfBounds(it) || isExceedingMaxLine(it)) {
                setMaxLines(computeMaxLineCount(it))
                adjustEllipsizeEndText(it)
            }
        }
    }

    private fun getEllipsizedText(text: CharSequence): CharSequence =
        TextUtils.trim(text)
            .run {
                finishTextWithEllipsis(this)
            }

    private fun finishTextWithEllipsis(paragraph: CharSequence) =
        if (TextFormattingUtils.hasTextEnding(paragraph)) {
            paragraph
        } else {
            TextFormattingUtils.finishTextWithEllipses(paragraph)
        }

    private fun isExceedingMaxLine(layout: Layout): Boolean =
        layout.lineCount > newMaxLines && newMaxLines > 0

    private fun isOutOfBounds(layout: Layout): Boolean =
        newHeight > 0 && layout.height > newHeight - paddingBottom - paddingTop

    private fun adjustEllipsizeEndText(it: Layout) {
        val input: CharSequence = text
        val availableWidth: Int = it.width - paddingLeft - paddingRight
        val lineCount = max(1, computeMaxLineCount(it)) - 1
        val endingWidth: Int = it.getLineWidth(lineCount).toInt()
        val endOfLine = it.getLineEnd(lineCount)
        val ellipsizeWidth: Int =
            Layout.getDesiredWidth(Text.ELLIPSIS, paint).toInt()

        stringBuilder.clear()
        stringBuilder.clearSpans()

        // For example, a 180 px last line, a 12 px ellipsis and 185 px available mean 7 px worth
        // of trailing characters must go.
        if (endingWidth + ellipsizeWidth > availableWidth) {
            val removed: Int = computeRemovedEllipsizeEndCharacterCount(
                endingWidth + ellipsizeWidth - availableWidth,
                input.subSequence(0, endOfLine)
            )
            stringBuilder.append(input.subSequence(0, endOfLine - removed))
        } else {
            stringBuilder.append(input.subSequence(0, endOfLine))
        }
        // Checks the current text, so text that already has an ending gets no second ellipsis.
        if (!TextFormattingUtils.hasTextEnding(text)) {
            stringBuilder.append(Text.ELLIPSIS)
        }
        setText(stringBuilder)
    }

    private fun computeRemovedEllipsizeEndCharacterCount(
        requiredDecrement: Int,
        ellipsizedText: CharSequence
    ): Int {
        if (TextUtils.isEmpty(ellipsizedText)) {
            return 0
        }
        val ellipsizedTextStr = ellipsizedText.toString()
        // Steps back one code point at a time and measures the growing tail until it is at least
        // as wide as the required decrement. Counting code points keeps surrogate pairs whole.
        var offset = ellipsizedTextStr.codePointCount(0, ellipsizedText.length)
        var textWidth = 0
        while (offset > 0 && requiredDecrement > textWidth) {
            textWidth =
                Layout.getDesiredWidth(ellipsizedText.subSequence(ellipsizedTextStr.offsetByCodePoints(0, --offset), ellipsizedText.length), paint)
                    .toInt()
        }
        // Turns the code point offset back into a char count: the length of the measured tail.
        return ellipsizedText.length - ellipsizedTextStr.offsetByCodePoints(0, offset)
    }

    private fun computeMaxLineCount(layout: Layout): Int {
        val paddedViewHeight: Int = newHeight - paddingTop - paddingBottom
        val lineCount: Int = layout.lineCount
        var maxLines = 1

        when {
            // This branch and the next both keep one line, when the padded height is below the
            // bottom of the first or second line.
            paddedViewHeight < layout.getLineBottom(0) -> {
                setVisibility(View.VISIBLE)
                maxLines = 1
            }
            paddedViewHeight < layout.getLineBottom(1) -> {
                setVisibility(View.VISIBLE)
                maxLines = 1
            }
            paddedViewHeight < layout.getLineBottom(lineCount - 1) -> {
                setVisibility(View.VISIBLE)
                // Finds the lowest line whose bottom still fits. For example, line bottoms 20, 40,
                // 60 and 80 with a padded height of 70 give maxLines 3.
                for (i in lineCount - 1 downTo 1) {
                    if (layout.getLineBottom(i) <= paddedViewHeight) {
                        maxLines = i + 1
                        break
                    }
                }
            }
            else -> {
                setVisibility(View.VISIBLE)
                // Every line fits, so the full line count is kept.
                maxLines = lineCount
            }
        }
        return maxLines
    }
}
