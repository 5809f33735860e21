/*
 * Tests of the daily bonus panel on saved data that is set up as a new day.
 * pointBonusesCollectedOnAnotherDay runs the game once to create its tables, then edits them so
 * that the last stop was on another day of the current week and every stored bonus is of type 2,
 * and starts again; closeWelcome dismisses the start popup and returns the panel. One test
 * collects the first bonus of 10 points and checks that a restart on the same day does not offer
 * it again; the other moves the collection time back a day while the game stays open and collects
 * the 20-point second bonus.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {
    @Test
    public void aNewDayShowsTheBonusAndCollectingGivesItOnceThatDay() throws Exception {
        ActivityController<MainActivity> game = pointBonusesCollectedOnAnotherDay();
        MainActivity activity = game.get();
        View daily = closeWelcome(activity);
        assertEquals(View.VISIBLE, daily.getVisibility());
        View bonus = GameHost.row(activity, R.id.layout_bonuses1, 0);
        // The first row of layout_bonuses1 holds today's bonus, worth 10 points.
        assertEquals("10 points", text(bonus));
        int points = activity.Data.Achievement_Points_Available;
        activity.findViewById(R.id.buttonCollectBonus).performClick();
        GameHost.idle(1000);
        // Collecting adds its 10 points to the available points and relabels the row, and the
        // panel then hides.
        assertEquals(points + 10, activity.Data.Achievement_Points_Available);
        assertEquals("Collected", text(bonus));
        assertNotEquals(View.VISIBLE, daily.getVisibility());

        GameHost.stop(game);
        // A restart on the same day keeps the panel hidden, because today's bonus was already
        // collected.
        assertNotEquals(View.VISIBLE, closeWelcome(GameHost.start().get()).getVisibility());
    }

    @Test
    public void aNewDayWhileTheGameStaysOpenOffersTheNextDaysBonus() throws Exception {
        ActivityController<MainActivity> game = pointBonusesCollectedOnAnotherDay();
        MainActivity activity = game.get();
        View daily = closeWelcome(activity);
        View collect = activity.findViewById(R.id.buttonCollectBonus);
        collect.performClick();
        GameHost.idle(1000);
        int points = activity.Data.Achievement_Points_Available;
        // Moving the collection time back one day makes the open game treat today as a new day on
        // its next check.
        activity.dailyBonusManager.getCollectedAt().add(Calendar.DAY_OF_YEAR, -1);
        // The panel comes a second after the game resumes, then slides in.
        game.pause().resume();
        GameHost.idle(2500);
        assertEquals(View.VISIBLE, daily.getVisibility());
        assertTrue(collect.isClickable());
        collect.performClick();
        GameHost.idle(1000);
        // The second row's bonus is worth 20 points: for example, 10 after the first day becomes
        // 30.
        assertEquals(points + 20, activity.Data.Achievement_Points_Available);
        assertEquals("Collected", text(GameHost.row(activity, R.id.layout_bonuses1, 1)));
    }

    /**
     * Starts a game whose last bonus was collected on another day of this week, so the stored
     * bonuses are kept; each of them gives points, which bring no level or other popup.
     */
    private static ActivityController<MainActivity> pointBonusesCollectedOnAnotherDay() throws InterruptedException {
        // The first run creates the saved tables; the stopped activity's database handle edits
        // them before the next start reads them.
        MainActivity activity = GameHost.stop(GameHost.start());
        Calendar day = Calendar.getInstance();
        // If today is the first day of the week the date moves forward a day, otherwise back a
        // day, so it stays in this week without being today; for example, Wednesday becomes
        // Tuesday and a first-day Sunday becomes Monday.
        day.add(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_WEEK) == day.getFirstDayOfWeek() ? 1 : -1);
        activity.database.execSQL("UPDATE GlobalStats SET Stopped_At=?;",
                new Object[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime())});
        // Type 2 is the points bonus named in the note above, so collecting brings no level or
        // other popup.
        activity.database.execSQL("UPDATE Daily_Bonuses SET Type=2;");
        return GameHost.start();
    }

    private static View closeWelcome(MainActivity activity) {
        // The start popup has to be dismissed, and 1.5 seconds idled, before the daily panel is
        // checked.
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1500);
        return activity.findViewById(R.id.layout_daily_bonuses);
    }

    private static String text(View bonus) {
        return ((TextView) bonus.findViewById(R.id.text_bonus)).getText().toString();
    }
}
