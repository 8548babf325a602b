/*
 * Builds SocialUserProvider instances for dependency injection by pulling each constructor
 * argument from its own Provider. get asks all three providers again on every call and constructs
 * a new instance, keeping none itself. create wraps the providers, and newInstance builds directly
 * from values the caller already has.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SocialUserProvider_Factory implements Factory<SocialUserProvider> {
  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public SocialUserProvider_Factory(Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public SocialUserProvider get() {
    // The providers are queried in constructor parameter order: database, schedulers, URI parser.
    return newInstance(databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static SocialUserProvider_Factory create(Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IUriParser> uriParserProvider) {
    return new SocialUserProvider_Factory(databaseProvider, schedulerProvider, uriParserProvider);
  }

  public static SocialUserProvider newInstance(DatabaseHelper database,
      ISchedulers schedulerProvider, IUriParser uriParser) {
    return new SocialUserProvider(database, schedulerProvider, uriParser);
  }
}
