/*
 * Dagger factory that calls PreferencesModule.providesLanguagePreferenceProvider with dependencies
 * taken from two providers. It keeps the module instance because the provides method is an
 * instance method, not a static one. get resolves the preference and system-info providers and
 * passes them through the static helper, which rejects a null result.
 */
package de.caldetix.yana.internal.utils.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesLanguagePreferenceProviderFactory implements Factory<ILanguagePreferenceProvider> {
  /**
   * Module instance on which the provides method is invoked. It is supplied by the component and
   * is never replaced.
   */
  private final PreferencesModule module;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  public PreferencesModule_ProvidesLanguagePreferenceProviderFactory(PreferencesModule module,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISystemInfoProvider> systemInfoProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public ILanguagePreferenceProvider get() {
    // The preference provider is resolved before the system-info provider, in the order of the
    // module method's parameters.
    return providesLanguagePreferenceProvider(module, preferenceProvider.get(), systemInfoProvider.get());
  }

  public static PreferencesModule_ProvidesLanguagePreferenceProviderFactory create(
      PreferencesModule module, Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISystemInfoProvider> systemInfoProvider) {
    return new PreferencesModule_ProvidesLanguagePreferenceProviderFactory(module, preferenceProvider, systemInfoProvider);
  }

  public static ILanguagePreferenceProvider providesLanguagePreferenceProvider(
      PreferencesModule instance, IPreferenceProvider preferenceProvider,
      ISystemInfoProvider systemInfoProvider) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguagePreferenceProvider(preferenceProvider, systemInfoProvider));
  }
}
