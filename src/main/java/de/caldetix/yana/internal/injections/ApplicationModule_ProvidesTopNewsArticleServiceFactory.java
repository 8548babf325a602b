/*
 * Produces the ITopNewsArticlesService binding from a concrete TopNewsArticlesService and a
 * ServiceDisposer, both resolved from providers and combined in
 * ApplicationModule.providesTopNewsArticleService. get() pulls the service before the disposer and
 * passes both in one call, so the module decides how the disposer relates to the service. Every
 * call repeats both lookups.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.common.services.article.TopNewsArticlesService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTopNewsArticleServiceFactory implements Factory<ITopNewsArticlesService> {
  private final ApplicationModule module;

  private final Provider<TopNewsArticlesService> serviceProvider;

  /**
   * The user login factory requests a ServiceDisposer as well; whether both factories receive one
   * instance depends on how that provider is scoped.
   */
  private final Provider<ServiceDisposer> serviceDisposerProvider;

  public ApplicationModule_ProvidesTopNewsArticleServiceFactory(ApplicationModule module, Provider<TopNewsArticlesService> serviceProvider, Provider<ServiceDisposer> serviceDisposerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.serviceDisposerProvider = serviceDisposerProvider;
  }

  @Override
  public ITopNewsArticlesService get() {
    // If the service provider throws, the disposer provider is never called and the module method
    // is never reached.
    return providesTopNewsArticleService(module, serviceProvider.get(), serviceDisposerProvider.get());
  }

  public static ApplicationModule_ProvidesTopNewsArticleServiceFactory create(ApplicationModule module, Provider<TopNewsArticlesService> serviceProvider, Provider<ServiceDisposer> serviceDisposerProvider) {
    return new ApplicationModule_ProvidesTopNewsArticleServiceFactory(module, serviceProvider, serviceDisposerProvider);
  }

  public static ITopNewsArticlesService providesTopNewsArticleService(ApplicationModule instance, TopNewsArticlesService service, ServiceDisposer serviceDisposer) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopNewsArticleService(service, serviceDisposer));
  }
}
