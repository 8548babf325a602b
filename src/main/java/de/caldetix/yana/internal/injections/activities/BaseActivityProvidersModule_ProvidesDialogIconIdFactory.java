/*
 * Exposes the dialog icon resource id from BaseActivityProvidersModule as a Dagger Factory of
 * Integer.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.internal.Factory;

public final class BaseActivityProvidersModule_ProvidesDialogIconIdFactory implements Factory<Integer> {
    private final BaseActivityProvidersModule module;

    public BaseActivityProvidersModule_ProvidesDialogIconIdFactory(final BaseActivityProvidersModule module) {
        this.module = module;
    }

    /**
     * The int from providesDialogIconId is boxed to Integer here because Factory is generic.
     */
    @Override
    public Integer get() {
        return providesDialogIconId(module);
    }

    public static BaseActivityProvidersModule_ProvidesDialogIconIdFactory create(
            final BaseActivityProvidersModule module) {
        return new BaseActivityProvidersModule_ProvidesDialogIconIdFactory(module);
    }

    /**
     * Returns a primitive, so callers that already hold the module get the id without boxing.
     */
    public static int providesDialogIconId(final BaseActivityProvidersModule instance) {
        return instance.providesDialogIconId();
    }
}
