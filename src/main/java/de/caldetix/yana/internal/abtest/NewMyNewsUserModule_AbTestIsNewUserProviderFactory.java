/*
 * Supplies an IABTestIsNewUserProvider to Dagger by passing a preference provider, fetched from
 * prefsProvider on each get(), to the module's abTestIsNewUserProvider method. No instance is
 * cached here, so every get() call runs the module method again.
 */
package de.caldetix.yana.internal.abtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.abtest.IABTestIsNewUserProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class NewMyNewsUserModule_AbTestIsNewUserProviderFactory implements Factory<IABTestIsNewUserProvider> {
  private final NewMyNewsUserModule module;

  private final Provider<IPreferenceProvider> prefsProvider;

  public NewMyNewsUserModule_AbTestIsNewUserProviderFactory(NewMyNewsUserModule module,
      Provider<IPreferenceProvider> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IABTestIsNewUserProvider get() {
    return abTestIsNewUserProvider(module, prefsProvider.get());
  }

  public static NewMyNewsUserModule_AbTestIsNewUserProviderFactory create(NewMyNewsUserModule module,
      Provider<IPreferenceProvider> prefsProvider) {
    return new NewMyNewsUserModule_AbTestIsNewUserProviderFactory(module, prefsProvider);
  }

  /**
   * Static form lets callers that already hold an IPreferenceProvider skip the Provider; a null
   * result from the module makes checkNotNullFromProvides throw.
   */
  public static IABTestIsNewUserProvider abTestIsNewUserProvider(NewMyNewsUserModule instance,
      IPreferenceProvider prefs) {
    return Preconditions.checkNotNullFromProvides(instance.abTestIsNewUserProvider(prefs));
  }
}
