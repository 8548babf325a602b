/*
 * Supplies the stream's IViewBinderFactory<Displayable> by pulling a
 * WellDoneStreamViewBinderFactory from itProvider on each get() call. That object is passed to the
 * module's providesWellDoneViewBinderFactory. The module's return value is dropped, and the object
 * from the provider is returned after a null check. This factory stores nothing between calls, so
 * each get() asks itProvider again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.IViewBinderFactory;
import de.caldetix.yana.internal.ui.adapters.WellDoneStreamViewBinderFactory;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvidesWellDoneViewBinderFactoryFactory implements Factory<IViewBinderFactory<Displayable>> {
    private final StreamFragmentProvidesModule module;

    private final Provider<WellDoneStreamViewBinderFactory> itProvider;

    public StreamFragmentProvidesModule_ProvidesWellDoneViewBinderFactoryFactory(StreamFragmentProvidesModule module, Provider<WellDoneStreamViewBinderFactory> itProvider) {
        this.module = module;
        this.itProvider = itProvider;
    }

    @Override public IViewBinderFactory<Displayable> get() {
        // Whether a new WellDoneStreamViewBinderFactory is made here is up to itProvider; this
        // class keeps no copy.
        return providesWellDoneViewBinderFactory(module, itProvider.get());
    }

    public static StreamFragmentProvidesModule_ProvidesWellDoneViewBinderFactoryFactory create(StreamFragmentProvidesModule module, Provider<WellDoneStreamViewBinderFactory> itProvider) {
        return new StreamFragmentProvidesModule_ProvidesWellDoneViewBinderFactoryFactory(module, itProvider);
    }

    public static IViewBinderFactory<Displayable> providesWellDoneViewBinderFactory(StreamFragmentProvidesModule instance, WellDoneStreamViewBinderFactory it) {
        // The module's result is discarded; only the call's effects, if any, matter.
        instance.providesWellDoneViewBinderFactory(it);
        // This check runs after the module call, so a null from itProvider still reaches the
        // module before this NullPointerException is thrown.
        return Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable @Provides method");
    }
}
