/*
 * Persists social users into the social_users table of a caller-supplied SupportSQLiteDatabase.
 * save compiles an insert from a column list built with InsertBuilder, binds seven values in the
 * same column order, and logs a failure instead of throwing. delete removes rows by provider id,
 * and deleteAll empties the table. A user's provider list is stored as one comma-joined string.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;

import ix.Ix;

import java.net.URI;
import java.util.Collection;

import timber.log.Timber;

/**
 * Database Wrapper for social user persistency.
 */
final class SocialUserDatabaseHelper {

    static void deleteAll(@NonNull final SupportSQLiteDatabase database) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        database.delete("social_users", null, null);
    }

    static void delete(@NonNull final SupportSQLiteDatabase database,
                       @NonNull final String id) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        // The id is matched against the provider column, which save fills from
        // socialUser.provider().id(), the same key the provider's cache uses.
        Preconditions.checkNotNull(id, "Provider cannot be null.");
        database.delete(
                "social_users",
                "provider = ?",
                new String[] { id }
        );
    }

    static SocialUser save(@NonNull final SupportSQLiteDatabase database,
                           @NonNull final SocialUser socialUser) {
        Preconditions.checkNotNull(database, "Database cannot be null.");
        Preconditions.checkNotNull(socialUser, "Social user cannot be null.");

        // try-with-resources closes the compiled statement whether or not the insert succeeds.
        try (final SupportSQLiteStatement insert = database.compileStatement(toSqlInsert())) {
            // Bind positions 1 to 7 follow the order of the addColumn calls in createQuery, so
            // adding, removing or reordering a column there needs the same change here.
            DatabaseHelper.safeBind(insert, 1, socialUser.provider().id());
            DatabaseHelper.safeBind(insert, 2, socialUser.displayName());
            DatabaseHelper.safeBind(insert, 3, socialUser.email());
            DatabaseHelper.safeBind(insert, 4, socialUser.firebaseToken());
            DatabaseHelper.safeBind(insert, 5, socialUser.token());
            // An absent photo URL becomes null before binding.
            DatabaseHelper.safeBind(insert, 6, socialUser.photoUrl().map(URI::toString).orNull());
            DatabaseHelper.safeBind(insert, 7, toCsv(socialUser.providers()));

            insert.executeInsert();
            insert.clearBindings();
        } catch (final Exception ex) {
            Timber.e(ex, "Exception happened while saving SocialUser to the database");
        }

        return socialUser;
    }

    @NonNull
    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    private static String createQuery(@NonNull final QueryBuilder qb) {
        qb.table("social_users");
        // The order of these columns sets the placeholder order that save binds to.
        qb.addColumn("provider");
        qb.addColumn("display_Name");
        qb.addColumn("email");
        qb.addColumn("firebase_token");
        qb.addColumn("token");
        qb.addColumn("photo_url");
        qb.addColumn("providers");
        return qb.build();
    }

    @NonNull
    private static String toCsv(@NonNull final Collection<String> providers) {
        // Joins the entries with commas: ["a","b","c"] reduces to "a,b,c", and a single entry
        // stays as it is. An empty collection produces no reduced value, so single falls back to
        // "".
        return Ix
                .from(providers)
                .reduce((one, other) -> one + "," + other)
                .single("");
    }
}
