/*
 * Assembles LoadUserSelectedRegionUseCase for Dagger from three other region use cases, held only
 * by their interfaces (getting the user region, fetching a suggested region, and getting a region
 * by id), plus a preference provider. Storing the providers resolves nothing. Each get call asks
 * all four providers for a value and passes the results to newInstance, which calls the
 * constructor. The implementations behind the three interfaces are bound outside this class, so
 * this factory cannot tell whether they are fresh or shared objects.
 */
package de.caldetix.yana.localnews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

/**
 * The four final providers are the only state, so the factory can serve repeated get calls
 * unchanged.
 */
public final class LoadUserSelectedRegionUseCase_Factory
    implements Factory<LoadUserSelectedRegionUseCase> {
  private final Provider<IGetUserRegionUseCase> getUserRegionUseCaseProvider;

  private final Provider<IFetchSuggestedRegionUseCase> fetchSuggestedRegionUseCaseProvider;

  private final Provider<IGetRegionByIdUseCase> getRegionByIdUseCaseProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  public LoadUserSelectedRegionUseCase_Factory(
      Provider<IGetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<IFetchSuggestedRegionUseCase> fetchSuggestedRegionUseCaseProvider,
      Provider<IGetRegionByIdUseCase> getRegionByIdUseCaseProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    this.getUserRegionUseCaseProvider = getUserRegionUseCaseProvider;
    this.fetchSuggestedRegionUseCaseProvider = fetchSuggestedRegionUseCaseProvider;
    this.getRegionByIdUseCaseProvider = getRegionByIdUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The providers are asked left to right: first the user-region use case, then the
   * suggested-region fetch, then the region-by-id use case, then preferences. A failure in one
   * leaves the later providers unasked.
   */
  @Override
  public LoadUserSelectedRegionUseCase get() {
    return newInstance(
        getUserRegionUseCaseProvider.get(),
        fetchSuggestedRegionUseCaseProvider.get(),
        getRegionByIdUseCaseProvider.get(),
        preferencesProvider.get());
  }

  public static LoadUserSelectedRegionUseCase_Factory create(
      Provider<IGetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<IFetchSuggestedRegionUseCase> fetchSuggestedRegionUseCaseProvider,
      Provider<IGetRegionByIdUseCase> getRegionByIdUseCaseProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    return new LoadUserSelectedRegionUseCase_Factory(
        getUserRegionUseCaseProvider,
        fetchSuggestedRegionUseCaseProvider,
        getRegionByIdUseCaseProvider,
        preferencesProvider);
  }

  /**
   * Takes already resolved dependencies, for example in tests, and keeps the constructor's
   * parameter order, which get also follows.
   */
  public static LoadUserSelectedRegionUseCase newInstance(
      IGetUserRegionUseCase getUserRegionUseCase,
      IFetchSuggestedRegionUseCase fetchSuggestedRegionUseCase,
      IGetRegionByIdUseCase getRegionByIdUseCase,
      IPreferenceProvider preferences) {
    return new LoadUserSelectedRegionUseCase(
        getUserRegionUseCase,
        fetchSuggestedRegionUseCase,
        getRegionByIdUseCase,
        preferences);
  }
}
