/*
 * Supplies SelectedArticlesProvider instances for dependency injection through Dagger's Factory
 * interface. It holds one Provider per constructor argument. Each get() call asks every Provider
 * for a value and constructs a new SelectedArticlesProvider, so this class caches nothing itself.
 * The static create and newInstance helpers build the factory and the provider directly.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.content.ContentResolver;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class SelectedArticlesProvider_Factory implements Factory<SelectedArticlesProvider> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<IUriParser> uriParserProvider;

  private final Provider<IItemUriBuilder> itemUriBuilderProvider;

  /**
   * Supplies the string that the constructor receives as its authority-named parameter.
   */
  private final Provider<String> authorityProvider;

  /**
   * Supplies the scheduler provider, which SelectedArticlesProvider uses to refuse calls made on
   * the UI thread.
   */
  private final Provider<ISchedulerProvider> spProvider;

  private final Provider<Gson> gsonProvider;

  public SelectedArticlesProvider_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IItemUriBuilder> itemUriBuilderProvider,
      Provider<String> authorityProvider,
      Provider<ISchedulerProvider> spProvider,
      Provider<Gson> gsonProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.uriParserProvider = uriParserProvider;
    this.itemUriBuilderProvider = itemUriBuilderProvider;
    this.authorityProvider = authorityProvider;
    this.spProvider = spProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SelectedArticlesProvider get() {
    // Arguments are fetched in constructor order: content resolver, uri parser, item uri builder,
    // authority, scheduler provider and Gson. Provider.get is called once per argument on every
    // invocation.
    return newInstance(contentResolverProvider.get(), uriParserProvider.get(), itemUriBuilderProvider.get(), authorityProvider.get(), spProvider.get(), gsonProvider.get());
  }

  public static SelectedArticlesProvider_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<IItemUriBuilder> itemUriBuilderProvider,
      Provider<String> authorityProvider,
      Provider<ISchedulerProvider> spProvider,
      Provider<Gson> gsonProvider) {
    return new SelectedArticlesProvider_Factory(
        contentResolverProvider, uriParserProvider, itemUriBuilderProvider, authorityProvider, spProvider, gsonProvider);
  }

  public static SelectedArticlesProvider newInstance(ContentResolver contentResolver,
      IUriParser uriParser, IItemUriBuilder itemUriBuilder, String authority,
      ISchedulerProvider scheduler, Gson gson) {
    // Calls the constructor directly, without any Provider, for callers that already hold the
    // dependencies.
    return new SelectedArticlesProvider(contentResolver, uriParser, itemUriBuilder, authority, scheduler, gson);
  }
}
