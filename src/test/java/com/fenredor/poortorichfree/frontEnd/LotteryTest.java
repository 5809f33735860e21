/*
 * Tests of the lottery panel and its upgrades. Each test types the bet digit by digit with
 * GameHost.type, clicks button_lottery and idles for the result, which arrives about a second
 * later while the button stays disabled. Bets are taken at the click, wins are paid on that
 * amount, and streaks and play counts are read from lotteryActionManager. Bets that are refused
 * leave money and plays unchanged; bought upgrades change the chance, the maximum bet and the
 * prize shown.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    @Test
    public void aBetWithinTheMoneyAndMaxBetPlaysAndPaysByTheRule() throws Exception {
        MainActivity activity = GameHost.start().get();
        Utils.changeMoney(new BigInteger("1000"));
        GameHost.type(activity, R.id.editText_Lottery, "100");
        activity.findViewById(R.id.button_lottery).performClick();
        assertEquals(new BigInteger("900"), activity.Data.Money);
        assertFalse(activity.findViewById(R.id.button_lottery).isEnabled());
        GameHost.idle(1000);
        // The win chance is not fixed here, so the expected texts depend on whether the one play
        // was counted as a win.
        boolean won = activity.lotteryActionManager.getLotteryWins() == 1;
        assertEquals(won ? "You won 1 K $!" : activity.getString(R.string.lost), GameHost.text(activity, R.id.text_lottery_result));
        // A win pays 1000 on the 100 bet, so 900 + 1000 shows as 1.9 K; a loss leaves 900.
        assertEquals(won ? "$ 1.9 K" : "$ 900", GameHost.text(activity, R.id.Money));
        assertEquals(1, activity.lotteryActionManager.getLotteryPlays());
        assertTrue(activity.findViewById(R.id.button_lottery).isEnabled());
    }

    @Test
    public void aWinPaysTheBetTakenAtTheClickAndALossEndsTheStreak() throws Exception {
        MainActivity activity = GameHost.start().get();
        Utils.changeMoney(new BigInteger("1000"));
        // A chance of 100 makes this play a sure win.
        activity.lotteryActionManager.setLotteryChance(100);
        GameHost.type(activity, R.id.editText_Lottery, "100");
        activity.findViewById(R.id.button_lottery).performClick();
        // Appending 0 changes the field to 1000 before the result comes, yet the win is paid on
        // the 100 taken at the click: 900 + 1000 = 1900.
        GameHost.type(activity, R.id.editText_Lottery, "0");
        GameHost.idle(1000);
        assertEquals("You won 1 K $!", GameHost.text(activity, R.id.text_lottery_result));
        assertEquals(new BigInteger("1900"), activity.Data.Money);
        assertEquals(1, activity.lotteryActionManager.getWinningStreak());

        // A chance of 0 makes the next play a sure loss; the field still reads 1000, so that bet
        // takes 1900 to 900 and resets the streak.
        activity.lotteryActionManager.setLotteryChance(0);
        activity.findViewById(R.id.button_lottery).performClick();
        GameHost.idle(1000);
        assertEquals(activity.getString(R.string.lost), GameHost.text(activity, R.id.text_lottery_result));
        assertEquals(new BigInteger("900"), activity.Data.Money);
        assertEquals(0, activity.lotteryActionManager.getWinningStreak());
        assertEquals(2, activity.lotteryActionManager.getLotteryPlays());
    }

    @Test
    public void anEmptyBetATooBigBetAndABetOverTheMaxAreRefused() throws Exception {
        MainActivity activity = GameHost.start().get();
        // The first click goes out with an empty field; the play count checked at the end shows it
        // was not played.
        activity.findViewById(R.id.button_lottery).performClick();
        GameHost.type(activity, R.id.editText_Lottery, "5");
        // A bet of 5 with no money is refused with the not enough money notice.
        activity.findViewById(R.id.button_lottery).performClick();
        GameHost.idle(100);
        assertTrue(GameHost.notified(activity, activity.getString(R.string.not_enought_money)));

        Utils.changeMoney(new BigInteger("2000000"));
        ((EditText) activity.findViewById(R.id.editText_Lottery)).setText("");
        // One over the 1 M $ maximum bet is refused with the maximum named, although the 2 M $
        // would cover it.
        GameHost.type(activity, R.id.editText_Lottery, "1000001");
        activity.findViewById(R.id.button_lottery).performClick();
        GameHost.idle(1000);
        assertTrue(GameHost.notified(activity, activity.getString(R.string.too_much_money) + " (1 M $ max)"));
        assertEquals(new BigInteger("2000000"), activity.Data.Money);
        // Neither the empty bet nor the refused bets count as plays.
        assertEquals(0, activity.lotteryActionManager.getLotteryPlays());
    }

    @Test
    public void aBoughtLotteryUpgradeShowsBoughtAndAppliesItsBonus() throws Exception {
        // The network is reported missing before the game starts, on the application's
        // connectivity manager, which the activity's manager is expected to match.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = GameHost.start().get();
        String chance = activity.getString(R.string.chance_win) + ": ";
        assertEquals(chance + "10%", GameHost.text(activity, R.id.text_lottery_chance));
        buyUpgrade(activity, 0);
        GameHost.idle(100);
        assertTrue(GameHost.notified(activity, "You don't have enough Money!"));
        // A refused purchase leaves the price label, which shows row 0 costs 100 K$.
        assertEquals("Buy\n100 K$", upgradeButton(activity, 0).getText().toString());

        BigInteger money = BigInteger.TEN.pow(27);
        Utils.changeMoney(money);
        buyUpgrade(activity, 0);
        // A second quick tap, before the button turns grey, buys nothing more.
        buyUpgrade(activity, 0);
        awaitNotice(activity, "You have bought " + activity.getString(R.string.LU_Name0));
        assertEquals(chance + "12%", GameHost.text(activity, R.id.text_lottery_chance));
        buyUpgrade(activity, 5);
        awaitNotice(activity, "You have bought " + activity.getString(R.string.LU_Name5));
        // Row 5 sets the maximum bet to ten million, and row 11 then sets it to zero while
        // dropping the chance to 1%.
        assertEquals(new BigInteger("10000000"), activity.lotteryActionManager.maxBet);
        buyUpgrade(activity, 11);
        awaitNotice(activity, "You have bought " + activity.getString(R.string.LU_Name11));
        assertEquals(BigInteger.ZERO, activity.lotteryActionManager.maxBet);
        assertEquals(chance + "1%", GameHost.text(activity, R.id.text_lottery_chance));
        buyUpgrade(activity, 12);
        awaitNotice(activity, "You have bought " + activity.getString(R.string.LU_Name12));
        assertEquals("Prize: 2000%", GameHost.text(activity, R.id.text_lottery_prize));
        for (int row : new int[]{0, 5, 11, 12}) {
            assertEquals("Bought!", upgradeButton(activity, row).getText().toString());
            assertFalse(upgradeButton(activity, row).isEnabled());
        }
        // The money lost is the four prices together, row 0's 100 K among them; the quick second
        // tap on row 0 adds nothing.
        assertEquals(money.subtract(new BigInteger("600000000000000002000100000")), activity.Data.Money);
    }

    private static void awaitNotice(MainActivity activity, String message) throws InterruptedException {
        // Polls up to 1000 times: each sleep lets the game's own threads move on, and idle(0) runs
        // their loopers and one frame, until the notice shows.
        for (int i = 0; i < 1000 && !GameHost.notified(activity, message); i++) {
            Thread.sleep(10);
            GameHost.idle(0);
        }
        assertTrue(message, GameHost.notified(activity, message));
    }

    private static void buyUpgrade(MainActivity activity, int row) {
        upgradeButton(activity, row).performClick();
    }

    private static TextView upgradeButton(MainActivity activity, int row) {
        // The row's buy_lu view is both the price label and the buy button.
        return ((ViewGroup) activity.findViewById(R.id.layout_lottery_upgrades)).getChildAt(row).findViewById(R.id.buy_lu);
    }
}
