package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;
import de.caldetix.yana.common.db.VersionProducer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Func;

/**
 * One upgrade step from DatabaseVersion A to DatabaseVersion B.
 */
@SuppressWarnings({"PublicMethodNotExposedInInterface", "AbstractClass", "ClassNameSameAsAncestorName"})
public abstract class UpgradeVersion extends VersionProducer {

    private final DatabaseVersion mFrom;

    private final DatabaseVersion mTo;

    /**
     * constructor
     * @param from start version
     * @param to end version
     * @param queryProducers query producers
     */
    @SafeVarargs
    protected UpgradeVersion(final DatabaseVersion from, final DatabaseVersion to, final Func<String>... queryProducers) {

        // The query producers are handed to the parent in the order given. Steps that rename, drop
        // or copy tables depend on that order.
        super(queryProducers);

        // Equal or descending versions are rejected, for example 0.2 to 0.2. Both versions must be
        // non-null because id() is called on them.
        Preconditions.checkArgument(from.id() < to.id(), "From must be smaller then to.");

        mFrom = from;
        mTo = to;
    }

    /**
     * start version
     * @return database version
     */
    public DatabaseVersion from() {
        return mFrom;
    }

    /**
     * end version
     * @return database version
     */
    public DatabaseVersion to() {
        return mTo;
    }
}
