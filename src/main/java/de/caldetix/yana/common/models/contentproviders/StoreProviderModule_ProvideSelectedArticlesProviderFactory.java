/*
 * Supplies the selected-articles content provider to Dagger. get() takes a
 * SelectedArticlesProvider from its provider and hands it, with the held StoreProviderModule, to
 * the module's provideSelectedArticlesProvider. Whatever the module returns is exposed as an
 * IContentItemProvider of SelectedArticles.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.models.contentproviders.SelectedArticlesProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSelectedArticlesProviderFactory implements Factory<IContentItemProvider<SelectedArticles>> {
  private final StoreProviderModule module;

  private final Provider<SelectedArticlesProvider> selectedArticlesProvider;

  public StoreProviderModule_ProvideSelectedArticlesProviderFactory(
      StoreProviderModule module,
      Provider<SelectedArticlesProvider> selectedArticlesProvider) {
    this.module = module;
    this.selectedArticlesProvider = selectedArticlesProvider;
  }

  @Override
  public IContentItemProvider<SelectedArticles> get() {
    // Resolves the SelectedArticlesProvider on each call and stores nothing, so repeated get()
    // calls invoke the module method each time.
    return provideSelectedArticlesProvider(module, selectedArticlesProvider.get());
  }

  /**
   * Only stores the module and the provider; no dependency is resolved until get() is called on
   * the returned factory.
   */
  public static StoreProviderModule_ProvideSelectedArticlesProviderFactory create(
      StoreProviderModule module, Provider<SelectedArticlesProvider> selectedArticlesProvider) {
    return new StoreProviderModule_ProvideSelectedArticlesProviderFactory(
        module, selectedArticlesProvider);
  }

  /**
   * The module method's return value is returned, and a null result fails here with
   * NullPointerException.
   */
  public static IContentItemProvider<SelectedArticles> provideSelectedArticlesProvider(
      StoreProviderModule instance, SelectedArticlesProvider selectedArticlesProvider) {
    return Preconditions.checkNotNull(
        instance.provideSelectedArticlesProvider(selectedArticlesProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
