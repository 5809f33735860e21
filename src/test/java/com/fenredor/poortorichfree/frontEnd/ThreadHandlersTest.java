/*
 * Checks delayed game work only from outside, through MainActivity: sending a message earns
 * achievement 4 and keeps it across a restart, clicks counted this minute return to zero, and
 * sharing earns achievement 31. Each test triggers the action, idles with GameHost.idle for a set
 * number of milliseconds, and then reads game state or view text.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Work that Thread1 and Thread2 hand to their own handlers. */
@RunWith(RobolectricTestRunner.class)
public class ThreadHandlersTest {
    @Test
    public void aMetAchievementAddsItsPointsAndStaysEarned() throws Exception {
        // The baseline points are read only after one restart, so the later restart compares like
        // with like.
        ActivityController<MainActivity> game = GameHost.restart(GameHost.start());
        MainActivity activity = game.get();
        int points = activity.Data.Achievement_Points_Total;
        assertFalse(GameHost.earned(activity, 4));
        ((android.widget.EditText) activity.findViewById(R.id.editText_Message)).setText("Hello");
        activity.Send_Message(null);
        GameHost.idle(1000);
        assertTrue(GameHost.earned(activity, 4));
        assertEquals(points + 5, activity.Data.Achievement_Points_Total);
        assertEquals((points + 5) + " Points Earned", GameHost.text(activity, R.id.text_points_total));

        // After a second restart the achievement and the total must still be there, so both have
        // to be stored, not held only in memory.
        activity = GameHost.restart(game).get();
        assertTrue(GameHost.earned(activity, 4));
        assertEquals(points + 5, activity.Data.Achievement_Points_Total);
    }

    @Test
    public void clicksThisMinuteFallBackAfterAMinute() throws Exception {
        MainActivity activity = GameHost.start().get();
        // Three immediate clicks count 3 and still count after 30000 ms; after a second 30000 ms,
        // a minute in all, the count must be 0.
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.layout_tap_animations).performClick();
        assertEquals(3, activity.clickActionManager.getClicksThisMinute());
        GameHost.idle(30000);
        assertEquals(3, activity.clickActionManager.getClicksThisMinute());
        GameHost.idle(30000);
        assertEquals(0, activity.clickActionManager.getClicksThisMinute());
    }

    @Test
    public void aCompletedShareGivesAchievement31() throws Exception {
        MainActivity activity = GameHost.start().get();
        assertFalse(GameHost.earned(activity, 31));
        // Share gets a null view, and after one second of idling the achievement must be earned
        // with no further step.
        activity.Share(null);
        GameHost.idle(1000);
        assertTrue(GameHost.earned(activity, 31));
    }
}
