/*
 * Supplies an IWtkArticleReceiver by passing four dependencies to
 * ApplicationModule.provideWtkArticleReceiver: an IArticleDataModel, an IStore of
 * SeenMyNewsArticle, an ISchedulers and a ServiceDisposer. The constructor and create() only
 * record the module and the four providers. get() resolves each provider and hands the values to
 * the static method, which calls the module and rejects a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mynews.IWtkArticleReceiver;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideWtkArticleReceiver.
 */
public final class ApplicationModule_ProvideWtkArticleReceiverFactory implements Factory<IWtkArticleReceiver> {
  private final ApplicationModule module;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  /**
   * The type argument binds this provider to a store of SeenMyNewsArticle, so only an IStore of
   * that element type can be wired here.
   */
  private final Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider;

  private final Provider<ISchedulers> schedulerProviderProvider;

  private final Provider<ServiceDisposer> disposablesProvider;

  public ApplicationModule_ProvideWtkArticleReceiverFactory(ApplicationModule module, Provider<IArticleDataModel> articleDataModelProvider, Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider, Provider<ISchedulers> schedulerProviderProvider, Provider<ServiceDisposer> disposablesProvider) {
    this.module = module;
    this.articleDataModelProvider = articleDataModelProvider;
    this.seenMyNewsArticleStoreProvider = seenMyNewsArticleStoreProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public IWtkArticleReceiver get() {
    // Providers are resolved left to right, the data model first and the disposer last. Every call
    // resolves all four again because the receiver is not kept here.
    return provideWtkArticleReceiver(module, articleDataModelProvider.get(), seenMyNewsArticleStoreProvider.get(), schedulerProviderProvider.get(), disposablesProvider.get());
  }

  /**
   * Returns a new factory on each call, with no shared instance, since each factory holds its own
   * set of providers.
   */
  public static ApplicationModule_ProvideWtkArticleReceiverFactory create(ApplicationModule module, Provider<IArticleDataModel> articleDataModelProvider, Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider, Provider<ISchedulers> schedulerProviderProvider, Provider<ServiceDisposer> disposablesProvider) {
    return new ApplicationModule_ProvideWtkArticleReceiverFactory(module, articleDataModelProvider, seenMyNewsArticleStoreProvider, schedulerProviderProvider, disposablesProvider);
  }

  public static IWtkArticleReceiver provideWtkArticleReceiver(ApplicationModule instance, IArticleDataModel articleDataModel, IStore<SeenMyNewsArticle> seenMyNewsArticleStore, ISchedulers schedulerProvider, ServiceDisposer disposables) {
    // The module method's result is checked for null; a null return throws NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWtkArticleReceiver(articleDataModel, seenMyNewsArticleStore, schedulerProvider, disposables));
  }
}
