/*
 * Adapts StoreProviderModule.provideCategoryProvider into an injectable factory that produces the
 * Category item provider. get() draws the database helper, scheduler provider and URI parser from
 * the stored Provider fields. It passes them, with the module, to the static
 * provideCategoryProvider, which returns the module's result after a null check.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideCategoryProviderFactory implements Factory<IItemProvider<Category>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideCategoryProviderFactory(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<Category> get() {
    // The dependencies are looked up on every call rather than held, so whether instances repeat
    // depends on how their own providers are bound.
    return provideCategoryProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideCategoryProviderFactory create(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideCategoryProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<Category> provideCategoryProvider(StoreProviderModule instance, DatabaseHelper database, ISchedulerProvider schedulers, IUriParser uriParser) {
    // A null from the module becomes a NullPointerException with this message; otherwise the
    // module's object is returned as is.
    return Preconditions.checkNotNull(instance.provideCategoryProvider(database, schedulers, uriParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
