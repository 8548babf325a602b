/*
 * Exposes a HomeMyNewsFeatureDiscoveryInteractor as an IViewFeatureDiscoveryInteractor binding.
 * get() resolves the interactor from its Provider and hands it, with the module, to the static
 * helper. That helper calls the module method and then returns the same interactor after a null
 * check.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor;
import de.caldetix.yana.internal.interactors.featurediscovery.HomeMyNewsFeatureDiscoveryInteractor;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideHomeMynewsFeatureDiscoveryFactory
    implements Factory<IViewFeatureDiscoveryInteractor> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Source of the interactor that becomes the bound value itself.
   */
  private final Provider<HomeMyNewsFeatureDiscoveryInteractor> interactorProvider;

  public MyNewsFragmentProvidesModule_ProvideHomeMynewsFeatureDiscoveryFactory(
      MyNewsFragmentProvidesModule module,
      Provider<HomeMyNewsFeatureDiscoveryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IViewFeatureDiscoveryInteractor get() {
    // The interactor is resolved once per get(), before the module method is called.
    return provideHomeMynewsFeatureDiscovery(module, interactorProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideHomeMynewsFeatureDiscoveryFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<HomeMyNewsFeatureDiscoveryInteractor> interactorProvider) {
    return new MyNewsFragmentProvidesModule_ProvideHomeMynewsFeatureDiscoveryFactory(
        module, interactorProvider);
  }

  // The module binds the interactor itself, so the argument is what gets returned.
  public static IViewFeatureDiscoveryInteractor provideHomeMynewsFeatureDiscovery(
      MyNewsFragmentProvidesModule instance, HomeMyNewsFeatureDiscoveryInteractor interactor) {
    instance.provideHomeMynewsFeatureDiscovery(interactor);
    // A null interactor from the Provider throws NullPointerException with the @Provides message,
    // so the binding never yields null.
    return Preconditions.checkNotNull(
        interactor,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
