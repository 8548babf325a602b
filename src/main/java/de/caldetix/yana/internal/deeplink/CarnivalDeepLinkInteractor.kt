/*
 * Decides whether a deep link came from Carnival by reading its source query parameter, and uses
 * that answer to choose launch flags. issuedByCarnival does the parsing and check.
 * intentFlagsForBackKeyUseCase builds on it to swap the caller's flags for a fresh, cleared task
 * when the source is Carnival.
 */
package de.caldetix.yana.internal.deeplink

import android.content.Intent
import de.caldetix.yana.internal.AnalyticsEvents.DeepLinkClient
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class CarnivalDeepLinkInteractor @Inject constructor() : ICarnivalDeepLinkInteractor {

    /**
     * For a Carnival link, the given flags are discarded entirely, and NEW_TASK|CLEAR_TASK starts
     * the target as the only activity in a new task.
     */
    override fun intentFlagsForBackKeyUseCase(deepLink: String, intentFlags: Int): Int {
        return if (issuedByCarnival(deepLink)) {
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            intentFlags
        }
    }

    override fun issuedByCarnival(deepLink: String): Boolean {
        // OkHttp's toHttpUrl throws for malformed input and for any scheme other than http or
        // https. runCatching turns that into a failed result, which is then reported as false.
        val result = runCatching {
            deepLink.toHttpUrl()
        }
        if (result.exceptionOrNull() == null) {
            return result.getOrThrow().sourceIsCarnival()
        }
        return false
    }

    /**
     * A missing source parameter yields null, so the "== true" comparison returns false. The match
     * ignores case, so both source=carnival and source=CARNIVAL count.
     */
    private fun HttpUrl.sourceIsCarnival() =
        queryParameter(SOURCE_PARAM)?.equals(DeepLinkClient.Carnival.name, ignoreCase = true) == true

    companion object {
        private const val SOURCE_PARAM = "source"
    }

}
