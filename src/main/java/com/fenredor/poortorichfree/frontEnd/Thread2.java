package com.fenredor.poortorichfree.frontEnd;

import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.fenredor.poortorichfree.frontEnd.facebookApis.FacebookShareCallback;
import com.fenredor.poortorichfree.frontEnd.tapIcons.TapIconManager;

public class Thread2 extends Thread
{
    MainActivity A;
    Thread2(MainActivity mainActivity)
    {
        A = mainActivity;
    }

    public void run()
    {
        Looper.prepare();

        A.tapIconManager = new TapIconManager(A, 25);

        // The SDK is initialized before the callback manager and the share dialog are created.
        FacebookSdk.sdkInitialize(A.getApplicationContext());

        A.callbackManager = CallbackManager.Factory.create();

        A.shareDialog = new ShareDialog(A);
        A.shareDialog.registerCallback(A.callbackManager, new FacebookShareCallback(A));

        A.tapIconManager.init();

        // achievementManager is assigned by Thread1, often after this line runs, so onConnected
        // reads it again.
        A.googleGamesClass.init(A, A.achievementManager);

        Utils.initializeGlow();

        // Runs what the handlers made on this thread are given.
        Looper.loop();
    }
}
