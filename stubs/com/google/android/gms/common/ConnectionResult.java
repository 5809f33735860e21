// Stand-in for Play services' ConnectionResult: a failed connection, which here never has a resolution.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public final class ConnectionResult
{
    public boolean hasResolution()
    {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException
    {
        throw new IntentSender.SendIntentException("no resolution");
    }
}
