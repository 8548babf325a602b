/*
 * Builds HomeActivityViewModel instances for the dependency injector from thirty-six
 * javax.inject.Provider sources, one for each constructor argument of the view model. The
 * constructor or create() only stores the providers, and nothing is fetched from them until get()
 * runs. Each get() call asks every provider for one value in a fixed order and hands the results
 * to newInstance(), the one place in this class where the view model constructor runs. Callers
 * that already hold the dependencies can skip the providers and call newInstance() directly.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.infonline.IInfonlineSurveySessionProvider;
import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor;
import de.caldetix.yana.common.interactors.interfaces.IHomeActivityDeepLinkInteractor;
import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPhoneStateInteractor;
import de.caldetix.yana.common.interactors.interfaces.IPopupMenuInteractor;
import de.caldetix.yana.common.providers.interfaces.IServiceEnablerProvider;
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;
import de.caldetix.yana.common.services.interfaces.IHomeResetService;
import de.caldetix.yana.common.services.interfaces.ILocationInteractor;
import de.caldetix.yana.common.usecase.IReportNavBarEventsUseCase;
import de.caldetix.yana.common.usecase.ISearchVisibilityUseCase;
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider;
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor;
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler;
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider;
import de.caldetix.yana.internal.models.IContentLanguagesDataModel;
import de.caldetix.yana.internal.navigation.IBackNavigationUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.search.mvi.usecases.IOpenSearchUseCase;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.mvi.StateStore;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.samsungstub.interfaces.ISamsungUpdatePermissionPresenter;
import de.caldetix.yana.userconsent.IConsent$View;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the injector can ask this
 * object for a HomeActivityViewModel like any other provider. Its only state is the final provider
 * fields, so one factory can serve any number of get() calls.
 */
public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * Yields the home navigation interactor, which becomes the first argument. The matching
   * newInstance() parameter is also called navigationProvider, but what it receives is the
   * interactor itself, not a Provider.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  private final Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  /**
   * The preferences, analytics, scheduler, navigation and device capabilities types are also
   * requested by HomeViewPagerViewModel_Factory. Whether both view models get the same instances
   * is decided by the providers passed in, not by either factory.
   */
  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ISnackbarActionHandler> snackbarActionHandlerProvider;

  private final Provider<IDialogAggregator> dialogAggregatorProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  /**
   * Two scheduler sources are kept apart. This one yields an ISchedulerProvider for the ninth
   * argument, and schedulersRx2Provider yields an ISchedulers for the tenth, which newInstance()
   * names rx2schedulers.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ISchedulers> schedulersRx2Provider;

  private final Provider<IHomeResetService> homeResetServiceProvider;

  private final Provider<IStatusBarProvider> statusBarProvider;

  private final Provider<IInfonlineSurveySessionProvider> surveySessionProvider;

  private final Provider<ISamsungUpdatePermissionPresenter> samsungUpdatePermissionPresenterProvider;

  private final Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider;

  private final Provider<IPhoneStateInteractor> phoneStateInteractorProvider;

  /**
   * Typed on the nested IPermissionsResultInteractor interface rather than on
   * IPermissionsInteractor itself. The value is the seventeenth argument.
   */
  private final Provider<IPermissionsInteractor.IPermissionsResultInteractor> permissionsResultInteractorProvider;

  private final Provider<IHomeIntentInteractor> homeIntentInteractorProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  /**
   * Named disposableManagerProvider, but it yields an IActivityDisposableProvider. That value
   * becomes the twentieth argument, disposableManager.
   */
  private final Provider<IActivityDisposableProvider> disposableManagerProvider;

  private final Provider<IServiceEnablerProvider> serviceEnablerProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ILocationInteractor> locationInteractorProvider;

  private final Provider<IPopupMenuInteractor> menuInteractorProvider;

  private final Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider;

  private final Provider<IHomeActivityDeepLinkInteractor> deepLinkInteractorProvider;

  private final Provider<IBackNavigationUseCase> backNavigationUseCaseProvider;

  /**
   * Becomes the twenty-eighth argument here, while the view pager factory stores the same type
   * under the name capabilitiesProvider.
   */
  private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

  private final Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

  private final Provider<ISearchVisibilityUseCase> searchIconVisibilityUseCaseProvider;

  private final Provider<IReportNavBarEventsUseCase> reportNavBarEventsUseCaseProvider;

  private final Provider<IOpenSearchUseCase> openSearchUseCaseProvider;

  private final Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  /**
   * StateStore and IConsent$View are the thirty-fifth and thirty-sixth arguments. Adding a
   * dependency means extending the fields, both constructors, create(), get() and newInstance() at
   * the same position, because every list is matched by index.
   */
  private final Provider<StateStore> stateStoreProvider;

  private final Provider<IConsent$View> consentProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies and cannot fail because of one. No null checks are made here. A null provider
   * only shows up as a NullPointerException when get() dereferences it.
   */
  public HomeActivityViewModel_Factory(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider, Provider<IContentLanguageProvider> contentLanguageProvider, Provider<IUserLoginService> userLoginServiceProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<ISnackbarActionHandler> snackbarActionHandlerProvider, Provider<IDialogAggregator> dialogAggregatorProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersRx2Provider, Provider<IHomeResetService> homeResetServiceProvider, Provider<IStatusBarProvider> statusBarProvider, Provider<IInfonlineSurveySessionProvider> surveySessionProvider, Provider<ISamsungUpdatePermissionPresenter> samsungUpdatePermissionPresenterProvider, Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider, Provider<IPhoneStateInteractor> phoneStateInteractorProvider, Provider<IPermissionsInteractor.IPermissionsResultInteractor> permissionsResultInteractorProvider, Provider<IHomeIntentInteractor> homeIntentInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider, Provider<IActivityDisposableProvider> disposableManagerProvider, Provider<IServiceEnablerProvider> serviceEnablerProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<ILocationInteractor> locationInteractorProvider, Provider<IPopupMenuInteractor> menuInteractorProvider, Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider, Provider<IHomeActivityDeepLinkInteractor> deepLinkInteractorProvider, Provider<IBackNavigationUseCase> backNavigationUseCaseProvider, Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider, Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider, Provider<ISearchVisibilityUseCase> searchIconVisibilityUseCaseProvider, Provider<IReportNavBarEventsUseCase> reportNavBarEventsUseCaseProvider, Provider<IOpenSearchUseCase> openSearchUseCaseProvider, Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider, Provider<StateStore> stateStoreProvider, Provider<IConsent$View> consentProvider) {
    // The fields are final and assigned exactly once, so the set of thirty-six sources is fixed
    // for the factory's whole life and every get() reads the same providers.
    this.navigationProvider = navigationProvider;
    this.contentLanguagesDataModelProvider = contentLanguagesDataModelProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.snackbarActionHandlerProvider = snackbarActionHandlerProvider;
    this.dialogAggregatorProvider = dialogAggregatorProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.schedulersRx2Provider = schedulersRx2Provider;
    this.homeResetServiceProvider = homeResetServiceProvider;
    this.statusBarProvider = statusBarProvider;
    this.surveySessionProvider = surveySessionProvider;
    this.samsungUpdatePermissionPresenterProvider = samsungUpdatePermissionPresenterProvider;
    this.automaticOnBoardingProvider = automaticOnBoardingProvider;
    this.phoneStateInteractorProvider = phoneStateInteractorProvider;
    this.permissionsResultInteractorProvider = permissionsResultInteractorProvider;
    this.homeIntentInteractorProvider = homeIntentInteractorProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.serviceEnablerProvider = serviceEnablerProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.menuInteractorProvider = menuInteractorProvider;
    this.featureDiscoveryInteractorProvider = featureDiscoveryInteractorProvider;
    this.deepLinkInteractorProvider = deepLinkInteractorProvider;
    this.backNavigationUseCaseProvider = backNavigationUseCaseProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.readItLaterUnreadCountUseCaseProvider = readItLaterUnreadCountUseCaseProvider;
    this.searchIconVisibilityUseCaseProvider = searchIconVisibilityUseCaseProvider;
    this.reportNavBarEventsUseCaseProvider = reportNavBarEventsUseCaseProvider;
    this.openSearchUseCaseProvider = openSearchUseCaseProvider;
    this.autoOnboardingDialogInteractorProvider = autoOnboardingDialogInteractorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * Every call returns a new HomeActivityViewModel, because newInstance() always runs the
   * constructor. Whether each dependency is fresh or shared is up to its provider.
   */
  @Override
  public HomeActivityViewModel get() {
    // Java evaluates these get() calls left to right, so navigationProvider is asked first and
    // consentProvider last. If, for example, the twelfth one, statusBarProvider.get(), throws, the
    // first eleven have already produced values, the remaining twenty-four are never asked, and no
    // view model is built.
    return newInstance(navigationProvider.get(), contentLanguagesDataModelProvider.get(), contentLanguageProvider.get(), userLoginServiceProvider.get(), preferencesProvider.get(), snackbarActionHandlerProvider.get(), dialogAggregatorProvider.get(), eventsAnalyticsProvider.get(), schedulerProvider.get(), schedulersRx2Provider.get(), homeResetServiceProvider.get(), statusBarProvider.get(), surveySessionProvider.get(), samsungUpdatePermissionPresenterProvider.get(), automaticOnBoardingProvider.get(), phoneStateInteractorProvider.get(), permissionsResultInteractorProvider.get(), homeIntentInteractorProvider.get(), advertisementManagerProvider.get(), disposableManagerProvider.get(), serviceEnablerProvider.get(), remoteConfigServiceProvider.get(), locationInteractorProvider.get(), menuInteractorProvider.get(), featureDiscoveryInteractorProvider.get(), deepLinkInteractorProvider.get(), backNavigationUseCaseProvider.get(), deviceCapabilitiesProvider.get(), readItLaterUnreadCountUseCaseProvider.get(), searchIconVisibilityUseCaseProvider.get(), reportNavBarEventsUseCaseProvider.get(), openSearchUseCaseProvider.get(), autoOnboardingDialogInteractorProvider.get(), featureFlagsProvider.get(), stateStoreProvider.get(), consentProvider.get());
  }

  /**
   * A static entry point the injector can use instead of the constructor. It adds no checks or
   * caching and forwards the same thirty-six providers in the same order.
   */
  public static HomeActivityViewModel_Factory create(Provider<IHomeNavigationInteractor> navigationProvider, Provider<IContentLanguagesDataModel> contentLanguagesDataModelProvider, Provider<IContentLanguageProvider> contentLanguageProvider, Provider<IUserLoginService> userLoginServiceProvider, Provider<IPreferenceProvider> preferencesProvider, Provider<ISnackbarActionHandler> snackbarActionHandlerProvider, Provider<IDialogAggregator> dialogAggregatorProvider, Provider<IEventsAnalytics> eventsAnalyticsProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ISchedulers> schedulersRx2Provider, Provider<IHomeResetService> homeResetServiceProvider, Provider<IStatusBarProvider> statusBarProvider, Provider<IInfonlineSurveySessionProvider> surveySessionProvider, Provider<ISamsungUpdatePermissionPresenter> samsungUpdatePermissionPresenterProvider, Provider<IAutomaticOnBoardingProvider> automaticOnBoardingProvider, Provider<IPhoneStateInteractor> phoneStateInteractorProvider, Provider<IPermissionsInteractor.IPermissionsResultInteractor> permissionsResultInteractorProvider, Provider<IHomeIntentInteractor> homeIntentInteractorProvider, Provider<IAdvertisementManagerProvider> advertisementManagerProvider, Provider<IActivityDisposableProvider> disposableManagerProvider, Provider<IServiceEnablerProvider> serviceEnablerProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<ILocationInteractor> locationInteractorProvider, Provider<IPopupMenuInteractor> menuInteractorProvider, Provider<IFeatureDiscoveryInteractor> featureDiscoveryInteractorProvider, Provider<IHomeActivityDeepLinkInteractor> deepLinkInteractorProvider, Provider<IBackNavigationUseCase> backNavigationUseCaseProvider, Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider, Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider, Provider<ISearchVisibilityUseCase> searchIconVisibilityUseCaseProvider, Provider<IReportNavBarEventsUseCase> reportNavBarEventsUseCaseProvider, Provider<IOpenSearchUseCase> openSearchUseCaseProvider, Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider, Provider<StateStore> stateStoreProvider, Provider<IConsent$View> consentProvider) {
    return new HomeActivityViewModel_Factory(navigationProvider, contentLanguagesDataModelProvider, contentLanguageProvider, userLoginServiceProvider, preferencesProvider, snackbarActionHandlerProvider, dialogAggregatorProvider, eventsAnalyticsProvider, schedulerProvider, schedulersRx2Provider, homeResetServiceProvider, statusBarProvider, surveySessionProvider, samsungUpdatePermissionPresenterProvider, automaticOnBoardingProvider, phoneStateInteractorProvider, permissionsResultInteractorProvider, homeIntentInteractorProvider, advertisementManagerProvider, disposableManagerProvider, serviceEnablerProvider, remoteConfigServiceProvider, locationInteractorProvider, menuInteractorProvider, featureDiscoveryInteractorProvider, deepLinkInteractorProvider, backNavigationUseCaseProvider, deviceCapabilitiesProvider, readItLaterUnreadCountUseCaseProvider, searchIconVisibilityUseCaseProvider, reportNavBarEventsUseCaseProvider, openSearchUseCaseProvider, autoOnboardingDialogInteractorProvider, featureFlagsProvider, stateStoreProvider, consentProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller can build the view model without
   * any Provider in between.
   */
  public static HomeActivityViewModel newInstance(IHomeNavigationInteractor navigationProvider, IContentLanguagesDataModel contentLanguagesDataModel, IContentLanguageProvider contentLanguageProvider, IUserLoginService userLoginService, IPreferenceProvider preferencesProvider, ISnackbarActionHandler snackbarActionHandler, IDialogAggregator dialogAggregator, IEventsAnalytics eventsAnalytics, ISchedulerProvider schedulerProvider, ISchedulers rx2schedulers, IHomeResetService homeResetService, IStatusBarProvider statusBarProvider, IInfonlineSurveySessionProvider surveySessionProvider, ISamsungUpdatePermissionPresenter samsungUpdatePermissionPresenter, IAutomaticOnBoardingProvider automaticOnBoardingProvider, IPhoneStateInteractor phoneStateInteractor, IPermissionsInteractor.IPermissionsResultInteractor permissionsResultInteractor, IHomeIntentInteractor homeIntentInteractor, IAdvertisementManagerProvider advertisementManager, IActivityDisposableProvider disposableManager, IServiceEnablerProvider serviceEnablerProvider, IRemoteConfigService remoteConfigService, ILocationInteractor locationInteractor, IPopupMenuInteractor menuInteractor, IFeatureDiscoveryInteractor featureDiscoveryInteractor, IHomeActivityDeepLinkInteractor deepLinkInteractor, IBackNavigationUseCase backNavigationUseCase, IDeviceCapabilitiesProvider deviceCapabilitiesProvider, IReadItLaterUnreadCountUseCase readItLaterUnreadCountUseCase, ISearchVisibilityUseCase searchIconVisibilityUseCase, IReportNavBarEventsUseCase reportNavBarEventsUseCase, IOpenSearchUseCase openSearchUseCase, IAutoOnboardingDialogInteractor autoOnboardingDialogInteractor, IFeatureFlagsProvider featureFlagsProvider, StateStore stateStore, IConsent$View consent) {
    // Arguments pass through unchanged and in declaration order. Several names differ from their
    // types, for example advertisementManager carries an IAdvertisementManagerProvider, so match
    // arguments by position and type rather than by name.
    return new HomeActivityViewModel(navigationProvider, contentLanguagesDataModel, contentLanguageProvider, userLoginService, preferencesProvider, snackbarActionHandler, dialogAggregator, eventsAnalytics, schedulerProvider, rx2schedulers, homeResetService, statusBarProvider, surveySessionProvider, samsungUpdatePermissionPresenter, automaticOnBoardingProvider, phoneStateInteractor, permissionsResultInteractor, homeIntentInteractor, advertisementManager, disposableManager, serviceEnablerProvider, remoteConfigService, locationInteractor, menuInteractor, featureDiscoveryInteractor, deepLinkInteractor, backNavigationUseCase, deviceCapabilitiesProvider, readItLaterUnreadCountUseCase, searchIconVisibilityUseCase, reportNavBarEventsUseCase, openSearchUseCase, autoOnboardingDialogInteractor, featureFlagsProvider, stateStore, consent);
  }
}
