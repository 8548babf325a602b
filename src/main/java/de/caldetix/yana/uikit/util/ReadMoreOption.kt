/*
 * Shortens a TextView's text to a limit counted in characters or lines and appends a clickable
 * more label. Clicking that label calls onClickMore and, when expandEnabled is set, shows the full
 * text with a clickable less label. Clicking the less label calls onClickLess and collapses the
 * text again through addReadMoreTo. Taps on the collapsed text call onClickElse, and each method
 * installs LinkMovementMethod so that the spans receive clicks.
 */
package de.caldetix.yana.uikit.util

import android.animation.LayoutTransition
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * textLengthType is TYPE_LINE (1) or TYPE_CHARACTER (2), and textLength is read as a line count or
 * a character count to match.
 */
@Suppress("LongParameterList")
class ReadMoreOption(
    private val textLength: Int = 100, // Default is 100.
    private val textLengthType: Int = TYPE_LINE, // Providing type line by default.
    private val moreLabel: String = "read more",
    val moreLabelColor: Int = Color.MAGENTA,
    private val lessLabel: String = "read less",
    val lessLabelColor: Int = Color.MAGENTA,
    val labelUnderLine: Boolean = false,
    val expandEnabled: Boolean = true,
    private val expandAnimation: Boolean = false,
    val onClickMore: () -> Unit = {},
    val onClickLess: () -> Unit = {},
    val onClickElse: () -> Unit = {}
) {
    // Returns the given text unchanged on every path and only changes the view's text, its
    // movement method and, with animation, the parent's layout transition.
    fun addReadMoreTo(
        textView: TextView,
        text: CharSequence?
    ): CharSequence? {

        if (text == null) {
            textView.text = null
            return text
        }

        if (textLengthType == TYPE_CHARACTER) {
            if (text.length <= textLength) {
                textView.text = text
                return text
            }
        } else {
            // The line count is fixed before the text is set so that the layout reflects the
            // limit; any type other than TYPE_CHARACTER takes this branch, but only TYPE_LINE
            // measures the layout below.
            textView.setLines(textLength)
            textView.text = text
        }

        var trimEndIndex = textLength
        if (textLengthType == TYPE_LINE) {
            // With no layout yet, or when the text fits in textLength lines, the full text is
            // shown without a label.
            if (textView.layout == null || textView.layout.lineCount <= textLength) {
                textView.text = text
                return text
            } else {
                val lp = textView.layoutParams as ViewGroup.MarginLayoutParams
                val str = text.toString()
                    .substring(textView.layout.getLineStart(0), textView.layout.getLineEnd(textLength - 1))
                // Keeps the characters of the first textLength lines, minus the label length, 4
                // and a sixth of the right margin; for example, 120 characters, a 9-character
                // label and margin 12 give 105.
                trimEndIndex = str.length - (moreLabel.length + 4 + (lp.rightMargin / 6))
            }
        }

        // Clamping to 0 keeps short lines or a wide margin from producing a negative end index.
        trimEndIndex = if (trimEndIndex < 0) 0 else trimEndIndex

        // In character mode with longer text, textLength characters are kept; for example, 250
        // characters with a limit of 100 keep the first 100 before the ellipsis.
        val ssb = SpannableStringBuilder(text, 0, trimEndIndex)
            .append("...")
            .append(moreLabel)

        val ss = SpannableString.valueOf(ssb)

        val clickableSpanMore: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickMore()
                if (expandEnabled) addReadLess(textView, text) // To toggle.
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = moreLabelColor
            }
        }

        val clickableSpanElse: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickElse()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = textView.currentTextColor
            }
        }

        // Span to change the color of the text which we added using our code.
        ss.setSpan(
            clickableSpanElse,
            0,
            ss.length - moreLabel.length, // Exclude appended more label.
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Span for click event of "read more" label.
        ss.setSpan(
            clickableSpanMore,
            ss.length - moreLabel.length, // Apply span to only "read more" label.
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (expandEnabled && expandAnimation) {
            val transition = LayoutTransition()
            transition.enableTransitionType(LayoutTransition.CHANGING)
            (textView.parent as ViewGroup).layoutTransition = transition
        }

        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()

        return text
    }

    private fun addReadLess(
        textView: TextView,
        text: CharSequence
    ) {
        // Lifts the line cap set by setLines so that the whole text is shown.
        textView.maxLines = Int.MAX_VALUE

        val ssb = SpannableStringBuilder(text)
            .append(lessLabel)

        val ss = SpannableString.valueOf(ssb)

        val clickableSpanLess: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickLess()
                // Collapsing is posted so that it runs after the click handling returns, instead
                // of replacing the text from inside the span's own click.
                Handler().post {
                    addReadMoreTo(textView, text)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = lessLabelColor
            }
        }

        // Span for click event of "read less" label.
        ss.setSpan(
            clickableSpanLess,
            ss.length - (lessLabel.length),
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        const val TYPE_CHARACTER = 2
        const val TYPE_LINE = 1
    }
}
