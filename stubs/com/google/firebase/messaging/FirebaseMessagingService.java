// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (Firebase is not
// served here). No messages or tokens are delivered.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
