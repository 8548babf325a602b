/*
 * Supplies a TopNewsArticlePositionProvider by passing a scheduler provider and a resource
 * provider to StreamFragmentProvidesModule.providesConcreteTopNewsArticlePositionProvider. Each
 * get() resolves the scheduler provider first and the resource provider second. It then routes
 * both through the static method of the same name, which asks the module and rejects a null
 * result. The static create builds the factory from providers, while the static provides method
 * works from ready instances.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.TopNewsArticlePositionProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory
        implements Factory<TopNewsArticlePositionProvider> {
    private final StreamFragmentProvidesModule module;
    private final Provider<ISchedulerProvider> schedulerProvider;
    /**
     * Both dependencies are kept as Providers and resolved on each get(), not at construction.
     */
    private final Provider<IResourceProvider> resourceProvider;

    public StreamFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory(
            final StreamFragmentProvidesModule module,
            final Provider<ISchedulerProvider> schedulerProvider,
            final Provider<IResourceProvider> resourceProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override 
    public TopNewsArticlePositionProvider get() {
        // Arguments are evaluated left to right, so if the scheduler provider throws, the resource
        // provider is never asked.
        return providesConcreteTopNewsArticlePositionProvider(module, 
                                                              schedulerProvider.get(), 
                                                              resourceProvider.get());
    }

    public static StreamFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory create(
            final StreamFragmentProvidesModule module,
            final Provider<ISchedulerProvider> schedulerProvider,
            final Provider<IResourceProvider> resourceProvider) {
        return new StreamFragmentProvidesModule_ProvidesConcreteTopNewsArticlePositionProviderFactory(
                module, schedulerProvider, resourceProvider);
    }

    /**
     * Does not validate its arguments; only the module's result is checked.
     */
    public static TopNewsArticlePositionProvider providesConcreteTopNewsArticlePositionProvider(
            final StreamFragmentProvidesModule module,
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
