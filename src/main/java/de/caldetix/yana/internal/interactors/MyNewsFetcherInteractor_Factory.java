/*
 * Supplies MyNewsFetcherInteractor instances to the dependency graph. It keeps providers for the
 * article data model, scheduler provider, bucket test and preferences. On each get() it resolves
 * all four and passes them, in the constructor's parameter order, to a new interactor; create
 * builds the factory exactly as the constructor does.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class MyNewsFetcherInteractor_Factory implements Factory<MyNewsFetcherInteractor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IBucketTest> abTestingInteractorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public MyNewsFetcherInteractor_Factory(Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.abTestingInteractorProvider = abTestingInteractorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MyNewsFetcherInteractor get() {
    // Builds a new interactor per call. The interactor holds no fields beyond these four
    // dependencies, so any sharing depends on what the providers return.
    return new MyNewsFetcherInteractor(
        articleDataModelProvider.get(),
        schedulerProvider.get(),
        abTestingInteractorProvider.get(),
        preferenceProvider.get());
  }

  public static MyNewsFetcherInteractor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBucketTest> abTestingInteractorProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new MyNewsFetcherInteractor_Factory(
        articleDataModelProvider,
        schedulerProvider,
        abTestingInteractorProvider,
        preferenceProvider);
  }
}
