/*
 * Wraps a single Google Analytics tracker. init must run first: it creates the tracker with
 * advertising-ID collection turned off and places an exception reporter in front of the current
 * default uncaught-exception handler. The send methods then post exception, event and screen hits
 * through that tracker.
 */
package com.fenredor.poortorich.googleApis;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.fenredor.poortorich.MainActivity;

public class GoogleAnalyticsClass {

    private Tracker mTracker;

    public void init(MainActivity activity) {
        mTracker = GoogleAnalytics.getInstance(activity.getBaseContext()).newTracker("UA-00000000-0");
        mTracker.enableAdvertisingIdCollection(false);
        // The previous default handler is passed to the reporter, so a crash is reported and then
        // still passed on to the handler that was in place before.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(mTracker, Thread.getDefaultUncaughtExceptionHandler(), activity.getBaseContext()));
    }

    public void sendException(String description) {
        mTracker.send(new HitBuilders.ExceptionBuilder().setDescription(description).setFatal(false).build());
    }

    public void sendEvent(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    public void sendEventShared() {
        mTracker.send(new HitBuilders.EventBuilder().setCategory("Statistics").setAction("Shared 3.0.6").build());
    }

    public void sendScreen() {
        mTracker.setScreenName("App Started");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
