/*
 * Dagger Factory that hands out the ICustomDimensionDao returned by DaoModule, resolving the Room
 * database through its provider on each get call.
 */
package de.caldetix.yana.common.interactors.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;

import javax.inject.Provider;

public final class DaoModule_ProvideCustomDimensionDaoFactory implements Factory<ICustomDimensionDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideCustomDimensionDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ICustomDimensionDao get() {
    // Every call resolves the database again and asks DaoModule for the DAO once more.
    return provideCustomDimensionDao(databaseProvider.get());
  }

  public static DaoModule_ProvideCustomDimensionDaoFactory create(Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideCustomDimensionDaoFactory(databaseProvider);
  }

  public static ICustomDimensionDao provideCustomDimensionDao(UpdayRoomDatabase database) {
    // checkNotNullFromProvides throws if DaoModule returns null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(DaoModule.provideCustomDimensionDao(database));
  }
}
