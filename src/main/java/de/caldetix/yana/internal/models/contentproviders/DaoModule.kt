/*
 * Dagger module that supplies each DAO by calling its accessor on the injected Room database. The
 * providers sit in a companion object that is itself a @Module and marked @JvmStatic, so Dagger
 * calls them as static methods and never creates the abstract module. @Singleton means each
 * component keeps one DAO instance.
 */
package de.caldetix.yana.internal.models.contentproviders

import de.caldetix.yana.comcard.db.IComCardDao
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao
import de.caldetix.yana.internal.db.room.UpdayRoomDatabase
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.models.dao.IReadItLaterDao

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class DaoModule {
    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic fun provideCustomDimensionDao(database: UpdayRoomDatabase): ICustomDimensionDao {
            return database.customDimensionDao()
        }

        @Provides
        @Singleton
        @JvmStatic fun provideReadItLaterDao(database: UpdayRoomDatabase): IReadItLaterDao {
            return database.readItLaterDao()
        }

        @Provides
        @Singleton
        @JvmStatic fun provideComCardDao(database: UpdayRoomDatabase): IComCardDao {
            return database.comcardsDao()
        }

        @Provides
        @Singleton
        @JvmStatic fun provideFollowedTopicDao(database: UpdayRoomDatabase): IFollowedTopicDao {
            return database.followedTopicDao()
        }
    }
}
