/*
 * Supplies an IComCardDao for Dagger's Factory interface. Each get asks the injected Provider for
 * a UpdayRoomDatabase and passes it to DaoModule.provideComCardDao. A null result from that module
 * method throws an exception with the given message instead of being returned.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.comcard.db.IComCardDao;
import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

public final class DaoModule_ProvideComCardDaoFactory implements Factory<IComCardDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideComCardDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IComCardDao get() {
    // The Provider is asked again on every call. This factory keeps no instance of its own.
    return provideComCardDao(databaseProvider.get());
  }

  public static DaoModule_ProvideComCardDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideComCardDaoFactory(databaseProvider);
  }

  public static IComCardDao provideComCardDao(UpdayRoomDatabase database) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        DaoModule.provideComCardDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
