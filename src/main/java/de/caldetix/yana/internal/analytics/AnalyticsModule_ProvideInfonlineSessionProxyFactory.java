/*
 * Produces the IInfonlineSessionProxy by giving both the remote config service and a concrete
 * InfonlineSessionProxy to the module's provideInfonlineSessionProxy method. On every get() the
 * two providers are asked in that order, cfg first, since Java evaluates arguments left to right,
 * and the module decides what to return from them.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.audiance.infonline.IInfonlineSessionProxy;
import de.caldetix.yana.audiance.infonline.InfonlineSessionProxy;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideInfonlineSessionProxyFactory implements Factory<IInfonlineSessionProxy> {
  private final AnalyticsModule module;

  private final Provider<IRemoteConfigService> cfgProvider;

  /**
   * Holds the concrete proxy type, while this factory's result is the IInfonlineSessionProxy
   * interface that the module chooses to return.
   */
  private final Provider<InfonlineSessionProxy> infonlineSessionProxyProvider;

  public AnalyticsModule_ProvideInfonlineSessionProxyFactory(AnalyticsModule module,
      Provider<IRemoteConfigService> cfgProvider,
      Provider<InfonlineSessionProxy> infonlineSessionProxyProvider) {
    this.module = module;
    this.cfgProvider = cfgProvider;
    this.infonlineSessionProxyProvider = infonlineSessionProxyProvider;
  }

  @Override
  public IInfonlineSessionProxy get() {
    return provideInfonlineSessionProxy(module, cfgProvider.get(), infonlineSessionProxyProvider.get());
  }

  public static AnalyticsModule_ProvideInfonlineSessionProxyFactory create(AnalyticsModule module,
      Provider<IRemoteConfigService> cfgProvider,
      Provider<InfonlineSessionProxy> infonlineSessionProxyProvider) {
    return new AnalyticsModule_ProvideInfonlineSessionProxyFactory(module, cfgProvider, infonlineSessionProxyProvider);
  }

  /**
   * Static entry for callers already holding both objects; checkNotNullFromProvides rejects a null
   * result with an exception.
   */
  public static IInfonlineSessionProxy provideInfonlineSessionProxy(AnalyticsModule instance,
      IRemoteConfigService cfg, InfonlineSessionProxy infonlineSessionProxy) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfonlineSessionProxy(cfg, infonlineSessionProxy));
  }
}
