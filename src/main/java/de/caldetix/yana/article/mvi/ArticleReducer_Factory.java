/*
 * Dagger factory for ArticleReducer. It resolves an intention dispatcher of ArticleResult, the
 * StateStore and the schedulers, then builds a reducer from them. Whether each reducer shares the
 * StateStore with other parts of the graph depends on the Provider passed to create.
 */
package de.caldetix.yana.article.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ArticleReducer_Factory implements Factory<ArticleReducer> {
  private final Provider<IIntentionDispatcher<ArticleResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleReducer_Factory(
      Provider<IIntentionDispatcher<ArticleResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleReducer get() {
    // The three providers are resolved on every get, so repeated calls yield separate reducer
    // instances.
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ArticleReducer_Factory create(
      Provider<IIntentionDispatcher<ArticleResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new ArticleReducer_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  public static ArticleReducer newInstance(
      IIntentionDispatcher<ArticleResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    // Arguments follow the ArticleReducer constructor: dispatcher first, then state store, then
    // schedulers.
    return new ArticleReducer(intentionDispatcher, stateStore, schedulers);
  }
}
