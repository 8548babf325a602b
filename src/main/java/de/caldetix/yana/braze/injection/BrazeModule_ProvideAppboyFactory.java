/*
 * Exposes BrazeModule's Appboy binding: get() resolves the Application and the AppboyConfig from
 * their providers and passes both to the module's provideAppboy method.
 */
package de.caldetix.yana.braze.injection;

import android.app.Application;

import com.appboy.Appboy;
import com.appboy.configuration.AppboyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideAppboyFactory implements Factory<Appboy> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The config is resolved again on each get(), so the Appboy value is built from whatever config
   * the graph supplies at that moment.
   */
  private final Provider<AppboyConfig> appboyConfigProvider;

  public BrazeModule_ProvideAppboyFactory(BrazeModule module,
      Provider<Application> applicationProvider, Provider<AppboyConfig> appboyConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appboyConfigProvider = appboyConfigProvider;
  }

  @Override
  public Appboy get() {
    return provideAppboy(module, applicationProvider.get(), appboyConfigProvider.get());
  }

  public static BrazeModule_ProvideAppboyFactory create(BrazeModule module,
      Provider<Application> applicationProvider, Provider<AppboyConfig> appboyConfigProvider) {
    return new BrazeModule_ProvideAppboyFactory(module, applicationProvider, appboyConfigProvider);
  }

  public static Appboy provideAppboy(BrazeModule instance, Application application,
      AppboyConfig appboyConfig) {
    // A null from the module becomes a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideAppboy(application, appboyConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
