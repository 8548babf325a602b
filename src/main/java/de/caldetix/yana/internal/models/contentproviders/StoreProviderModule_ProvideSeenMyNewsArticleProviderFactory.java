/*
 * Turns StoreProviderModule.provideSeenMyNewsArticleProvider into an injectable factory for the
 * SeenMyNewsArticle item provider. Its three Provider fields supply a database helper, a scheduler
 * provider and a URI parser. get() resolves all three and hands them, with the module, to the
 * static provideSeenMyNewsArticleProvider, which calls the module and null-checks the result. The
 * static create builds the factory from the same four inputs the constructor takes.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory implements Factory<IItemProvider<SeenMyNewsArticle>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<SeenMyNewsArticle> get() {
    // Nothing is stored between calls: every get() resolves the three dependencies again and
    // repeats the module call.
    return provideSeenMyNewsArticleProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory create(
      StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideSeenMyNewsArticleProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<SeenMyNewsArticle> provideSeenMyNewsArticleProvider(
      StoreProviderModule instance, DatabaseHelper database, ISchedulerProvider schedulers, IUriParser uriParser) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // null being handed to the caller.
    return Preconditions.checkNotNull(instance.provideSeenMyNewsArticleProvider(database, schedulers, uriParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
