/*
 * Builds a combined IDialogAggregator from an error aggregator, an undo aggregator and the home
 * navigation interactor. get() resolves these three in that order and passes them to the module's
 * provideGlobalDialogAggregator, which must return non-null. Both aggregator dependencies have the
 * type IDialogAggregator, so they are told apart only by their position in the constructor, in
 * create() and in the static method.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideGlobalDialogAggregatorFactory implements Factory<IDialogAggregator> {
  private final HomeActivityProvidersModule module;

  /**
   * Passed as the errors argument. It has the same type as the next field, so swapping the two in
   * a constructor call would compile and silently exchange their roles.
   */
  private final Provider<IDialogAggregator> errorDialogAggregatorProvider;

  /**
   * Passed as the undo argument; it comes second among the aggregators in every parameter list.
   */
  private final Provider<IDialogAggregator> undoDialogAggregatorProvider;

  private final Provider<IHomeNavigationInteractor> navProvider;

  public HomeActivityProvidersModule_ProvideGlobalDialogAggregatorFactory(
      HomeActivityProvidersModule module,
      Provider<IDialogAggregator> errorDialogAggregatorProvider,
      Provider<IDialogAggregator> undoDialogAggregatorProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    this.module = module;
    this.errorDialogAggregatorProvider = errorDialogAggregatorProvider;
    this.undoDialogAggregatorProvider = undoDialogAggregatorProvider;
    this.navProvider = navProvider;
  }

  @Override
  public IDialogAggregator get() {
    return provideGlobalDialogAggregator(module, errorDialogAggregatorProvider.get(), undoDialogAggregatorProvider.get(), navProvider.get());
  }

  public static HomeActivityProvidersModule_ProvideGlobalDialogAggregatorFactory create(
      HomeActivityProvidersModule module,
      Provider<IDialogAggregator> errorDialogAggregatorProvider,
      Provider<IDialogAggregator> undoDialogAggregatorProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    return new HomeActivityProvidersModule_ProvideGlobalDialogAggregatorFactory(module, errorDialogAggregatorProvider, undoDialogAggregatorProvider, navProvider);
  }

  public static IDialogAggregator provideGlobalDialogAggregator(HomeActivityProvidersModule instance,
      IDialogAggregator errors, IDialogAggregator undo, IHomeNavigationInteractor home) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideGlobalDialogAggregator(errors, undo, home), "Cannot return null from a non-@Nullable @Provides method");
  }
}
