/*
 * Builds the ViewPageAdapter of Displayable entries from a MutableAdapterInteractor and an
 * IViewFactory via HomeFragmentProvidesModule. get() resolves the interactor first, then the view
 * factory, and passes both to the static providesViewPageAdapter, which asks the module for the
 * adapter and rejects null. The stored providers are asked on every call, so each get() yields
 * whatever new or shared objects those providers and the module hand out.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.MutableAdapterInteractor;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.IViewFactory;
import de.caldetix.yana.internal.ui.adapters.ViewPageAdapter;

import javax.inject.Provider;

/**
 * Provides ViewPageAdapter
 */
public final class HomeFragmentProvidesModule_ProvidesViewPageAdapterFactory 
    implements Factory<ViewPageAdapter<Displayable>> {
    private final HomeFragmentProvidesModule module;
    private final Provider<MutableAdapterInteractor<Displayable>> adapterInteractorProvider;
    /**
     * Supplies the IViewFactory that the module receives as its viewFactory argument.
     */
    private final Provider<IViewFactory<Displayable>> homeInstantiatorProvider;

    public HomeFragmentProvidesModule_ProvidesViewPageAdapterFactory(
            final HomeFragmentProvidesModule module,
            final Provider<MutableAdapterInteractor<Displayable>> adapterInteractorProvider,
            final Provider<IViewFactory<Displayable>> homeInstantiatorProvider) {
        this.module = module;
        this.adapterInteractorProvider = adapterInteractorProvider;
        this.homeInstantiatorProvider = homeInstantiatorProvider;
    }

    @Override 
    public ViewPageAdapter<Displayable> get() {
        // Argument order fixes resolution order: the interactor provider is queried before the
        // view factory provider.
        return providesViewPageAdapter(module, 
                adapterInteractorProvider.get(), 
                homeInstantiatorProvider.get());
    }

    public static HomeFragmentProvidesModule_ProvidesViewPageAdapterFactory create(
            final HomeFragmentProvidesModule module,
            final Provider<MutableAdapterInteractor<Displayable>> adapterInteractorProvider, 
            final Provider<IViewFactory<Displayable>> homeInstantiatorProvider) {
        return new HomeFragmentProvidesModule_ProvidesViewPageAdapterFactory(
                module, adapterInteractorProvider, homeInstantiatorProvider);
    }

    public static ViewPageAdapter<Displayable> providesViewPageAdapter(
            final HomeFragmentProvidesModule module,  
            final MutableAdapterInteractor<Displayable> mutableAdapterInteractor, 
            final IViewFactory<Displayable> viewFactory) {  
        ViewPageAdapter<Displayable> adapter = 
            module.providesViewPageAdapter(mutableAdapterInteractor, viewFactory);
        // A null adapter from the module fails here with NullPointerException instead of surfacing
        // later where the adapter is used.
        Preconditions.checkNotNull(
                adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
