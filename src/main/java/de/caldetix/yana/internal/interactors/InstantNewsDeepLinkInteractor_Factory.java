/*
 * Supplies InstantNewsDeepLinkInteractor objects through Dagger's Factory contract. get() resolves
 * the URL base and the home navigation interactor from their providers, in that order, and hands
 * both to newInstance, which constructs a new interactor on every call.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class InstantNewsDeepLinkInteractor_Factory implements Factory<InstantNewsDeepLinkInteractor> {
  private final Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider;

  /**
   * Supplies the IHomeNavigationInteractor that the interactor receives as its navigator
   * parameter.
   */
  private final Provider<IHomeNavigationInteractor> navigatorProvider;

  public InstantNewsDeepLinkInteractor_Factory(
      Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider,
      Provider<IHomeNavigationInteractor> navigatorProvider) {
    this.instantNewsUrlBaseProvider = instantNewsUrlBaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InstantNewsDeepLinkInteractor get() {
    return newInstance(instantNewsUrlBaseProvider.get(), navigatorProvider.get());
  }

  public static InstantNewsDeepLinkInteractor_Factory create(
      Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider,
      Provider<IHomeNavigationInteractor> navigatorProvider) {
    return new InstantNewsDeepLinkInteractor_Factory(instantNewsUrlBaseProvider, navigatorProvider);
  }

  /**
   * Used by get() and callable directly with ready values. The argument order must match the
   * interactor constructor.
   */
  public static InstantNewsDeepLinkInteractor newInstance(InstantNewsUrlBase instantNewsUrlBase,
      IHomeNavigationInteractor navigator) {
    return new InstantNewsDeepLinkInteractor(instantNewsUrlBase, navigator);
  }
}
