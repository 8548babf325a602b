package de.caldetix.yana.internal.models.contentproviders

import de.caldetix.yana.comcard.db.IComCardDao
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao
import de.caldetix.yana.internal.db.room.UpdayRoomDatabase
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.models.dao.IReadItLaterDao

import javax.inject.Singleton

abstract class DaoModule {
    companion object {
        @Singleton
        @JvmStatic fun provideCustomDimensionDao(database: UpdayRoomDatabase): ICustomDimensionDao {
            return database.customDimensionDao()
        }

        @Singleton
        @JvmStatic fun provideReadItLaterDao(database: UpdayRoomDatabase): IReadItLaterDao {
            return database.readItLaterDao()
        }

        @Singleton
        @JvmStatic fun provideComCardDao(database: UpdayRoomDatabase): IComCardDao {
            return database.comcardsDao()
        }

        @Singleton
        @JvmStatic fun provideFollowedTopicDao(database: UpdayRoomDatabase): IFollowedTopicDao {
            return database.followedTopicDao()
        }
    }
}
