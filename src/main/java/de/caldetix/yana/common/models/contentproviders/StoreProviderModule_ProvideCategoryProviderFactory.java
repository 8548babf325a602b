/*
 * Supplies an IItemProvider<Category> by forwarding to
 * StoreProviderModule.provideCategoryProvider. It needs one more dependency than the sibling store
 * factories: an ITranslationDao, passed last. The constructor only stores the module and four
 * Providers. get() resolves the database helper, schedulers, URI parser and translation DAO in
 * that order, then calls the static provide method. That method may be used without a factory
 * instance and refuses a null result from the module.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.dao.ITranslationDao;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideCategoryProviderFactory implements Factory<IItemProvider<Category>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  /**
   * Resolved only inside get(), after the other three Providers. A failure here happens after
   * those have already been resolved for that call.
   */
  private final Provider<ITranslationDao> translationDaoProvider;

  public StoreProviderModule_ProvideCategoryProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<ITranslationDao> translationDaoProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
    this.translationDaoProvider = translationDaoProvider;
  }

  @Override
  public IItemProvider<Category> get() {
    // Each call resolves all four Providers again and builds through the module, with no caching
    // in this class.
    return provideCategoryProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get(), translationDaoProvider.get());
  }

  public static StoreProviderModule_ProvideCategoryProviderFactory create(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider,
      Provider<ITranslationDao> translationDaoProvider) {
    // Equivalent to calling the constructor with the same five arguments.
    return new StoreProviderModule_ProvideCategoryProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider, translationDaoProvider);
  }

  public static IItemProvider<Category> provideCategoryProvider(StoreProviderModule instance,
      DatabaseHelper database, ISchedulers schedulerProvider, IUriParser uriParser,
      ITranslationDao translationDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryProvider(database, schedulerProvider, uriParser, translationDao));
  }
}
