/*
 * Supplies IAppUpdateEventProvider instances by resolving a VersionCheckErrorHandler and passing
 * it to YanaApiAppUpdateModule's providesAppUpdateEventProvider. The module instance given at
 * construction is reused for every get.
 */
package de.caldetix.yana.internal.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateEventProvider;
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler;

import javax.inject.Provider;

public final class YanaApiAppUpdateModule_ProvidesAppUpdateEventProviderFactory implements Factory<IAppUpdateEventProvider> {
  private final YanaApiAppUpdateModule module;

  /**
   * Fetched on every get, so each event provider receives whatever handler this provider returns
   * at that moment.
   */
  private final Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider;

  public YanaApiAppUpdateModule_ProvidesAppUpdateEventProviderFactory(YanaApiAppUpdateModule module, Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider) {  
    this.module = module;
    this.versionCheckErrorHandlerProvider = versionCheckErrorHandlerProvider;
  }

  @Override
  public IAppUpdateEventProvider get() {  
    // Delegates to the static method, which can also be called directly with a module and a
    // handler already in hand.
    return providesAppUpdateEventProvider(module, versionCheckErrorHandlerProvider.get());
  }

  public static YanaApiAppUpdateModule_ProvidesAppUpdateEventProviderFactory create(YanaApiAppUpdateModule module, Provider<VersionCheckErrorHandler> versionCheckErrorHandlerProvider) {  
    return new YanaApiAppUpdateModule_ProvidesAppUpdateEventProviderFactory(module, versionCheckErrorHandlerProvider);
  }

  public static IAppUpdateEventProvider providesAppUpdateEventProvider(YanaApiAppUpdateModule instance, VersionCheckErrorHandler versionCheckErrorHandler) {
    // A null event provider returned by the module causes a NullPointerException here rather than
    // at a later use.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateEventProvider(versionCheckErrorHandler));
  }
}
