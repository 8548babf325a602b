/*
 * Declares a two-method callback: one receives a CustomTabsClient on connection, the other signals
 * disconnection.
 */
package de.caldetix.yana.internal.services.interfaces;

import androidx.browser.customtabs.CustomTabsClient;

public interface IServiceConnectionListener {

    void onServiceConnected(CustomTabsClient customTabsClient);

    void onServiceDisconnected();
}
