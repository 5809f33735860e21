package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;

/** Progress that must survive a stop and a start of the game. */
@RunWith(RobolectricTestRunner.class)
public class RestartProgressTest {
    private static View lotteryUpgrade(MainActivity activity, int number) {
        return ((ViewGroup) activity.findViewById(R.id.layout_lottery_upgrades)).getChildAt(number).findViewById(R.id.buy_lu);
    }

    /** Buys lottery upgrade 0 (+2% chance); the purchase ends on a thread of its own. */
    private static void buyFirstLotteryUpgrade(MainActivity activity) throws InterruptedException {
        Utils.changeMoney(BigInteger.TEN.pow(9));
        lotteryUpgrade(activity, 0).performClick();
        for (int i = 0; i < 100 && !"Bought!".contentEquals(((android.widget.TextView) lotteryUpgrade(activity, 0)).getText()); i++) {
            Thread.sleep(20);
            GameHost.idle(10);
        }
    }

    @Test
    public void aBoughtLotteryUpgradeKeepsItsEffectAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.restart(GameHost.start());
        MainActivity activity = game.get();
        String before = GameHost.text(activity, R.id.text_lottery_chance);
        buyFirstLotteryUpgrade(activity);
        String bought = GameHost.text(activity, R.id.text_lottery_chance);
        assertTrue(!bought.equals(before));

        activity = GameHost.restart(game).get();
        assertEquals(bought, GameHost.text(activity, R.id.text_lottery_chance));
    }

    @Test
    public void whatTheFirstSessionBuysAndEarnsIsThereAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        buyFirstLotteryUpgrade(activity);
        ((EditText) activity.findViewById(R.id.editText_Message)).setText("Hello");
        activity.Send_Message(null);
        GameHost.idle(1000);

        activity = GameHost.restart(game).get();
        assertEquals("Bought!", ((android.widget.TextView) lotteryUpgrade(activity, 0)).getText().toString());
        assertTrue(GameHost.earned(activity, 4));
    }

    @Test
    public void aResourceBoughtAfterAResetIsOwnedAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        activity.Reset(activity.findViewById(R.id.layout_confirmation));
        activity.resourceManager.increaseAmount(0, new BigInteger("7"));

        activity = GameHost.restart(game).get();
        assertEquals(new BigInteger("7"), activity.resourceManager.getResourceAmount(0));
    }
}
