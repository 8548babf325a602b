/*
 * Holds consent state and starts loading the GDPR privacy manager, on the features tab, through
 * the consent library taken from deps. A ConsentCallback is attached to the consent client before
 * the load. Any failure is logged and passed to that same callback's onError.
 */
package consent

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.core.MiscHelper
import app.news.events.ComposeBus
import callbacks.ConsentCallback
import cmp.consent.CmpState
import cmp.consent.TopNewsUiState
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.PMTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLog

class ConsentViewModel(
    val deps: MiscHelper,
    val tracker: AnalyticsTracker,
    val composeBus: ComposeBus,
) : ViewModel() {

    var job: Job? = null
    var onRetry: (() -> Unit)? = null

    private val _state = MutableStateFlow(CmpState())
    val state: StateFlow<CmpState> = _state

    /**
     * Runs at construction, so every new instance starts a privacy manager load right away.
     */
    init {
        loadConsent()
    }

    fun loadConsent() {
        val messageTask = ConsentCallback(this, 16)

        val consentState = (deps.first as TopNewsUiState).apply {
            consentClient.callback = messageTask
        }

        // Exceptions from the casts or from the load call land here instead of escaping
        // construction.
        try {
            (consentState.consentLib.value as SpConsentLib).loadPrivacyManager(
                consentState.privacyManagerId.toString(),
                PMTab.FEATURES,
                CampaignType.GDPR,
            )
        } catch (e: Exception) {
            AppLog.tree.error("Privacy manager error: " + e.stackTraceToString())
            messageTask.onError(e)
        }
    }
}
