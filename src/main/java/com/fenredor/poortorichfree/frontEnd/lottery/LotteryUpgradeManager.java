/*
 * Manages the lottery upgrades and creates one LotteryUpgrade view per slot. One background thread
 * fills in costs and names while a second loads the bought flags from the Lottery_Upgrades table.
 * initUi then reapplies each bought upgrade's effect to the LotteryActionManager and adds the
 * views to the screen, and because it reads the loaded flags, it should follow waitToFinish.
 * Buying deducts money and sets the flag at once, after which a background thread saves the row
 * and applies the bonus.
 */
package com.fenredor.poortorichfree.frontEnd.lottery;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class LotteryUpgradeManager {

    private MainActivity activity;
    private LotteryUpgrade[] upgrades;
    private SQLiteDatabase database;
    private int upgradesNumber;
    private LotteryActionManager lotteryActionManager;
    private InitThread initThread = new InitThread();
    private LoadingThread loadingThread = new LoadingThread();

    /**
     * Blocks the caller until both the cost setup and the database load have finished.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    private class InitThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // Slot 0 costs 100000, and slots 1-4 each take five times the previous cost, giving
            // 500000 for slot 1 before Utils.adjustDownBigInteger. Slot 5 starts at 2000000000 and
            // slots 6-10 multiply by 100. Slots 11 and 12 have fixed costs, and any slot past 12
            // keeps a cost of 1.
            for (int i = 0; i < upgrades.length; i++) {
                BigInteger cost = BigInteger.ONE;
                if (i == 0) cost = new BigInteger("100000");
                else if (i <= 4)
                    cost = Utils.adjustDownBigInteger(upgrades[i - 1].getCost().multiply(new BigInteger("5")));
                else if (i == 5) cost = new BigInteger("2000000000");
                else if (i <= 10)
                    cost = Utils.adjustDownBigInteger(upgrades[i - 1].getCost().multiply(new BigInteger("100")));
                else if (i == 11) cost = new BigInteger("200000000000000000000000000");
                else if (i == 12) cost = new BigInteger("400000000000000000000000000");
                // Names and images are looked up by resource name with the slot number appended,
                // so each slot needs a matching string and drawable.
                int id = Utils.getId("LU_Name" + Integer.toString(i), R.string.class);
                int photo = Utils.getId("lottery_upgrade" + Integer.toString(i), R.drawable.class);
                upgrades[i].init(i, activity.getString(id), photo, cost);
            }
        }
    }

    private void buyUpgrade(int upgradeNumber) {
        // A second tap before the button turns grey buys nothing more.
        if (upgrades[upgradeNumber].isBought()) return;

        if (Utils.haveMoney(upgrades[upgradeNumber].getCost())) {
            // Money is deducted and the upgrade marked bought on the click thread. The save and
            // bonus follow on a background thread.
            Utils.changeMoney(upgrades[upgradeNumber].getCost().negate());
            upgrades[upgradeNumber].setBought(true);
            Utils.playSound(Utils.s1);
            new buyingThread(upgradeNumber).start();
        } else Utils.showNotification("You don't have enough Money!");
    }

    public class buyingThread extends Thread {
        int upgradeNumber;

        buyingThread(int upgradeNumber) {
            this.upgradeNumber = upgradeNumber;
        }

        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // buyUpgrade has set the bought flag, which save and applyBonus both read. applyBonus
            // does nothing for an unbought upgrade.
            save(upgradeNumber); //save the changes
            applyBonus(upgradeNumber); //make changes
            Utils.showNotification("You have bought " + upgrades[upgradeNumber].getName());
        }
    }

    public LotteryUpgradeManager(MainActivity activity, int upgradesNumber, LotteryActionManager lotteryActionManager, SQLiteDatabase database) {
        this.activity = activity;
        this.upgradesNumber = upgradesNumber;
        this.lotteryActionManager = lotteryActionManager;
        this.database = database;
    }

    public void init() {
        // Must run before the threads, initUi or moneyChanged, since each of them reads this
        // array.
        upgrades = new LotteryUpgrade[upgradesNumber];

        for (int i = 0; i < upgrades.length; i++) {
            upgrades[i] = new LotteryUpgrade(activity);
        }
        // Both threads start together. InitThread writes costs and names while LoadingThread
        // writes bought flags, so they touch different fields of each upgrade.
        initThread.start();
        loadingThread.start();
    }

    public void initUi() {
        for (int i = 0; i < upgrades.length; i++) {
            int finalI = i;
            // Gives back the effect of each upgrade bought in an earlier session.
            applyBonus(i);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int upgradeNumber = finalI;

                    // The container may not be inflated yet; in that case this Runnable reports it
                    // and posts itself again after 500 ms until the container exists.
                    if (activity.findViewById(R.id.layout_lottery_upgrades) != null) {
                        upgrades[upgradeNumber].initUI();
                        upgrades[upgradeNumber].findViewById(R.id.buy_lu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyUpgrade(upgradeNumber);
                            }
                        });
                        ((LinearLayout) activity.findViewById(R.id.layout_lottery_upgrades)).addView(upgrades[upgradeNumber]);
                    } else {
                        Utils.reportException(new Exception("layout_lottery_upgrades not ready at LotteryUpgradeManager.initUI"));
                        (new Handler()).postDelayed(this, 500);
                    }
                }
            });
        }
    }

    /**
     * Tiers: 0-4 add 2% chance. 5-10 raise maxBet to cost/200 but never lower it, and leave no
     * limit (0) as it is; for example, 2000000000 gives 10000000. 11 removes the limit and takes
     * 15% chance. 12 adds 10 to the multiplier.
     */
    private void applyBonus(int upgradeNumber) {
        // In initUi's ascending order, slots 5-10 run before slot 11, so the limit ends at 0 when
        // slot 11 is bought. Slots 5-10 are skipped once maxBet is 0, and taking the max makes
        // their order among themselves irrelevant.
        if (upgradeNumber >= 0 && upgrades[upgradeNumber].isBought())
            if (upgradeNumber < 5)//+ 2% chance - 1-5
                lotteryActionManager.increaseLotteryChance(2);
            else if (upgradeNumber <= 10 && lotteryActionManager.maxBet.compareTo(BigInteger.ZERO) != 0) // MaxBet=Max of this upgrade
                lotteryActionManager.maxBet = lotteryActionManager.maxBet.max(upgrades[upgradeNumber].getCost().divide(new BigInteger("200")));
            else if (upgradeNumber == 11) { //No limit, -15% chance - 12
                lotteryActionManager.maxBet = new BigInteger("0");
                lotteryActionManager.increaseLotteryChance(-15);
            } else if (upgradeNumber == 12) { // +1000% prize
                lotteryActionManager.increasePrize(10);
            }
    }

    private void save(int upgradeNumber) {
        // An argument of -1 inserts a row for every slot, as after the table is created or
        // emptied; any other value updates only that slot's row. Flags are stored as the text
        // 'true' or 'false'.
        if (upgradeNumber == -1) for (int i = 0; i < upgradesNumber; i++)
            database.execSQL("INSERT INTO Lottery_Upgrades VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(isBought(i)) + "');");
        else database.execSQL("UPDATE Lottery_Upgrades SET Bought='" + Boolean.toString(isBought(upgradeNumber)) + "' WHERE id=" + Integer.toString(upgradeNumber) + ";");
    }

    private class LoadingThread extends Thread {
        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            try {
                Cursor c = database.rawQuery("", null);
                // Each slot is queried in turn. A missing row is inserted with the current flag,
                // and a found row sets the flag from its second column, which reads as true only
                // when it equals "true".
                for (int i = 0; i < upgradesNumber; i++) {
                    // Closes the previous cursor before each new query, so only one is open at a
                    // time.
                    c.close();
                    c = database.rawQuery("Select * from Lottery_Upgrades WHERE id=" + Integer.toString(i) + ";", null);
                    if (c.getCount() == 0)
                        database.execSQL("INSERT INTO Lottery_Upgrades VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(isBought(i)) + "');");
                    else try {
                        c.moveToFirst();
                        setBought(i, c.getString(1).equals("true"));
                    } catch (Exception e) {
                        Utils.reportException(e);
                    }
                }
                c.close();
            } catch (Exception e) {
                // Any failure, such as a missing table, creates the table with a row for each
                // upgrade. This pass then loads nothing, and the flags keep their defaults.
                createTable();
                save(-1);
                Utils.reportException(e);
            }
        }
    }

    /**
     * Refreshes each button's buyable state. If any step throws, the whole pass is retried after
     * 500 ms, repeating until one succeeds.
     */
    public void moneyChanged() {
        try {
            for (LotteryUpgrade upgrade : upgrades) upgrade.updateBuyable();
        }catch (Exception e) {
            Utils.reportException(e);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    moneyChanged();
                }
            },500);
        }
    }

    private boolean isBought(int upgrade) {
        return upgrades[upgrade].isBought();
    }

    private void setBought(int upgrade, boolean value) {
        upgrades[upgrade].setBought(value);
    }

    public void reset() {
        // Rows are deleted first and written again by save(-1) at the end, after every flag is
        // false, so the table ends with one 'false' row per slot.
        database.execSQL("DELETE FROM Lottery_Upgrades;");
        // Base chance is 10, plus 5 when a network is available, and the golden upgrades' bonuses
        // are kept. The max bet goes back to that of no upgrades.
        lotteryActionManager.setLotteryChance(10 + (Utils.hasNetwork() ? 5 : 0) + activity.Golden_Upgrades[3].Level * 5);
        // With Golden_Upgrades[2] at level 2, the prize resets to 20, which is shown as 2000%.
        lotteryActionManager.setPrize(10 + activity.Golden_Upgrades[2].Level * 5);
        lotteryActionManager.maxBet = new BigInteger("1000000");
        for (LotteryUpgrade upgrade : upgrades) upgrade.setBought(false);
        save(-1);
    }

    private void createTable() {
        // Bought holds the strings written by save, which LoadingThread compares to "true".
        database.execSQL("CREATE TABLE IF NOT EXISTS Lottery_Upgrades(id int, Bought boolean);");
    }
}
