// Stand-in for Play services' legacy GoogleApiClient: connect() succeeds at once and tells the connection callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient
{
    private final List<ConnectionCallbacks> connectionCallbacks;
    private       boolean                   connected;

    private GoogleApiClient(List<ConnectionCallbacks> connectionCallbacks)
    {
        this.connectionCallbacks = connectionCallbacks;
    }

    public boolean isConnected()
    {
        return connected;
    }

    /**
     * The hint passed is null, and onConnected runs before connect() returns; in Play services
     * connect() returns first and onConnected comes later.
     */
    public void connect()
    {
        connected = true;
        for(ConnectionCallbacks callbacks : connectionCallbacks)
        {
            callbacks.onConnected(null);
        }
    }

    public void disconnect()
    {
        connected = false;
    }

    public interface ConnectionCallbacks
    {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener
    {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder
    {
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

        public Builder(Context context)
        {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks)
        {
            connectionCallbacks.add(callbacks);
            return this;
        }

        /** The connection never fails, so the listener is not kept. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener)
        {
            return this;
        }

        public Builder addApi(Api api)
        {
            return this;
        }

        public Builder addScope(Scope scope)
        {
            return this;
        }

        /**
         * Builds even with no API added and ignores addApi and addScope; Play services' build()
         * throws when no API was added.
         */
        public GoogleApiClient build()
        {
            return new GoogleApiClient(connectionCallbacks);
        }
    }
}
