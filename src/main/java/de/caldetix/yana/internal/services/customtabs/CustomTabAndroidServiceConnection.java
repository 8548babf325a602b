/*
 * Relays custom tabs service connect and disconnect callbacks to an IServiceConnectionListener
 * that is held only through a weak reference. Once that listener has been garbage collected, both
 * callbacks do nothing, so this connection object never keeps the listener alive.
 */
package de.caldetix.yana.internal.services.customtabs;

import android.content.ComponentName;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import de.caldetix.yana.internal.services.interfaces.IServiceConnectionListener;
import de.caldetix.yana.internal.utils.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Android implementation of the ServiceConnection
 */
public final class CustomTabAndroidServiceConnection extends CustomTabsServiceConnection {
    private final WeakReference<IServiceConnectionListener> mConnectionCallback;

    /**
     * Default constructor
     */
    public CustomTabAndroidServiceConnection(final IServiceConnectionListener connectionCallback) {
        mConnectionCallback = new WeakReference<>(Preconditions.get(connectionCallback));
    }

    @Override
    public void onCustomTabsServiceConnected(final ComponentName componentName, final CustomTabsClient customTabsClient) {
        // The component name is ignored; only the connected client is forwarded, and only if the
        // listener can still be reached.
        final IServiceConnectionListener connection = mConnectionCallback.get();

        if(connection != null) {
            connection.onServiceConnected(customTabsClient);
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // Reads the weak reference again because the listener may have been collected since the
        // connection was made.
        final IServiceConnectionListener connection = mConnectionCallback.get();

        if(connection != null) {
            connection.onServiceDisconnected();
        }
    }
}
