/*
 * Maps the lottery upgrades onto LotteryActionManager, where each bought upgrade raises the win
 * chance, raises or removes the bet cap, or raises the prize. afterLoad restores the base chance
 * and prize of 10, then reapplies every bought upgrade through applyBonus(-1), so loading again
 * does not stack bonuses. InitThread fills in each upgrade's price, sale price, name, image and
 * bonus text.
 */
package com.fenredor.poortorich.lottery;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.abstractions.BaseUpgradeManager;

import java.math.BigInteger;

public class LotteryUpgradeManager extends BaseUpgradeManager
{
    private LotteryActionManager lotteryActionManager;
    private MainActivity activity;

    public LotteryUpgradeManager(MainActivity activity, int upgradesCount, LotteryActionManager lotteryActionManager, SQLiteDatabase db)
    {
        super(activity, db, upgradesCount, "lottery");
        this.activity = activity;
        this.lotteryActionManager = lotteryActionManager;
        initThread = new InitThread();
    }

    @Override
    protected void applyBonus(int id)
    {
        // -1 applies every upgrade in index order; upgrades at level 0 are skipped.
        if (id == -1)
        {
            for (int i = 0; i < upgrades.length; i++)
                applyBonus(i);
        } else if (upgrades[id].getLevel() > 0)
        {
            // Ids 0 to 4 each add 2% chance; ids 5 to 10 only ever raise maxBet, and are ignored
            // once it is zero, which means no limit.
            if (id < 5) {
                lotteryActionManager.increaseLotteryChance(2);
            } else if (id <= 10 && lotteryActionManager.maxBet.compareTo(BigInteger.ZERO) != 0) {
                lotteryActionManager.maxBet = lotteryActionManager.maxBet.max(upgrades[id].getIncreaseValue());
            } else if (id == 11)
            {
                // Upgrade 11 removes the cap at the cost of 15% chance.
                lotteryActionManager.maxBet = BigInteger.ZERO;
                lotteryActionManager.increaseLotteryChance(-15);
            } else if (id == 12) {
                // Adding 10 to prize is what the shop shows as +1000%.
                lotteryActionManager.increasePrize(10);
            }
        }
    }

    @Override
    protected void afterLoad()
    {
        lotteryActionManager.setLotteryChance(10);
        lotteryActionManager.setPrize(10);
        applyBonus(-1);
    }

    private String getIncreaseText(int id, BigInteger price)
    {
        if (id <= 4) {
            return "+2% chance";
        } else if (id <= 10) {
            // Cap upgrades show a max bet of price divided by 200.
            return Utils.bigIntegerToString(price.divide(new BigInteger("200"))) + "$ max bet";
        } else if (id == 11) {
            return "No bet limit, -15% chance";
        } else if (id == 12) {
            return "+1000% Prize";
        } else {
            return "";
        }
    }

    private class InitThread extends Thread {
        public void run() {
            // Looper.prepare gives this thread a looper, and background priority keeps the loop
            // from competing with the UI.
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            for (int i = 0; i < upgrades.length; i++) {
                // The price is 100000 times 10 to the power i/10 + i + i/11*9: i = 0 gives 100000,
                // i = 10 gives 10^16, i = 11 gives 10^26. The sale price is the price divided by
                // 200.
                final BigInteger price = new BigInteger("100000").multiply(BigInteger.TEN.pow(i / 10 + i + i / 11 * 9));
                // The name and image are looked up by resource name with the index appended.
                final String name = activity.getString(Utils.getId("LU_Name" + Integer.toString(i), R.string.class));
                int imageId = Utils.getId("lottery_upgrade" + Integer.toString(i), R.drawable.class);
                ((LotteryUpgradeObservable) upgrades[i]).init(price.divide(new BigInteger("200")), name, imageId, false, price, getIncreaseText(i, price));
            }
        }
    }
}
