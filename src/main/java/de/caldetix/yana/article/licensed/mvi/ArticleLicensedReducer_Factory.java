/*
 * Builds ArticleLicensedReducer objects for Dagger's dependency graph. create wraps three
 * providers, and each get() call draws an IIntentionDispatcher of ArticleLicensedResult, a
 * StateStore and an ISchedulers from them, then hands these to newInstance, which calls the
 * constructor. The factory only holds the providers, so nothing is resolved when it is created.
 */
package de.caldetix.yana.article.licensed.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

public final class ArticleLicensedReducer_Factory implements Factory<ArticleLicensedReducer> {
  private final Provider<IIntentionDispatcher<ArticleLicensedResult>> interactorProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleLicensedReducer_Factory(
      Provider<IIntentionDispatcher<ArticleLicensedResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleLicensedReducer get() {
    // Java evaluates the three arguments left to right, so the providers are asked in constructor
    // order. If one of them throws, no reducer is built and the providers after it are not
    // queried.
    return newInstance(interactorProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ArticleLicensedReducer_Factory create(
      Provider<IIntentionDispatcher<ArticleLicensedResult>> interactorProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticleLicensedReducer_Factory(interactorProvider, stateStoreProvider, schedulersProvider);
  }

  public static ArticleLicensedReducer newInstance(
      IIntentionDispatcher<ArticleLicensedResult> interactor,
      StateStore stateStore, ISchedulers schedulers) {
    return new ArticleLicensedReducer(interactor, stateStore, schedulers);
  }
}
