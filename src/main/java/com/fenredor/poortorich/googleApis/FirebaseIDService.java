/*
 * Firebase instance-ID service that fetches the current token each time the token is refreshed and
 * hands it to sendRegistrationToServer.
 */
package com.fenredor.poortorich.googleApis;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        sendRegistrationToServer(refreshedToken);
    }

    private static final String TAG = "FirebaseIDService";

    private void sendRegistrationToServer(String token) {

    }

}
