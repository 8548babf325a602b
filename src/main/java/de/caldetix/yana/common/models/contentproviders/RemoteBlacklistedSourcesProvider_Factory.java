/*
 * Creates RemoteBlacklistedSourcesProvider instances for Dagger. get() pulls a DatabaseHelper,
 * ISchedulers and IUriParser from their providers and passes them to the @Inject constructor
 * through newInstance. Unless a scope wraps this factory, each get() yields a new provider with
 * its own empty cache.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class RemoteBlacklistedSourcesProvider_Factory implements Factory<RemoteBlacklistedSourcesProvider> {
  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public RemoteBlacklistedSourcesProvider_Factory(Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public RemoteBlacklistedSourcesProvider get() {
    // The argument order matches the constructor's parameters: database, then schedulers, then the
    // URI parser.
    return newInstance(databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static RemoteBlacklistedSourcesProvider_Factory create(
      Provider<DatabaseHelper> databaseProvider, Provider<ISchedulers> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new RemoteBlacklistedSourcesProvider_Factory(databaseProvider, schedulerProvider, uriParserProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the provider directly.
   */
  public static RemoteBlacklistedSourcesProvider newInstance(DatabaseHelper database,
      ISchedulers schedulerProvider, IUriParser uriParser) {
    return new RemoteBlacklistedSourcesProvider(database, schedulerProvider, uriParser);
  }
}
