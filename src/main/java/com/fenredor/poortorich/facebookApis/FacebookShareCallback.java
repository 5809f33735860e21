/*
 * Facebook share callback: one second after a successful share it checks achievement 31 and logs a
 * share event, and cancel and error are ignored.
 */
package com.fenredor.poortorich.facebookApis;

import android.os.Handler;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.fenredor.poortorich.MainActivity;

import java.math.BigInteger;

public class FacebookShareCallback implements FacebookCallback<Sharer.Result> {

    private MainActivity activity;
    /**
     * Bound to the Looper of the thread that creates this callback, so the delayed task runs on
     * that thread.
     */
    private Handler handler = new Handler();

    public FacebookShareCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Achievement for sharing on Facebook
                activity.achievementManager.checkEarnable(BigInteger.ONE, 31);
                activity.googleAnalytics.sendEventShared();
            }
        }, 1000);
    }

    @Override
    public void onCancel() { }

    @Override
    public void onError(FacebookException error) { }

}
