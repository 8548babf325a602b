/*
 * Builds the Braze instance by passing an Application and a BrazeConfig to
 * BrazeModule.provideBraze. On every get() call, each of the two is fetched from its own provider.
 * A null from the module method raises an exception instead of being returned.
 */
package de.caldetix.yana.braze.injection;

import android.app.Application;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeModule_ProvideBrazeFactory implements Factory<Braze> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BrazeConfig> appboyConfigProvider;

  public BrazeModule_ProvideBrazeFactory(BrazeModule module,
      Provider<Application> applicationProvider, Provider<BrazeConfig> appboyConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appboyConfigProvider = appboyConfigProvider;
  }

  @Override
  public Braze get() {
    // Java evaluates arguments left to right, so the Application is resolved before the config.
    // Both are fetched again on each call, so whether instances are reused depends only on what
    // the providers return.
    return provideBraze(module, applicationProvider.get(), appboyConfigProvider.get());
  }

  public static BrazeModule_ProvideBrazeFactory create(BrazeModule module,
      Provider<Application> applicationProvider, Provider<BrazeConfig> appboyConfigProvider) {
    return new BrazeModule_ProvideBrazeFactory(module, applicationProvider, appboyConfigProvider);
  }

  public static Braze provideBraze(BrazeModule instance, Application application,
      BrazeConfig appboyConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(application, appboyConfig));
  }
}
