/*
 * Dagger factory that builds SearchVisibilityUseCase from a remote config service, a content
 * language provider and a preference provider. Each is held as a Provider and resolved only when
 * get runs, then forwarded through newInstance to the constructor in that order.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SearchVisibilityUseCase_Factory implements Factory<SearchVisibilityUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  public SearchVisibilityUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchVisibilityUseCase get() {
    // All three Providers are queried on every call, so two use cases built from one factory may
    // receive different instances when the bindings are unscoped.
    return newInstance(remoteConfigServiceProvider.get(), contentLanguageProvider.get(), preferencesProvider.get());
  }

  public static SearchVisibilityUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    return new SearchVisibilityUseCase_Factory(remoteConfigServiceProvider, contentLanguageProvider, preferencesProvider);
  }

  public static SearchVisibilityUseCase newInstance(
      IRemoteConfigService remoteConfigService,
      IContentLanguageProvider contentLanguage,
      IPreferenceProvider preferences) {
    // The three parameter types differ, so reordering them here would fail to compile rather than
    // mix up dependencies.
    return new SearchVisibilityUseCase(remoteConfigService, contentLanguage, preferences);
  }
}
