/*
 * Saves a User through StatementBuilder. The builder receives insert and update SQL for the users
 * table, the model's current database id, a copy function, and the eleven field values in column
 * order; the object that build returns is cast to User and returned. createQuery is the single
 * column list that both SQL strings come from, so the insert and the update share one ordering.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.db.StatementBuilder;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.sql.query.InsertBuilder;
import de.caldetix.yana.internal.utils.sql.query.QueryBuilder;
import de.caldetix.yana.internal.utils.sql.query.UpdateBuilder;

import rx.functions.Func1;

final class UserDatabaseHelper {
    static User save(final SupportSQLiteDatabase db, final User model) {
        // Both arguments are checked for null before any SQL is built.
        Preconditions.checkNotNull(db, "Database cannot be null.");
        Preconditions.checkNotNull(model, "User cannot be null.");

        final StatementBuilder statementBuilder = StatementBuilder.builder(model);
        statementBuilder.withInsert(toSqlInsert());
        statementBuilder.withUpdate(toSqlUpdate());
        statementBuilder.withInsertId(model.databaseId());
        // Given an id nId, the lambda returns a copy of the model whose databaseId is set to nId.
        statementBuilder.withCopy((Func1<Long, User>) nId -> createCopy(model, nId));

        // Field order has to match the column order in createQuery.
        statementBuilder.appendOrderedField(model.id());
        statementBuilder.appendOrderedField(model.name());
        statementBuilder.appendOrderedField(model.userToken());
        statementBuilder.appendOrderedField(model.picture());
        statementBuilder.appendOrderedField(model.samsungToken());
        statementBuilder.appendOrderedField(model.language());
        statementBuilder.appendOrderedField(model.googleInstanceId());
        statementBuilder.appendOrderedField(model.googleInstanceIdGcmToken());
        statementBuilder.appendOrderedField(model.gcmTopicSubscriptionEdition());
        statementBuilder.appendOrderedField(model.profileId());
        statementBuilder.appendOrderedField(model.facebookId());

        // build returns a broader type, so the result is cast back to User.
        return (User) statementBuilder.build(db);
    }

    /**
     * Rebuilds the model through User.builder with only databaseId replaced; for example, nId 7
     * yields the same user fields with databaseId 7.
     */
    private static User createCopy(final User model, final long nId) {
        final User.Builder builder = User.builder(model);
        builder.databaseId(nId);
        return builder.build();
    }

    private static String toSqlInsert() {
        return createQuery(InsertBuilder.builder());
    }

    private static String toSqlUpdate() {
        return createQuery(UpdateBuilder.builder());
    }

    /**
     * Values are positional, so any column added or reordered here must be matched by
     * appendOrderedField in save.
     */
    private static String createQuery(final QueryBuilder qb) {
        qb.table("users");
        qb.addColumn("user_id");
        qb.addColumn("user_name");
        qb.addColumn("user_token");
        qb.addColumn("user_picture");
        qb.addColumn("user_samsung_token");
        qb.addColumn("user_language");
        qb.addColumn("user_google_instance_id");
        qb.addColumn("user_google_instance_id_gcm_token");
        qb.addColumn("user_gcm_topic_subscription_edition");
        qb.addColumn("user_profile_id");
        qb.addColumn("user_facebook_id");

        return qb.build();
    }
}
