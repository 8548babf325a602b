/*
 * Supplies IAppUpdateRendererProvider instances by resolving an activity wrapper and an intent
 * provider from their providers. It then passes both to the module's
 * provideAppVersionUpdateRendererProvider.
 */
package de.caldetix.yana.internal.api;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateIntentProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateRendererProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class YanaApiAppUpdateActivityModule_ProvideAppVersionUpdateRendererProviderFactory implements Factory<IAppUpdateRendererProvider> {
  private final YanaApiAppUpdateActivityModule module;

  /**
   * Resolved anew on every get, so the renderer is built for whatever activity wrapper this
   * provider returns at that time.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IAppUpdateIntentProvider> appUpdateIntentProvider;

  public YanaApiAppUpdateActivityModule_ProvideAppVersionUpdateRendererProviderFactory(YanaApiAppUpdateActivityModule module, Provider<IWrapper<Activity>> activityProvider, Provider<IAppUpdateIntentProvider> appUpdateIntentProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
    this.appUpdateIntentProvider = appUpdateIntentProvider;
  }

  @Override
  public IAppUpdateRendererProvider get() {  
    // Resolves the activity wrapper before the intent provider, then delegates to the static
    // method below. Because the module builds a new renderer each time, every get returns a
    // separate instance.
    return provideAppVersionUpdateRendererProvider(module, activityProvider.get(), appUpdateIntentProvider.get());
  }

  /**
   * Same as calling the constructor; no argument is checked here.
   */
  public static YanaApiAppUpdateActivityModule_ProvideAppVersionUpdateRendererProviderFactory create(YanaApiAppUpdateActivityModule module, Provider<IWrapper<Activity>> activityProvider, Provider<IAppUpdateIntentProvider> appUpdateIntentProvider) {  
    return new YanaApiAppUpdateActivityModule_ProvideAppVersionUpdateRendererProviderFactory(module, activityProvider, appUpdateIntentProvider);
  }

  public static IAppUpdateRendererProvider provideAppVersionUpdateRendererProvider(YanaApiAppUpdateActivityModule instance, IWrapper<Activity> activity, IAppUpdateIntentProvider appUpdateIntentProvider) {
    // Throws NullPointerException if the module method returns null, so callers never get a null
    // renderer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionUpdateRendererProvider(activity, appUpdateIntentProvider));
  }
}
