/*
 * Assembles a DeepLinkProcessor from eighteen dependencies covering scheduling, deep-link
 * resolution and event reporting, stream and my-news view handling, navigation, edition changes,
 * sharing, remote config, article push storage and notifications. create stores one Provider per
 * dependency. get() pulls from all eighteen and calls newInstance, which passes them unchanged to
 * the DeepLinkProcessor constructor. The parameter lists of the constructor, create and
 * newInstance, the fields and the argument lists all follow one order, because newInstance
 * forwards by position; a change to the processor's constructor has to be mirrored in each of
 * them.
 */
package de.caldetix.yana.internal.deeplink.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.common.providers.interfaces.IShareProvider;
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.common.repositories.IArticlePushRepository;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.internal.deeplink.DeepLinkTargetMapper;
import de.caldetix.yana.internal.deeplink.samsung.IChangeSamsungEditionUseCase;
import de.caldetix.yana.internal.navigation.IDeepLinkMyNewsViewHandler;
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IScreenNavigation;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver;
import de.caldetix.yana.navigation.IAppActivityNavigation;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class DeepLinkProcessor_Factory implements Factory<DeepLinkProcessor> {
  /**
   * Supplies the ISchedulers passed first; the fields below keep the same order as the processor's
   * constructor arguments.
   */
  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider;

  /**
   * One of three separate navigation dependencies, along with INavigationProvider and
   * IAppActivityNavigation; each has its own provider and its own type.
   */
  private final Provider<IScreenNavigation> screenNavigationProvider;

  /**
   * The resolver and the event reporter below are separate dependencies with separate types.
   */
  private final Provider<IDeepLinkResolver> deepLinkResolverProvider;

  private final Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider;

  /**
   * The stream and my-news view handlers come from separate providers of different types,
   * IDeepLinkStreamViewHandler and IDeepLinkMyNewsViewHandler.
   */
  private final Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider;

  private final Provider<IDeepLinkMyNewsViewHandler> myNewsDeepLinkHandlerProvider;

  /**
   * The doubled suffix marks a Provider of an INavigationProvider; the build-config, share and
   * notifications fields below follow the same pattern.
   */
  private final Provider<INavigationProvider> navigationProviderProvider;

  /**
   * DeepLinkTargetMapper is requested as a class type rather than through an interface.
   */
  private final Provider<DeepLinkTargetMapper> deepLinkTargetMapperProvider;

  /**
   * IBuildConfigProvider is also the sole input of
   * ApplicationModule.provideBrowserInteractorIntentFlagsDecider.
   */
  private final Provider<IBuildConfigProvider> buildConfigProviderProvider;

  private final Provider<IAppActivityNavigation> appActivityNavigationProvider;

  /**
   * Supplies the edition-change use case, whose invoke takes a URL and an optional callback and
   * returns a Completable.
   */
  private final Provider<IChangeSamsungEditionUseCase> changeSamsungEditionProvider;

  private final Provider<IAdjust> adjustProvider;

  /**
   * Despite its name, this yields an IUserEventNotification, a different type from the
   * INotificationsAndroidProvider held by notificationsProviderProvider.
   */
  private final Provider<IUserEventNotification> pushNotificationsProvider;

  private final Provider<IShareProvider> shareProviderProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * The same interface that ApplicationModule.provideArticlePushRepository produces from the
   * remote config service.
   */
  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  private final Provider<INotificationsAndroidProvider> notificationsProviderProvider;

  public DeepLinkProcessor_Factory(
      Provider<ISchedulers> schedulersProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IDeepLinkResolver> deepLinkResolverProvider,
      Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider,
      Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider,
      Provider<IDeepLinkMyNewsViewHandler> myNewsDeepLinkHandlerProvider,
      Provider<INavigationProvider> navigationProviderProvider,
      Provider<DeepLinkTargetMapper> deepLinkTargetMapperProvider,
      Provider<IBuildConfigProvider> buildConfigProviderProvider,
      Provider<IAppActivityNavigation> appActivityNavigationProvider,
      Provider<IChangeSamsungEditionUseCase> changeSamsungEditionProvider,
      Provider<IAdjust> adjustProvider,
      Provider<IUserEventNotification> pushNotificationsProvider,
      Provider<IShareProvider> shareProviderProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsProviderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sharedArticleUrlBaseProvider = sharedArticleUrlBaseProvider;
    this.screenNavigationProvider = screenNavigationProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.deepLinkEventReporterProvider = deepLinkEventReporterProvider;
    this.streamDeepLinkHandlerProvider = streamDeepLinkHandlerProvider;
    this.myNewsDeepLinkHandlerProvider = myNewsDeepLinkHandlerProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.deepLinkTargetMapperProvider = deepLinkTargetMapperProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.appActivityNavigationProvider = appActivityNavigationProvider;
    this.changeSamsungEditionProvider = changeSamsungEditionProvider;
    this.adjustProvider = adjustProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.shareProviderProvider = shareProviderProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
    this.notificationsProviderProvider = notificationsProviderProvider;
  }

  @Override
  public DeepLinkProcessor get() {
    // Every provider is asked on each call, left to right, even for dependencies the processor may
    // use only later. If one throws, the remaining providers are not asked and no processor is
    // built.
    return newInstance(
        schedulersProvider.get(),
        sharedArticleUrlBaseProvider.get(),
        screenNavigationProvider.get(),
        deepLinkResolverProvider.get(),
        deepLinkEventReporterProvider.get(),
        streamDeepLinkHandlerProvider.get(),
        myNewsDeepLinkHandlerProvider.get(),
        navigationProviderProvider.get(),
        deepLinkTargetMapperProvider.get(),
        buildConfigProviderProvider.get(),
        appActivityNavigationProvider.get(),
        changeSamsungEditionProvider.get(),
        adjustProvider.get(),
        pushNotificationsProvider.get(),
        shareProviderProvider.get(),
        remoteConfigServiceProvider.get(),
        articlePushRepositoryProvider.get(),
        notificationsProviderProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only stores the eighteen providers and resolves
   * nothing.
   */
  public static DeepLinkProcessor_Factory create(
      Provider<ISchedulers> schedulersProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<IScreenNavigation> screenNavigationProvider,
      Provider<IDeepLinkResolver> deepLinkResolverProvider,
      Provider<IDeepLinkEventReporter> deepLinkEventReporterProvider,
      Provider<IDeepLinkStreamViewHandler> streamDeepLinkHandlerProvider,
      Provider<IDeepLinkMyNewsViewHandler> myNewsDeepLinkHandlerProvider,
      Provider<INavigationProvider> navigationProviderProvider,
      Provider<DeepLinkTargetMapper> deepLinkTargetMapperProvider,
      Provider<IBuildConfigProvider> buildConfigProviderProvider,
      Provider<IAppActivityNavigation> appActivityNavigationProvider,
      Provider<IChangeSamsungEditionUseCase> changeSamsungEditionProvider,
      Provider<IAdjust> adjustProvider,
      Provider<IUserEventNotification> pushNotificationsProvider,
      Provider<IShareProvider> shareProviderProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider,
      Provider<INotificationsAndroidProvider> notificationsProviderProvider) {
    return new DeepLinkProcessor_Factory(
        schedulersProvider,
        sharedArticleUrlBaseProvider,
        screenNavigationProvider,
        deepLinkResolverProvider,
        deepLinkEventReporterProvider,
        streamDeepLinkHandlerProvider,
        myNewsDeepLinkHandlerProvider,
        navigationProviderProvider,
        deepLinkTargetMapperProvider,
        buildConfigProviderProvider,
        appActivityNavigationProvider,
        changeSamsungEditionProvider,
        adjustProvider,
        pushNotificationsProvider,
        shareProviderProvider,
        remoteConfigServiceProvider,
        articlePushRepositoryProvider,
        notificationsProviderProvider);
  }

  /**
   * Takes already-resolved instances, so wiring code or a test can build a processor without any
   * Provider.
   */
  public static DeepLinkProcessor newInstance(
      ISchedulers schedulers,
      SharedArticleUrlBase sharedArticleUrlBase,
      IScreenNavigation screenNavigation,
      IDeepLinkResolver deepLinkResolver,
      IDeepLinkEventReporter deepLinkEventReporter,
      IDeepLinkStreamViewHandler streamDeepLinkHandler,
      IDeepLinkMyNewsViewHandler myNewsDeepLinkHandler,
      INavigationProvider navigationProvider,
      DeepLinkTargetMapper deepLinkTargetMapper,
      IBuildConfigProvider buildConfigProvider,
      IAppActivityNavigation appActivityNavigation,
      IChangeSamsungEditionUseCase changeSamsungEdition,
      IAdjust adjust,
      IUserEventNotification pushNotifications,
      IShareProvider shareProvider,
      IRemoteConfigService remoteConfigService,
      IArticlePushRepository articlePushRepository,
      INotificationsAndroidProvider notificationsProvider) {
    // Arguments go through by position, so this order must match the DeepLinkProcessor
    // constructor.
    return new DeepLinkProcessor(
        schedulers,
        sharedArticleUrlBase,
        screenNavigation,
        deepLinkResolver,
        deepLinkEventReporter,
        streamDeepLinkHandler,
        myNewsDeepLinkHandler,
        navigationProvider,
        deepLinkTargetMapper,
        buildConfigProvider,
        appActivityNavigation,
        changeSamsungEdition,
        adjust,
        pushNotifications,
        shareProvider,
        remoteConfigService,
        articlePushRepository,
        notificationsProvider);
  }
}
