/*
 * Dagger Factory that hands out the IReadItLaterDao returned by DaoModule, resolving the Room
 * database through its provider on each get call.
 */
package de.caldetix.yana.common.interactors.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;

import javax.inject.Provider;

public final class DaoModule_ProvideReadItLaterDaoFactory implements Factory<IReadItLaterDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideReadItLaterDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IReadItLaterDao get() {
    // Each call resolves the database again and asks DaoModule for the DAO once more.
    return provideReadItLaterDao(databaseProvider.get());
  }

  public static DaoModule_ProvideReadItLaterDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideReadItLaterDaoFactory(databaseProvider);
  }

  public static IReadItLaterDao provideReadItLaterDao(UpdayRoomDatabase database) {
    // A null result from DaoModule is rejected with an exception here, not passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(DaoModule.provideReadItLaterDao(database));
  }
}
