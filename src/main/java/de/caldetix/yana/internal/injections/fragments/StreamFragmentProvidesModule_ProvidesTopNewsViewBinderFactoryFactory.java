/*
 * Supplies an IViewBinderFactory<Displayable> on each get() call by taking a
 * TopNewsViewBinderFactory from its provider and passing it to the module's
 * providesTopNewsViewBinderFactory method. The static create method builds the factory, and the
 * static helper calls the module method directly. If that method returns null,
 * Preconditions.checkNotNull throws a NullPointerException with a fixed message.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.IViewBinderFactory;
import de.caldetix.yana.internal.ui.adapters.TopNewsViewBinderFactory;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvidesTopNewsViewBinderFactoryFactory
        implements Factory<IViewBinderFactory<Displayable>> {
    private final StreamFragmentProvidesModule module;

    private final Provider<TopNewsViewBinderFactory> viewBinderFactoryProvider;

    public StreamFragmentProvidesModule_ProvidesTopNewsViewBinderFactoryFactory(
            StreamFragmentProvidesModule module,
            Provider<TopNewsViewBinderFactory> viewBinderFactoryProvider) {
        this.module = module;
        this.viewBinderFactoryProvider = viewBinderFactoryProvider;
    }

    @Override
    public IViewBinderFactory<Displayable> get() {
        // The provider is queried again on every call, so whether the same binder factory is
        // returned each time depends on how that provider is scoped.
        return providesTopNewsViewBinderFactory(module, viewBinderFactoryProvider.get());
    }

    public static StreamFragmentProvidesModule_ProvidesTopNewsViewBinderFactoryFactory create(
            StreamFragmentProvidesModule module,
            Provider<TopNewsViewBinderFactory> viewBinderFactoryProvider) {
        return new StreamFragmentProvidesModule_ProvidesTopNewsViewBinderFactoryFactory(
                module, viewBinderFactoryProvider);
    }

    public static IViewBinderFactory<Displayable> providesTopNewsViewBinderFactory(
            StreamFragmentProvidesModule instance, TopNewsViewBinderFactory viewBinderFactory) {
        return Preconditions.checkNotNull(
                instance.providesTopNewsViewBinderFactory(viewBinderFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
