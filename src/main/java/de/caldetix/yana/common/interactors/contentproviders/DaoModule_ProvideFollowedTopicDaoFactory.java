/*
 * Dagger factory that supplies an IFollowedTopicDao by passing the Room database from its provider
 * to DaoModule.provideFollowedTopicDao each time get() is called.
 */
package de.caldetix.yana.common.interactors.contentproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaoModule_ProvideFollowedTopicDaoFactory implements Factory<IFollowedTopicDao> {
  private final Provider<UpdayRoomDatabase> databaseProvider;

  public DaoModule_ProvideFollowedTopicDaoFactory(Provider<UpdayRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IFollowedTopicDao get() {
    // The database is asked for on every call. Whether that is the same instance each time depends
    // on the scope of the provider passed in.
    return provideFollowedTopicDao(databaseProvider.get());
  }

  public static DaoModule_ProvideFollowedTopicDaoFactory create(
      Provider<UpdayRoomDatabase> databaseProvider) {
    return new DaoModule_ProvideFollowedTopicDaoFactory(databaseProvider);
  }

  public static IFollowedTopicDao provideFollowedTopicDao(UpdayRoomDatabase database) {
    IFollowedTopicDao dao = DaoModule.provideFollowedTopicDao(database);
    // A null result from the module fails fast here with a NullPointerException, instead of
    // reaching the caller.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
