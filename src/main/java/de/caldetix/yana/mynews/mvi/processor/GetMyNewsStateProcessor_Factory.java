/*
 * Builds GetMyNewsStateProcessor objects from five collaborators: the fetch status interactor, the
 * user login service, the automatic onboarding provider, the preference provider and the my-news
 * articles use case. Providers are stored at construction and read only in get(), in field order.
 * newInstance then hands the values to the processor constructor in that same order. create
 * mirrors the public constructor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMyNewsStateProcessor_Factory implements Factory<GetMyNewsStateProcessor> {
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  // Holds a Provider of IAutomaticOnBoardingProvider; in newInstance the parameter with this same
  // name is the resolved IAutomaticOnBoardingProvider itself, not a Provider.
  private final Provider<IAutomaticOnBoardingProvider> onboardingStateProvider;

  // Likewise, in newInstance the name preferenceProvider stands for the resolved
  // IPreferenceProvider.
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider;

  public GetMyNewsStateProcessor_Factory(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IAutomaticOnBoardingProvider> onboardingStateProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider) {
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.onboardingStateProvider = onboardingStateProvider;
    this.preferenceProvider = preferenceProvider;
    this.getMyNewsArticlesUseCaseProvider = getMyNewsArticlesUseCaseProvider;
  }

  @Override
  public GetMyNewsStateProcessor get() {
    // Each call resolves all five providers again and returns a new processor.
    return newInstance(fetchStatusInteractorProvider.get(), userLoginServiceProvider.get(), onboardingStateProvider.get(), preferenceProvider.get(), getMyNewsArticlesUseCaseProvider.get());
  }

  public static GetMyNewsStateProcessor_Factory create(
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IAutomaticOnBoardingProvider> onboardingStateProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider) {
    return new GetMyNewsStateProcessor_Factory(fetchStatusInteractorProvider, userLoginServiceProvider, onboardingStateProvider, preferenceProvider, getMyNewsArticlesUseCaseProvider);
  }

  public static GetMyNewsStateProcessor newInstance(
      IFetchStatusInteractor fetchStatusInteractor, IUserLoginService userLoginService,
      IAutomaticOnBoardingProvider onboardingStateProvider, IPreferenceProvider preferenceProvider,
      IGetMyNewsArticlesUseCase getMyNewsArticlesUseCase) {
    // Argument order matches the processor constructor, and no null checks are made here.
    return new GetMyNewsStateProcessor(fetchStatusInteractor, userLoginService, onboardingStateProvider, preferenceProvider, getMyNewsArticlesUseCase);
  }
}
