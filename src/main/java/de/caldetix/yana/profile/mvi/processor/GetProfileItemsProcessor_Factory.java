/*
 * Supplies GetProfileItemsProcessor instances to a Dagger graph, which needs fourteen
 * dependencies: use cases, interactors, and resource, feature flag, build config, translation,
 * preference and notification sources. Each dependency has its own provider field. create stores
 * all fourteen, get resolves them and passes the values to newInstance, and newInstance calls the
 * processor's constructor with them in the same order. The constructor, create, get and
 * newInstance all share that order, so adding or removing a dependency means changing all four
 * consistently.
 */
package de.caldetix.yana.profile.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase;
import de.caldetix.yana.common.notifications.INotificationManagerProvider;
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader;
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.regions.ILocalNewsInteractor;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.localization.ITranslator;
import de.caldetix.yana.profile.usecase.IGetSelectedTranslatedInterestsCase;
import de.caldetix.yana.profile.usecase.IGetUserLoginViewModelUseCase;

import javax.inject.Provider;

public final class GetProfileItemsProcessor_Factory implements Factory<GetProfileItemsProcessor> {
  /**
   * The fourteen provider fields appear in the same order as the constructor parameters, and get
   * reads them in this order too.
   */
  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  /**
   * The ril prefix stands as written; this field provides an IReadItLaterUnreadCountUseCase.
   */
  private final Provider<IReadItLaterUnreadCountUseCase> rilUnreadCountUseCaseProvider;

  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  /**
   * Named resourceProvider, but it is a Provider of IResourceProvider, so resourceProvider.get()
   * returns the IResourceProvider.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  /**
   * Supplies an IBuildConfigProvider; like the other fields, its value is fetched only inside get.
   */
  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<ITranslator> translatorProvider;

  /**
   * Provides the IGetUserLoginViewModelUseCase that is passed as the constructor's eighth
   * argument.
   */
  private final Provider<IGetUserLoginViewModelUseCase> loginViewModelUseCaseProvider;

  private final Provider<IGetSelectedTranslatedInterestsCase> interestsCaseProvider;

  /**
   * Its get result goes to the newInstance parameter that is also named prefsProvider, which there
   * is the IPreferenceProvider itself rather than a javax.inject.Provider.
   */
  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<ILocalNewsInteractor> localNewsInteractorProvider;

  /**
   * Provides an INotificationManagerProvider; newInstance reuses the name notificationProvider for
   * the resolved value.
   */
  private final Provider<INotificationManagerProvider> notificationProvider;

  /**
   * Provides the ISystemNotificationSettingsReader, a separate dependency from the
   * INotificationManagerProvider above; both reach the processor as distinct arguments.
   */
  private final Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider;

  private final Provider<IGetSupportedNotificationChannelsUseCase> getSupportedNotificationChannelsUseCaseProvider;

  /**
   * Only assigns fields; no provider's get is called here, so resolution waits until get runs.
   */
  public GetProfileItemsProcessor_Factory(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<IReadItLaterUnreadCountUseCase> rilUnreadCountUseCaseProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider, Provider<ITranslator> translatorProvider,
      Provider<IGetUserLoginViewModelUseCase> loginViewModelUseCaseProvider,
      Provider<IGetSelectedTranslatedInterestsCase> interestsCaseProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider,
      Provider<INotificationManagerProvider> notificationProvider,
      Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider,
      Provider<IGetSupportedNotificationChannelsUseCase> getSupportedNotificationChannelsUseCaseProvider) {
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
    this.rilUnreadCountUseCaseProvider = rilUnreadCountUseCaseProvider;
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.translatorProvider = translatorProvider;
    this.loginViewModelUseCaseProvider = loginViewModelUseCaseProvider;
    this.interestsCaseProvider = interestsCaseProvider;
    this.prefsProvider = prefsProvider;
    this.localNewsInteractorProvider = localNewsInteractorProvider;
    this.notificationProvider = notificationProvider;
    this.systemNotificationSettingsReaderProvider = systemNotificationSettingsReaderProvider;
    // Every field is final, so the set of providers cannot change after construction.
    this.getSupportedNotificationChannelsUseCaseProvider = getSupportedNotificationChannelsUseCaseProvider;
  }

  @Override
  public GetProfileItemsProcessor get() {
    // Calls each of the fourteen providers once, in field order, and builds a new processor; if
    // any provider throws, the later ones are not called, no processor is built and the exception
    // propagates.
    return newInstance(getCurrentEditionUseCaseProvider.get(), rilUnreadCountUseCaseProvider.get(), fetchStatusInteractorProvider.get(), resourceProvider.get(), featureFlagsProvider.get(), buildConfigProvider.get(), translatorProvider.get(), loginViewModelUseCaseProvider.get(), interestsCaseProvider.get(), prefsProvider.get(), localNewsInteractorProvider.get(), notificationProvider.get(), systemNotificationSettingsReaderProvider.get(), getSupportedNotificationChannelsUseCaseProvider.get());
  }

  /**
   * Static so the graph can build the factory from providers; the parameters are stored as given
   * and not resolved here.
   */
  public static GetProfileItemsProcessor_Factory create(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<IReadItLaterUnreadCountUseCase> rilUnreadCountUseCaseProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider, Provider<ITranslator> translatorProvider,
      Provider<IGetUserLoginViewModelUseCase> loginViewModelUseCaseProvider,
      Provider<IGetSelectedTranslatedInterestsCase> interestsCaseProvider,
      Provider<IPreferenceProvider> prefsProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider,
      Provider<INotificationManagerProvider> notificationProvider,
      Provider<ISystemNotificationSettingsReader> systemNotificationSettingsReaderProvider,
      Provider<IGetSupportedNotificationChannelsUseCase> getSupportedNotificationChannelsUseCaseProvider) {
    return new GetProfileItemsProcessor_Factory(getCurrentEditionUseCaseProvider, rilUnreadCountUseCaseProvider, fetchStatusInteractorProvider, resourceProvider, featureFlagsProvider, buildConfigProvider, translatorProvider, loginViewModelUseCaseProvider, interestsCaseProvider, prefsProvider, localNewsInteractorProvider, notificationProvider, systemNotificationSettingsReaderProvider, getSupportedNotificationChannelsUseCaseProvider);
  }

  /**
   * Static so callers that already hold all fourteen dependencies can build a processor directly;
   * the argument order must match the processor's constructor, which receives them unchanged.
   */
  public static GetProfileItemsProcessor newInstance(
      IGetCurrentEditionUseCase getCurrentEditionUseCase,
      IReadItLaterUnreadCountUseCase rilUnreadCountUseCase,
      IFetchStatusInteractor fetchStatusInteractor, IResourceProvider resourceProvider,
      IFeatureFlagsProvider featureFlagsProvider, IBuildConfigProvider buildConfigProvider,
      ITranslator translator, IGetUserLoginViewModelUseCase loginViewModelUseCase,
      IGetSelectedTranslatedInterestsCase interestsCase, IPreferenceProvider prefsProvider,
      ILocalNewsInteractor localNewsInteractor, INotificationManagerProvider notificationProvider,
      ISystemNotificationSettingsReader systemNotificationSettingsReader,
      IGetSupportedNotificationChannelsUseCase getSupportedNotificationChannelsUseCase) {
    return new GetProfileItemsProcessor(getCurrentEditionUseCase, rilUnreadCountUseCase, fetchStatusInteractor, resourceProvider, featureFlagsProvider, buildConfigProvider, translator, loginViewModelUseCase, interestsCase, prefsProvider, localNewsInteractor, notificationProvider, systemNotificationSettingsReader, getSupportedNotificationChannelsUseCase);
  }
}
