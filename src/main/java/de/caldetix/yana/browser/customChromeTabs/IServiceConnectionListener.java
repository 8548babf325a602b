package de.caldetix.yana.browser.customChromeTabs;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Listener for the connection state of the
 * Custom Tabs Service.
 */
public interface IServiceConnectionListener {

    /**
     * Called when the service is connected.
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
