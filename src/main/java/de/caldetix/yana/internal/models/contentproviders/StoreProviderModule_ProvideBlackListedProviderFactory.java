/*
 * Wraps StoreProviderModule.provideBlackListedProvider as an injectable factory for the
 * BlackListed item provider. The constructor stores the module and three dependency providers.
 * get() pulls a database helper, a scheduler provider and a URI parser from them and hands all
 * three to the static provideBlackListedProvider, which calls the module and rejects a null
 * result. Nothing is cached, so every get() resolves the dependencies and calls the module again.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideBlackListedProviderFactory implements Factory<IItemProvider<BlackListed>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideBlackListedProviderFactory(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<BlackListed> get() {
    // The dependencies are resolved in argument order on each call, so their own bindings decide
    // whether instances are shared between calls.
    return provideBlackListedProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideBlackListedProviderFactory create(
      StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideBlackListedProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<BlackListed> provideBlackListedProvider(StoreProviderModule instance,
      DatabaseHelper database, ISchedulerProvider schedulers, IUriParser uriParser) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBlackListedProvider(database, schedulers, uriParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
