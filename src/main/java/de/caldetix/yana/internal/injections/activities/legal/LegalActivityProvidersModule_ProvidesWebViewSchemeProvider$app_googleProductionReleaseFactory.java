/*
 * Dagger factory for an IWebViewSchemeProvider. get resolves the context wrapper Provider and
 * hands the result to
 * LegalActivityProvidersModule.providesWebViewSchemeProvider$app_googleProductionRelease. create
 * builds the factory, and the static method serves callers that already hold the context.
 */
package de.caldetix.yana.internal.injections.activities.legal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider;

import javax.inject.Provider;

public final class LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory implements Factory<IWebViewSchemeProvider> {
  private final LegalActivityProvidersModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  /**
   * Only stores the module and the Provider; nothing is resolved until get runs.
   */
  public LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory(
      LegalActivityProvidersModule module, Provider<IWrapper<Context>> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IWebViewSchemeProvider get() {
    // contextProvider is resolved again on each call, and the result is not kept in this factory.
    return providesWebViewSchemeProvider$app_googleProductionRelease(module, contextProvider.get());
  }

  public static LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory create(
      LegalActivityProvidersModule module, Provider<IWrapper<Context>> contextProvider) {
    return new LegalActivityProvidersModule_ProvidesWebViewSchemeProvider$app_googleProductionReleaseFactory(module, contextProvider);
  }

  public static IWebViewSchemeProvider providesWebViewSchemeProvider$app_googleProductionRelease(
      LegalActivityProvidersModule instance, IWrapper<Context> context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewSchemeProvider$app_googleProductionRelease(context));
  }
}
