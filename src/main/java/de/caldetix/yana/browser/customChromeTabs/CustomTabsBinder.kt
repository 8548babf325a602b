/*
 * Tracks a connection to the device's Custom Tabs service and the client and session it provides.
 * bind starts the connection only when no client is held and a supporting browser package is
 * found. The connection reports back through onServiceConnected, which stores the client, warms it
 * up and opens a session with the event provider's callback. The client, session and connection
 * are each kept in an AtomicOption and reset to none on disconnect or failure.
 */
package de.caldetix.yana.browser.customChromeTabs

import de.caldetix.yana.internal.services.customtabs.CustomTabsHelper
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import de.caldetix.yana.browser.CustomTabBrowser
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject
import timber.log.Timber

class CustomTabsBinder
@Inject constructor(
        private val context: Context,
        private val customTabsEventProvider: CustomTabsEventProvider
) : ICustomTabsBinder, IServiceConnectionListener {
    private val customTabsSession = AtomicOption<CustomTabsSession>()
    private val client = AtomicOption<CustomTabsClient>()
    private val connection = AtomicOption<CustomTabsServiceConnection>()

    init {
        clear()
    }

    // A client is held only between a successful onServiceConnected and the next disconnect or
    // failure.
    override val isAvailable get() = client
            .get()
            .isSome

    // True when CustomTabsHelper can resolve a browser package to bind to.
    override val isSupported: Boolean get() = CustomTabsHelper.getPackageNameToUse(context) != null

    override fun getSession(): Option<CustomTabsSession> = customTabsSession.get()

    override val customTabBrowser: CustomTabBrowser get() {
        val packageName = CustomTabsHelper.getPackageNameToUse(context)

        // No resolvable package yields NONE; the Chrome channels map to CHROME, Samsung Internet
        // to SAMSUNG and any other package to OTHER.
        return if (packageName != null)
            when (packageName) {
                "com.chrome.beta",
                "com.google.android.apps.chrome",
                "com.android.chrome",
                "com.chrome.dev" -> CustomTabBrowser.CHROME
                "com.sec.android.app.sbrowser" -> CustomTabBrowser.SAMSUNG
                else -> CustomTabBrowser.OTHER
            }
        else CustomTabBrowser.NONE
    }

    private fun isConnected() = client.get().isSome

    override fun bind() {
        if (!isConnected() && isSupported) {
            bindToService()
        }
    }

    // An IllegalStateException during warmup or session creation resets all three fields, so a
    // later bind will try again.
    override fun onServiceConnected(customTabsClient: CustomTabsClient) = try {
        client.set(customTabsClient.asObj())
        client.get().ifSome {
            it.warmup(0)
        }
        customTabsSession.set(createCustomTabsSession())
    } catch (e: IllegalStateException) {
        Timber.e(e, "Failed to warm up the CustomTabsClient")
        clear()
    }

    // Unlike clear, this keeps the stored connection reference.
    override fun onServiceDisconnected() {
        client.set(Option.none())
        customTabsSession.set(Option.none())
    }

    private fun clear() {
        client.set(Option.none())
        customTabsSession.set(Option.none())
        connection.set(Option.none())
    }

    // Without a client the session stays none.
    private fun createCustomTabsSession(): Option<CustomTabsSession> = client
            .get()
            .flatMap { it.newSession(customTabsEventProvider.customTabsCallback).asObj() }

    private fun bindToService() {
        // The connection is given this binder as its listener, so the service's callbacks reach
        // onServiceConnected and onServiceDisconnected.
        val connection = CustomTabAndroidServiceConnection(this)
        CustomTabsClient.bindCustomTabsService(context,
                CustomTabsHelper.getPackageNameToUse(context),
                connection)
        this.connection.set(connection.asObj())
    }
}
