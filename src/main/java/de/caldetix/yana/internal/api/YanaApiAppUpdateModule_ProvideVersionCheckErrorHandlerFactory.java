/*
 * Builds the VersionCheckErrorHandler binding. get() resolves the AppUpdateCondition provider and
 * then the INetworkStatusProvider provider, and passes both to the module method. That method
 * constructs a new handler with new on every call, so repeated get() calls on this factory return
 * distinct handlers. Sharing one handler depends on the singleton wrapper the component places
 * around the factory.
 */
package de.caldetix.yana.internal.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler;
import de.caldetix.yana.network.api.update.AppUpdateCondition;

import javax.inject.Provider;

public final class YanaApiAppUpdateModule_ProvideVersionCheckErrorHandlerFactory implements Factory<VersionCheckErrorHandler> {
  private final YanaApiAppUpdateModule module;
  private final Provider<AppUpdateCondition> appUpdateConditionProvider;
  private final Provider<INetworkStatusProvider> networkStatusProvider;
  public YanaApiAppUpdateModule_ProvideVersionCheckErrorHandlerFactory(final YanaApiAppUpdateModule module, final Provider<AppUpdateCondition> appUpdateConditionProvider, final Provider<INetworkStatusProvider> networkStatusProvider) {
    this.module = module;
    this.appUpdateConditionProvider = appUpdateConditionProvider;
    this.networkStatusProvider = networkStatusProvider;
  }
  @Override
  public VersionCheckErrorHandler get() {
    // Dependencies are resolved at call time, not when the factory is created, so they may still
    // be unbuilt when create() runs.
    return provideVersionCheckErrorHandler(module, appUpdateConditionProvider.get(), networkStatusProvider.get());
  }
  public static YanaApiAppUpdateModule_ProvideVersionCheckErrorHandlerFactory create(final YanaApiAppUpdateModule module, final Provider<AppUpdateCondition> appUpdateConditionProvider, final Provider<INetworkStatusProvider> networkStatusProvider) {
    return new YanaApiAppUpdateModule_ProvideVersionCheckErrorHandlerFactory(module, appUpdateConditionProvider, networkStatusProvider);
  }
  /** Proxies {@link YanaApiAppUpdateModule#provideVersionCheckErrorHandler(AppUpdateCondition, INetworkStatusProvider)}. */
  public static VersionCheckErrorHandler provideVersionCheckErrorHandler(final YanaApiAppUpdateModule instance, final AppUpdateCondition appUpdateCondition, final INetworkStatusProvider networkStatusProvider) {
    // Being static, the proxy can invoke the module method without a factory instance; the null
    // check rejects a null handler with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionCheckErrorHandler(appUpdateCondition, networkStatusProvider));
  }
}
