/*
 * Static list and collection helpers that report a missing element as an empty Option instead of
 * null or an exception. Positional lookups check bounds before reading. partition returns a lazy
 * Partition view, whose chunk count comes from the private divide with ceiling rounding and whose
 * chunks are subList views of the source list.
 */
package de.caldetix.yana.internal.utils;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.Predicate;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for Lists.
 */

public final class ListUtils
{
    /**
     * Gets the element in the requested position in the list.
     *
     * @param list  List.
     * @param index Position of the element inside the list.
     * @return the wanted element or none.
     */
    @NonNull
    public static <T> Option<T> get(
        @NonNull final List<T> list,
        final int index)
    {
        Preconditions.checkNotNull(list, "List cannot be null.");

        // Index equal to size and negative indexes both give none; for a 3-element list only
        // indexes 0 to 2 read an element.
        return list.size() <= index || index < 0
             ? Option.none()
             : Option.ofObj(list.get(index));
    }

    /**
     * Gets the element of the last position of the list.
     *
     * @param list List.
     * @return the wanted element or none.
     */
    @NonNull
    private static <T> Option<T> last(
        @NonNull final List<T> list)
    {
        Preconditions.checkNotNull(list, "List cannot be null.");
        // For an empty list this asks for index -1, which get turns into none.
        return get(list, list.size() - 1);
    }

    @NonNull
    public static <T> Option<T> last(
        @NonNull final Collection<T> values)
    {
        // Lists take the indexed path; other collections are walked to the end below.
        if (Preconditions.get(values) instanceof List<?>)
        {
            return last((List<T>)values);
        }

        // After the loop this holds the last element in iteration order; for an empty collection
        // it stays null.
        T lastValue = null;
        for (final T value : values)
        {
            lastValue = value;
        }
        return Option.ofObj(lastValue);
    }

    @NonNull
    public static <T> Option<T> find(
        @NonNull final Collection<T> list,
        @NonNull final Predicate<T> predicate)
    {
        Preconditions.checkNotNull(list, "List cannot be null.");
        Preconditions.checkNotNull(predicate, "Predicate cannot be null.");

        // Returns the first match in iteration order and stops; later matches are never tested.
        for (final T item : list)
        {
            if (predicate.invoke(item))
            {
                return Option.ofObj(item);
            }
        }

        return Option.none();
    }

    @NonNull
    public static <T> Set<T> fromListToSet(@NonNull final Collection<T> list)
    {
        // Duplicates collapse and the source order is not kept, since HashSet has no ordering.
        return new HashSet<>(list);
    }

    @NonNull
    public static <T> List<List<T>> partition(@NonNull final List<T> list, final int size)
    {
        Preconditions.checkNotNull(list);
        Preconditions.checkArgument(size > 0);
        // Returns a view, not a copy: each chunk is a subList of the source, so changes to the
        // source show through.
        return new Partition<>(list, size);
    }

    private static int divide(
        final int numerator,
        final int denominator,
        @NonNull final RoundingMode mode)
    {
        Preconditions.checkNotNull(mode);
        if (denominator == 0)
        {
            throw new ArithmeticException("/ by zero");
        }

        // Integer division truncates toward zero; the rounding below adjusts this only when there
        // is a remainder.
        int div = numerator / denominator;
        final int rem = numerator - denominator * div;
        if (rem == 0)
        {
            return div;
        }

        // Gives 1 when numerator and denominator share a sign and -1 otherwise, since the XOR's
        // sign bit shifted right by 31 is 0 or -1; for 7 and 2 it is 1, for -7 and 2 it is -1.
        final int signum = 1 | (numerator ^ denominator) >> 31;
        boolean increment;
        switch (mode)
        {
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                // Example: 7/2 truncates to 3 with signum 1, so CEILING gives 4; -7/2 truncates to
                // -3 with signum -1, so it stays -3.
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                int absRem = Math.abs(rem);
                // Equals 2*|rem| - |denominator|: zero means exactly half and positive means past
                // half; for 7/2 it is 1 - 1 = 0.
                int cmpRemToHalfDivisor = absRem - (Math.abs(denominator) - absRem);
                if (cmpRemToHalfDivisor == 0)
                { // exactly half
                    // On a tie, HALF_UP always moves away from zero, while HALF_EVEN moves only
                    // when the truncated quotient is odd.
                    increment =
                        (mode == RoundingMode.HALF_UP)
                            || ((mode == RoundingMode.HALF_EVEN)
                                   & ((div & 1) != 0));
                }
                else
                {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }

        return increment ? div + signum : div;
    }

    private static final class Partition<T> extends AbstractList<List<T>>
    {

        private final List<T> mList;
        private final int mSize;

        Partition(@NonNull final List<T> list, final int size)
        {
            mList = Preconditions.get(list);
            mSize = size;
        }

        @Override
        @NonNull
        public List<T> get(final int index)
        {
            // For 10 elements in chunks of 3, index 3 gives start 9 and end min(12, 10) = 10, a
            // one-element last chunk; an index at or past size() makes start exceed the list size
            // and subList throws.
            final int start = index * mSize;
            final int end = Math.min(start + mSize, mList.size());

            return mList.subList(start, end);
        }

        @Override
        public int size()
        {
            // Rounds up so a partial last chunk counts: 10 elements in chunks of 3 give 4 chunks.
            return divide(mList.size(), mSize, RoundingMode.CEILING);
        }

        @Override
        public boolean isEmpty()
        {
            // Agrees with size() == 0 without doing the division.
            return mList.isEmpty();
        }
    }
}
