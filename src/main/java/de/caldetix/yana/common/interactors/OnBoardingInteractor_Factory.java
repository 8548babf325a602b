/*
 * Dagger factory for OnBoardingInteractor, built from a preference provider and a my-news article
 * service provider. get() resolves both providers on each call and hands them, preferences first,
 * to newInstance, which constructs a new interactor. create wraps the providers in a factory.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class OnBoardingInteractor_Factory implements Factory<OnBoardingInteractor> {

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  public OnBoardingInteractor_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
  }

  @Override
  public OnBoardingInteractor get() {
    // Both providers are resolved anew on every call, so each get() returns a separate interactor.
    return newInstance(preferenceProvider.get(), myNewsArticleServiceProvider.get());
  }

  public static OnBoardingInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    return new OnBoardingInteractor_Factory(preferenceProvider, myNewsArticleServiceProvider);
  }

  public static OnBoardingInteractor newInstance(
      IPreferenceProvider preferenceProvider, IMyNewsArticleService myNewsArticleService) {
    return new OnBoardingInteractor(preferenceProvider, myNewsArticleService);
  }
}
