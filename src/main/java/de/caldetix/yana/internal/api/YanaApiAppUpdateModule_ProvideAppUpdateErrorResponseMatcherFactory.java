/*
 * Supplies the AppUpdateCondition binding. Each get() reads a Moshi and the indicator string from
 * their providers at that moment and passes them, through the static proxy, to the module's
 * provideAppUpdateErrorResponseMatcher. The factory keeps no instance of its own, so any sharing
 * comes from the scope the component wraps around it.
 */
package de.caldetix.yana.internal.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.update.AppUpdateCondition;

import javax.inject.Provider;

public final class YanaApiAppUpdateModule_ProvideAppUpdateErrorResponseMatcherFactory implements Factory<AppUpdateCondition> {
  private final YanaApiAppUpdateModule module;
  private final Provider<Moshi> moshiProvider;
  private final Provider<String> appUpdateIndicatorValueProvider;
  public YanaApiAppUpdateModule_ProvideAppUpdateErrorResponseMatcherFactory(final YanaApiAppUpdateModule module, final Provider<Moshi> moshiProvider, final Provider<String> appUpdateIndicatorValueProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.appUpdateIndicatorValueProvider = appUpdateIndicatorValueProvider;
  }
  @Override
  public AppUpdateCondition get() {
    // Both providers are resolved on every call, Moshi first and then the string, so nothing from
    // an earlier call is reused.
    return provideAppUpdateErrorResponseMatcher(module, moshiProvider.get(), appUpdateIndicatorValueProvider.get());
  }
  public static YanaApiAppUpdateModule_ProvideAppUpdateErrorResponseMatcherFactory create(final YanaApiAppUpdateModule module, final Provider<Moshi> moshiProvider, final Provider<String> appUpdateIndicatorValueProvider) {
    return new YanaApiAppUpdateModule_ProvideAppUpdateErrorResponseMatcherFactory(module, moshiProvider, appUpdateIndicatorValueProvider);
  }
  /** Proxies {@link YanaApiAppUpdateModule#provideAppUpdateErrorResponseMatcher(Moshi, String)}. */
  public static AppUpdateCondition provideAppUpdateErrorResponseMatcher(final YanaApiAppUpdateModule instance, final Moshi moshi, final String appUpdateIndicatorValue) {
    // A null return from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateErrorResponseMatcher(moshi, appUpdateIndicatorValue));
  }
}
