package de.caldetix.yana.internal.models;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * Range model to show where the user currently is based
 * on the number of articles he already seen and the number
 * of articles according to the current filter criteria.
 * <p>
 * Example values:
 * The user currently is at article 52 of 702 articles
 * start = 1, current = 52, end = 702
 * <p>
 * current always lies between start and end.
 */
@AutoValue
public abstract class SliderRange {
    /**
     * Creates a new instance of slider range with current range
     *
     * @return create slider range or none if it is not valid.
     */
    public static Option<SliderRange> create(
            final int start,
            final int current,
            final int end) {

        // Invalid values give none instead of throwing, so callers must handle the empty case. For
        // example, create(1, 52, 702) is some and create(1, 703, 702) is none.
        return isValid(start, current, end)
                ? Option.ofObj(new AutoValue_SliderRange(start, current, end))
                : Option.none();
    }

   /**
    * Start article
    * @return start value
    */
    public abstract int start();

    /**
     * Current article
     * @return current article
     */
    public abstract int current();

    /**
     * End article
     * @return end value
     */
    public abstract int end();

    /**
     * Creates a copy of itself and updates the current article
     *
     * @param current current article
     * @return copy of it self with new value
     */
    public Option<SliderRange> withCurrent(final int current) {
        // Start and end are kept, so a current outside them gives none rather than a clamped
        // range.
        return create(start(), current, end());
    }


    private static boolean isValid(final int start, final int current, final int end) {
        // Only current is checked against both bounds. Since start <= current <= end, start <= end
        // follows. Equal values are allowed, as in (5, 5, 5).
        return start <= current && end >= current;
    }
}
