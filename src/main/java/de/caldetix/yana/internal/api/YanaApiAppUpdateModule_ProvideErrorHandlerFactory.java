/*
 * Supplies the IErrorInterceptor binding by taking a handler from the VersionCheckErrorHandler
 * provider and passing it through the module's provideErrorHandler, which returns it unchanged.
 * Whether the interceptor is a shared instance therefore depends on how the handler binding is
 * scoped.
 */
package de.caldetix.yana.internal.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.error.IErrorInterceptor;
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler;

import javax.inject.Provider;

public final class YanaApiAppUpdateModule_ProvideErrorHandlerFactory implements Factory<IErrorInterceptor> {
  private final YanaApiAppUpdateModule module;
  private final Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider;
  public YanaApiAppUpdateModule_ProvideErrorHandlerFactory(final YanaApiAppUpdateModule module, final Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider) {
    this.module = module;
    this.versionCheckErrorHandlerProvider = versionCheckErrorHandlerProvider;
  }
  @Override
  public IErrorInterceptor get() {
    // The handler is resolved on every get(), so this factory alone never caches it.
    return provideErrorHandler(module, versionCheckErrorHandlerProvider.get());
  }
  public static YanaApiAppUpdateModule_ProvideErrorHandlerFactory create(final YanaApiAppUpdateModule module, final Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider) {
    return new YanaApiAppUpdateModule_ProvideErrorHandlerFactory(module, versionCheckErrorHandlerProvider);
  }
  /** Proxies {@link YanaApiAppUpdateModule#provideErrorHandler(VersionCheckErrorHandler)}. */
  public static IErrorInterceptor provideErrorHandler(final YanaApiAppUpdateModule instance, final VersionCheckErrorHandler errorHandler) {
    // A null from the module fails here with an exception rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(errorHandler));
  }
}
