package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldenUpgradeTest {
    private static final String TAP_FOUR = "Tap to pick up coins\n4 $";

    @Test
    public void aGoldenUpgradeIsBoughtWithPointsAndRefusedWithout() throws Exception {
        MainActivity activity = GameHost.start().get();
        activity.achievementManager.increasePoints(100 - activity.Data.Achievement_Points_Available);
        TextView buy = GameHost.row(activity, R.id.layout_scroll_gu, 0).findViewById(R.id.buy_gu);
        buy.performClick();
        TapAndUpgradesTest.until(() -> GameHost.text(activity, R.id.tap_text).equals(TAP_FOUR));
        assertEquals(TAP_FOUR, GameHost.text(activity, R.id.tap_text));
        assertEquals("75 Points\nLevel: 1", buy.getText().toString());
        assertEquals("25", GameHost.text(activity, R.id.text_points_tab1));
        activity.findViewById(R.id.layout_tap_animations).performClick();
        GameHost.idle(0);
        assertEquals("$ 4", GameHost.text(activity, R.id.Money));

        buy.performClick();
        TapAndUpgradesTest.until(() -> GameHost.notified(activity, "You need more points!"));
        assertTrue(GameHost.notified(activity, "You need more points!"));
        assertEquals("75 Points\nLevel: 1", buy.getText().toString());
        assertEquals(25, activity.Data.Achievement_Points_Available);
    }
}
