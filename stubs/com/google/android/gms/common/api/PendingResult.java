// Stand-in for Play services' PendingResult: holds a result that is already there and hands it to the callback at once.
package com.google.android.gms.common.api;

public final class PendingResult<R>
{
    private final R result;

    public PendingResult(R result)
    {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback)
    {
        callback.onResult(result);
    }
}
