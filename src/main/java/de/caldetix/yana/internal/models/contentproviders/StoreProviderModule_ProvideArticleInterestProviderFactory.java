/*
 * Supplies the IItemProvider<ArticleInterest> binding for Dagger. get resolves the database,
 * scheduler and URI parser from their providers and hands them, with the module instance, to the
 * static provideArticleInterestProvider, which calls the module method and rejects a null result.
 * create builds the factory from the same four inputs, and the static method can also be called
 * directly with ready values.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideArticleInterestProviderFactory
    implements Factory<IItemProvider<ArticleInterest>> {
  /**
   * The module whose provide method is invoked; it is passed in, not created here.
   */
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideArticleInterestProviderFactory(
      StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<ArticleInterest> get() {
    // Values are drawn from the three providers on every call, in database, scheduler, parser
    // order to match the module method's parameters.
    return provideArticleInterestProvider(
        module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideArticleInterestProviderFactory create(
      StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideArticleInterestProviderFactory(
        module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<ArticleInterest> provideArticleInterestProvider(
      StoreProviderModule instance,
      DatabaseHelper database,
      ISchedulerProvider schedulerProvider,
      IUriParser uriParser) {
    // Dagger's checkNotNull throws a NullPointerException with the given message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideArticleInterestProvider(database, schedulerProvider, uriParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
