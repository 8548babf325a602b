/*
 * Moves known keys from SharedPreferences into a Preferences DataStore as an
 * RxSharedPreferencesMigration. getMigrations wraps this object in a DataMigration that reads the
 * file named yana. When the migration runs, migrate first applies the version steps, which remove
 * old keys through the editor of the constructor's sharedPreferences. It then copies every listed
 * key found in the view into a copy of the current data. The list that holds a key decides which
 * typed key it is stored under.
 */
package de.caldetix.yana.internal.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.rxjava2.RxSharedPreferencesMigration
import androidx.datastore.rxjava2.RxSharedPreferencesMigrationBuilder
import io.reactivex.Single
import timber.log.Timber

/**
 * Migrate preferences from SharedPreferences to an rx DataStore.
 * This utility checks though all possible keys and moves them
 * if they exist in Shared Prefs.
 */

class MigrationToDataStore(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : RxSharedPreferencesMigration<Preferences> {

    /**
     * One editor is created at construction and shared by every update step, and each step commits
     * its own removal at once.
     */
    private val editor = sharedPreferences.edit()

    /**
     * Single.fromCallable defers all work, including the removals in updatePreferences, until the
     * DataStore subscribes while it runs this migration.
     */
    override fun migrate(
        sharedPreferencesView: SharedPreferencesView,
        currentData: Preferences
    ): Single<Preferences> = Single.fromCallable {

        Timber.d("SharedPreferences migration starts")

        updatePreferences()

        // Working on a mutable copy keeps existing DataStore entries that have no
        // SharedPreferences counterpart, while a migrated key overwrites any value already stored
        // under the same name. A key listed twice is simply written twice with the same value.
        currentData.toMutablePreferences().also {

            boolKeys.forEach { key ->
                migrateBool(key, it, sharedPreferencesView)
            }
            intKeys.forEach { key ->
                migrateInt(key, it, sharedPreferencesView)
            }
            longKeys.forEach { key ->
                migrateLong(key, it, sharedPreferencesView)
            }
            stringKeys.forEach { key ->
                migrateString(key, it, sharedPreferencesView)
            }
            stringSetKeys.forEach { key ->
                migrateStringSet(key, it, sharedPreferencesView)
            }

            Timber.d("SharedPreferences migration finished")
        }
    }

    /**
     * Returns a one-element list, ready to pass as the migrations of a DataStore builder.
     */
    fun getMigrations(): List<DataMigration<Preferences>> {
        val migration = RxSharedPreferencesMigrationBuilder(
            context,
            "yana",
            this
        ).build()

        return listOf(migration)
    }

    // Checks if a key exists and migrates it
    private fun migrateBool(
        key: String,
        preferences: MutablePreferences,
        sharedPreferencesView: SharedPreferencesView
    ) {
        // The contains check matters because getBoolean would return the default false for a
        // missing key, which would store a false the user never saved. The int and long helpers
        // below follow the same rule with a default of 0.
        if (sharedPreferencesView.contains(key)) {
            preferences[booleanPreferencesKey(key)] = sharedPreferencesView.getBoolean(
                key,
                false
            )
        }
    }

    private fun migrateInt(
        key: String,
        preferences: MutablePreferences,
        sharedPreferencesView: SharedPreferencesView
    ) {
        if (sharedPreferencesView.contains(key)) {
            preferences[intPreferencesKey(key)] = sharedPreferencesView.getInt(key, 0)
        }
    }

    private fun migrateLong(
        key: String,
        preferences: MutablePreferences,
        sharedPreferencesView: SharedPreferencesView
    ) {
        if (sharedPreferencesView.contains(key)) {
            preferences[longPreferencesKey(key)] = sharedPreferencesView.getLong(key, 0L)
        }
    }

    private fun migrateString(
        key: String,
        preferences: MutablePreferences,
        sharedPreferencesView: SharedPreferencesView
    ) {
        if (sharedPreferencesView.contains(key)) {
            // A missing key and a stored null both skip the write, since DataStore entries cannot
            // hold null. The string-set helper below does the same.
            sharedPreferencesView.getString(key, null)?.let {
                preferences[stringPreferencesKey(key)] = it
            }
        }
    }

    private fun migrateStringSet(
        key: String,
        preferences: MutablePreferences,
        sharedPreferencesView: SharedPreferencesView
    ) {
        if (sharedPreferencesView.contains(key)) {
            sharedPreferencesView.getStringSet(key, null)?.let {
                preferences[stringSetPreferencesKey(key)] = it
            }
        }
    }

    // Runs every update step from the stored version upwards
    private fun updatePreferences() {
        // Each if falls through to the next, so every step from the stored version upwards runs in
        // order. A stored 4 runs the 4 to 5, 5 to 6 and 6 to 7 removals, and the default of 1 runs
        // all steps. A value of 7 or more runs none. This method only reads the version, so each
        // call starts again from the stored value, and removing a key that is already gone changes
        // nothing.
        var version = sharedPreferences.getInt("app_preferences_version", 1)
        if (version == 1) {
            version = 2
        }
        if (version == 2) {
            updateVersion02to03()
            version = 3
        }
        if (version == 3) {
            version = 4
        }
        if (version == 4) {
            updateVersion04to05()
            version = 5
        }
        if (version == 5) {
            updateVersion05to06()
            version = 6
        }
        if (version == 6) {
            updateVersion06to07()
        }
    }

    private fun updateVersion02to03() {
        // Nothing to update
    }

    /**
     * Returns the result of commit, which the caller ignores.
     */
    private fun updateVersion04to05(): Boolean =
        editor.remove("CATEGORIES_VERSION").commit()

    private fun updateVersion05to06(): Boolean =
        editor.remove("most_recent_app_version_tracked").commit()

    private fun updateVersion06to07(): Boolean =
        editor.remove("localnews.region").commit()

    /**
     * Only these names are migrated, and the list a name is in sets the typed key it is read and
     * written with.
     */
    private companion object {
        private val boolKeys = listOf(
            "category_onboarding_done",
            "tickle_pending",
            "advert_opt_out_of_targeting",
            "snowplow_opt_out",
            "braze_opt_out",
            "crashlytics_opt_out",
            "ivw_opt_out",
            "firebase_opt_out",
            "comscore_opt_out",
            "WTK_EMPTY_API_DEBUG",
            "NOTIFICATION_DISABLED_DUE_TO_ZEROPAGE",
            "FRAME_METER_SHOWN",
            "FONT_SCALE_SENT_TO_FIREBASE",
            "is_marked_beta",
            "beta_message_shown",
            "localnews.first_time"
        )

        private val intKeys = listOf(
            "app_preferences_version",
            "all_failure_probability",
            "teaser_job_failure_probability",
            "NUMBER_OF_PUSHES_ALREADY_RECEIVED",
            "FAILURE_PROBABILITY_FOR_ADS",
            "abtest.new_user_hour"
        )

        private val longKeys = listOf(
            "most_recent_wtk_download",
            "most_recent_top_news_download",
            "request_delay",
            "user_gcm_info_sync_time",
            "scheduled_job_",
            "LAST_TOP_NEWS_PUSH_TIME",
            "MY_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP",
            "TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP",
            "TOP_NEWS_THRESHOLD_SWIPER_EVENT_TIMESTAMP",
            "abtest.new_user_date",
            "mynews.last_activity_time"
        )

        private val stringKeys = listOf(
            "last_content_language",
            "google_instance_id",
            "google_instance_id_token",
            "gcm_topic_subscription_edition",
            "CATEGORIES_VERSION",
            "DEBUG_TOP_NEWS_DFP_AD_UNIT",
            "DEBUG_MY_NEWS_DFP_AD_UNIT",
            "DEBUG_STREAM_DFP_AD_UNIT",
            "localnews.region"
        )

        private val stringSetKeys = listOf(
            "available_content_languages",
            "ADDED_WIDGET_IDS"
        )
    }
}
