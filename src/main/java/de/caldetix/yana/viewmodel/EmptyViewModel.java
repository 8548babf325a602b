/*
 * Satisfies IViewModel with no behaviour. Every subscribe, unsubscribe and dispose call returns at
 * once, so any order of calls is harmless.
 */
package de.caldetix.yana.viewmodel;

import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;

import javax.inject.Inject;

/**
 * Empty viewmodel for views that cannot have a real viewmodel.
 */
public class EmptyViewModel implements IViewModel{

    @Inject
    public EmptyViewModel () {
    }

    @Override
    public IBundle getCurrentState() {
        // Creates a new BundleImmutable on each call, so no two callers share one instance.
        return new BundleImmutable();
    }

    @Override
    public void subscribeToDataStore(final IBundle state) {
    }

    @Override
    public void unsubscribeFromDataStore() {
    }

    @Override
    public void subscribeToDataStore() {
    }

    @Override
    public void dispose() {
    }
}
