/*
 * Supplies the IContentItemProvider<Article> binding for Dagger by delegating to
 * StoreProviderModule.provideArticleContentProvider. get draws the ArticleContentProvider from its
 * Provider and passes it, with the module instance, to the static method. That method calls the
 * module and checks its result for null.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Article;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideArticleContentProviderFactory
    implements Factory<IContentItemProvider<Article>> {
  private final StoreProviderModule module;

  private final Provider<ArticleContentProvider> articleContentProvider;

  public StoreProviderModule_ProvideArticleContentProviderFactory(
      StoreProviderModule module,
      Provider<ArticleContentProvider> articleContentProvider) {
    this.module = module;
    this.articleContentProvider = articleContentProvider;
  }

  @Override
  public IContentItemProvider<Article> get() {
    // The ArticleContentProvider is drawn from its Provider at each get call, not when the factory
    // is built.
    return provideArticleContentProvider(module, articleContentProvider.get());
  }

  public static StoreProviderModule_ProvideArticleContentProviderFactory create(
      StoreProviderModule module,
      Provider<ArticleContentProvider> articleContentProvider) {
    return new StoreProviderModule_ProvideArticleContentProviderFactory(
        module, articleContentProvider);
  }

  public static IContentItemProvider<Article> provideArticleContentProvider(
      StoreProviderModule instance, ArticleContentProvider articleContentProvider) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(
        instance.provideArticleContentProvider(articleContentProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
