/*
 * Holds adapter models and replaces the inherited mModels contents wholesale on each update,
 * always reporting a change.
 */
package de.caldetix.yana.common.interactors;

import java.util.Collection;

public final class SimpleAdapterInteractor<T> extends BaseAdapterInteractor<T> {

    public boolean update(final Collection<T> models) {
        mModels.clear();
        mModels.addAll(models);

        return true;
    }
}
