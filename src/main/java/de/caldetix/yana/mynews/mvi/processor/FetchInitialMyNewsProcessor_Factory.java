/*
 * Builds FetchInitialMyNewsProcessor objects from three dependencies: the article service, the
 * preference provider and the home navigation interactor. get() resolves all three providers at
 * call time and passes them to newInstance, which calls the processor's constructor directly.
 * create only wraps this factory's constructor. Because the providers are read on each get() and
 * not in the constructor, the dependencies need not exist when the factory itself is made.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchInitialMyNewsProcessor_Factory implements Factory<FetchInitialMyNewsProcessor> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider;

  public FetchInitialMyNewsProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.homeNavigationInteractorProvider = homeNavigationInteractorProvider;
  }

  @Override
  public FetchInitialMyNewsProcessor get() {
    // Providers are resolved left to right, in the same order as the processor's constructor
    // parameters, and their results are not checked for null.
    return newInstance(myNewsArticleServiceProvider.get(), preferenceProvider.get(), homeNavigationInteractorProvider.get());
  }

  public static FetchInitialMyNewsProcessor_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IHomeNavigationInteractor> homeNavigationInteractorProvider) {
    return new FetchInitialMyNewsProcessor_Factory(myNewsArticleServiceProvider, preferenceProvider, homeNavigationInteractorProvider);
  }

  public static FetchInitialMyNewsProcessor newInstance(
      IMyNewsArticleService myNewsArticleService, IPreferenceProvider preferenceProvider,
      IHomeNavigationInteractor homeNavigationInteractor) {
    return new FetchInitialMyNewsProcessor(myNewsArticleService, preferenceProvider, homeNavigationInteractor);
  }
}
