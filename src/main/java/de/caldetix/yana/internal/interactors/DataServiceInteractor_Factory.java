/*
 * Supplies DataServiceInteractor instances to the injection graph through the Factory interface,
 * building a new interactor on every get call from the article updater and login service
 * providers.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class DataServiceInteractor_Factory implements Factory<DataServiceInteractor> {
  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  public DataServiceInteractor_Factory(Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IUserLoginService> userLoginServiceProvider) {
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
  }

  /**
   * Both providers are resolved at call time, not at construction, so each call passes whatever
   * instances the providers hand out then.
   */
  @Override
  public DataServiceInteractor get() {
    return newInstance(
        articleUpdaterProvider.get(), userLoginServiceProvider.get());
  }

  public static DataServiceInteractor_Factory create(Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IUserLoginService> userLoginServiceProvider) {
    return new DataServiceInteractor_Factory(articleUpdaterProvider, userLoginServiceProvider);
  }

  /**
   * Calls the package-private constructor directly, which works only because this class shares the
   * interactor's package.
   */
  public static DataServiceInteractor newInstance(IArticleUpdater articleUpdater,
      IUserLoginService userLoginService) {
    return new DataServiceInteractor(articleUpdater, userLoginService);
  }
}
