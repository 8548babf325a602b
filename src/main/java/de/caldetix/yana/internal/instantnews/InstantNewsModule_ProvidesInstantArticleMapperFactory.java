/*
 * Calls InstantNewsModule.providesInstantArticleMapper on demand. get() resolves the shortener,
 * the language preference provider and the URL base from their three Providers, in that order. It
 * hands them, with the held module instance, to the static method, which forwards them and checks
 * the result for null. The field order matches the module method's parameter order, so the
 * arguments line up one for one.
 */
package de.caldetix.yana.internal.instantnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instantnews.IInstantArticleMapper;
import de.caldetix.yana.common.instantnews.IUrlShortenerGateway;
import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Provider;

public final class InstantNewsModule_ProvidesInstantArticleMapperFactory implements Factory<IInstantArticleMapper> {
  private final InstantNewsModule module;

  /**
   * Supplies whatever IUrlShortenerGateway the graph binds, which InstantNewsModule binds to the
   * Firebase gateway.
   */
  private final Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider;

  private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;

  private final Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider;

  public InstantNewsModule_ProvidesInstantArticleMapperFactory(InstantNewsModule module, Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider, Provider<ILanguagePreferenceProvider> languagePreferenceProvider, Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider) {
    this.module = module;
    this.googleUrlShortenerServiceProvider = googleUrlShortenerServiceProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
    this.instantNewsUrlBaseProvider = instantNewsUrlBaseProvider;
  }

  @Override
  public IInstantArticleMapper get() {
    // All three providers are asked on every call. This factory caches nothing itself, so any
    // single-instance behaviour comes from scoping around it.
    return providesInstantArticleMapper(module, googleUrlShortenerServiceProvider.get(), languagePreferenceProvider.get(), instantNewsUrlBaseProvider.get());
  }

  public static InstantNewsModule_ProvidesInstantArticleMapperFactory create(InstantNewsModule module, Provider<IUrlShortenerGateway> googleUrlShortenerServiceProvider, Provider<ILanguagePreferenceProvider> languagePreferenceProvider, Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider) {
    return new InstantNewsModule_ProvidesInstantArticleMapperFactory(module, googleUrlShortenerServiceProvider, languagePreferenceProvider, instantNewsUrlBaseProvider);
  }

  public static IInstantArticleMapper providesInstantArticleMapper(InstantNewsModule instance, IUrlShortenerGateway googleUrlShortenerService, ILanguagePreferenceProvider languagePreferenceProvider, InstantNewsUrlBase instantNewsUrlBase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInstantArticleMapper(googleUrlShortenerService, languagePreferenceProvider, instantNewsUrlBase));
  }
}
