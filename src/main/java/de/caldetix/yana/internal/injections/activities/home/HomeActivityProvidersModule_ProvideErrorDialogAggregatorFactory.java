/*
 * Supplies the IDialogAggregator built by the module's provideErrorDialogAggregator. get()
 * resolves the fetch-upload-error dialog interactor and the home navigation interactor, then hands
 * both to the module. A null from the module becomes a NullPointerException and is never injected.
 * The factory holds only providers, so each get() returns whatever the module builds from freshly
 * resolved arguments.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.dialog.IDialogAggregator;
import de.caldetix.yana.internal.interactors.dialog.network.IFetchUploadErrorDialogInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideErrorDialogAggregatorFactory implements Factory<IDialogAggregator> {
  private final HomeActivityProvidersModule module;

  private final Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider;

  private final Provider<IHomeNavigationInteractor> navProvider;

  public HomeActivityProvidersModule_ProvideErrorDialogAggregatorFactory(
      HomeActivityProvidersModule module,
      Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    this.module = module;
    this.fetchErrorDialogInteractorProvider = fetchErrorDialogInteractorProvider;
    this.navProvider = navProvider;
  }

  @Override
  public IDialogAggregator get() {
    // The interactor is resolved before the navigator, which matches the order of the module
    // method's parameters.
    return provideErrorDialogAggregator(module, fetchErrorDialogInteractorProvider.get(), navProvider.get());
  }

  public static HomeActivityProvidersModule_ProvideErrorDialogAggregatorFactory create(
      HomeActivityProvidersModule module,
      Provider<IFetchUploadErrorDialogInteractor> fetchErrorDialogInteractorProvider,
      Provider<IHomeNavigationInteractor> navProvider) {
    return new HomeActivityProvidersModule_ProvideErrorDialogAggregatorFactory(module, fetchErrorDialogInteractorProvider, navProvider);
  }

  /**
   * The parameter named home is the navigation interactor; it is passed through unchanged as the
   * second argument.
   */
  public static IDialogAggregator provideErrorDialogAggregator(HomeActivityProvidersModule instance,
      IFetchUploadErrorDialogInteractor fetchErrorDialogInteractor,
      IHomeNavigationInteractor home) {
    // checkNotNull throws with this message when the module returns null, so consumers never
    // receive a null aggregator.
    return Preconditions.checkNotNull(instance.provideErrorDialogAggregator(fetchErrorDialogInteractor, home), "Cannot return null from a non-@Nullable @Provides method");
  }
}
