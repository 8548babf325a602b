/*
 * Supplies an IFollowedTopicDao for Dagger's Factory interface. Each get takes a UpdayRoomDatabase
 * from the injected Provider and passes it to DaoModule.provideFollowedTopicDao. The static
 * methods let callers create the factory or get the DAO directly. A null result from the module
 * method throws instead of being returned.
 */
package de.caldetix.yana.internal.models.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.followedtopics.db.IFollowedTopicDao;
import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;

import javax.inject.Provider;

public final class DaoModule_ProvideFollowedTopicDaoFactory
    implements Factory<IFollowedTopicDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideFollowedTopicDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IFollowedTopicDao get() {
    // The Provider is asked again on every call. This factory keeps no instance of its own.
    return provideFollowedTopicDao(databaseProvider.get());
  }

  public static DaoModule_ProvideFollowedTopicDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideFollowedTopicDaoFactory(databaseProvider);
  }

  public static IFollowedTopicDao provideFollowedTopicDao(UpdayRoomDatabase database) {
    // A null DAO from the module throws a NullPointerException with the message below, instead of
    // being handed to callers.
    return Preconditions.checkNotNull(
        DaoModule.provideFollowedTopicDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
