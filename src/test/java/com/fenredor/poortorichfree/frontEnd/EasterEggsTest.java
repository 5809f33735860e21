/*
 * Checks that each of five hidden click targets pays once and only once. The first click on each
 * has to give either exactly 1000 money and no points or exactly 5 points and no money; a second
 * click must change neither.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class EasterEggsTest {
    @Test
    public void eachEasterEggPaysOnce() throws Exception {
        MainActivity activity = GameHost.start().get();
        for (int egg : new int[]{R.id.easter_egg0, R.id.easter_egg1, R.id.text_lottery_prize, R.id.easter_egg3, R.id.text_stats}) {
            BigInteger money = activity.Data.Money;
            int points = activity.Data.Achievement_Points_Total;
            activity.findViewById(egg).performClick();
            BigInteger moneyWon = activity.Data.Money.subtract(money);
            int pointsWon = activity.Data.Achievement_Points_Total - points;
            // The message shows the money and points won, so a wrong reward names itself when the
            // test fails.
            assertTrue(moneyWon + " $, " + pointsWon + " points", moneyWon.intValue() == 1000 && pointsWon == 0
                    || moneyWon.signum() == 0 && pointsWon == 5);

            money = activity.Data.Money;
            points = activity.Data.Achievement_Points_Total;
            activity.findViewById(egg).performClick();
            assertEquals(money, activity.Data.Money);
            assertEquals(points, activity.Data.Achievement_Points_Total);
        }
    }
}
