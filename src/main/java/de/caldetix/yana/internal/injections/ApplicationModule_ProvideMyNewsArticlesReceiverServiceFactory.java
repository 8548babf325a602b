/*
 * Supplies an IMyNewsArticleService by passing a ServiceDisposer and a concrete
 * MyNewsArticleService, each drawn from its provider, to
 * ApplicationModule.provideMyNewsArticlesReceiverService. get() resolves both and delegates to the
 * static method, which makes the module call and the null check.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.mynews.MyNewsArticleService;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideMyNewsArticlesReceiverService.
 */
public final class ApplicationModule_ProvideMyNewsArticlesReceiverServiceFactory implements Factory<IMyNewsArticleService> {
  private final ApplicationModule module;

  private final Provider<ServiceDisposer> disposablesProvider;

  private final Provider<MyNewsArticleService> articleServiceProvider;

  public ApplicationModule_ProvideMyNewsArticlesReceiverServiceFactory(ApplicationModule module, Provider<ServiceDisposer> disposablesProvider, Provider<MyNewsArticleService> articleServiceProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.articleServiceProvider = articleServiceProvider;
  }

  @Override
  public IMyNewsArticleService get() {
    // Arguments are evaluated left to right, so the ServiceDisposer is resolved before the
    // MyNewsArticleService. Each call resolves both again and reruns the module method, since no
    // result is kept.
    return provideMyNewsArticlesReceiverService(module, disposablesProvider.get(), articleServiceProvider.get());
  }

  public static ApplicationModule_ProvideMyNewsArticlesReceiverServiceFactory create(ApplicationModule module, Provider<ServiceDisposer> disposablesProvider, Provider<MyNewsArticleService> articleServiceProvider) {
    return new ApplicationModule_ProvideMyNewsArticlesReceiverServiceFactory(module, disposablesProvider, articleServiceProvider);
  }

  public static IMyNewsArticleService provideMyNewsArticlesReceiverService(ApplicationModule instance, ServiceDisposer disposables, MyNewsArticleService articleService) {
    // Throws NullPointerException when the module method returns null, keeping null out of what
    // gets injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMyNewsArticlesReceiverService(disposables, articleService));
  }
}
