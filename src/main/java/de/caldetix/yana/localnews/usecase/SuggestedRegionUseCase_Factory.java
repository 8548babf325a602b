/*
 * Builds SuggestedRegionUseCase for Dagger from six providers: the suggested-region fetch use
 * case, preferences, the local news interactor, feature flags, schedulers and the save-region use
 * case. Two of these are other use cases reached only through their interfaces, so this factory
 * depends on how those bindings are configured. Creating the factory only stores the providers.
 * Each get resolves all six in a fixed order and passes them through newInstance to the
 * constructor, yielding a new instance per call.
 */
package de.caldetix.yana.localnews.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.regions.ILocalNewsInteractor;

import javax.inject.Provider;

/**
 * Six final providers make up all of the factory's state, and none of them is called before get.
 */
public final class SuggestedRegionUseCase_Factory implements Factory<SuggestedRegionUseCase> {
  /**
   * The field names are shorter than the matching newInstance parameters, for example
   * fetchProvider feeds fetchSuggestedRegionUseCase and flagsProvider feeds featureFlagsProvider,
   * so pair them by position rather than by name.
   */
  private final Provider<IFetchSuggestedRegionUseCase> fetchProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<ILocalNewsInteractor> localNewsProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<ISaveRegionUseCase> saveRegionUseCaseProvider;

  public SuggestedRegionUseCase_Factory(
      Provider<IFetchSuggestedRegionUseCase> fetchProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<ILocalNewsInteractor> localNewsProvider,
      Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISaveRegionUseCase> saveRegionUseCaseProvider) {
    this.fetchProvider = fetchProvider;
    this.prefsProvider = prefsProvider;
    this.localNewsProvider = localNewsProvider;
    this.flagsProvider = flagsProvider;
    this.schedulersProvider = schedulersProvider;
    this.saveRegionUseCaseProvider = saveRegionUseCaseProvider;
  }

  /**
   * The six providers are asked left to right, from the fetch use case through to the save-region
   * use case; if one throws, the later ones are not asked.
   */
  @Override
  public SuggestedRegionUseCase get() {
    return newInstance(
        fetchProvider.get(),
        prefsProvider.get(),
        localNewsProvider.get(),
        flagsProvider.get(),
        schedulersProvider.get(),
        saveRegionUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor: it keeps the six providers without resolving any.
   */
  public static SuggestedRegionUseCase_Factory create(
      Provider<IFetchSuggestedRegionUseCase> fetchProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<ILocalNewsInteractor> localNewsProvider,
      Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<ISaveRegionUseCase> saveRegionUseCaseProvider) {
    return new SuggestedRegionUseCase_Factory(
        fetchProvider,
        prefsProvider,
        localNewsProvider,
        flagsProvider,
        schedulersProvider,
        saveRegionUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the use case directly. The argument
   * order must match the constructor, and get relies on that same order.
   */
  public static SuggestedRegionUseCase newInstance(
      IFetchSuggestedRegionUseCase fetchSuggestedRegionUseCase,
      IPreferenceProvider preferenceProvider,
      ILocalNewsInteractor localNewsInteractor,
      IFeatureFlagsProvider featureFlagsProvider,
      ISchedulers schedulers,
      ISaveRegionUseCase saveRegionUseCase) {
    return new SuggestedRegionUseCase(
        fetchSuggestedRegionUseCase,
        preferenceProvider,
        localNewsInteractor,
        featureFlagsProvider,
        schedulers,
        saveRegionUseCase);
  }
}
