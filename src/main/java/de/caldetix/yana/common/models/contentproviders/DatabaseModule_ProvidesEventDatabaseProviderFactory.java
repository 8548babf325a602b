/*
 * Supplies the event database provider to Dagger's object graph. Each get() asks the
 * DatabaseHelper provider for a helper and passes it, with the held DatabaseModule, to the
 * module's providesEventDatabaseProvider. The static form of that call turns a null result into a
 * NullPointerException with a fixed message.
 */
package de.caldetix.yana.common.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IEventDatabaseProvider;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesEventDatabaseProviderFactory implements Factory<IEventDatabaseProvider> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvidesEventDatabaseProviderFactory(
      DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public IEventDatabaseProvider get() {
    // Nothing is kept between calls: every get() resolves the helper provider and calls the module
    // method again.
    return providesEventDatabaseProvider(module, databaseHelperProvider.get());
  }

  public static DatabaseModule_ProvidesEventDatabaseProviderFactory create(
      DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvidesEventDatabaseProviderFactory(module, databaseHelperProvider);
  }

  public static IEventDatabaseProvider providesEventDatabaseProvider(
      DatabaseModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(
        instance.providesEventDatabaseProvider(databaseHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
