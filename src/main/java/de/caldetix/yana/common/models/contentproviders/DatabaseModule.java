/*
 * Supplies the database singletons to Dagger. The Room database is built from the context. Its
 * SQLite open helper is taken from that same database instance. The DatabaseHelper is built from
 * the context and the translation DAO.
 */
package de.caldetix.yana.common.models.contentproviders;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.common.db.room.UpdayRoomDatabase;
import de.caldetix.yana.internal.models.dao.ITranslationDao;

import javax.inject.Singleton;

@Module
@SuppressWarnings("PMD.UseUtilityClass")
public final class DatabaseModule {

    /**
     * Depends on the UpdayRoomDatabase binding below, so the open helper always belongs to the
     * singleton database rather than to a second instance.
     */
    @Provides
    @Singleton
    SupportSQLiteOpenHelper provideSupportSQLiteOpenHelper(final UpdayRoomDatabase roomDatabase) {
        return roomDatabase.getOpenHelper();
    }

    @Provides
    @Singleton
    UpdayRoomDatabase providesUpdayRoomDatabase(final Context context) {
        return UpdayRoomDatabase.getInstance(context);
    }

    /**
     * The translation DAO is injected here and handed to DatabaseHelper.getInstance together with
     * the context.
     */
    @Provides
    @Singleton
    DatabaseHelper providesDatabaseHelper(final Context context, final ITranslationDao translationDao) {
        return DatabaseHelper.getInstance(context, translationDao);
    }
}
