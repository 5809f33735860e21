/*
 * Shows the body of each incoming FCM notification as an in-app notice posted to the UI thread;
 * data-only messages are ignored.
 */
package com.fenredor.poortorich.googleApis;

import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenredor.poortorich.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Gives the receiving thread a Looper if it has none before the message is handled.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // A data-only message has no notification part, so there is nothing to show.
        if (remoteMessage.getNotification() == null) return;
        Utils.A.runOnUiThread(new Runnable() {
            public void run() {
                Utils.showNotification("Message from Brightfield:\n" + remoteMessage.getNotification().getBody());
            }
        });
    }
}
