/*
 * Builds the local news feedback page address on demand. Each feedback intention reads the
 * configured URL and waits once for the content language. It then appends device, language,
 * edition, OS, app version and region query parameters and emits the address as
 * ShowFeedbackWebPageResult.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.ISystemInfoProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.localnews.mvi.LocalNewsFeedbackIntention
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.ShowFeedbackWebPageResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

internal class ShowLocalNewsFeedbackProcessor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val systemProvider: ISystemInfoProvider,
    private val preferences: IPreferenceProvider,
    private val androidOsProvider: IAndroidOsDataProvider
) : IProcessor<LocalNewsResult> {

    /**
     * Each key ends in '=' so userDetail can put the value straight after it.
     */
    private companion object {
        const val DEVICE_PARAM = "device="
        const val DEVICE_LANGUAGE_PARAM = "device_lang="
        const val EDITION_PARAM = "edition="
        const val DEVICE_OS_VERSION_PARAM = "os_v="
        const val DEVICE_APP_VERSION_PARAM = "app_version="
        const val SELECTED_REGION = "selected_region="
    }

    /**
     * flatMapSingle gives one web page result per feedback intention once the content language
     * Single succeeds; an error from that Single is passed downstream and ends this stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsResult> =
            intentions.ofType(LocalNewsFeedbackIntention::class.java)
                    .map {
                        // Read on every intention, so each feedback request uses the URL
                        // configured at that moment.
                        remoteConfigService.localNewsFeedbackUrl.asConstant()
                    }.flatMapSingle { url ->
                        contentLanguageProvider.contentLanguageOnce
                                .map { language ->
                                    url + userDetail(language)
                                }
                    }.map { url -> ShowFeedbackWebPageResult(url) }

    /**
     * The argument s becomes the edition, while device_lang comes from the system default content
     * language; s = "de" yields "...&edition=de&os_v=...". The region id is read from preferences
     * each time this runs.
     */
    private fun userDetail(s: String) = "?" +
            "$DEVICE_PARAM${buildConfigProvider.model}" +
            "&" +
            "$DEVICE_LANGUAGE_PARAM${systemProvider.defaultContentLanguage}" +
            "&" +
            "$EDITION_PARAM$s" +
            "&" +
            "$DEVICE_OS_VERSION_PARAM${androidOsProvider.versionCode}" +
            "&" +
            "$DEVICE_APP_VERSION_PARAM${buildConfigProvider.versionName}" +
            "&" +
            "$SELECTED_REGION${preferences.localNewsRegion.id}"
}
