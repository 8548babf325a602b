/*
 * Turns dash-prefixed text into a styled bullet list. The text is split at each newline-dash into
 * items, and each item is rendered from HTML and given a blank-line separator. The items are then
 * rejoined without the final separator, and a span is computed over each item so that a circle
 * span can mark it. One more span covering the whole text gives each blank separator line a fixed
 * height, which sets the gap between items. Text without a leading dash becomes a single item and
 * still gets one circle span over all of it.
 */
package de.caldetix.yana.internal.utils.helpers;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LineHeightSpan;

import de.caldetix.yana.internal.models.Span;
import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.ui.text.style.NtkCircleSpan;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper to build a bullet point lists.
 */
public final class BulletPointHelper {

    /**
     * Example: "-a\n-b" loses its first dash to become "a\n-b" and splits into "a" and "b". Each
     * item then becomes its HTML rendering plus "\n\n", giving "a\n\n" and "b\n\n". Dashes that do
     * not follow a newline stay in the text.
     */
    public static List<String> split(final String text, final IHtmlProvider htmlProvider) {
        if (text.startsWith("-")) {
            return Ix.fromArray(text.replaceFirst("-", "")
                .split("\n-"))
                .map(String::trim)
                .map(htmlProvider::fromHtml)
                .map(spanned -> spanned + "\n\n")
                .toList();
        } else {
            return Collections.singletonList(
                htmlProvider
                    .fromHtml(text)
                    .toString());
        }
    }

    /**
     * Each span covers an item's text without its separator, and the next start skips past the
     * separator. With "a\n\n" and "b", the first end is 0+3-2=1, giving span (0,1) and a next
     * start of 3. The second item has no separator, so its span is (3,4), which matches the joined
     * text "a\n\nb".
     */
    private static List<Span> getSpan(final List<String> lines) {
        final List<Span> spans = new ArrayList<>(lines.size());
        int start = 0;
        for (String line : lines) {
            final int added = line.contains("\n\n") ? 2 : 0;
            final int end = start + line.length() - added;
            spans.add(new Span(start, end));
            start = end + added;
        }
        return spans;
    }

    private static SpannableString getBulletPointText(final List<String> lines,
                                                      final Pixel bulletPointSize,
                                                      final Pixel bulletPointPadding,
                                                      final int bulletPointColor) {
        final BulletPointContent content = getBulletPointContent(lines);
        final SpannableString spannable = new SpannableString(content.getText());
        for (Span span : content.getSpans()) {
            spannable.setSpan(new NtkCircleSpan(bulletPointSize, bulletPointPadding, bulletPointColor),
                    span.getStart(),
                    span.getEnd(),
                    0);
        }
        return spannable;
    }

    static BulletPointContent getBulletPointContent(final List<String> lines) {
        // Dropping the last separator keeps the joined text from ending in blank lines and keeps
        // the computed spans aligned with the joined text.
        final List<String> tineWithoutSeparator = removeSeparatorFromLastLine(lines);
        String joined = TextUtils.join("", tineWithoutSeparator);
        Preconditions.checkNotNull(joined, "Joined lines cannot be null.");
        return new BulletPointContent(getSpan(tineWithoutSeparator), joined);
    }

    /**
     * Works on a copy so the caller's list is unchanged. The replace call removes every "\n\n" in
     * the last line, including any produced by the HTML rendering.
     */
    private static List<String> removeSeparatorFromLastLine(final List<String> lines) {
        final List<String> newLines = new ArrayList<>(lines);
        if (!newLines.isEmpty()) {
            final String lastLine = newLines.get(newLines.size() - 1);
            newLines.set(newLines.size() - 1, lastLine.replace("\n\n", ""));
        }
        return newLines;
    }

    /**
     * The steps must run in this order: the circle spans are computed from the split items, and
     * the paragraph span is added last over the finished text.
     */
    public static Spannable createBulletPointText(final String text,
                                                  final Pixel bulletPointSize,
                                                  final Pixel bulletPointPadding,
                                                  final Pixel paragraphSpacing,
                                                  final int bulletPointColor,
                                                  final IHtmlProvider htmlProvider) {
        Preconditions.checkNotNull(text, "Input text cannot be null.");
        final List<String> strings = split(Preconditions.get(text), Preconditions.get(htmlProvider));
        final Spannable spannable = getBulletPointText(strings,
                Preconditions.get(bulletPointSize),
                Preconditions.get(bulletPointPadding),
                Preconditions.get(bulletPointColor));
        insertParagraphSpan(spannable, Preconditions.get(paragraphSpacing));
        return spannable;
    }

    /**
     * The span covers the whole text, but EmptyLineHeightSpan only alters lines that consist of a
     * single newline, which are the separators between items.
     */
    private static Spannable insertParagraphSpan(final Spannable spannable,
                                                 final Pixel paragraphSpacing) {
        spannable.setSpan(new EmptyLineHeightSpan(paragraphSpacing.value()),
                        0,
                        spannable.length(),
                        0);
        return spannable;
    }

    /**
     * Uses the same leading-dash test that split uses to choose list parsing over the single-item
     * path.
     */
    public static boolean hasBulletPoints(final String text) {
        Preconditions.checkNotNull(text, "Input text cannot be null.");
        return text.startsWith("-");
    }

    /**
     * Line height span that makes a blank line exactly the given number of pixels tall.
     */
    private static class EmptyLineHeightSpan implements LineHeightSpan {
        private final int mHeightInPixels;

        EmptyLineHeightSpan(final int heightInPixels) {
            mHeightInPixels = heightInPixels;
        }

        @Override
        public void chooseHeight(final CharSequence text,
                                 final int start,
                                 final int end,
                                 int spanstartv,
                                 final int v,
                                 final Paint.FontMetricsInt fm) {
            // For a matching line, ascent and top are set to minus the height and everything below
            // the baseline is set to zero. The line is therefore mHeightInPixels tall whatever the
            // font size, for example 24 pixels of spacing between two items.
            if (isHeightApplicable(text, start, end)) {
                fm.top = -mHeightInPixels;
                fm.ascent = -mHeightInPixels;
                fm.bottom = 0;
                fm.descent = 0;
                fm.leading = 0;
            }
        }

        /**
         * A line qualifies only when it is one character long and that character is a newline. In
         * "a\n\nb" this is the middle line, from index 2 to 3.
         */
        private boolean isHeightApplicable(final CharSequence text,
                                           final int start,
                                           final int end) {
            return end - start == 1 && text.subSequence(start, end).toString().contains("\n");
        }
    }
}
