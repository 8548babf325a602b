/*
 * Builds SocialUserProvider instances for Dagger from three injected providers. Each get call
 * draws values from the database, scheduler and URI parser providers and constructs a new
 * SocialUserProvider. Whether one instance is shared depends on the scope of the binding that uses
 * this factory, and create is a static shorthand for the constructor.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class SocialUserProvider_Factory implements Factory<SocialUserProvider> {
  /**
   * The Provider handles are stored, not their values, so nothing is resolved until get runs.
   */
  private final Provider<DatabaseHelper> databaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IUriParser> uriParserProvider;

  public SocialUserProvider_Factory(
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    this.databaseProvider = databaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public SocialUserProvider get() {
    return new SocialUserProvider(
        databaseProvider.get(), schedulerProvider.get(), uriParserProvider.get());
  }

  public static SocialUserProvider_Factory create(
      Provider<DatabaseHelper> databaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IUriParser> uriParserProvider) {
    return new SocialUserProvider_Factory(databaseProvider, schedulerProvider, uriParserProvider);
  }
}
