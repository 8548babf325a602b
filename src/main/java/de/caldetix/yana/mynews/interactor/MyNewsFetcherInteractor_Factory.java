/*
 * Builds MyNewsFetcherInteractor objects from four providers: article data, schedulers, a bucket
 * test and preferences. The constructor and the static create both just store the providers. get
 * reads one value from each and passes them to newInstance, which calls the interactor constructor
 * in the same order. Because newInstance takes plain values, it can also build an interactor with
 * no providers at all.
 */
package de.caldetix.yana.mynews.interactor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.abtest.IBucketTest;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class MyNewsFetcherInteractor_Factory implements Factory<MyNewsFetcherInteractor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Declared as IBucketTest; the abTesting name stays the same through the constructor, get and
   * newInstance.
   */
  private final Provider<IBucketTest> abTestingInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public MyNewsFetcherInteractor_Factory(Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.abTestingInteractorProvider = abTestingInteractorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Providers are read in the order article data, schedulers, bucket test, preferences, which
   * matches the constructor. Every call returns a new interactor.
   */
  @Override
  public MyNewsFetcherInteractor get() {
    return newInstance(articleDataModelProvider.get(), schedulersProvider.get(), abTestingInteractorProvider.get(), preferenceProvider.get());
  }

  public static MyNewsFetcherInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new MyNewsFetcherInteractor_Factory(articleDataModelProvider, schedulersProvider, abTestingInteractorProvider, preferenceProvider);
  }

  /**
   * Takes already resolved values, so the interactor can be built directly without wrapping each
   * dependency in a Provider.
   */
  public static MyNewsFetcherInteractor newInstance(IArticleDataModel articleDataModel,
      ISchedulers schedulers, IBucketTest abTestingInteractor,
      IPreferenceProvider preferenceProvider) {
    return new MyNewsFetcherInteractor(articleDataModel, schedulers, abTestingInteractor, preferenceProvider);
  }
}
