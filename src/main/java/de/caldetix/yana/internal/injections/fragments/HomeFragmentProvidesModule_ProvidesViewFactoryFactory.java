/*
 * Supplies the IViewFactory of Displayable entries by handing a HomeViewFactory to
 * HomeFragmentProvidesModule.providesViewFactory. get() resolves the HomeViewFactory provider on
 * each call and passes it, with the module, to the static providesViewFactory.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.HomeViewFactory;
import de.caldetix.yana.internal.ui.adapters.IViewFactory;

import javax.inject.Provider;

public final class HomeFragmentProvidesModule_ProvidesViewFactoryFactory
    implements Factory<IViewFactory<Displayable>> {
    private final HomeFragmentProvidesModule module;
    /**
     * Resolved anew on every get(), so whether the same HomeViewFactory is reused depends on that
     * provider.
     */
    private final Provider<HomeViewFactory> homeViewFactoryProvider;

    public HomeFragmentProvidesModule_ProvidesViewFactoryFactory (
            final HomeFragmentProvidesModule module,
            final Provider<HomeViewFactory> homeViewFactoryProvider) {
        this.module = module;
        this.homeViewFactoryProvider = homeViewFactoryProvider;
    }

    @Override 
    public IViewFactory<Displayable> get() {
       return providesViewFactory(
               module, homeViewFactoryProvider.get());
    }

    public static HomeFragmentProvidesModule_ProvidesViewFactoryFactory create(
            final HomeFragmentProvidesModule module, 
            final Provider<HomeViewFactory> homeViewFactoryProvider) {
        return new HomeFragmentProvidesModule_ProvidesViewFactoryFactory(
            module, homeViewFactoryProvider);
    }

    public static IViewFactory<Displayable> providesViewFactory(
            final HomeFragmentProvidesModule module, 
            final HomeViewFactory homeViewFactory) {  
        // checkNotNull returns its argument when it is non-null, so the check and the return share
        // one expression; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providesViewFactory(homeViewFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
