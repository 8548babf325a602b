/*
 * Declares the singleton-scoped database bindings that the factories in this package call. The
 * Room database and DatabaseHelper each come from their class's getInstance(context), the SQLite
 * open helper is read from the Room database, and the event database provider is a new
 * EventDatabaseProvider wrapping the DatabaseHelper.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.content.Context;

import de.caldetix.yana.internal.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.providers.EventDatabaseProvider;
import de.caldetix.yana.internal.providers.interfaces.IEventDatabaseProvider;

import javax.inject.Singleton;

public final class DatabaseModule {

    @Singleton
    DatabaseHelper providesDatabaseHelper(final Context context) {
        return DatabaseHelper.getInstance(context);
    }

    @Singleton
    SupportSQLiteOpenHelper provideSupportSQLiteOpenHelper(UpdayRoomDatabase database) {
        return database.getOpenHelper();
    }

    @Singleton
    IEventDatabaseProvider providesEventDatabaseProvider(DatabaseHelper database) {
        return new EventDatabaseProvider(database);
    }

    @Singleton
    UpdayRoomDatabase providesUpdayRoomDatabase(final Context context) {
        return UpdayRoomDatabase.getInstance(context);
    }

}
