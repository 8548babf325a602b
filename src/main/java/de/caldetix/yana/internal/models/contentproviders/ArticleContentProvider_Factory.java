/*
 * Supplies ArticleContentProvider instances as a Dagger Factory by holding five Providers and
 * resolving them only when an instance is requested. The static create method wraps the Providers
 * into a factory, and get() resolves each one and passes the values to newInstance, which calls
 * the constructor. The arguments always flow in the same order: content resolver, URI parser, item
 * URI builder, authority string and schedulers.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.content.ContentResolver;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ArticleContentProvider_Factory implements Factory<ArticleContentProvider> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<IUriParser> uriParserProvider;

  private final Provider<IItemUriBuilder> itemUriBuilderProvider;

  private final Provider<String> authorityProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleContentProvider_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IItemUriBuilder> itemUriBuilderProvider,
      Provider<String> authorityProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.uriParserProvider = uriParserProvider;
    this.itemUriBuilderProvider = itemUriBuilderProvider;
    this.authorityProvider = authorityProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ArticleContentProvider get() {
    // Every call resolves all five Providers again and builds a new provider object, so whether
    // dependencies are shared between instances depends only on how each Provider is scoped.
    return newInstance(contentResolverProvider.get(), uriParserProvider.get(), itemUriBuilderProvider.get(), authorityProvider.get(), schedulersProvider.get());
  }

  public static ArticleContentProvider_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IItemUriBuilder> itemUriBuilderProvider,
      Provider<String> authorityProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticleContentProvider_Factory(contentResolverProvider, uriParserProvider, itemUriBuilderProvider, authorityProvider, schedulersProvider);
  }

  /**
   * Takes already resolved values and skips the Providers, so callers can build an instance
   * directly; the argument order must match the constructor's.
   */
  public static ArticleContentProvider newInstance(ContentResolver contentResolver,
      IUriParser uriParser, IItemUriBuilder itemUriBuilder, String authority, ISchedulers schedulers) {
    return new ArticleContentProvider(contentResolver, uriParser, itemUriBuilder, authority, schedulers);
  }
}
