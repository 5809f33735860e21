/*
 * Checks that progress made in one session is still there after GameHost.restart returns a new
 * activity for the same game. The checks cover a lottery upgrade's effect on the chance text, its
 * "Bought!" button, what GameHost.earned reports after a message is sent, and a resource bought
 * after a reset. lotteryUpgradeButton reads the buy button text of the first lottery upgrade row
 * through UpgradeValuesTest.row.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;

/** Progress that must survive a stop and a start of the game. */
@RunWith(RobolectricTestRunner.class)
public class RestartProgressTest {
    private static String lotteryUpgradeButton(MainActivity activity) {
        return ((TextView) UpgradeValuesTest.row(activity, R.id.layout_lottery_upgrades, 0, R.id.buy_lu)).getText().toString();
    }

    @Test
    public void aBoughtLotteryUpgradeKeepsItsEffectAfterARestart() throws Exception {
        // The game is restarted once before buying, so the purchase happens in a session that
        // itself came from a restart.
        ActivityController<MainActivity> game = GameHost.restart(GameHost.start());
        MainActivity activity = game.get();
        String before = GameHost.text(activity, R.id.text_lottery_chance);
        UpgradeValuesTest.buyLotteryUpgrades(activity, 0);
        String bought = GameHost.text(activity, R.id.text_lottery_chance);
        // The purchase must change the chance text; otherwise the comparison after the restart
        // would prove nothing.
        assertTrue(!bought.equals(before));

        activity = GameHost.restart(game).get();
        assertEquals(bought, GameHost.text(activity, R.id.text_lottery_chance));
    }

    @Test
    public void whatTheFirstSessionBuysAndEarnsIsThereAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        UpgradeValuesTest.buyLotteryUpgrades(activity, 0);
        ((EditText) activity.findViewById(R.id.editText_Message)).setText("Hello");
        // Send_Message is called directly with a null view once the text is set; the idle lets it
        // complete before the restart.
        activity.Send_Message(null);
        GameHost.idle(1000);

        activity = GameHost.restart(game).get();
        assertEquals("Bought!", lotteryUpgradeButton(activity));
        assertTrue(GameHost.earned(activity, 4));
    }

    @Test
    public void aResourceBoughtAfterAResetIsOwnedAfterARestart() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        // Reset receives the confirmation layout as its view. The 10^9 money added afterwards pays
        // for 7 units of resource 0, and those 7 must survive the restart that follows the reset.
        activity.Reset(activity.findViewById(R.id.layout_confirmation));
        GameHost.idle(1000);
        Utils.changeMoney(BigInteger.TEN.pow(9));
        ((android.view.ViewGroup) activity.findViewById(R.id.layout_resources)).getChildAt(0).performClick();
        GameHost.idle(1000);
        GameHost.type(activity, R.id.editText_Resources, "7");
        activity.findViewById(R.id.resource_popup_buy).performClick();
        assertEquals(new BigInteger("7"), activity.resourceManager.getResourceAmount(0));

        activity = GameHost.restart(game).get();
        assertEquals(new BigInteger("7"), activity.resourceManager.getResourceAmount(0));
    }
}
