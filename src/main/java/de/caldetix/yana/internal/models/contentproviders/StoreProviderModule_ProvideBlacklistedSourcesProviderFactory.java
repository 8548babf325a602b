/*
 * Exposes StoreProviderModule.provideBlacklistedSourcesProvider as an injectable factory that
 * yields an IItemProvider of Source. On each get(), three Provider fields feed a database helper,
 * a scheduler provider and a URI parser into the static provideBlacklistedSourcesProvider, which
 * forwards them to the module and rejects null. The static create and the static provide method
 * let callers build the factory, or reach the module directly, without an existing instance.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class StoreProviderModule_ProvideBlacklistedSourcesProviderFactory implements Factory<IItemProvider<Source>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideBlacklistedSourcesProviderFactory(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<Source> get() {
    // Each call fetches fresh values from the three providers and keeps no result, so repeated
    // get() calls repeat the module call.
    return provideBlacklistedSourcesProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideBlacklistedSourcesProviderFactory create(StoreProviderModule module, Provider<DatabaseHelper> databaseProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideBlacklistedSourcesProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<Source> provideBlacklistedSourcesProvider(StoreProviderModule instance, DatabaseHelper database, ISchedulerProvider schedulers, IUriParser uriParser) {
    // A null return from the module ends in a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideBlacklistedSourcesProvider(database, schedulers, uriParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
