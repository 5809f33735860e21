package com.fenredor.poortorichfree.frontEnd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Starts MainActivity as Android would and lets it load: its two threads, then the loading screen. */
public final class GameHost {
    private GameHost() {
    }

    public static ActivityController<MainActivity> start() throws InterruptedException {
        // Frames come only as the clock moves, so the tap animations that income starts each
        // second leave idling a bounded amount of work.
        ShadowChoreographer.setPaused(true);
        // Android keeps the connectivity state as a sticky broadcast, which a receiver gets when it
        // registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Thread1 and Thread2 load the game, then keep running their loopers.
        for (int i = 0; i < 3000 && gameLoopers(activity) < 2; i++) Thread.sleep(10);
        for (int i = 0; i < 100 && activity.findViewById(R.id.loading_screen).getVisibility() != View.GONE; i++) {
            idle(100);
        }
        // The startup achievement comes four seconds after the loading screen goes.
        idle(5000);
        return controller;
    }

    /** Stops the game as Android would and starts it again on the saved data. */
    public static ActivityController<MainActivity> restart(ActivityController<MainActivity> controller)
            throws InterruptedException {
        stop(controller);
        return start();
    }

    /** Stops the game as Android would, and returns its activity. */
    public static MainActivity stop(ActivityController<MainActivity> controller) {
        controller.pause().stop().destroy();
        // As when Android ends the process: the old game's timers save nothing more.
        controller.get().Data.Loaded = false;
        return controller.get();
    }

    /**
     * Lets the game's clocks run for the given milliseconds, and its loopers do what is due, then
     * one more frame, which what the main thread was handed may wait for.
     */
    public static void idle(long millis) {
        // A paused Choreographer gives one frame each time the clock moves: move it a frame at a time.
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long left = millis; left > 0; left -= frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, frame)));
        }
        gameLoopers(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame));
    }

    /** Idles the loopers of Thread1 and Thread2 (of the given activity, or of any) and counts them. */
    private static int gameLoopers(MainActivity activity) {
        int count = 0;
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            Thread thread = looper.getThread();
            MainActivity owner = thread instanceof Thread1 ? ((Thread1) thread).A
                    : thread instanceof Thread2 ? ((Thread2) thread).A : null;
            if (owner != null && (activity == null || owner == activity) && thread.isAlive()) {
                shadowOf(looper).idle();
                count++;
            }
        }
        return count;
    }

    /** Whether the achievement is earned and its row shows it (its cover is gone). */
    public static boolean earned(MainActivity activity, int number) {
        View row = row(activity, R.id.layout_scroll_achievements, number);
        return activity.achievementManager.getEarned(number)
                && row.findViewById(R.id.cover_achievement).getVisibility() != View.VISIBLE;
    }

    /** Whether one of the notification views shows the message. */
    public static boolean notified(MainActivity activity, String message) {
        for (int id : new int[]{R.id.text_notification1, R.id.text_notification2, R.id.text_notification3,
                R.id.text_notification4, R.id.text_notification5}) {
            if (text(activity, id).equals(message)) return true;
        }
        return false;
    }

    /** The number-th row that the game added to a list layout. */
    public static View row(MainActivity activity, int list, int number) {
        return ((ViewGroup) activity.findViewById(list)).getChildAt(number);
    }

    /** Types the digits into the field one at a time, as a keyboard does. */
    public static void type(MainActivity activity, int id, String digits) {
        for (char digit : digits.toCharArray()) ((EditText) activity.findViewById(id)).append(String.valueOf(digit));
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
