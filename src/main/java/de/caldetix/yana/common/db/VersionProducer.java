package de.caldetix.yana.common.db;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Func;

import java.util.Arrays;
import java.util.Collection;

/**
 * A producer of db queries.
 */
@SuppressWarnings("unchecked") // safe as long as the arguments are the correct function type.
public abstract class VersionProducer {

    /**
     * Function producing the raw db queries.
     */
    private final Collection<Func<String>> mQueryProducers;

    @SafeVarargs
    protected VersionProducer(final Func<String>... queryProducers) {
        // Arrays.asList keeps the argument order and is fixed-size, so producers cannot be added
        // or removed later.
        mQueryProducers = Arrays.asList(Preconditions.get(queryProducers));
    }

    /**
     * The function to get the inner queries.
     * @return function producing the inner db queries.
     */
    public Collection<Func<String>> queryProducers() {
        // The same list is returned on every call, with no copy made.
        return mQueryProducers;
    }
}
