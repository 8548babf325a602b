/*
 * Supplies an IGearInteractor by resolving eight dependencies and handing them to
 * GearModule.providesGearInteractor, which builds a GearInteractor from them. The module and
 * providers are kept from construction, through either the constructor or create, and are called
 * only in get(). get() resolves all eight at once, in parameter order, and passes them to the
 * static helper. That helper also serves callers who already hold the values, and it turns a null
 * result into an exception.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.analytics.GearAnalytics;
import de.caldetix.yana.internal.interactors.interfaces.IGearInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class GearModule_ProvidesGearInteractorFactory implements Factory<IGearInteractor> {
  private final GearModule module;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IJsonModelProvider> jsonModelProvider;

  private final Provider<IArticleBrowserInteractor> browserInteractorProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Analytics arrives through a provider rather than being built here, so whether interactors
   * share one GearAnalytics depends on what that provider returns on each call.
   */
  private final Provider<GearAnalytics> gearAnalyticsProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<IHtmlProvider> htmlProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  public GearModule_ProvidesGearInteractorFactory(
      GearModule module,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IArticleBrowserInteractor> browserInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GearAnalytics> gearAnalyticsProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IHtmlProvider> htmlProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    // Stores the nine references in the same order as the parameters, and no provider is called
    // during construction.
    this.module = module;
    this.articleDataModelProvider = articleDataModelProvider;
    this.jsonModelProvider = jsonModelProvider;
    this.browserInteractorProvider = browserInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.gearAnalyticsProvider = gearAnalyticsProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.htmlProvider = htmlProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public IGearInteractor get() {
    // Resolves every provider again on each call, so a GearInteractor is built fresh each time,
    // and any reuse across calls has to come from the providers or from scoping outside this
    // class. If any provider throws, the module is never reached.
    return providesGearInteractor(
        module,
        articleDataModelProvider.get(),
        jsonModelProvider.get(),
        browserInteractorProvider.get(),
        schedulerProvider.get(),
        gearAnalyticsProvider.get(),
        topNewsArticlesServiceProvider.get(),
        htmlProvider.get(),
        networkStatusProvider.get());
  }

  public static GearModule_ProvidesGearInteractorFactory create(
      GearModule module,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IArticleBrowserInteractor> browserInteractorProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GearAnalytics> gearAnalyticsProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<IHtmlProvider> htmlProvider,
      Provider<INetworkStatusProvider> networkStatusProvider) {
    // Equivalent to the constructor, and it resolves nothing either.
    return new GearModule_ProvidesGearInteractorFactory(
        module,
        articleDataModelProvider,
        jsonModelProvider,
        browserInteractorProvider,
        schedulerProvider,
        gearAnalyticsProvider,
        topNewsArticlesServiceProvider,
        htmlProvider,
        networkStatusProvider);
  }

  public static IGearInteractor providesGearInteractor(
      GearModule module,
      IArticleDataModel model,
      IJsonModelProvider jsonModelProvider,
      IArticleBrowserInteractor interactor,
      ISchedulerProvider schedulerProvider,
      GearAnalytics analytics,
      ITopNewsArticlesService service,
      IHtmlProvider htmlProvider,
      INetworkStatusProvider networkStatusProvider) {
    // Passes the arguments straight through in the same order. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGearInteractor(
            model,
            jsonModelProvider,
            interactor,
            schedulerProvider,
            analytics,
            service,
            htmlProvider,
            networkStatusProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
