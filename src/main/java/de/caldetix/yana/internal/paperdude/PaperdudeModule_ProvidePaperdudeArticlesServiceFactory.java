/*
 * Supplies IPaperdudeArticlesService by resolving the concrete service and the disposer and
 * passing both to PaperdudeModule.providePaperdudeArticlesService. That method registers the
 * service for disposal and returns it under the interface type.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.services.ServiceDisposer;

import javax.inject.Provider;

public final class PaperdudeModule_ProvidePaperdudeArticlesServiceFactory
    implements Factory<IPaperdudeArticlesService> {
  private final Provider<PaperdudeArticlesService> paperdudeArticlesServiceProvider;

  private final Provider<ServiceDisposer> disposerProvider;

  public PaperdudeModule_ProvidePaperdudeArticlesServiceFactory(
      Provider<PaperdudeArticlesService> paperdudeArticlesServiceProvider,
      Provider<ServiceDisposer> disposerProvider) {
    this.paperdudeArticlesServiceProvider = paperdudeArticlesServiceProvider;
    this.disposerProvider = disposerProvider;
  }

  @Override
  public IPaperdudeArticlesService get() {
    // Every call resolves both dependencies and registers the resulting service again; calling it
    // once per component depends on the @Singleton scope.
    return providePaperdudeArticlesService(
        paperdudeArticlesServiceProvider.get(), disposerProvider.get());
  }

  public static PaperdudeModule_ProvidePaperdudeArticlesServiceFactory create(
      Provider<PaperdudeArticlesService> paperdudeArticlesServiceProvider,
      Provider<ServiceDisposer> disposerProvider) {
    return new PaperdudeModule_ProvidePaperdudeArticlesServiceFactory(
        paperdudeArticlesServiceProvider, disposerProvider);
  }

  /**
   * The service arrives as Object and is cast to PaperdudeArticlesService, so a value of another
   * type fails with a ClassCastException. A null result is rejected with a NullPointerException
   * and the given message.
   */
  public static IPaperdudeArticlesService providePaperdudeArticlesService(
      Object paperdudeArticlesService, ServiceDisposer disposer) {
    return Preconditions.checkNotNull(
        PaperdudeModule.providePaperdudeArticlesService(
            (PaperdudeArticlesService) paperdudeArticlesService, disposer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
