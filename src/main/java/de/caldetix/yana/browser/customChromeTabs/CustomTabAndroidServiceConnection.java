package de.caldetix.yana.browser.customChromeTabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import de.caldetix.yana.internal.utils.Preconditions;

import java.lang.ref.WeakReference;

/**
 * This is responsible for holding the connection to the
 * Custom Tabs Service.
 */
public final class CustomTabAndroidServiceConnection extends CustomTabsServiceConnection {

    /**
     * Held weakly so this connection does not keep the listener alive; once the listener is
     * collected, service events are dropped.
     */
    private final WeakReference<IServiceConnectionListener> mConnectionCallback;

    /**
     * Creates an instance of {@link CustomTabAndroidServiceConnection} and
     * keeps a weak reference to the {@link IServiceConnectionListener}.
     *
     * @param listener Instance of {@link IServiceConnectionListener} to be applied as callback.
     */
    public CustomTabAndroidServiceConnection (final IServiceConnectionListener listener) {
        mConnectionCallback = new WeakReference<>(Preconditions.get(listener));
    }

    /** {@inheritDoc}*/
    @Override
    public void onCustomTabsServiceConnected (final ComponentName name,
                                              final CustomTabsClient client) {
        final IServiceConnectionListener connectionCallback = mConnectionCallback.get();

        // The listener may already have been collected, in which case the connect event is
        // silently ignored.
        if (connectionCallback != null) {
            connectionCallback.onServiceConnected(client);
        }
    }

    /** {@inheritDoc}*/
    @Override
    public void onServiceDisconnected(final ComponentName name) {
        final IServiceConnectionListener connectionCallback = mConnectionCallback.get();

        // Same as above: a disconnect after the listener is gone is ignored.
        if (connectionCallback != null) {
            connectionCallback.onServiceDisconnected();
        }
    }
}
