/*
 * Supplies an ICustomDimensionDao for Dagger's Factory interface. Each get takes a
 * UpdayRoomDatabase from the injected Provider and hands it to
 * DaoModule.provideCustomDimensionDao. The static create method and provideCustomDimensionDao give
 * the same result without building a factory by hand. A null result from the module method becomes
 * an exception.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;

import javax.inject.Provider;

public final class DaoModule_ProvideCustomDimensionDaoFactory
    implements Factory<ICustomDimensionDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideCustomDimensionDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ICustomDimensionDao get() {
    // The Provider is asked again on every call. This class holds no instance itself.
    return provideCustomDimensionDao(databaseProvider.get());
  }

  public static DaoModule_ProvideCustomDimensionDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideCustomDimensionDaoFactory(databaseProvider);
  }

  public static ICustomDimensionDao provideCustomDimensionDao(UpdayRoomDatabase database) {
    // A null DAO from the module throws a NullPointerException with the message below, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        DaoModule.provideCustomDimensionDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
