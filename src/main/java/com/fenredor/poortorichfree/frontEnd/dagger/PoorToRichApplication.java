package com.fenredor.poortorichfree.frontEnd.dagger;

import android.app.Application;

/**
 * Nothing here assigns appComponent; it stays null until set elsewhere.
 */
public class PoorToRichApplication extends Application {

    // Application-wide Dagger component used for injection
    public PoorToRichApplicationComponent appComponent;

}
