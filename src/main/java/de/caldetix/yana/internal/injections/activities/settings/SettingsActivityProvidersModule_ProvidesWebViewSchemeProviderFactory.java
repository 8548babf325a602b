/*
 * Produces an IWebViewSchemeProvider for the settings screen from a wrapped Context. get() fetches
 * the wrapper from its provider and passes it, with the stored module, to the static helper. The
 * helper calls the module's provides method and throws a NullPointerException with the given
 * message if that method returns null.
 */
package de.caldetix.yana.internal.injections.activities.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.legal.IWebViewSchemeProvider;

import javax.inject.Provider;

public final class SettingsActivityProvidersModule_ProvidesWebViewSchemeProviderFactory implements Factory<IWebViewSchemeProvider> {
  private final SettingsActivityProvidersModule module;
  private final Provider<IWrapper<Context>> contextProvider;

  public SettingsActivityProvidersModule_ProvidesWebViewSchemeProviderFactory(
    SettingsActivityProvidersModule module, Provider<IWrapper<Context>> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public IWebViewSchemeProvider get() {
    // The context wrapper is fetched on every call rather than cached, so each result uses
    // whatever the provider returns at that moment.
    return providesWebViewSchemeProvider(module, contextProvider.get());
  }

  public static SettingsActivityProvidersModule_ProvidesWebViewSchemeProviderFactory create(
      SettingsActivityProvidersModule module, Provider<IWrapper<Context>> contextProvider) {
    return new SettingsActivityProvidersModule_ProvidesWebViewSchemeProviderFactory(module, contextProvider);
  }

  public static IWebViewSchemeProvider providesWebViewSchemeProvider(
      SettingsActivityProvidersModule instance, IWrapper<Context> context) {
    return Preconditions.checkNotNull(instance.providesWebViewSchemeProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
