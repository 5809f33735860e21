/*
 * Works the lottery, golden and click upgrade lists of MainActivity through their row buttons. It
 * checks values that must survive or be recomputed: lottery chance and prize after a Reset, the
 * max bet after two purchases in a set order, and a click upgrade's price text after a restart.
 * row finds a button in a numbered row. buyLotteryUpgrades funds the game and buys lottery
 * upgrades one by one, polling each button until it reads "Bought!".
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;

/** Lottery and upgrade values after a Reset, a later purchase or a bonus. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeValuesTest {
    /**
     * For example, row(activity, R.id.layout_click_upgrades, 0, R.id.buy_cu) is the buy button of
     * the first click upgrade.
     */
    static View row(MainActivity activity, int list, int number, int button) {
        return GameHost.row(activity, list, number).findViewById(button);
    }

    /** Buys lottery upgrades in order; each purchase ends on a thread of its own. */
    static void buyLotteryUpgrades(MainActivity activity, int... numbers) throws InterruptedException {
        // One large sum is given up front for all the purchases; what is left is never checked.
        Utils.changeMoney(BigInteger.TEN.pow(30));
        for (int number : numbers) {
            TextView button = (TextView) row(activity, R.id.layout_lottery_upgrades, number, R.id.buy_lu);
            button.performClick();
            // The next click waits until this button reads "Bought!", so purchases land in the
            // given order; a button that never changes ends the wait after 100 rounds of a 20 ms
            // sleep and a 10 ms idle.
            for (int i = 0; i < 100 && !"Bought!".contentEquals(button.getText()); i++) {
                Thread.sleep(20);
                GameHost.idle(10);
            }
        }
    }

    @Test
    public void aResetKeepsTheGoldenLotteryBonusesAndDropsTheMaxBet() throws Exception {
        MainActivity activity = GameHost.start().get();
        String chance = GameHost.text(activity, R.id.text_lottery_chance);
        String prize = GameHost.text(activity, R.id.text_lottery_prize);
        // 150 points are granted before golden upgrades 2 and 3 are bought; the chance and prize
        // texts read after that are what the Reset must keep.
        activity.achievementManager.increasePoints(150);
        row(activity, R.id.layout_scroll_gu, 2, R.id.buy_gu).performClick();
        row(activity, R.id.layout_scroll_gu, 3, R.id.buy_gu).performClick();
        String goldenChance = GameHost.text(activity, R.id.text_lottery_chance);
        String goldenPrize = GameHost.text(activity, R.id.text_lottery_prize);
        // Lottery upgrades 0, 5 and 12 come after the golden ones. The Reset must then set maxBet
        // to 1000000 while leaving the golden chance and prize texts.
        buyLotteryUpgrades(activity, 0, 5, 12);

        activity.Reset(activity.findViewById(R.id.layout_confirmation));
        GameHost.idle(1000);
        assertEquals(goldenChance, GameHost.text(activity, R.id.text_lottery_chance));
        assertEquals(goldenPrize, GameHost.text(activity, R.id.text_lottery_prize));
        assertEquals(new BigInteger("1000000"), activity.lotteryActionManager.maxBet);
        // This requires both golden upgrades to have changed the texts, so the earlier equality
        // checks cannot pass on untouched values.
        assertEquals(false, chance.equals(goldenChance) || prize.equals(goldenPrize));
    }

    @Test
    public void aMaxBetUpgradeBoughtAfterNoLimitLeavesNoLimit() throws Exception {
        MainActivity activity = GameHost.start().get();
        // Upgrade 11 before 5 must leave maxBet at zero, so buying 5 later must not put a limit
        // back.
        buyLotteryUpgrades(activity, 11, 5);
        assertEquals(BigInteger.ZERO, activity.lotteryActionManager.maxBet);
    }

    @Test
    public void clickUpgradeLevelsFromADailyBonusCostWhatARestartShows() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        // The three levels come from increaseLevel rather than from buying. The cost text recorded
        // after the sleep and idle must match what the restarted game shows at level 3.
        activity.clickUpgradeManager.increaseLevel(0, 3);
        Thread.sleep(200);
        GameHost.idle(1000);
        String cost = ((TextView) row(activity, R.id.layout_click_upgrades, 0, R.id.buy_cu)).getText().toString();

        activity = GameHost.restart(game).get();
        assertEquals(3, activity.clickUpgradeManager.getUpgradeLevel(0));
        assertEquals(cost, ((TextView) row(activity, R.id.layout_click_upgrades, 0, R.id.buy_cu)).getText().toString());
    }
}
