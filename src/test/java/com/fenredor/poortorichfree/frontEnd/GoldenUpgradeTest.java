/*
 * Tests of the first golden upgrade, which costs achievement points and raises the tap reward to 4
 * $. buyGoldenTouch sets the available points to exactly 100 and buys row 0, then waits through
 * TapAndUpgradesTest.until for the tap text to show 4 $. One test checks the price and remaining
 * points, a tap's earnings and a refused second purchase; the other checks that the effect returns
 * after a restart.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoldenUpgradeTest {
    private static final String TAP_FOUR = "Tap to pick up coins\n4 $";

    @Test
    public void aGoldenUpgradeIsBoughtWithPointsAndRefusedWithout() throws Exception {
        MainActivity activity = buyGoldenTouch(GameHost.start());
        TextView buy = GameHost.row(activity, R.id.layout_scroll_gu, 0).findViewById(R.id.buy_gu);
        // The label gives the next level's price of 75; 25 of the 100 points are left, so the
        // first level also cost 75.
        assertEquals("75 Points\nLevel: 1", buy.getText().toString());
        assertEquals("25", GameHost.text(activity, R.id.text_points_tab1));
        activity.findViewById(R.id.layout_tap_animations).performClick();
        // idle(0) still runs the game loopers and one frame, which lets the tap's money reach the
        // Money view.
        GameHost.idle(0);
        assertEquals("$ 4", GameHost.text(activity, R.id.Money));

        // The 25 points left are below the 75 needed, so the purchase is refused and neither the
        // label nor the points change.
        buy.performClick();
        TapAndUpgradesTest.until(() -> GameHost.notified(activity, "You need more points!"));
        assertTrue(GameHost.notified(activity, "You need more points!"));
        assertEquals("75 Points\nLevel: 1", buy.getText().toString());
        assertEquals(25, activity.Data.Achievement_Points_Available);
    }

    @Test
    public void goldenTouchStillCountsOnTapsAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        buyGoldenTouch(game);
        MainActivity activity = GameHost.restart(game).get();
        // After the restart the tap text shows 4 $ again, so the saved upgrade level is applied on
        // load.
        TapAndUpgradesTest.until(() -> GameHost.text(activity, R.id.tap_text).equals(TAP_FOUR));
        assertEquals(TAP_FOUR, GameHost.text(activity, R.id.tap_text));
    }

    private static MainActivity buyGoldenTouch(ActivityController<MainActivity> game) throws InterruptedException {
        MainActivity activity = game.get();
        // Adds the difference to 100, which is negative if more points are available, so exactly
        // 100 are available before buying.
        activity.achievementManager.increasePoints(100 - activity.Data.Achievement_Points_Available);
        GameHost.row(activity, R.id.layout_scroll_gu, 0).findViewById(R.id.buy_gu).performClick();
        TapAndUpgradesTest.until(() -> GameHost.text(activity, R.id.tap_text).equals(TAP_FOUR));
        assertEquals(TAP_FOUR, GameHost.text(activity, R.id.tap_text));
        return activity;
    }
}
