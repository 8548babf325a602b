/*
 * Base for one schema step: it records the source and target DatabaseVersion and passes its SQL
 * suppliers on to VersionProducer.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;
import de.caldetix.yana.internal.db.VersionProducer;
import de.caldetix.yana.internal.utils.Preconditions;

import rx.functions.Func0;

public abstract class UpgradeVersion extends VersionProducer {
    private final DatabaseVersion mFrom, mTo;

    @SafeVarargs
    protected UpgradeVersion(
            DatabaseVersion from,
            DatabaseVersion to,
            Func0<String>... sql) {
        super(sql);

        // Rejects a step whose source id is not below its target id, for example 5 to 5 or 6 to 5.
        Preconditions.checkArgument(from.id() < to.id(), "From must be smaller then to.");

        mFrom = from;
        mTo = to;
    }

    public DatabaseVersion from() {
        return mFrom;
    }

    public DatabaseVersion to() {
        return mTo;
    }
}
