/*
 * Null-tolerant text helpers: checks for emptiness, joins tokens with a separator, and trims
 * leading and trailing characters at or below the space character.
 */
package de.caldetix.yana.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextUtils
{
    /**
     * Ensures that the static class cannot be instantiated.
     */
    private TextUtils()
    {
        // Nothing to do
    }

    public static boolean isEmpty(@Nullable final CharSequence text)
    {
        // Null counts as empty, so isNotEmpty returns false for null.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable final CharSequence text)
    {
        return !isEmpty(text);
    }

    public static String join(@NonNull final CharSequence separator, @NonNull final Iterable<?> tokens)
    {
        final StringBuilder sb = new StringBuilder();

        // The separator goes only between tokens: an empty iterable gives an empty string, and a
        // single token is returned alone.
        boolean firstTime = true;
        for (final Object token : tokens)
        {
            if (firstTime)
            {
                firstTime = false;
            }
            else
            {
                sb.append(separator);
            }
            // Uses StringBuilder.append(Object), so a null token appears as the text null.
            sb.append(token);
        }
        return sb.toString();
    }

    @NonNull
    public static CharSequence trim(@NonNull final CharSequence text)
    {
        int length = text.length();
        int actualStart = 0;

        // Every char up to ' ' counts as whitespace, including tab and newline; "  ab\n" becomes
        // "ab".
        while (actualStart < length && text.charAt(actualStart) <= ' ')
        {
            actualStart++;
        }

        // When the text is all whitespace, actualStart has already reached length, so this loop
        // does nothing and the result is empty.
        while (length > actualStart && text.charAt(length - 1) <= ' ')
        {
            length--;
        }

        return text.subSequence(actualStart, length);
    }
}
