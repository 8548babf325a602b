/*
 * Builds a Spannable bullet list from plain or HTML text. createBulletPointText first splits the
 * input into items. It then joins them and computes each item's character range. Each range gets
 * an NtkCircleSpan. A final EmptyLineHeightSpan over the whole text sets the height of the blank
 * separator lines.
 */
package de.caldetix.yana.common.utils.helpers

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LineHeightSpan
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import de.caldetix.yana.internal.models.Span
import de.caldetix.yana.common.ui.style.NtkCircleSpan
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.TextUtils

object BulletPointHelper {
    /**
     * Text starting with "-" is treated as a dash list. The leading dash is removed and the text
     * is split on newline-dash. Trailing empty pieces are dropped, and each piece is trimmed,
     * HTML-converted and given a "\n\n" separator. Any other text becomes a single item without a
     * separator.
     */
    fun split(text: String, htmlProvider: IHtmlProvider): List<String> = when {
        text.startsWith("-") -> text.replaceFirst("-".toRegex(), "")
            .split("\n-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .map { it.trim { it <= ' ' } }
            .map { htmlProvider.fromHtml(it) }
            .map { "$it\n\n" }
        else -> listOf(htmlProvider.fromHtml(text).toString())
    }

    /**
     * Each span covers an item without its separator. last skips the separator, so spans are
     * offsets into the joined text. For ["ab\n\n", "c"] this gives (0,2), then last=4 and (4,5).
     */
    private fun getSpan(list: List<String>): List<Span> {
        val spans = ArrayList<Span>(list.size)
        var last = 0
        for (str in list) {
            val len = if (str.contains("\n\n")) 2 else 0
            val end = last + str.length - len

            spans.add(Span(last, end))
            last = end + len
        }
        return spans
    }

    /**
     * Flag 0 is passed to setSpan for every circle span.
     */
    private fun getBulletPointText(list: List<String>, circleSize: Int, color: Int, margin: Int): SpannableString {
        val content = getBulletPointContent(list)
        val spannable = SpannableString(content.text)
        for ((start, stop) in content.spans) {
            spannable.setSpan(
                NtkCircleSpan(circleSize, color, margin),
                start,
                stop,
                0)
        }
        return spannable
    }

    /**
     * The last separator is removed before spans are computed and lines joined. This keeps the
     * text from ending in blank lines and lets the final span reach its end.
     */
    @VisibleForTesting
    internal fun getBulletPointContent(list: List<String>): BulletPointContent =
        removeSeparatorFromLastLine(list).run {
            BulletPointContent(
                getSpan(this),
                Preconditions.checkNotNull(TextUtils.join("", this), "Joined lines cannot be null."))
        }

    /**
     * Works on a copy, so the caller's list is untouched; an empty list passes through unchanged.
     */
    private fun removeSeparatorFromLastLine(list: List<String>) =
        list.toMutableList().apply {
            if (isNotEmpty()) {
                set(lastIndex,
                    get(lastIndex).replace("\n\n", ""))
            }
        }.toList()

    fun createBulletPointText(
            input: String,
            circleSize: Int,
            @ColorInt circleColor: Int,
            paragraphMargin: Int,
            circleMargin: Int,
            htmlProvider: IHtmlProvider): Spannable {

        val lines = split(input, htmlProvider)
        val spannable = getBulletPointText(lines, circleSize, circleColor, circleMargin)
        return insertParagraphSpan(spannable, paragraphMargin)
    }

    @Suppress("MagicNumber")
    private fun insertParagraphSpan(spannable: Spannable, height: Int): Spannable = spannable.apply {
        setSpan(EmptyLineHeightSpan(height), 0, spannable.length, 0)
    }

    @Suppress("MagicNumber")
    private class EmptyLineHeightSpan(private val heightInPixels: Int) : LineHeightSpan {

        override fun chooseHeight(text: CharSequence,
                                  start: Int,
                                  end: Int,
                                  spanystart: Int,
                                  lineHeight: Int,
                                  fm: Paint.FontMetricsInt) {
            // Only the blank line produced by a "\n\n" separator is affected. Its height becomes
            // heightInPixels above the baseline and nothing below, acting as a paragraph gap.
            if (isHeightApplicable(text, start, end)) {
                fm.let {
                    it.top = -heightInPixels
                    it.ascent = -heightInPixels
                    it.bottom = 0
                    it.descent = 0
                    it.leading = 0
                }
            }
        }

        /**
         * In "ab\n\nc", the line "\n" at offsets 3 to 4 has length 1 and qualifies; "ab\n" does
         * not.
         */
        private fun isHeightApplicable(text: CharSequence, start: Int, end: Int) =
            end - start == 1 && text.subSequence(start, end).toString().contains("\n")
    }
}
