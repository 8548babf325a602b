/*
 * Holds an immutable user record whose optional fields are wrapped in Option. NONE is a shared
 * instance with empty id and token and every Option empty. Construction rejects a picture or
 * language that is present but an empty string.
 */
package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.utils.option.Option

data class User(
        val databaseId: Long = 0L,
        val id: String,
        val userToken: String,
        val name: Option<String>,
        val picture: Option<String>,
        val samsungToken: Option<String>,
        val googleInstanceId: Option<String>,
        val googleInstanceIdGcmToken: Option<String>,
        val gcmTopicSubscriptionEdition: Option<String>,
        val profileId: Option<String>,
        val language: Option<String>,
        private val availableLanguages: Collection<String>) {

    companion object {
        /**
         * NONE passes the init checks because its picture and language hold no value.
         */
        @JvmField
        val NONE = User(
                id = "",
                userToken = "",
                name = Option.none(),
                picture = Option.none(),
                samsungToken = Option.none(),
                googleInstanceId = Option.none(),
                googleInstanceIdGcmToken = Option.none(),
                gcmTopicSubscriptionEdition = Option.none(),
                profileId = Option.none(),
                language = Option.none(),
                availableLanguages = listOf())
    }

    init {
        // filter keeps only an empty string, so ifSome throws only for a present empty picture; an
        // absent or non-empty picture passes.
        picture
                .filter { it.isEmpty() }
                .ifSome { throw IllegalStateException("Picture cannot be empty.") }

        language
                .filter { it.isEmpty() }
                .ifSome { throw IllegalStateException("Language cannot be empty.") }
    }
}
