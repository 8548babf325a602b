/*
 * Produces the event database provider for injection. get() resolves a DatabaseHelper from
 * databaseHelperProvider and passes it with the held DatabaseModule to the static method. That
 * method calls providesEventDatabaseProvider, which builds a new EventDatabaseProvider around the
 * helper, and throws a NullPointerException with the fixed message if the module returns null.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IEventDatabaseProvider;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesEventDatabaseProviderFactory
    implements Factory<IEventDatabaseProvider> {
  private final DatabaseModule module;

  /**
   * Resolved on each get(), so the helper's lifetime follows that provider's scoping, not this
   * factory's.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvidesEventDatabaseProviderFactory(
      DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public IEventDatabaseProvider get() {
    return providesEventDatabaseProvider(module, databaseHelperProvider.get());
  }

  public static DatabaseModule_ProvidesEventDatabaseProviderFactory create(
      DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvidesEventDatabaseProviderFactory(module, databaseHelperProvider);
  }

  public static IEventDatabaseProvider providesEventDatabaseProvider(
      DatabaseModule instance, DatabaseHelper database) {
    return Preconditions.checkNotNull(
        instance.providesEventDatabaseProvider(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
