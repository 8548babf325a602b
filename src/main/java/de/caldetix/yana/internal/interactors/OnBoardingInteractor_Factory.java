/*
 * Supplies OnBoardingInteractor instances to the dependency graph. It holds a preference provider
 * and an article service provider, resolves both on each get() and passes them to a new
 * interactor. create is a static equivalent of the constructor.
 */
package de.caldetix.yana.internal.interactors;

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
    // No caching here: every call builds a separate interactor with its own derived streams.
    return new OnBoardingInteractor(preferenceProvider.get(), myNewsArticleServiceProvider.get());
  }

  public static OnBoardingInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider) {
    return new OnBoardingInteractor_Factory(preferenceProvider, myNewsArticleServiceProvider);
  }
}
