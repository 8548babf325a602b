/*
 * Dagger factory that obtains SharedPreferences through
 * PreferencesModule.providesSharedPreferences. It keeps the module and a Context provider, reads
 * the Context at each get call, and hands it to the module method through a static helper that
 * rejects a null result.
 */
package de.caldetix.yana.internal.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidesSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved at each call. A single shared instance comes from the module's
    // @Singleton scope in the component, not from this factory.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidesSharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(PreferencesModule instance,
      Context context) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
