/*
 * Adapts DatabaseModule.providesUpdayRoomDatabase to Dagger's Factory interface. Each get()
 * fetches a Context, asks the module for the database, and passes the result through
 * checkNotNullFromProvides, which throws on null.
 */
package de.caldetix.yana.common.models.contentproviders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesUpdayRoomDatabaseFactory implements Factory<UpdayRoomDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesUpdayRoomDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdayRoomDatabase get() {
    // The context provider is read on every call; this factory keeps no instance between calls.
    return providesUpdayRoomDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesUpdayRoomDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesUpdayRoomDatabaseFactory(module, contextProvider);
  }

  public static UpdayRoomDatabase providesUpdayRoomDatabase(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdayRoomDatabase(context));
  }
}
