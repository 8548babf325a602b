/*
 * Builds the IItemProvider<Source> for blacklisted sources by delegating to
 * StoreProviderModule.provideBlacklistedSourcesProvider. The constructor keeps the module and
 * three Providers without calling them. get() resolves DatabaseHelper, ISchedulers and IUriParser
 * left to right and passes them to the static provide method, which calls the module. A null
 * return from the module becomes a NullPointerException rather than an injected null.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

/**
 * The bound type is IItemProvider<Source>, the same as the remote blacklisted sources factory, so
 * the graph must tell the two bindings apart through the module's declarations.
 */
public final class StoreProviderModule_ProvideBlacklistedSourcesProviderFactory implements Factory<IItemProvider<Source>> {
  private final StoreProviderModule module;

  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public StoreProviderModule_ProvideBlacklistedSourcesProviderFactory(StoreProviderModule module,
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public IItemProvider<Source> get() {
    // The Providers are queried on every call, so instance reuse depends on how they and the
    // module method are scoped.
    return provideBlacklistedSourcesProvider(module, databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static StoreProviderModule_ProvideBlacklistedSourcesProviderFactory create(
      StoreProviderModule module, Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    return new StoreProviderModule_ProvideBlacklistedSourcesProviderFactory(module, databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static IItemProvider<Source> provideBlacklistedSourcesProvider(
      StoreProviderModule instance, DatabaseHelper database, ISchedulers schedulerProvider, IUriParser uriParser) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlacklistedSourcesProvider(database, schedulerProvider, uriParser));
  }
}
