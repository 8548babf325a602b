/*
 * Adapts DatabaseModule.provideSupportSQLiteOpenHelper to Dagger's Factory interface. Each get()
 * pulls a database from roomDatabaseProvider and passes it to the module method. The result then
 * goes through checkNotNullFromProvides, which throws rather than let a null open helper reach an
 * injection site.
 */
package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSupportSQLiteOpenHelperFactory implements Factory<SupportSQLiteOpenHelper> {
  private final DatabaseModule module;

  private final Provider<UpdayRoomDatabase> roomDatabaseProvider;

  public DatabaseModule_ProvideSupportSQLiteOpenHelperFactory(DatabaseModule module,
      Provider<UpdayRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public SupportSQLiteOpenHelper get() {
    // The provider is asked again on every call, so this factory does no caching of its own; reuse
    // depends on the provider's scope.
    return provideSupportSQLiteOpenHelper(module, roomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSupportSQLiteOpenHelperFactory create(DatabaseModule module,
      Provider<UpdayRoomDatabase> roomDatabaseProvider) {
    return new DatabaseModule_ProvideSupportSQLiteOpenHelperFactory(module, roomDatabaseProvider);
  }

  /**
   * Static, so a caller that already holds the module and database can skip the Provider
   * indirection.
   */
  public static SupportSQLiteOpenHelper provideSupportSQLiteOpenHelper(DatabaseModule instance,
      UpdayRoomDatabase roomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportSQLiteOpenHelper(roomDatabase));
  }
}
