/*
 * Keeps one process-wide Room database that exposes three DAOs. getInstance builds it lazily with
 * every migration in MIGRATIONS and with OnCreateCallback, so an existing file is upgraded step by
 * step while a new one gets the initial schema plus every migration.
 */
package de.caldetix.yana.common.db.room

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import de.caldetix.yana.common.db.room.migrations.MIGRATIONS
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.models.dao.IReadItLaterDao
import de.caldetix.yana.internal.models.dao.ITranslationDao

abstract class UpdayRoomDatabase : RoomDatabase() {

    companion object {

        /**
         * Volatile, so a write made under the lock is seen by the unlocked first check.
         */
        @Volatile
        private var INSTANCE: UpdayRoomDatabase? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context, name: String = "symphony.db"): UpdayRoomDatabase {
            if (INSTANCE == null) {
                synchronized(UpdayRoomDatabase::class) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            UpdayRoomDatabase::class.java,
                            name
                        )
                            .addMigrations(*MIGRATIONS)
                            .addCallback(OnCreateCallback())
                            .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    abstract fun translationDao(): ITranslationDao
    abstract fun readItLaterDao(): IReadItLaterDao
    abstract fun customDimensionDao(): ICustomDimensionDao
}
