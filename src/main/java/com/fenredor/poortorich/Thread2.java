/*
 * Builds and wires the activity's shared helpers on a background thread. It creates the tap icon
 * manager, starts the Facebook SDK and a share dialog whose results go through a new callback
 * manager, then initializes the tap icons, games, analytics and the shared glow animation.
 */
package com.fenredor.poortorich;

import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.fenredor.poortorich.facebookApis.FacebookShareCallback;
import com.fenredor.poortorich.tapIcons.TapIconManager;

public class Thread2 extends Thread{
    MainActivity mainActivity;
    Thread2(MainActivity _main) {
        mainActivity = _main;
    }
    public void run() {
        // A looper is prepared so that anything built here that needs a thread message queue can
        // find one; loop() is never called, so nothing queued on this thread is processed.
        Looper.prepare();

        //Setup and Initialize objects
        mainActivity.tapIconManager = new TapIconManager(mainActivity, 25);


        FacebookSdk.sdkInitialize(mainActivity.getApplicationContext());
        mainActivity.callbackManager = CallbackManager.Factory.create();

        // The dialog registers with the callback manager created just above, so that manager has
        // to exist first.
        mainActivity.shareDialog = new ShareDialog(mainActivity);
        mainActivity.shareDialog.registerCallback(mainActivity.callbackManager, new FacebookShareCallback(mainActivity));

        //Initialize Objects
        mainActivity.tapIconManager.init();

        mainActivity.googleGamesClass.init(mainActivity, mainActivity.achievementManager);
        mainActivity.googleAnalytics.init(mainActivity);
        Utils.initializeGlow();

    }
}
