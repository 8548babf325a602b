/*
 * Wipes a fixed set of preference keys in one call, covering language settings and internal
 * bookkeeping. It passes the whole list to the provider's clear and returns that Completable
 * unchanged, so when and how the removal runs is decided by the provider. Keys missing from this
 * list survive the call.
 */
package de.caldetix.yana.preferences

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Completable

import javax.inject.Inject

class ClearOnUserChangeUseCase @Inject constructor(
    private val preferences: IPreferenceProvider
) : IClearOnUserChangeUseCase {
    /**
     * The list is built once per instance and reused on every invoke.
     */
    private val preferencesToClean =
        listOf(
            // ---- Language Prefs
            "last_content_language",
            "category_onboarding_done",
            "available_content_languages",

            // ---- Internal Prefs
            "most_recent_app_version_tracked",
            "most_recent_wtk_download",
            "most_recent_top_news_download",
            "request_delay",
            "tickle_pending",
            "google_instance_id",
            "google_instance_id_token",
            "gcm_topic_subscription_edition",
            "user_gcm_info_sync_time",
            "scheduled_job_",
            "CATEGORIES_VERSION",
            "LAST_TOP_NEWS_PUSH_TIME",
            "NUMBER_OF_PUSHES_ALREADY_RECEIVED"
        )

    override fun invoke(): Completable {
        return preferences.clear(preferencesToClean)
    }
}
