// Stand-in for the Facebook SDK's ShareDialog: shares link content through a plain ACTION_SEND intent.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog
{
    private final Activity                      activity;
    private       FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity)
    {
        this.activity = activity;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType)
    {
        return ShareLinkContent.class.isAssignableFrom(contentType);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback)
    {
        this.callback = callback;
    }

    /**
     * Sends the content URL as plain text, then reports the share as done to the registered
     * callback.
     */
    public void show(ShareContent content)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getContentUrl().toString());
        activity.startActivity(intent);

        if(callback != null)
        {
            callback.onSuccess(new Sharer.Result());
        }
    }
}
