/*
 * Builds MyNewsFetcherInteractor objects for Dagger from four providers: an article data model,
 * schedulers, an IBucketTest implementation and preferences. The constructor only stores the
 * providers and resolves none of them. get() asks each provider once per call and passes the four
 * values to newInstance, which calls the interactor's constructor.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class MyNewsFetcherInteractor_Factory implements Factory<MyNewsFetcherInteractor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IBucketTest> abTestingInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public MyNewsFetcherInteractor_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.abTestingInteractorProvider = abTestingInteractorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyNewsFetcherInteractor get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order.
    // A provider that throws stops the later ones from being asked. Each call yields a new
    // interactor.
    return newInstance(
        articleDataModelProvider.get(),
        schedulersProvider.get(),
        abTestingInteractorProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Static entry point that does the same thing as the constructor. The four providers must come
   * in the same order as the fields.
   */
  public static MyNewsFetcherInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new MyNewsFetcherInteractor_Factory(
        articleDataModelProvider,
        schedulersProvider,
        abTestingInteractorProvider,
        preferenceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the interactor without going
   * through providers.
   */
  public static MyNewsFetcherInteractor newInstance(
      IArticleDataModel articleDataModel,
      ISchedulers schedulers,
      IBucketTest abTestingInteractor,
      IPreferenceProvider preferenceProvider) {
    return new MyNewsFetcherInteractor(
        articleDataModel,
        schedulers,
        abTestingInteractor,
        preferenceProvider);
  }
}
