/*
 * Binds the injected SelectedArticlesProvider as the IContentItemProvider of SelectedArticles.
 * get() fetches one SelectedArticlesProvider from the stored Provider and passes it to the static
 * provideSelectedArticlesProvider. That method calls the module with it and returns the same
 * argument after checking it for null.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SelectedArticles;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSelectedArticlesProviderFactory implements Factory<IContentItemProvider<SelectedArticles>> {
  private final StoreProviderModule module;

  private final Provider<SelectedArticlesProvider> selectedArticlesProvider;

  public StoreProviderModule_ProvideSelectedArticlesProviderFactory(StoreProviderModule module, Provider<SelectedArticlesProvider> selectedArticlesProvider) {
    this.module = module;
    this.selectedArticlesProvider = selectedArticlesProvider;
  }

  @Override
  public IContentItemProvider<SelectedArticles> get() {
    // The provider is looked up on every call; this factory keeps no instance of its own.
    return provideSelectedArticlesProvider(module, selectedArticlesProvider.get());
  }

  public static StoreProviderModule_ProvideSelectedArticlesProviderFactory create(StoreProviderModule module, Provider<SelectedArticlesProvider> selectedArticlesProvider) {
    return new StoreProviderModule_ProvideSelectedArticlesProviderFactory(module, selectedArticlesProvider);
  }

  public static IContentItemProvider<SelectedArticles> provideSelectedArticlesProvider(StoreProviderModule instance, SelectedArticlesProvider selectedArticlesProvider) {
    // The module hands back the given provider, so that one is returned.
    instance.provideSelectedArticlesProvider(selectedArticlesProvider);
    // The argument, not the module's return value, is what gets checked; a null argument throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(selectedArticlesProvider, "Cannot return null from a non-@Nullable @Provides method");
  }
}
