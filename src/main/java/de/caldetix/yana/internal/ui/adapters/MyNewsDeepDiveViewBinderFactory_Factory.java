/*
 * Supplies MyNewsDeepDiveViewBinderFactory instances for dependency injection. Each is built from
 * an IIntentExtraInteractor together with the view factory and the view model factory for deep
 * dive articles. The constructor and create store three providers. get resolves all three on every
 * call, and newInstance passes the results to the binder factory constructor in the order
 * interactor, view factory, view model factory.
 */
package de.caldetix.yana.internal.ui.adapters;

import dagger.internal.Factory;

import de.caldetix.yana.common.usecase.IIntentExtraInteractor;
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView_AutoFactory;
import de.caldetix.yana.internal.viewmodels.MyNewsDeepDiveArticleViewModel_AutoFactory;

import javax.inject.Provider;

public final class MyNewsDeepDiveViewBinderFactory_Factory implements Factory<MyNewsDeepDiveViewBinderFactory> {
  private final Provider<IIntentExtraInteractor> intentExtraInteractorProvider;

  private final Provider<MyNewsDeepDiveArticleView_AutoFactory> viewFactoryProvider;

  private final Provider<MyNewsDeepDiveArticleViewModel_AutoFactory> viewModelFactoryProvider;

  public MyNewsDeepDiveViewBinderFactory_Factory(
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<MyNewsDeepDiveArticleView_AutoFactory> viewFactoryProvider,
      Provider<MyNewsDeepDiveArticleViewModel_AutoFactory> viewModelFactoryProvider) {
    this.intentExtraInteractorProvider = intentExtraInteractorProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call produces a new binder factory, and the three providers decide whether their values
   * are shared between calls.
   */
  @Override
  public MyNewsDeepDiveViewBinderFactory get() {
    return newInstance(
        intentExtraInteractorProvider.get(),
        viewFactoryProvider.get(),
        viewModelFactoryProvider.get());
  }

  public static MyNewsDeepDiveViewBinderFactory_Factory create(
      Provider<IIntentExtraInteractor> intentExtraInteractorProvider,
      Provider<MyNewsDeepDiveArticleView_AutoFactory> viewFactoryProvider,
      Provider<MyNewsDeepDiveArticleViewModel_AutoFactory> viewModelFactoryProvider) {
    return new MyNewsDeepDiveViewBinderFactory_Factory(intentExtraInteractorProvider, viewFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Builds the binder factory directly from dependencies that are already built, with no providers
   * involved.
   */
  public static MyNewsDeepDiveViewBinderFactory newInstance(
      IIntentExtraInteractor intentExtraInteractor,
      MyNewsDeepDiveArticleView_AutoFactory viewFactory,
      MyNewsDeepDiveArticleViewModel_AutoFactory viewModelFactory) {
    return new MyNewsDeepDiveViewBinderFactory(intentExtraInteractor, viewFactory, viewModelFactory);
  }
}
