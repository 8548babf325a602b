/*
 * Immutable value object that groups the current and previous sets of blacklisted sources with a
 * Boolean map keyed by source. @AutoValue supplies the implementing class with field-based equals,
 * hashCode and toString.
 */
package de.caldetix.yana.internal.models;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.beans.Source;

import java.util.Map;
import java.util.Set;

/**
 * Delta of the blacklisted sources.
 */
@AutoValue
public abstract class BlacklistedSourcesDelta {

    public abstract Set<Source> currentBlacklistedSources();

    public abstract Set<Source> lastBlacklistedSources();

    /**
     * Entries keyed by source. BlacklistedSourcesSynchronizerDataModel drops any delta whose map
     * is empty.
     */
    public abstract Map<Source, Boolean> delta();

    /**
     *  Creates the {@link BlacklistedSourcesDelta} value object.
     */
    public static BlacklistedSourcesDelta create(final Set<Source> currentBlacklistedSources,
                                                 final Set<Source> lastBlacklistedSources,
                                                 final Map<Source, Boolean> delta) {

        return new AutoValue_BlacklistedSourcesDelta(currentBlacklistedSources,
                                                     lastBlacklistedSources,
                                                     delta);
    }
}
