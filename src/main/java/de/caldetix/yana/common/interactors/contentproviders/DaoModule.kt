/*
 * Dagger module that binds the three DAOs as singletons, each obtained by calling the matching
 * accessor on the injected UpdayRoomDatabase, so that database must itself be available in the
 * Dagger graph.
 */
package de.caldetix.yana.common.interactors.contentproviders

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.db.room.UpdayRoomDatabase
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.models.dao.IReadItLaterDao
import de.caldetix.yana.internal.models.dao.ITranslationDao
import javax.inject.Singleton

@Module
abstract class DaoModule {

    companion object {

        @JvmStatic
        @Singleton
        @Provides
        fun provideCustomDimensionDao(database: UpdayRoomDatabase): ICustomDimensionDao =
            database.customDimensionDao()

        @JvmStatic
        @Singleton
        @Provides
        fun provideReadItLaterDao(database: UpdayRoomDatabase): IReadItLaterDao =
            database.readItLaterDao()

        @JvmStatic
        @Singleton
        @Provides
        fun provideTranslationDao(database: UpdayRoomDatabase): ITranslationDao =
            database.translationDao()
    }
}
