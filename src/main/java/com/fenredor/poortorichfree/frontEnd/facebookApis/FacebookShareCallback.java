/*
 * Handles the result of a share dialog. On success it waits one second and then calls
 * checkEarnable with 31; cancel and error are ignored. The delayed call runs on the looper that
 * was current when this object was built.
 */
package com.fenredor.poortorichfree.frontEnd.facebookApis;

import android.os.Handler;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.fenredor.poortorichfree.frontEnd.MainActivity;

import java.math.BigInteger;

public class FacebookShareCallback implements FacebookCallback<Sharer.Result>
{
    private MainActivity mainActivity;
    private Handler handler = new Handler();

    public FacebookShareCallback(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onSuccess(Sharer.Result result)
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mainActivity.achievementManager.checkEarnable(BigInteger.ONE, 31);
            }
        }, 1000);

    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onError(FacebookException e)
    {
    }
}
