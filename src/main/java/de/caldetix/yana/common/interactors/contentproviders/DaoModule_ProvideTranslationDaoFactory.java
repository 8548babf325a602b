/*
 * Dagger Factory that hands out the ITranslationDao returned by DaoModule, resolving the Room
 * database through its provider on each get call.
 */
package de.caldetix.yana.common.interactors.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.ITranslationDao;

import javax.inject.Provider;

public final class DaoModule_ProvideTranslationDaoFactory implements Factory<ITranslationDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideTranslationDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ITranslationDao get() {
    // Each call resolves the database again and asks DaoModule for the DAO once more.
    return provideTranslationDao(databaseProvider.get());
  }

  public static DaoModule_ProvideTranslationDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideTranslationDaoFactory(databaseProvider);
  }

  public static ITranslationDao provideTranslationDao(UpdayRoomDatabase database) {
    // A null result from DaoModule is rejected with an exception here, not passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(DaoModule.provideTranslationDao(database));
  }
}
