package com.zendevia.sdk

import android.content.Context
import androidx.preference.PreferenceManager
import com.zendevia.storage.KeyValueStorage
import java.util.UUID

/**
 * Provider which will be responsible for returning valid userId
 *
 * If sdk client doesn't provide userId, then provider needs to generate it.
 *
 * Previous implementation of version 1X was generating userId and storing in [SharedPreferences].
 * The approach was replaced and generated userId is stored in [KeyValueStorage].
 * In order, to avoid creating new userId, we are copying previous generated id.
 */
internal class InternalUserIdProvider(
    private val context: Context,
    private val keyValueStorage: KeyValueStorage
) {

    fun get(): String {
        var userId = keyValueStorage.getString(USER_ID_KEY, "")

        // An empty stored value triggers the fallback. Once an id is stored, the v1 preferences
        // are never read again.
        if (userId.isEmpty()) {
            val userIdFromV1 = getUserIdFromV1(context)
            // A missing or blank v1 id is replaced by a fresh random UUID.
            userId = if (userIdFromV1.isNullOrBlank()) {
                UUID.randomUUID().toString()
            } else {
                userIdFromV1
            }

            // Written back so later calls return the same id instead of generating a new one.
            keyValueStorage.setValue(USER_ID_KEY, userId)
        }

        return userId
    }


    private fun getUserIdFromV1(context: Context): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(USER_ID_V1_KEY, null)
    }

    companion object {
        // Key to save for internal userId
        private const val USER_ID_KEY = "user_generated_id_by_sdk_key"
        // Key of the userId stored in version 1.x
        private const val USER_ID_V1_KEY = "guest_id"
    }
}
