/*
 * Supplies the read-it-later DAO to the injector. get() fetches the Room database from the held
 * provider on every call and passes it to provideReadItLaterDao. That method delegates to
 * DaoModule's static method and throws a NullPointerException with the fixed message if the result
 * is null, so consumers never receive null.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;

import javax.inject.Provider;

public final class DaoModule_ProvideReadItLaterDaoFactory implements Factory<IReadItLaterDao> {
  /**
   * Resolved lazily: the database is not requested until get() runs.
   */
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideReadItLaterDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IReadItLaterDao get() {
    return provideReadItLaterDao(databaseProvider.get());
  }

  public static DaoModule_ProvideReadItLaterDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideReadItLaterDaoFactory(databaseProvider);
  }

  public static IReadItLaterDao provideReadItLaterDao(UpdayRoomDatabase database) {
    return Preconditions.checkNotNull(
        DaoModule.provideReadItLaterDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
