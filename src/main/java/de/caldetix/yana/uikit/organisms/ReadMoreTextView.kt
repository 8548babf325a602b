/*
 * Truncates its text with a tappable more label once the text stops fitting. Each draw checks
 * textFits, and if it fails, maxLines is capped at visibleLines and the text goes to
 * ReadMoreOption with the configured label and color. The result is kept in original, and a
 * configuration change restores it with unlimited lines so the next draw measures and truncates
 * again.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.textFits
import de.caldetix.yana.uikit.extension.visibleLines
import de.caldetix.yana.uikit.util.ReadMoreOption

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private var readMore: String
    @ColorInt
    private var readMoreColor: Int
    /**
     * Read each time the text is truncated, so set these before the text is drawn.
     */
    var onClickMore: () -> Unit = { }
    var onClickElse: () -> Unit = { }

    private var original: CharSequence? = null

    init {
        // Label and color come from XML attributes, falling back to "Read More" and magenta. The
        // typed array is recycled once both values are read.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        readMore = styledAttributes.getString(R.styleable.ReadMoreTextView_readMoreText)
                ?: "Read More"
        readMoreColor = styledAttributes.getColor(R.styleable.ReadMoreTextView_readMoreColor,
                Color.MAGENTA)
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!textFits) {
            addReadMoreTo(text)
        }
    }

    // Restores the full text so it can be truncated again for the new layout
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (original != null) {
            text = original
            maxLines = Integer.MAX_VALUE
        }
    }

    private fun addReadMoreTo(text: CharSequence) {
        maxLines = visibleLines

        original = ReadMoreOption(
                textLength = maxLines,
                moreLabelColor = readMoreColor,
                moreLabel = readMore,
                lessLabel = "",
                expandAnimation = false,
                onClickMore = onClickMore,
                onClickLess = onClickElse
        ).addReadMoreTo(this, text)
    }
}
