/*
 * Builds the items presenter for Displayable entries through FragmentNewsProvidesModule. The
 * constructor stores the module and four Providers. Each get() resolves the serial model, the
 * mapper, the conflict resolver and the scheduler provider, in that order, and hands them to the
 * static provideItemsPresenter, which calls the module and rejects null. create and
 * provideItemsPresenter let callers either build a reusable factory or get one presenter from
 * ready instances.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver;
import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper;
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * Provides IItemsPresenter 
 */
public final class FragmentNewsProvidesModule_ProvideItemsPresenterFactory
        implements Factory<IItemsPresenter<Displayable>> {
    private final FragmentNewsProvidesModule module;
    /**
     * Dependencies are held as Providers, so they are resolved on each get() call rather than once
     * at construction.
     */
    private final Provider<ISerialModel<Displayable>> modelProvider;
    private final Provider<IMapper<Displayable, String>> mapperProvider;
    private final Provider<IConflictResolver<String, Displayable>> resolverProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;

    /**
     * Only stores references; nothing is resolved until get() runs.
     */
    public FragmentNewsProvidesModule_ProvideItemsPresenterFactory(
            final FragmentNewsProvidesModule module,
            final Provider<ISerialModel<Displayable>> modelProvider,
            final Provider<IMapper<Displayable, String>> mapperProvider,
            final Provider<IConflictResolver<String, Displayable>> resolverProvider,
            final Provider<ISchedulerProvider> schedulerProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.mapperProvider = mapperProvider;
        this.resolverProvider = resolverProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override 
    public IItemsPresenter<Displayable> get() {
        // Java evaluates these arguments left to right, so if one provider throws, the later ones
        // are not called and the module is never reached.
        return provideItemsPresenter(module, 
                modelProvider.get(), 
                mapperProvider.get(), 
                resolverProvider.get(), 
                schedulerProvider.get());
    }

    public static FragmentNewsProvidesModule_ProvideItemsPresenterFactory create(
            final FragmentNewsProvidesModule module,
            final Provider<ISerialModel<Displayable>> modelProvider,
            final Provider<IMapper<Displayable, String>> mapperProvider,
            final Provider<IConflictResolver<String, Displayable>> resolverProvider,
            final Provider<ISchedulerProvider> schedulerProvider) {
        return new FragmentNewsProvidesModule_ProvideItemsPresenterFactory(
                module, modelProvider, mapperProvider, resolverProvider, schedulerProvider);
    }

    /**
     * Works on resolved instances, so it can be used without a factory object; it checks only the
     * module's result, not its own inputs.
     */
    public static IItemsPresenter<Displayable> provideItemsPresenter(
            final FragmentNewsProvidesModule module,
            final ISerialModel<Displayable> model,
            final IMapper<Displayable, String> mapper,
            final IConflictResolver<String, Displayable> resolver, 
            final ISchedulerProvider schedulerProvider) {
        IItemsPresenter<Displayable> presenter = 
            module.provideItemsPresenter(model, mapper, resolver, schedulerProvider);
        // A null presenter from the module raises NullPointerException here.
        Preconditions.checkNotNull(
                presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
