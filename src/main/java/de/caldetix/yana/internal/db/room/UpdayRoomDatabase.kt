/*
 * Declares the Room database and hands out one shared instance of it. Room generates the DAO
 * accessors. The first call to getInstance builds the database, registering MIGRATIONS for
 * upgrades and OnCreateCallback for a newly created file, and every later call returns that same
 * object.
 */
package de.caldetix.yana.internal.db.room

import androidx.room.Room
import androidx.room.RoomDatabase
import android.content.Context

import de.caldetix.yana.comcard.db.IComCardDao
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao
import de.caldetix.yana.internal.db.room.migrations.MIGRATIONS
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao
import de.caldetix.yana.internal.models.dao.IReadItLaterDao

/**
 * the main [RoomDatabase] implementation
 */
abstract class UpdayRoomDatabase : RoomDatabase() {

    abstract fun customDimensionDao(): ICustomDimensionDao
    abstract fun readItLaterDao(): IReadItLaterDao
    abstract fun followedTopicDao(): IFollowedTopicDao
    abstract fun comcardsDao(): IComCardDao

    companion object {
        @Volatile private var INSTANCE: UpdayRoomDatabase? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            context: Context,
            name: String = "symphony.db"
        ): UpdayRoomDatabase {
            // This is double-checked locking. The unlocked check skips the lock once the database
            // is built, and the check inside the lock stops two threads that both saw null from
            // each building one. @Volatile makes the write visible to all threads.
            if (INSTANCE == null) {
                synchronized(UpdayRoomDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        UpdayRoomDatabase::class.java,
                        name)
                        .addMigrations(*MIGRATIONS)
                        .addCallback(OnCreateCallback())
                        .build()
                }
            }
            // Once built, the instance is returned whatever name a later call passes.
            return INSTANCE!!
        }
    }
}
