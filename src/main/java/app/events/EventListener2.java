package app.events;

import android.os.Bundle;

/**
 * Listener for events delivered with a {@link Bundle}.
 */
public interface EventListener2 {

    /**
     * Called with the event's request id and its bundle.
     */
    void onEvent(String requestId, Bundle bundle);
}
