// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (Firebase is not served here).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    public String getFrom() {
        return null;
    }

    public Map<String, String> getData() {
        return Collections.emptyMap();
    }
}
