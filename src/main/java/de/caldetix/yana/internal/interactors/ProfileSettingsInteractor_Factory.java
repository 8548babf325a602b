/*
 * Builds ProfileSettingsInteractor instances for Dagger by holding one javax.inject Provider for
 * each constructor dependency. The graph calls create once to wire the nineteen providers into a
 * factory, then calls get whenever an interactor is needed. get pulls a value from every provider
 * and passes them to newInstance, which invokes the constructor directly. newInstance can also be
 * called with ready-made dependencies, bypassing the providers. The factory keeps no state beyond
 * its final provider references, so one instance can serve any number of get calls.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider;
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.settings.ISettingsDataFactory;
import de.caldetix.yana.localization.ITranslator;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get method is the single entry point the graph uses to obtain
 * a ProfileSettingsInteractor; all fields are final and set once in the constructor.
 */
public final class ProfileSettingsInteractor_Factory implements Factory<ProfileSettingsInteractor> {
  /**
   * Supplies the general ITranslator, not to be confused with translationProvider below, which
   * supplies the category-specific ICategoryTranslationProvider.
   */
  private final Provider<ITranslator> translatorProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDialogProvider> dialogProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<ISettingsDataFactory> settingsDataFactoryProvider;

  /**
   * Supplies the settings-fragment navigation interface, separate from the general
   * INavigationProvider held in navigationProvider.
   */
  private final Provider<ISettingsFragmentNavigationProvider> settingsNavigationProvider;

  /**
   * Despite the field name, this supplies an IAppUpdateCheckInfoDataModel, which newInstance
   * receives as appUpdateCheckInfoDataModel.
   */
  private final Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider;

  private final Provider<INavigationProvider> navigationProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  /**
   * Named translationProvider but typed ICategoryTranslationProvider; newInstance receives its
   * value as categoryTranslationProvider.
   */
  private final Provider<ICategoryTranslationProvider> translationProvider;

  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;

  private final Provider<IReadItLaterRepository> readItLaterRepositoryProvider;

  private final Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

  /**
   * Supplies the nested IConsent.View type, passed to the interactor as userConsent.
   */
  private final Provider<IConsent.View> userConsentProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Stores each provider without calling get, so no dependency is resolved until the factory's own
   * get runs; the parameter order matches create and the field list.
   */
  public ProfileSettingsInteractor_Factory(
      Provider<ITranslator> translatorProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDialogProvider> dialogProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<ISettingsDataFactory> settingsDataFactoryProvider,
      Provider<ISettingsFragmentNavigationProvider> settingsNavigationProvider,
      Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ICategoryTranslationProvider> translationProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IConsent.View> userConsentProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.translatorProvider = translatorProvider;
    this.preferenceProvider = preferenceProvider;
    this.resourceProvider = resourceProvider;
    this.dialogProvider = dialogProvider;
    this.dataModelProvider = dataModelProvider;
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.settingsDataFactoryProvider = settingsDataFactoryProvider;
    this.settingsNavigationProvider = settingsNavigationProvider;
    this.appUpdateCheckInfoProvider = appUpdateCheckInfoProvider;
    this.navigationProvider = navigationProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.translationProvider = translationProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.readItLaterRepositoryProvider = readItLaterRepositoryProvider;
    this.readItLaterUnreadCountUseCaseProvider = readItLaterUnreadCountUseCaseProvider;
    this.userConsentProvider = userConsentProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Factory extends javax.inject Provider, so this factory can itself be handed to anything
   * expecting a Provider<ProfileSettingsInteractor>.
   */
  @Override
  public ProfileSettingsInteractor get() {
    // Calls get on all nineteen providers, in the listed order, on every invocation, so whether
    // two interactors share a dependency depends on how each provider is scoped. Java evaluates
    // all the arguments before newInstance is called, so an exception from any provider propagates
    // out before the constructor runs.
    return newInstance(translatorProvider.get(), preferenceProvider.get(), resourceProvider.get(), dialogProvider.get(), dataModelProvider.get(), blacklistedSourcesDataModelProvider.get(), featureFlagsProvider.get(), settingsDataFactoryProvider.get(), settingsNavigationProvider.get(), appUpdateCheckInfoProvider.get(), navigationProvider.get(), remoteConfigServiceProvider.get(), categoryDataModelProvider.get(), translationProvider.get(), capabilitiesProvider.get(), readItLaterRepositoryProvider.get(), readItLaterUnreadCountUseCaseProvider.get(), userConsentProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards all nineteen providers unchanged, letting
   * the graph build the factory without calling new.
   */
  public static ProfileSettingsInteractor_Factory create(
      Provider<ITranslator> translatorProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IDialogProvider> dialogProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<ISettingsDataFactory> settingsDataFactoryProvider,
      Provider<ISettingsFragmentNavigationProvider> settingsNavigationProvider,
      Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider,
      Provider<INavigationProvider> navigationProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ICategoryTranslationProvider> translationProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IReadItLaterRepository> readItLaterRepositoryProvider,
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IConsent.View> userConsentProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new ProfileSettingsInteractor_Factory(translatorProvider, preferenceProvider, resourceProvider, dialogProvider, dataModelProvider, blacklistedSourcesDataModelProvider, featureFlagsProvider, settingsDataFactoryProvider, settingsNavigationProvider, appUpdateCheckInfoProvider, navigationProvider, remoteConfigServiceProvider, categoryDataModelProvider, translationProvider, capabilitiesProvider, readItLaterRepositoryProvider, readItLaterUnreadCountUseCaseProvider, userConsentProvider, schedulersProvider);
  }

  /**
   * Constructs the interactor from already-resolved dependencies. get routes through here, and
   * code that already holds the instances can call it directly without any Provider. The argument
   * order mirrors the ProfileSettingsInteractor constructor.
   */
  public static ProfileSettingsInteractor newInstance(ITranslator translator,
      IPreferenceProvider preferenceProvider, IResourceProvider resourceProvider,
      IDialogProvider dialogProvider, IDataModel dataModel,
      IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
      IFeatureFlagsProvider featureFlagsProvider, ISettingsDataFactory settingsDataFactory,
      ISettingsFragmentNavigationProvider settingsNavigationProvider,
      IAppUpdateCheckInfoDataModel appUpdateCheckInfoDataModel,
      INavigationProvider navigationProvider, IRemoteConfigService remoteConfigService,
      ICategoryDataModel categoryDataModel,
      ICategoryTranslationProvider categoryTranslationProvider,
      IDeviceCapabilitiesProvider capabilitiesProvider,
      IReadItLaterRepository readItLaterRepository,
      IReadItLaterUnreadCountUseCase readItLaterUnreadCountUseCase, IConsent.View userConsent,
      ISchedulers schedulers) {
    return new ProfileSettingsInteractor(translator, preferenceProvider, resourceProvider, dialogProvider, dataModel, blacklistedSourcesDataModel, featureFlagsProvider, settingsDataFactory, settingsNavigationProvider, appUpdateCheckInfoDataModel, navigationProvider, remoteConfigService, categoryDataModel, categoryTranslationProvider, capabilitiesProvider, readItLaterRepository, readItLaterUnreadCountUseCase, userConsent, schedulers);
  }
}
