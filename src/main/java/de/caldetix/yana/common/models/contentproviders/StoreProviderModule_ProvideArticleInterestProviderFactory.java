/*
 * Supplies an IItemProvider<ArticleInterest> to the Dagger object graph by delegating to
 * StoreProviderModule.provideArticleInterestProvider. The constructor only stores the module and
 * three Providers, and nothing is resolved until get() runs. get() pulls a DatabaseHelper, an
 * ISchedulers and an IUriParser, in that left-to-right order, and hands them with the module to
 * the static provide method. That method can also be called directly, and it rejects a null result
 * from the module.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideArticleInterestProviderFactory implements Factory<IItemProvider<ArticleInterest>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideArticleInterestProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<ArticleInterest> get() {
    // Every call asks each Provider again. Whether callers share one instance is decided by those
    // Providers and the module method, not by this class.
    return provideArticleInterestProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  /**
   * Equivalent to the constructor. The arguments are stored as given.
   */
  public static StoreProviderModule_ProvideArticleInterestProviderFactory create(
      StoreProviderModule module, Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideArticleInterestProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<ArticleInterest> provideArticleInterestProvider(
      StoreProviderModule instance, DatabaseHelper database, ISchedulers schedulerProvider, IUriParser uriParser) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, so null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleInterestProvider(database, schedulerProvider, uriParser));
  }
}
