/*
 * Supplies the MutableAdapterInteractor of Displayable entries by calling
 * HomeFragmentProvidesModule.providesViewPagerAdapterInteractor with no arguments. get() delegates
 * to the static method of the same name, which rejects a null result. Only the module reference is
 * stored, so each get() reaches the module again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.MutableAdapterInteractor;
import de.caldetix.yana.internal.pojos.Displayable;

/**
 * Provides ViewPagerAdapterInteractor
 */
public final class HomeFragmentProvidesModule_ProvidesViewPagerAdapterInteractorFactory
        implements Factory<MutableAdapterInteractor<Displayable>> {
      /**
       * The only state; the module alone decides whether repeated calls share one interactor.
       */
      private final HomeFragmentProvidesModule module;

      public HomeFragmentProvidesModule_ProvidesViewPagerAdapterInteractorFactory(
            final HomeFragmentProvidesModule module) {
        this.module = module;
    }

    @Override 
    public MutableAdapterInteractor<Displayable> get() {
        return  providesViewPagerAdapterInteractor(module);
    }

    public static HomeFragmentProvidesModule_ProvidesViewPagerAdapterInteractorFactory create(
            final HomeFragmentProvidesModule module) {
        return new HomeFragmentProvidesModule_ProvidesViewPagerAdapterInteractorFactory(module);
    }

    public static MutableAdapterInteractor<Displayable> providesViewPagerAdapterInteractor(
            final HomeFragmentProvidesModule module) {  
        MutableAdapterInteractor<Displayable> mutableAdapterInteractor = 
            module.providesViewPagerAdapterInteractor();
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(
                mutableAdapterInteractor, "Cannot return null from a non-@Nullable @Provides method");
        return mutableAdapterInteractor;
    }
}
