/*
 * Supplies an IItemProvider<SeenMyNewsArticle> by delegating to
 * StoreProviderModule.provideSeenMyNewsArticleProvider. The constructor stores the module and
 * three Providers without resolving them. get() resolves DatabaseHelper, ISchedulers and
 * IUriParser left to right and hands them, with the module, to the static provide method. That
 * method wraps the module call in a null check, so a null result fails with a NullPointerException
 * rather than being injected.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory implements Factory<IItemProvider<SeenMyNewsArticle>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<SeenMyNewsArticle> get() {
    // Every call resolves the Providers and calls the module again. This class keeps no result
    // between calls.
    return provideSeenMyNewsArticleProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory create(
      StoreProviderModule module, Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    // Same effect as the constructor, offered as a static entry point.
    return new StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<SeenMyNewsArticle> provideSeenMyNewsArticleProvider(
      StoreProviderModule instance, DatabaseHelper database, ISchedulers schedulerProvider, IUriParser uriParser) {
    // checkNotNullFromProvides rejects a null from the module method at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSeenMyNewsArticleProvider(database, schedulerProvider, uriParser));
  }
}
