/*
 * Builds SearchVisibilityUseCase objects from a remote config service, a content language provider
 * and a preference provider. The factory only stores the three Providers; each get() resolves them
 * in that order and passes them straight to the constructor, so the use case receives whatever
 * each provider returns at that call.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SearchVisibilityUseCase_Factory implements Factory<SearchVisibilityUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Argument order here and in create() mirrors the constructor call in get(); swapping two of
   * these Providers would not compile, since their type arguments differ.
   */
  public SearchVisibilityUseCase_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IContentLanguageProvider> contentLanguageProvider, Provider<IPreferenceProvider> preferencesProvider) {  
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchVisibilityUseCase get() {  
    return new SearchVisibilityUseCase(remoteConfigServiceProvider.get(), contentLanguageProvider.get(), preferencesProvider.get());
  }

  public static SearchVisibilityUseCase_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IContentLanguageProvider> contentLanguageProvider, Provider<IPreferenceProvider> preferencesProvider) {  
    return new SearchVisibilityUseCase_Factory(remoteConfigServiceProvider, contentLanguageProvider, preferencesProvider);
  }
}
