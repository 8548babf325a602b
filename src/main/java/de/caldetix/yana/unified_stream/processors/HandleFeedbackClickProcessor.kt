/*
 * Turns each feedback click into an OpenFeedbackUrlResult that carries a link and a flag marking
 * whether it is a mail link. The remote feedback link is either a mailto address, which gets a
 * subject built from the button label and the version, or an HTTP URL, which gets version, device,
 * OS, language and edition query parameters. The edition comes from the current edition use case
 * and is translated to a language code through RxJava 1 bridged into RxJava 2.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.R
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.unified_stream.FeedbackClickIntention
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.OpenFeedbackUrlResult
import de.caldetix.yana.unifiedstream.tabs.OpenFeedbackLinkState

import io.reactivex.Observable

import java.util.Locale

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * This class is responsible to produce the message that informs the feedback view
 * to open the feedback link
 */
class HandleFeedbackClickProcessor @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val buildConfigProvider: IBuildConfigProvider,
    private val resourceProvider: IResourceProvider,
    private val currentEditionUseCase: IGetCurrentEditionUseCase,
    private val osVersionProvider: IAndroidOsDataProvider,
    private val translator: ITranslator
) : IProcessor<MainActivityResult> {

    /**
     * The remote config link is read as each result is built, so a changed link applies to the
     * next click. Each click emits once, for the current edition.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions
            .ofType(FeedbackClickIntention::class.java)
            .flatMap { getUserEdition().take(1) }
            .map { edition -> OpenFeedbackUrlResult(getState(getRemoteConfigUri(), edition)) }

    /**
     * With button label L and version code 42, the mail branch gives "<uri>?subject=L -
     * app_version:42". The string is concatenated directly, with no escaping.
     */
    private fun getState(uri: String, edition: String): OpenFeedbackLinkState {
        // The prefix check is case-sensitive, so a link starting with "MAILTO" goes to the HTTP
        // branch.
        return if (uri.startsWith(MAILTO)) {
            OpenFeedbackLinkState(
                "$uri${"?$SUBJECT="}${resourceProvider.getString(R.string.feedback_button)} - $APP_VERSION:${getVersionCode()}",
                true
            )
        } else {
            // toHttpUrl accepts only http or https URLs and throws IllegalArgumentException
            // otherwise. That exception would surface as an error in the intention stream.
            val builder = uri.toHttpUrl()
                .newBuilder()
            // addQueryParameter percent-encodes names and values and appends them, so any
            // parameters already present in the remote link are kept alongside these.
            builder.addQueryParameter(APP_VERSION, getVersionCode())
            builder.addQueryParameter(DEVICE, buildConfigProvider.getModel())
            builder.addQueryParameter(OS_V, osVersionProvider.getVersionCode().toString())
            // Locale.toString gives forms such as en_US.
            builder.addQueryParameter(DEVICE_LANG, Locale.getDefault().toString())
            builder.addQueryParameter(EDITION, edition)
            val url = builder.build().toString()
            // false marks a web link, as opposed to the mail case above.
            OpenFeedbackLinkState(url, false)
        }
    }

    /**
     * An utility to get version code
     * @return String, version code
     */
    private fun getVersionCode() = buildConfigProvider.getVersionCode().toString()

    /**
     *  This function returns the feedback uri from the remote config
     */
    private fun getRemoteConfigUri(): String =
        remoteConfig.getFeedbackLink().asConstant() as String

    /**
     * Emits one language code per edition change, and switchMapSingle drops a pending translation
     * when a newer edition arrives. The caller keeps only the first value, so each click resolves
     * the edition once.
     */
    private fun getUserEdition(): Observable<String> = currentEditionUseCase().switchMapSingle {
        translator.translateLanguageCodeOnce(it).toSingle().toV2Single()
    }

    /**
     * Keys for the HTTP query parameters. MAILTO is the prefix that selects the mail branch, and
     * SUBJECT is the mail subject key.
     */
    companion object {

        private const val APP_VERSION = "app_version"
        private const val DEVICE = "device"
        private const val OS_V = "os_v"
        private const val DEVICE_LANG = "device_lang"
        private const val EDITION = "edition"
        private const val MAILTO = "mailto"
        private const val SUBJECT = "subject"
    }
}
