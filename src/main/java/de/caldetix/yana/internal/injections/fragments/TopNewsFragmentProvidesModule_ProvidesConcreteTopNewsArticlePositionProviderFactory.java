/*
 * Supplies a TopNewsArticlePositionProvider by passing a scheduler provider and a resource
 * provider to TopNewsFragmentProvidesModule.providesConcreteTopNewsArticlePositionProvider. Each
 * get() resolves the scheduler provider first and the resource provider second. It then routes
 * both through the static method of the same name, which asks the module and rejects a null
 * result. create builds a reusable factory from providers, while the static provides method works
 * from ready instances.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.TopNewsArticlePositionProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory
        implements Factory<TopNewsArticlePositionProvider> {
    private final TopNewsFragmentProvidesModule module;
    private final Provider<ISchedulerProvider> schedulerProvider;
    /**
     * Both dependencies are kept as Providers and resolved on each get(), not when the factory is
     * built.
     */
    private final Provider<IResourceProvider> resourceProvider;

    public TopNewsFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory(
            final TopNewsFragmentProvidesModule module,
            final Provider<ISchedulerProvider> schedulerProvider,
            final Provider<IResourceProvider> resourceProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override 
    public TopNewsArticlePositionProvider get() {
        // Arguments are evaluated left to right, so a failure in the scheduler provider stops the
        // resource provider from being asked.
        return providesConcreteTopNewsArticlePositionProvider(module, 
                                                              schedulerProvider.get(), 
                                                              resourceProvider.get());
    }

    public static TopNewsFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory create(
            final TopNewsFragmentProvidesModule module,
            final Provider<ISchedulerProvider> schedulerProvider,
            final Provider<IResourceProvider> resourceProvider) {
        return new TopNewsFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory(
                module, schedulerProvider, resourceProvider);
    }

    /**
     * Does not validate its arguments; only the module's result is checked.
     */
    public static TopNewsArticlePositionProvider providesConcreteTopNewsArticlePositionProvider(
            final TopNewsFragmentProvidesModule module,
            final ISchedulerProvider schedulerProvider,
            final IResourceProvider resourceProvider) {
        TopNewsArticlePositionProvider topNewsArticlePositionProvider = 
            module.providesConcreteTopNewsArticlePositionProvider(schedulerProvider,
                                                              resourceProvider);
        // A null from the module throws NullPointerException with this message before it reaches a
        // consumer.
        Preconditions.checkNotNull(topNewsArticlePositionProvider,
            "Cannot return null from a non-@Nullable @Provides method");
        return topNewsArticlePositionProvider;
    }
}
