/*
 * Drives a Robolectric-run MainActivity through its views: a tap on the tap area, buying click and
 * auto upgrades, and money added from two threads at once. Utils.changeMoney is a static call, yet
 * the last test shows it changes the running activity's Data.Money, so every test sets money
 * through it instead of tapping. Purchases complete off the test thread, so the tests poll with
 * until and then assert the same condition again. A wait that times out therefore still fails with
 * an assertion message.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TapAndUpgradesTest {
    @Test
    public void aTapAddsThePerTapAmountAndCountsAClick() throws Exception {
        MainActivity activity = GameHost.start().get();
        // A fresh game pays 1 $ per tap, and the single click below must give "$ 1", so Money
        // starts at $ 0.
        assertEquals("Tap to pick up coins\n1 $", GameHost.text(activity, R.id.tap_text));
        activity.findViewById(R.id.layout_tap_animations).performClick();
        GameHost.idle(0);
        assertEquals("$ 1", GameHost.text(activity, R.id.Money));
        assertEquals(1, activity.clickActionManager.getTotalClicks());
    }

    @Test
    public void aClickUpgradeIsBoughtWithEnoughMoneyAndRefusedWithout() throws Exception {
        MainActivity activity = GameHost.start().get();
        // 20 $ exactly covers the first click upgrade: after buying, Money reads $ 0 and the
        // button shows the next price, 40 $, so here 20 becomes 40.
        Utils.changeMoney(BigInteger.valueOf(20));
        View buy = GameHost.row(activity, R.id.layout_click_upgrades, 0).findViewById(R.id.buy_cu);
        buy.performClick();
        // until gives up silently after about 3 s, so the assertEquals that follows is the real
        // check.
        until(() -> GameHost.text(activity, R.id.tap_text).equals("Tap to shine shoes\n2 $"));
        assertEquals("Tap to shine shoes\n2 $", GameHost.text(activity, R.id.tap_text));
        assertEquals("$ 0", GameHost.text(activity, R.id.Money));
        assertEquals("Buy - 40 $\nYou own: 1", ((TextView) buy).getText().toString());
        // With level 1 each tap pays 2 $, so Money goes from $ 0 to $ 2.
        activity.findViewById(R.id.layout_tap_animations).performClick();
        GameHost.idle(0);
        assertEquals("$ 2", GameHost.text(activity, R.id.Money));

        // The second level costs 40 $ but only 2 $ are held, so the purchase must be refused:
        // money, level and button text all stay as they were and a notice appears.
        buy.performClick();
        until(() -> GameHost.notified(activity, "You don't have enough Money!"));
        assertTrue(GameHost.notified(activity, "You don't have enough Money!"));
        assertEquals("$ 2", GameHost.text(activity, R.id.Money));
        assertEquals(1, activity.clickUpgradeManager.getUpgradeLevel(0));
        assertEquals("Buy - 40 $\nYou own: 1", ((TextView) buy).getText().toString());
    }

    @Test
    public void anAutoUpgradeRaisesTheIncomeThatEachSecondPays() throws Exception {
        MainActivity activity = GameHost.start().get();
        assertEquals("0 $/s", GameHost.text(activity, R.id.text_auto_tab1));
        // On tab 1, income starts a tap animation each second, and Robolectric's frames would then run the clock on.
        activity.findViewById(R.id.tab3_icon).performClick();
        // Only the income is checked afterwards, not the money left, so the exact price of the
        // first auto upgrade does not matter as long as 50 $ cover it.
        Utils.changeMoney(BigInteger.valueOf(50));
        GameHost.row(activity, R.id.layout_auto_upgrades, 0).findViewById(R.id.buy_au).performClick();
        until(() -> GameHost.text(activity, R.id.text_auto_tab1).equals("1 $/s"));
        assertEquals("1 $/s", GameHost.text(activity, R.id.text_auto_tab1));
        // Money is sampled after 5000 ms of idling, and the next 1000 ms must add exactly one 1 $
        // payment; paying twice, or not at all, within that second fails the test.
        GameHost.idle(5000);
        BigInteger money = activity.Data.Money;
        GameHost.idle(1000);
        assertEquals(money.add(BigInteger.ONE), activity.Data.Money);
        assertEquals("$ " + money.add(BigInteger.ONE), GameHost.text(activity, R.id.Money));
    }

    @Test
    public void moneyAddedFromTwoThreadsAtOnceIsAllKept() throws Exception {
        MainActivity activity = GameHost.start().get();
        BigInteger before = activity.Data.Money;
        // Each side adds 1 twenty thousand times, one on a new thread and one on the test thread,
        // so any lost update leaves the total below before + 40000.
        Runnable add = () -> {
            for (int i = 0; i < 20000; i++) Utils.changeMoney(BigInteger.ONE);
        };
        Thread income = new Thread(add);
        income.start();
        add.run();
        // join makes sure all of the other thread's additions are done before the total is
        // compared.
        income.join();
        assertEquals(before.add(BigInteger.valueOf(40000)), activity.Data.Money);
    }

    /** Lets the game's background threads finish and runs what they hand to the main thread. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep plus a main-looper idle, about 3 s, ending early
        // once done is true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            GameHost.idle(0);
        }
    }

}
