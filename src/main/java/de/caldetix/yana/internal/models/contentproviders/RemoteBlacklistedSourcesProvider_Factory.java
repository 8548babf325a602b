/*
 * Builds RemoteBlacklistedSourcesProvider instances for injection from three held providers, for
 * the DatabaseHelper, the scheduler provider and the URI parser. Each get() resolves all three
 * dependencies and constructs a new provider, and this factory keeps no instance of its own. Any
 * single shared instance, with its shared cache, has to come from scoping applied around this
 * factory. create() just wraps the constructor.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class RemoteBlacklistedSourcesProvider_Factory
    implements Factory<RemoteBlacklistedSourcesProvider> {
  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public RemoteBlacklistedSourcesProvider_Factory(
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public RemoteBlacklistedSourcesProvider get() {
    return new RemoteBlacklistedSourcesProvider(
        databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static RemoteBlacklistedSourcesProvider_Factory create(
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new RemoteBlacklistedSourcesProvider_Factory(
        databaseProvider, schedulerProvider, uriParserProvider);
  }
}
