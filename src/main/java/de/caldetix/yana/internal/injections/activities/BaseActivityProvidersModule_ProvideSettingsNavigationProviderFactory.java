/*
 * Supplies an ISettingsFragmentNavigationProvider by handing three resolved dependencies to
 * BaseActivityProvidersModule.provideSettingsNavigationProvider. Dagger wires the factory once
 * through create or the constructor. Each get() then pulls a settings navigation provider, a
 * tablet navigation provider and a device capabilities provider from the stored Provider fields.
 * It passes them to the static provideSettingsNavigationProvider helper, which invokes the module
 * method and rejects a null result.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.SettingsFragmentNavigationProvider;
import de.caldetix.yana.internal.providers.TabletSettingsFragmentNavigationProvider;

import javax.inject.Provider;

public final class BaseActivityProvidersModule_ProvideSettingsNavigationProviderFactory implements Factory<ISettingsFragmentNavigationProvider> {
  /**
   * Module instance whose method builds the returned object; the same instance serves every get()
   * call.
   */
  private final BaseActivityProvidersModule module;

  private final Provider<SettingsFragmentNavigationProvider> navigationProvider;

  private final Provider<TabletSettingsFragmentNavigationProvider> tabletNavigationProvider;

  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;

  public BaseActivityProvidersModule_ProvideSettingsNavigationProviderFactory(
      BaseActivityProvidersModule module,
      Provider<SettingsFragmentNavigationProvider> navigationProvider,
      Provider<TabletSettingsFragmentNavigationProvider> tabletNavigationProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.tabletNavigationProvider = tabletNavigationProvider;
    this.capabilitiesProvider = capabilitiesProvider;
  }

  /**
   * Nothing is cached here. Every call reads all three providers again, left to right in argument
   * order, so both navigation implementations are obtained before the module method runs, even if
   * its result draws on only part of them.
   */
  @Override
  public ISettingsFragmentNavigationProvider get() {
    return provideSettingsNavigationProvider(module, navigationProvider.get(), tabletNavigationProvider.get(), capabilitiesProvider.get());
  }

  /**
   * Static construction path taking the same four arguments in the same order as the constructor.
   */
  public static BaseActivityProvidersModule_ProvideSettingsNavigationProviderFactory create(
      BaseActivityProvidersModule module,
      Provider<SettingsFragmentNavigationProvider> navigationProvider,
      Provider<TabletSettingsFragmentNavigationProvider> tabletNavigationProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider) {
    return new BaseActivityProvidersModule_ProvideSettingsNavigationProviderFactory(module, navigationProvider, tabletNavigationProvider, capabilitiesProvider);
  }

  public static ISettingsFragmentNavigationProvider provideSettingsNavigationProvider(
      BaseActivityProvidersModule instance,
      SettingsFragmentNavigationProvider navigationProvider,
      TabletSettingsFragmentNavigationProvider tabletNavigationProvider,
      IDeviceCapabilitiesProvider capabilitiesProvider) {
    // A null from the module fails fast with a NullPointerException carrying this message, so code
    // injected with the interface never receives null.
    return Preconditions.checkNotNull(instance.provideSettingsNavigationProvider(navigationProvider, tabletNavigationProvider, capabilitiesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
