/*
 * Custom tab binding contract: whether tabs are supported, whether a connection is available,
 * which browser backs it, and an optional session.
 */
package de.caldetix.yana.browser

import androidx.browser.customtabs.CustomTabsSession

import de.caldetix.yana.internal.services.interfaces.IBinder
import de.caldetix.yana.internal.utils.option.Option

interface ICustomTabsBinder : IBinder {
    val isAvailable: Boolean

    val customTabBrowser: CustomTabBrowser

    val isSupported: Boolean

    fun getSession(): Option<CustomTabsSession>
}
