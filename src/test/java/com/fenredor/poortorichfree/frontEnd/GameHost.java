package com.fenredor.poortorichfree.frontEnd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts MainActivity as Android would and lets it load: its two threads, then the loading screen. */
public final class GameHost {
    private GameHost() {
    }

    public static ActivityController<MainActivity> start() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof Thread1 || thread instanceof Thread2) thread.join(30000);
        }
        MainActivity activity = controller.get();
        for (int i = 0; i < 100 && activity.findViewById(R.id.loading_screen).getVisibility() != View.GONE; i++) {
            idle(100);
        }
        idle(2000);
        return controller;
    }

    /** Stops the game as Android would and starts it again on the saved data. */
    public static ActivityController<MainActivity> restart(ActivityController<MainActivity> controller)
            throws InterruptedException {
        controller.pause().stop().destroy();
        return start();
    }

    /** Lets the game's main-thread work and clocks run for the given milliseconds. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
