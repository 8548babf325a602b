/*
 * Backs the settings screen: it logs a screen event once per instance, exposes a data flow from
 * miscHelper as state starting at "uk", and builds a support email carrying app, OS, device and
 * user details. sendSupportEmail suspends to read the user id, so callers must run it in a
 * coroutine.
 */
package settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MiscHelper
import app.di.DispatcherProvider
import app.news.events.ComposeBus
import de.caldetix.yana.R
import engagement.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import notification.Notifier
import tracking.AnalyticsTracker
import yy.l1_2

class SettingsViewModel(
    val composeBus: ComposeBus,
    val application: Application,
    private val tracker: AnalyticsTracker,
    private val dataStore: DataStore,
    private val notifier: Notifier,
    miscHelper: MiscHelper,
    dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * The upstream runs on Dispatchers.IO, while stateIn holds the latest value in viewModelScope,
     * so sharing stops when the view model is cleared.
     */
    val uiState = miscHelper.createDataFlow()
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = l1_2.a(2),
            initialValue = "uk"
        )

    private var job: Job? = null

    init {
        tracker.eventLogger.logEvent("yana_settings")
    }

    suspend fun sendSupportEmail(context: Context) {
        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val appVersion = "15196 / 4.1.1"
        // Takes only the first emitted id; a null id becomes "Unknown".
        val userId = dataStore.userId.first() ?: "Unknown"
        val emailBody = """
        |App Version: $appVersion
        |Android Version: $androidVersion
        |Device Model: $deviceModel
        |UserId: $userId
        |
        |
        """.trimMargin()

        val intent = Intent(Intent.ACTION_SENDTO)
            .apply {
                // A mailto: URI with ACTION_SENDTO limits the handlers to email apps.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_mail_address)))
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.support_mail_title))
                putExtra(Intent.EXTRA_TEXT, emailBody)
            }
        // startActivity throws when no app can handle the intent; the catch shows a toast instead
        // of crashing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            val errorMsg = R.string.no_email_error
            notifier.showToast(errorMsg, context)
        }
    }
}
