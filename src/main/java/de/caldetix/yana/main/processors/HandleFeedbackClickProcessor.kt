/*
 * Turns each feedback click into a link to open, built from a feedback address set in remote
 * config. For every FeedbackClickIntention it fetches the user's edition as a translated language
 * code and takes its first value. It then builds either a mailto link with a subject, or an HTTP
 * URL carrying app, device, OS, locale and edition as query parameters. The finished link reaches
 * the reducer as an OpenFeedbackUrlResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.main.FeedbackClickIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.OpenFeedbackUrlResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.R
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.unifiedstream.tabs.OpenFeedbackLinkState

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrl

class HandleFeedbackClickProcessor @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val buildConfigProvider: IBuildConfigProvider,
    private val resourceProvider: IResourceProvider,
    private val currentEditionUseCase: IGetCurrentEditionUseCase,
    private val osVersionProvider: IAndroidOsDataProvider,
    private val translator: ITranslator
) : IProcessor<MainActivityResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(FeedbackClickIntention::class.java)
            .flatMap { getUserEdition().take(1) }
            .map { edition ->
                OpenFeedbackUrlResult(
                    getState(
                        remoteConfigUri = getRemoteConfigUri(),
                        edition = edition
                    )
                )
            }

    private fun getState(remoteConfigUri: String, edition: String): OpenFeedbackLinkState =
        if (remoteConfigUri.startsWith("mailto")) {
            OpenFeedbackLinkState(
                link = "$remoteConfigUri?subject=${
                resourceProvider.getString(R.string.feedback_button)} - app_version:${getVersionCode()}",
                isMail = true
            )
        } else {
            // toHttpUrl throws IllegalArgumentException for a value that is not a valid http or
            // https URL. Since this runs inside map, that exception ends the stream with an error.
            val httpUrl = remoteConfigUri.toHttpUrl()
                .newBuilder()
                .apply {
                    // The builder percent-encodes each value. device_lang uses the Locale's
                    // toString form, such as de_DE.
                    addQueryParameter("app_version", getVersionCode())
                    addQueryParameter("device", buildConfigProvider.getModel())
                    addQueryParameter("os_v", osVersionProvider.getVersionCode().toString())
                    addQueryParameter("device_lang", Locale.getDefault().toString())
                    addQueryParameter("edition", edition)
                }.build()
            OpenFeedbackLinkState(
                link = httpUrl.toString(),
                isMail = false
            )
        }

    private fun getVersionCode() = buildConfigProvider.getVersionCode().toString()

    /**
     * The cast to String throws ClassCastException if the config returns a non-string value.
     */
    private fun getRemoteConfigUri() = remoteConfig.getFeedbackLink().asConstant() as String

    private fun getUserEdition(): Observable<String> {
        // switchMapSingle drops a pending translation once a newer edition arrives, so only the
        // latest edition is translated.
        return currentEditionUseCase.invoke()
                .switchMapSingle { currentEdition ->
                    translator.translateLanguageCodeOnce(currentEdition).firstOrError()
                }
    }

    companion object
}
