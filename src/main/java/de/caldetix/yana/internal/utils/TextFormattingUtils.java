package de.caldetix.yana.internal.utils;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import de.caldetix.yana.internal.constants.Text;

/**
 * Util class created for handling some text manipulation.
 */
public final class TextFormattingUtils
{
    // region Public methods

    /**
     * Append a trailing ellipsis to the incoming text
     *
     * @param text the text to be trail
     * @return a new trailed text
     */
    @NonNull
    public static SpannableStringBuilder finishTextWithEllipses(@NonNull final CharSequence text)
    {
        // Copies the text into a new builder, spans included, so the caller's sequence is left
        // unchanged.
        return finishTextWithEllipses(new SpannableStringBuilder(Preconditions.get(text)));
    }

    /**
     * Append a trailing ellipsis to the incoming text
     *
     * @param text the text to be trail
     * @return the same builder with the ellipsis appended
     */
    @NonNull
    public static SpannableStringBuilder finishTextWithEllipses(
        @NonNull final SpannableStringBuilder text)
    {
        // Appends to the given builder and returns that same builder.
        return Preconditions
                   .get(text)
                   .append(Text.ELLIPSIS_STRING);
    }

    /**
     * Checks if the incoming {@link CharSequence}
     * ends with some punctuation character
     *
     * @param text the char sequence
     * @return true if it ends with trailing characters, false otherwise
     */
    public static boolean hasTextEnding(@NonNull final CharSequence text)
    {
        Preconditions.checkNotNull(text, "Sentence cannot be null");

        // Only the very last character is checked, so trailing whitespace or an empty text gives
        // false.
        return
            endsWithChar(text, '\u2026') ||
            endsWithChar(text, '.') ||
            endsWithChar(text, '?') ||
            endsWithChar(text, '!') ||
            endsWithChar(text, '\u00BB') || // Closing guillemets
            endsWithChar(text, ']') ||
            endsWithChar(text, '"');
    }

    // endregion

    // region Private methods

    /**
     * Checks if the {@link CharSequence} ends exactly with the incoming end character
     *
     * @param value       the incoming char sequence
     * @param endCharacer the end character
     * @return true if the char sequence ends with the incoming end character, false otherwise
     */
    @VisibleForTesting
    static boolean endsWithChar(@NonNull final CharSequence value, final char endCharacer)
    {
        // The emptiness check comes first so that charAt is never called with -1.
        return TextUtils.isNotEmpty(Preconditions.get(value)) &&
               value.charAt(value.length() - 1) == endCharacer;
    }

    // endregion
}
