/*
 * Dagger factory that supplies an IComCardDao. Each get() call takes the Room database from the
 * stored provider and passes it to DaoModule.provideComCardDao.
 */
package de.caldetix.yana.common.interactors.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.comcard.db.IComCardDao;
import de.caldetix.yana.common.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaoModule_ProvideComCardDaoFactory implements Factory<IComCardDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideComCardDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IComCardDao get() {
    return provideComCardDao(databaseProvider.get());
  }

  public static DaoModule_ProvideComCardDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideComCardDaoFactory(databaseProvider);
  }

  public static IComCardDao provideComCardDao(UpdayRoomDatabase database) {
    IComCardDao dao = DaoModule.provideComCardDao(database);
    // If the module method returns null, this throws a NullPointerException with this message, so
    // callers of get() never receive a null DAO.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
