/*
 * Supplies a SharedPreferences to Dagger by asking DevPreferencesProvidesModule for it. The module
 * and a Context provider are stored at construction, and each get() call passes a fresh Context
 * from that provider to the static helper. The helper does the actual work, while create and the
 * constructor only wire the pieces together.
 */
package de.caldetix.yana;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory implements Factory<SharedPreferences> {
  private final DevPreferencesProvidesModule module;

  private final Provider<Context> contextProvider;

  public DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory(DevPreferencesProvidesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences$devpreferences_release(module, contextProvider.get());
  }

  public static DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory create(DevPreferencesProvidesModule module, Provider<Context> contextProvider) {
    return new DevPreferencesProvidesModule_ProvidesSharedPreferences$devpreferences_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences$devpreferences_release(DevPreferencesProvidesModule instance, Context context) {
    // Calls the module's app_googleProductionRelease-suffixed method. If that method returns null,
    // Dagger's checkNotNullFromProvides throws a NullPointerException, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences$app_googleProductionRelease(context));
  }
}
