/*
 * Saves a User to the "users" table through StatementBuilder, which is given insert and update SQL
 * built from one shared ten-column list. The user's values are appended in the same order as those
 * columns, so each value lines up with its column by position. The copy callback returns the user
 * with its databaseId set to the id it receives.
 */
package de.caldetix.yana.common.models.contentproviders

import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.StatementBuilder
import de.caldetix.yana.common.utils.query.InsertBuilder
import de.caldetix.yana.common.utils.query.QueryBuilder
import de.caldetix.yana.common.utils.query.UpdateBuilder
import de.caldetix.yana.internal.beans.User

object UserDatabaseHelper {

    /**
     * The appendOrderedField calls must follow the addColumn order in createQuery: the third
     * value, userToken, fills the third column, user_token. Adding a field means changing both
     * lists at the same position.
     */
    @JvmStatic
    fun save(db: SupportSQLiteDatabase, user: User): User = StatementBuilder
            .builder(user)
            .withInsert(toSqlInsert())
            .withUpdate(toSqlUpdate())
            .withInsertId(user.databaseId)
            .withCopy { id: Long ->
                createCopy(user, id)
            }
            .appendOrderedField(user.id)
            .appendOrderedField(user.name)
            .appendOrderedField(user.userToken)
            .appendOrderedField(user.picture)
            .appendOrderedField(user.samsungToken)
            .appendOrderedField(user.language)
            .appendOrderedField(user.googleInstanceId)
            .appendOrderedField(user.googleInstanceIdGcmToken)
            .appendOrderedField(user.gcmTopicSubscriptionEdition)
            .appendOrderedField(user.profileId)
            .build(db)

    private fun createCopy(user: User, id: Long): User = user.copy(databaseId = id)

    private fun toSqlInsert(): String = createQuery(InsertBuilder.builder())

    private fun toSqlUpdate(): String = createQuery(UpdateBuilder.builder())

    /**
     * Shared by the insert and update builders, so both statements name the same columns in the
     * same order.
     */
    private fun createQuery(builder: QueryBuilder): String = builder
            .table("users")
            .addColumn("user_id")
            .addColumn("user_name")
            .addColumn("user_token")
            .addColumn("user_picture")
            .addColumn("user_samsung_token")
            .addColumn("user_language")
            .addColumn("user_google_instance_id")
            .addColumn("user_google_instance_id_gcm_token")
            .addColumn("user_gcm_topic_subscription_edition")
            .addColumn("user_profile_id")
            .build()
}
