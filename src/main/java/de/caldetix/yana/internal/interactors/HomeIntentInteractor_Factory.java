/*
 * Supplies HomeIntentInteractor objects through Dagger's Factory contract from seven stored
 * providers. Six of them are resolved on each get() call. The IUserEventNotification provider is
 * instead wrapped with DoubleCheck.lazy, so the interactor receives a Lazy handle. The
 * notification object is then fetched only when that handle is first read, and reused afterwards.
 * The constructor and create only store providers, while newInstance builds the interactor from
 * values that are already resolved.
 */
package de.caldetix.yana.internal.interactors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class HomeIntentInteractor_Factory implements Factory<HomeIntentInteractor> {
  /**
   * Despite the name, this yields an IHomeNavigationInteractor and feeds the first constructor
   * argument.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  /**
   * This one yields an INavigationProvider, the second constructor argument. The two navigation
   * fields have different types and must not be swapped.
   */
  private final Provider<INavigationProvider> navigationProvider2;

  /**
   * The only provider here that is not called during get(). It is handed on wrapped, so its cost
   * is deferred.
   */
  private final Provider<IUserEventNotification> userEventNotificationProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider;

  public HomeIntentInteractor_Factory(
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<INavigationProvider> navigationProvider2,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.navigationProvider2 = navigationProvider2;
    this.userEventNotificationProvider = userEventNotificationProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
    this.setArticleFromPushUseCaseProvider = setArticleFromPushUseCaseProvider;
  }

  @Override
  public HomeIntentInteractor get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and then returns the cached result using double-checked locking. No IUserEventNotification
    // is created while the interactor is being built. The other six providers are queried left to
    // right.
    return newInstance(
        navigationProvider.get(),
        navigationProvider2.get(),
        DoubleCheck.lazy(userEventNotificationProvider),
        articleDataModelProvider.get(),
        schedulerProvider.get(),
        randomProvider.get(),
        setArticleFromPushUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and effect.
   */
  public static HomeIntentInteractor_Factory create(
      Provider<IHomeNavigationInteractor> navigationProvider,
      Provider<INavigationProvider> navigationProvider2,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider) {
    return new HomeIntentInteractor_Factory(navigationProvider, navigationProvider2, userEventNotificationProvider, articleDataModelProvider, schedulerProvider, randomProvider, setArticleFromPushUseCaseProvider);
  }

  /**
   * Unlike the other parameters, the third one is a Lazy rather than the object itself. Callers
   * that already hold an IUserEventNotification must wrap it before passing it in.
   */
  public static HomeIntentInteractor newInstance(
      IHomeNavigationInteractor navigationInteractor,
      INavigationProvider navigationProvider,
      Lazy<IUserEventNotification> userEventNotificationLazy,
      IArticleDataModel articleDataModel, ISchedulerProvider schedulerProvider,
      IRandomProvider randomProvider,
      ISetArticleFromPushUseCase setArticleFromPushUseCase) {
    return new HomeIntentInteractor(navigationInteractor, navigationProvider, userEventNotificationLazy, articleDataModel, schedulerProvider, randomProvider, setArticleFromPushUseCase);
  }
}
