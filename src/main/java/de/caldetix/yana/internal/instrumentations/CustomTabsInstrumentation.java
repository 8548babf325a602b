/*
 * An Instrumentation whose initialise() triggers bind() on the IBinder it is given, so binding
 * happens only when initialise() is called, not at construction.
 */
package de.caldetix.yana.internal.instrumentations;

import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

public final class CustomTabsInstrumentation implements Instrumentation  {
    private final IBinder mCustomTabsBinder;

    @Inject CustomTabsInstrumentation(IBinder customTabsBinder) {
        // The binder is routed through Preconditions.get before it is stored.
        mCustomTabsBinder = Preconditions.get(customTabsBinder);
    }

    /**
     * binds the custom tabs binder
     */
    @Override
    public void initialise() {
        mCustomTabsBinder.bind();
    }
}
