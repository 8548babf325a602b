/*
 * Produces the SupportSQLiteOpenHelper for injection by asking the held DatabaseModule for the
 * open helper of the Room database obtained from roomDatabaseProvider. Each get() call resolves
 * the database again and routes through the static method, which turns a null result into a
 * NullPointerException carrying the fixed message.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSupportSQLiteOpenHelperFactory
    implements Factory<SupportSQLiteOpenHelper> {
  private final DatabaseModule module;

  /**
   * Queried on every get(); whether the same database instance comes back depends on how this
   * provider is scoped.
   */
  private final Provider<UpdayRoomDatabase> roomDatabaseProvider;

  public DatabaseModule_ProvideSupportSQLiteOpenHelperFactory(
      DatabaseModule module, Provider<UpdayRoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public SupportSQLiteOpenHelper get() {
    return provideSupportSQLiteOpenHelper(module, roomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideSupportSQLiteOpenHelperFactory create(
      DatabaseModule module, Provider<UpdayRoomDatabase> roomDatabaseProvider) {
    return new DatabaseModule_ProvideSupportSQLiteOpenHelperFactory(module, roomDatabaseProvider);
  }

  public static SupportSQLiteOpenHelper provideSupportSQLiteOpenHelper(
      DatabaseModule instance, UpdayRoomDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSupportSQLiteOpenHelper(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
