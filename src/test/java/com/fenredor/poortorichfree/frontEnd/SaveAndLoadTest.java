/*
 * Builds up progress through taps, an upgrade, a resource purchase, a lottery play and an easter
 * egg. It then restarts and compares the progress() snapshots taken before and after. A second
 * test writes a stop time into the database and checks the offline time shown. stats() opens menu
 * item 0 to read the statistics text, so calling it leaves that panel open.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveAndLoadTest {
    @Test
    public void progressIsTheSameAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1000);
        // The 40 taps reach level 1. The idle lets the level change and its popup appear, which
        // the next button_popup click closes.
        tap(activity, 40);
        GameHost.idle(2000);
        assertEquals(1, activity.Data.Level);
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1000);
        tap(activity, 30);
        GameHost.row(activity, R.id.layout_click_upgrades, 0).findViewById(R.id.buy_cu).performClick();
        GameHost.row(activity, R.id.layout_resources, 0).performClick();
        ((EditText) activity.findViewById(R.id.editText_Resources)).setText("3");
        activity.findViewById(R.id.resource_popup_buy).performClick();
        ((EditText) activity.findViewById(R.id.editText_Lottery)).setText("1");
        activity.findViewById(R.id.button_lottery).performClick();
        activity.findViewById(R.id.easter_egg1).performClick();
        settle();
        assertEquals(1, activity.clickUpgradeManager.getUpgradeLevel(0));
        assertTrue(activity.resourceManager.getResourceAmount(0).intValue() >= 3);
        assertEquals(1, activity.lotteryActionManager.getLotteryPlays());
        List<String> progress = progress(activity);

        activity = GameHost.restart(game).get();
        assertEquals(progress, progress(activity));
        BigInteger money = activity.Data.Money;
        int points = activity.Data.Achievement_Points_Total;
        // The easter egg pays only once: a second click after the restart leaves money and
        // achievement points unchanged.
        activity.findViewById(R.id.easter_egg1).performClick();
        assertEquals(money, activity.Data.Money);
        assertEquals(points, activity.Data.Achievement_Points_Total);
    }

    @Test
    public void timeAwayIsCountedAsOfflineTime() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        GameHost.stop(game);
        // The game reads the wall clock, which Robolectric does not move: the player left 90 minutes ago.
        String leftAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 90 * 60000));
        // Stopped_At is written in yyyy-MM-dd HH:mm:ss form. 90 × 60000 ms is 5,400,000 ms, which
        // must show as 0d 1h 30m for both the total and this level.
        activity.database.execSQL("UPDATE Others SET Stopped_At=?;", new Object[]{leftAt});
        activity = GameHost.start().get();
        assertTrue(stats(activity).contains("Offline time: 0d 1h 30m\nOffline this Level: 0d 1h 30m"));
    }

    private static List<String> progress(MainActivity activity) {
        List<String> progress = new ArrayList<>();
        for (int id : new int[]{R.id.Money, R.id.text_level_number, R.id.tap_text}) progress.add(GameHost.text(activity, id));
        progress.add("click upgrade 0: " + activity.clickUpgradeManager.getUpgradeLevel(0));
        // Only resource indexes 0 to 6 go into the snapshot.
        for (int i = 0; i < 7; i++) progress.add("resource " + i + ": " + activity.resourceManager.getResourceAmount(i));
        for (String line : stats(activity).split("\n")) {
            // Lines that change with elapsed time are left out: the minute counter, the session
            // line and any played-time line. The substring "ime played" matches both "Time played"
            // and "time played".
            if (!line.contains("this minute") && !line.contains("ime played") && !line.contains("this session")) progress.add(line);
        }
        return progress;
    }

    private static String stats(MainActivity activity) {
        GameHost.row(activity, R.id.layout_menu_scroll, 0).performClick();
        return GameHost.text(activity, R.id.text_stats);
    }

    private static void tap(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(R.id.layout_tap_animations).performClick();
    }

    /** Lets the threads that a purchase or a tap starts finish, and the lottery draw. */
    private static void settle() throws InterruptedException {
        Thread.sleep(500);
        GameHost.idle(1000);
    }
}
