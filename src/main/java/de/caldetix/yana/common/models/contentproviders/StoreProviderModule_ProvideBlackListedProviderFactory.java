/*
 * Supplies an IItemProvider<BlackListed> to the Dagger graph through
 * StoreProviderModule.provideBlackListedProvider. Dependencies stay behind Providers until get()
 * runs. get() resolves the database helper, schedulers and URI parser in that order and passes
 * them to the static method, which calls the module. A null from the module method fails fast with
 * a NullPointerException instead of being injected.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideBlackListedProviderFactory implements Factory<IItemProvider<BlackListed>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideBlackListedProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<BlackListed> get() {
    // Each call resolves all three Providers afresh. Any reuse of the returned provider comes from
    // their scoping or the module, not from caching here.
    return provideBlackListedProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideBlackListedProviderFactory create(
      StoreProviderModule module, Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    // Same as the constructor. It exists so callers can build the factory without naming the
    // constructor.
    return new StoreProviderModule_ProvideBlackListedProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<BlackListed> provideBlackListedProvider(
      StoreProviderModule instance, DatabaseHelper database, ISchedulers schedulerProvider, IUriParser uriParser) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this static method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlackListedProvider(database, schedulerProvider, uriParser));
  }
}
