/*
 * Tests of level changes, the last level and the reset. playing dismisses the start popup and
 * idles for a second so that the game is in play. The tests set Data.Level and other counters
 * directly, then call Utils.changeMoney, whose money change lets the game check levels and update
 * the status text during the idling that follows.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private static MainActivity playing(ActivityController<MainActivity> game) {
        MainActivity activity = game.get();
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1000);
        return activity;
    }

    @Test
    public void level33WithItsRequirementsMetMovesOnTo34() throws Exception {
        MainActivity activity = playing(GameHost.start());
        activity.Data.Level = 33;
        // These values meet what level 33 needs, which the test name states: click upgrade 31 at
        // level 1, auto upgrade 31 at level 5, 80 lottery wins this level, 10^9 of resource 2 and
        // 10^60 money.
        activity.clickUpgradeManager.increaseLevel(31, 1);
        activity.autoUpgradeManager.increaseLevel(31, 5);
        activity.lotteryActionManager.setLotteryWinsThisLevel(80);
        activity.resourceManager.increaseAmount(2, BigInteger.TEN.pow(9));
        Utils.changeMoney(BigInteger.TEN.pow(60));
        GameHost.idle(2000);
        // If the level did not rise, the failure message shows the status text, which tells what
        // is still missing.
        assertEquals(GameHost.text(activity, R.id.stats_status), 34, activity.Data.Level);
    }

    @Test
    public void theLastLevelSaysSoAndWelcomesTheFinishedPlayer() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = playing(game);
        activity.Data.Level = 100;
        // A small money change is enough to refresh the status text for level 100.
        Utils.changeMoney(BigInteger.TEN);
        GameHost.idle(2000);
        assertEquals("   You've reached the last level!\n   Congratulations!", GameHost.text(activity, R.id.stats_status));

        activity = GameHost.restart(game).get();
        // A restart at the last level opens with popup_text_2 instead of the usual welcome.
        assertEquals(activity.getString(R.string.popup_text_2), GameHost.text(activity, R.id.popup_text));
    }

    @Test
    public void resetShowsNoMoneyAndGivesThePointsOfTheLevelLeft() throws Exception {
        MainActivity activity = playing(GameHost.start());
        int points = activity.Data.Achievement_Points_Total;
        activity.Data.Level = 3;
        Utils.changeMoney(new BigInteger("5000"));
        // Reset is called directly with the confirmation layout as its view, as the confirm button
        // would call it.
        activity.Reset(activity.findViewById(R.id.layout_confirmation));
        GameHost.idle(1000);
        assertEquals("$ 0", GameHost.text(activity, R.id.Money));
        // Leaving level 3 gives 15 points to the total, and the money shown drops to zero.
        assertEquals(points + 15, activity.Data.Achievement_Points_Total);
    }

    @Test
    public void resetGivesBackTheFirstTapText() throws Exception {
        MainActivity activity = playing(GameHost.start());
        activity.clickUpgradeManager.increaseLevel(1, 1);
        // Buying click upgrade 1 changes the tap text, so the check below can tell that the reset
        // restored the first one.
        TapAndUpgradesTest.until(() -> GameHost.text(activity, R.id.tap_text).startsWith("Tap to sell lemonade"));
        activity.Reset(activity.findViewById(R.id.layout_confirmation));
        TapAndUpgradesTest.until(() -> GameHost.text(activity, R.id.tap_text).equals("Tap to pick up coins\n1 $"));
        assertEquals("Tap to pick up coins\n1 $", GameHost.text(activity, R.id.tap_text));
    }
}
