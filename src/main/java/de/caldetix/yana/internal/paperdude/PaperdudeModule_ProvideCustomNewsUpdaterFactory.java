/*
 * Supplies ICustomNewsUpdater by resolving the concrete updater and the disposer and passing both
 * to PaperdudeModule.provideCustomNewsUpdater, which registers the updater with the disposer
 * before returning it.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;

import javax.inject.Provider;

public final class PaperdudeModule_ProvideCustomNewsUpdaterFactory
    implements Factory<ICustomNewsUpdater> {
  private final Provider<CustomNewsUpdater> customNewsUpdaterProvider;

  private final Provider<ServiceDisposer> disposerProvider;

  public PaperdudeModule_ProvideCustomNewsUpdaterFactory(
      Provider<CustomNewsUpdater> customNewsUpdaterProvider,
      Provider<ServiceDisposer> disposerProvider) {
    this.customNewsUpdaterProvider = customNewsUpdaterProvider;
    this.disposerProvider = disposerProvider;
  }

  @Override
  public ICustomNewsUpdater get() {
    // Both providers are queried on every call; any single-instance guarantee comes from the
    // module method's @Singleton scope.
    return provideCustomNewsUpdater(customNewsUpdaterProvider.get(), disposerProvider.get());
  }

  public static PaperdudeModule_ProvideCustomNewsUpdaterFactory create(
      Provider<CustomNewsUpdater> customNewsUpdaterProvider,
      Provider<ServiceDisposer> disposerProvider) {
    return new PaperdudeModule_ProvideCustomNewsUpdaterFactory(
        customNewsUpdaterProvider, disposerProvider);
  }

  /**
   * The updater arrives as Object and is cast, so a value of another type fails with a
   * ClassCastException. A null result from the module method raises a NullPointerException
   * carrying the given message.
   */
  public static ICustomNewsUpdater provideCustomNewsUpdater(
      Object customNewsUpdater, ServiceDisposer disposer) {
    return Preconditions.checkNotNull(
        PaperdudeModule.provideCustomNewsUpdater((CustomNewsUpdater) customNewsUpdater, disposer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
