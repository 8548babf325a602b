/*
 * Supplies IAppUpdateManager instances for the activity module. It resolves an update event
 * provider, a renderer provider and a scheduler provider, then hands all three to the module's
 * provideNewVersionUpdateManager. The module is held once and reused for every get.
 */
package de.caldetix.yana.internal.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateEventProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateRendererProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.update.IAppUpdateManager;

import javax.inject.Provider;

public final class YanaApiAppUpdateActivityModule_ProvideNewVersionUpdateManagerFactory implements Factory<IAppUpdateManager> {
  private final YanaApiAppUpdateActivityModule module;

  /**
   * Source of update events, fetched once per get.
   */
  private final Provider<IAppUpdateEventProvider> appUpdateEventProvider;

  /**
   * Source of the renderer that the manager will use, fetched once per get.
   */
  private final Provider<IAppUpdateRendererProvider> appVersionUpdateRendererProvider;

  /**
   * Source of the schedulers passed to the manager, fetched once per get.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public YanaApiAppUpdateActivityModule_ProvideNewVersionUpdateManagerFactory(YanaApiAppUpdateActivityModule module, Provider<IAppUpdateEventProvider> appUpdateEventProvider, Provider<IAppUpdateRendererProvider> appVersionUpdateRendererProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    this.module = module;
    this.appUpdateEventProvider = appUpdateEventProvider;
    this.appVersionUpdateRendererProvider = appVersionUpdateRendererProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IAppUpdateManager get() {  
    // Resolves the three dependencies in argument order: event provider, renderer, then scheduler
    // provider. Because the module constructs a new AppUpdateManager each time, two get calls give
    // two managers. Each manager may also hold its own renderer if the renderer provider builds
    // fresh ones.
    return provideNewVersionUpdateManager(module, appUpdateEventProvider.get(), appVersionUpdateRendererProvider.get(), schedulerProvider.get());
  }

  /**
   * Only wraps the constructor; the providers are not called until get.
   */
  public static YanaApiAppUpdateActivityModule_ProvideNewVersionUpdateManagerFactory create(YanaApiAppUpdateActivityModule module, Provider<IAppUpdateEventProvider> appUpdateEventProvider, Provider<IAppUpdateRendererProvider> appVersionUpdateRendererProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    return new YanaApiAppUpdateActivityModule_ProvideNewVersionUpdateManagerFactory(module, appUpdateEventProvider, appVersionUpdateRendererProvider, schedulerProvider);
  }

  public static IAppUpdateManager provideNewVersionUpdateManager(YanaApiAppUpdateActivityModule instance, IAppUpdateEventProvider appUpdateEventProvider, IAppUpdateRendererProvider appVersionUpdateRendererProvider, ISchedulerProvider schedulerProvider) {
    // Rejects a null result from the module with a NullPointerException instead of handing null to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNewVersionUpdateManager(appUpdateEventProvider, appVersionUpdateRendererProvider, schedulerProvider));
  }
}
