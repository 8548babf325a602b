/*
 * Builds ArticleWebViewModel instances from three providers: an intention dispatcher typed to
 * ArticleWebViewResult, a StateStore and a schedulers source. Construction only stores the
 * providers. get queries all three each time and forwards the results, in constructor order, to
 * newInstance, which calls the view model constructor directly. Each get therefore produces a
 * separate view model.
 */
package de.caldetix.yana.webviewarticle.mvi;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.StateStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleWebViewModel_Factory implements Factory<ArticleWebViewModel> {
  // The ArticleWebViewResult type argument means a dispatcher for any other result type does not
  // compile here.
  private final Provider<IIntentionDispatcher<ArticleWebViewResult>> intentionDispatcherProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleWebViewModel_Factory(
      Provider<IIntentionDispatcher<ArticleWebViewResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    this.intentionDispatcherProvider = intentionDispatcherProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleWebViewModel get() {
    return newInstance(intentionDispatcherProvider.get(), stateStoreProvider.get(), schedulersProvider.get());
  }

  public static ArticleWebViewModel_Factory create(
      Provider<IIntentionDispatcher<ArticleWebViewResult>> intentionDispatcherProvider,
      Provider<StateStore> stateStoreProvider, Provider<ISchedulers> schedulersProvider) {
    return new ArticleWebViewModel_Factory(intentionDispatcherProvider, stateStoreProvider, schedulersProvider);
  }

  // Takes its arguments in the same order as the view model constructor; get passes the resolved
  // values in that order.
  public static ArticleWebViewModel newInstance(
      IIntentionDispatcher<ArticleWebViewResult> intentionDispatcher, StateStore stateStore,
      ISchedulers schedulers) {
    return new ArticleWebViewModel(intentionDispatcher, stateStore, schedulers);
  }
}
