// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served):
// no messaging server can be reached here, so asking for a token fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new IllegalStateException("Firebase Cloud Messaging is not available"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.forException(new IllegalStateException("Firebase Cloud Messaging is not available"));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Task.forException(new IllegalStateException("Firebase Cloud Messaging is not available"));
    }
}
