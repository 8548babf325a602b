package app.events;

import android.os.Bundle;

/**
 * Listener that receives a {@link Bundle}.
 */
public interface BundleListener {

    /**
     * @param bundle the received bundle.
     */
    void onBundleReceived(Bundle bundle);
}
