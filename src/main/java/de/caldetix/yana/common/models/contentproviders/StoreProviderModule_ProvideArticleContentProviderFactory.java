/*
 * Supplies the article content provider binding by calling the module's method. get pulls an
 * ArticleContentProvider from its Provider on every call and passes it through the module. The
 * static method makes that call and the null check, so it can also be used without a factory
 * instance.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.contentproviders.ArticleContentProvider;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideArticleContentProviderFactory implements Factory<IContentItemProvider<Article>> {
  private final StoreProviderModule module;

  private final Provider<ArticleContentProvider> articleContentProvider;

  public StoreProviderModule_ProvideArticleContentProviderFactory(StoreProviderModule module,
      Provider<ArticleContentProvider> articleContentProvider) {
    this.module = module;
    this.articleContentProvider = articleContentProvider;
  }

  @Override
  public IContentItemProvider<Article> get() {
    return provideArticleContentProvider(module, articleContentProvider.get());
  }

  public static StoreProviderModule_ProvideArticleContentProviderFactory create(
      StoreProviderModule module, Provider<ArticleContentProvider> articleContentProvider) {
    return new StoreProviderModule_ProvideArticleContentProviderFactory(module, articleContentProvider);
  }

  public static IContentItemProvider<Article> provideArticleContentProvider(
      StoreProviderModule instance, ArticleContentProvider articleContentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleContentProvider(articleContentProvider));
  }
}
