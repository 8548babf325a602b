/*
 * Base type holding the ordered SQL producers for one schema version. Subclasses pass them to the
 * constructor and callers read them back through queryProducers().
 */
package de.caldetix.yana.internal.db;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Arrays;
import java.util.Collection;

import rx.functions.Func0;

public abstract class VersionProducer {

    private final Collection<Func0<String>> mQueryProducers;

    @SafeVarargs
    protected VersionProducer(final Func0<String>... queryProducers) {
        // Arrays.asList keeps the argument order and gives a fixed-size list.
        mQueryProducers = Arrays.asList(Preconditions.get(queryProducers));
    }

    public Collection<Func0<String>> queryProducers() {
        return mQueryProducers;
    }
}
