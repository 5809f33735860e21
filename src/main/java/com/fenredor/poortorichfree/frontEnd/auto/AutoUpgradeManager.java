/*
 * Creates, prices, persists and sells the auto-upgrades. init makes one row layout per upgrade and
 * starts LoadingThread, which builds each AutoUpgradeObservable, restores its stored level from
 * the Dao and computes the totals. initUi must come after loading, because it binds those
 * observables into rows added to layout_auto_upgrades. A purchase or level change updates the
 * observable at once; a BuyingThread then saves that row and recomputes totalIncrease and
 * totalPercentage, which synchronized methods guard across threads.
 */
package com.fenredor.poortorichfree.frontEnd.auto;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.LinearLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;
import java.util.Objects;

import javax.inject.Singleton;

@Singleton
public class AutoUpgradeManager {

    private final Activity activity;
    private final int upgradesNumber;
    private final Dao<AutoUpgrade> autoUpgradeDao;
    /**
     * Base cost shared by every upgrade, read from a string resource that must hold integer text.
     */
    private final BigInteger costMultiplier1;
    /**
     * Added to the base cost once per index, so upgrade i starts from costMultiplier1 + i ×
     * costMultiplier2.
     */
    private final BigInteger costMultiplier2;
    private AutoUpgradeObservable[] autoUpgradeObservables;
    private AutoUpgradeLayout[] autoUpgradeLayouts;
    private final LoadingThread loadingThread = new LoadingThread();
    private BigInteger totalIncrease = BigInteger.ZERO;
    /**
     * 100 is the base value; each level of a percentage upgrade adds 5.
     */
    private int totalPercentage = 100;

    public AutoUpgradeManager(Activity activity, int upgradesNumber, Dao<AutoUpgrade> autoUpgradeDao) {
        this.activity = activity;
        this.upgradesNumber = upgradesNumber;
        this.autoUpgradeDao = autoUpgradeDao;
        this.costMultiplier1 = new BigInteger(activity.getString(R.string.au_increase_multiplier));
        this.costMultiplier2 = new BigInteger(activity.getString(R.string.au_number_multiplier));
    }

    public int getUpgradesNumber() {
        return upgradesNumber;
    }

    public synchronized BigInteger getTotalIncrease() {
        return totalIncrease;
    }

    public synchronized int getTotalPercentage() {
        return totalPercentage;
    }

    /**
     * Blocks until LoadingThread ends; if called before init, join returns at once because the
     * thread has not started.
     */
    public void waitToFinish() {
        try {
            loadingThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    private void buyUpgrade(final int number) {
        // The level goes up through increaseLevel, so the purchase is also saved and the totals
        // recomputed off the UI thread.
        if (Utils.haveMoney(autoUpgradeObservables[number].cost)) {
            Utils.changeMoney(autoUpgradeObservables[number].cost.negate());
            Utils.playSound(Utils.s1);
            increaseLevel(number, 1);

            moneyChanged();

            Utils.showNotification("You have bought " + autoUpgradeObservables[number].getName());

        } else
            Utils.showNotification("You don't have enough Money!");
    }

    /**
     * Sums over all upgrades. A percentage upgrade at level 3 lifts the percentage to 115, and a
     * flat upgrade with increase 50 at level 2 adds 100 to totalIncrease. The increase of a
     * percentage upgrade is not used here.
     */
    private synchronized void calculateTotalIncrease() {

        totalIncrease = BigInteger.ZERO;
        totalPercentage = 100;

        for (AutoUpgradeObservable autoUpgradeObservable : autoUpgradeObservables) {
            if (autoUpgradeObservable.isPercentage())
                totalPercentage += autoUpgradeObservable.getLevel() * 5;
            else
                totalIncrease = totalIncrease.add(autoUpgradeObservable.getIncrease().multiply(new BigInteger(Integer.toString(autoUpgradeObservable.getLevel()))));
        }
    }

    public int getUpgradeImage(int number) {
        return autoUpgradeObservables[number].getImage();
    }

    public int getUpgradeLevel(int number) {
        return autoUpgradeObservables[number].getLevel();
    }

    public String getUpgradeName(int number) {
        return autoUpgradeObservables[number].getName();
    }

    public void increaseLevel(int number, int increase) {
        autoUpgradeObservables[number].increaseLevel(increase);
        new BuyingThread(number).start();
    }

    public void init() {
        autoUpgradeObservables = new AutoUpgradeObservable[upgradesNumber];
        this.autoUpgradeLayouts = new AutoUpgradeLayout[upgradesNumber];

        for (int i = 0; i < autoUpgradeLayouts.length; i++) {
            autoUpgradeLayouts[i] = new AutoUpgradeLayout(activity);
        }

        loadingThread.start();
    }

    /**
     * Each row is bound and added on the UI thread in index order; autoUpgradeObservables must
     * already be filled, for example after waitToFinish.
     */
    public void initUi() {
        for (int i = 0; i < autoUpgradeLayouts.length; i++) {
            final int finalI = i;
            activity.runOnUiThread(() -> {
                autoUpgradeLayouts[finalI].initializeDataBinding(autoUpgradeObservables[finalI]);
                autoUpgradeLayouts[finalI].findViewById(R.id.buy_au).setOnClickListener(view -> buyUpgrade(finalI));
                ((LinearLayout) activity.findViewById(R.id.layout_auto_upgrades)).addView(autoUpgradeLayouts[finalI]);
            });
        }
    }

    // -1 saves every upgrade, otherwise only the given one is updated
    private void save(int number){
        if(number == -1){
            for (int j = 0; j < getUpgradesNumber(); j++)
                autoUpgradeDao.save(AutoUpgrade.builder().identifier(j).level(getUpgradeLevel(j)).build());
        }else
            autoUpgradeDao.update(AutoUpgrade.builder().identifier(number).level(getUpgradeLevel(number)).build());
    }

    /**
     * An exception, such as a null entry while LoadingThread is still filling the array, is
     * reported and the refresh is retried 500 ms later.
     */
    public void moneyChanged() {
        try {
            for (AutoUpgradeObservable autoUpgradeObservable : autoUpgradeObservables) {
                autoUpgradeObservable.updateCanBuy();
            }
        } catch (Exception e) {
            Utils.reportException(e);
            (new Handler()).postDelayed(this::moneyChanged, 500);
        }
    }

    /**
     * Stored rows are deleted before save(-1) writes one new row per upgrade at level 0, and
     * totals are recomputed before Utils.autoIncreaseThread starts.
     */
    public void reset() {
        autoUpgradeDao.delete();

        for (AutoUpgradeObservable autoUpgradeObservable : autoUpgradeObservables)
            autoUpgradeObservable.setLevel(0);

        save(-1);
        calculateTotalIncrease();

        new Utils.autoIncreaseThread().start();
    }

    private class LoadingThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            BigInteger increase;

            // Entries must be built in index order, because an entry's increase reads the entries
            // one or two places before it.
            for (int i = 0; i < upgradesNumber; i++) {

                increase = BigInteger.ONE;

                BigInteger cost = costMultiplier1.add(new BigInteger(Integer.toString(i)).multiply
                        (costMultiplier2));

                // Index 0 has increase 1. An index with remainder 4 mod 5 is a percentage upgrade
                // with increase 5. Remainder 0 takes the entry two back, skipping the percentage
                // one, times 5. Other indices take the previous entry times 10 when odd and times
                // 5 when even, so index 1 gets ten times the increase of index 0.
                if (i > 0) {
                    if ((i % 5) == 4)
                        increase = new BigInteger("5");
                    else if ((i % 5) == 0) {
                        increase = autoUpgradeObservables[i - 2].getIncrease().multiply(new
                                BigInteger("5"));
                    } else {
                        if ((i % 2) == 0) {
                            increase = autoUpgradeObservables[i - 1].getIncrease().multiply(new
                                    BigInteger("5"));
                        } else {
                            increase = autoUpgradeObservables[i - 1].getIncrease().multiply(new
                                    BigInteger("10"));
                        }
                    }
                }

                // every fifth upgrade is a percentage bonus priced from the previous upgrade's increase
                cost = (((i % 5) == 4) ? autoUpgradeObservables[i - 1].getIncrease() : increase).multiply(cost);

                // The string au plus the index and the drawable auto_upgrade plus the index must
                // exist for every index. Later entries build on the increase as stored here, after
                // Utils.adjustDownBigInteger.
                autoUpgradeObservables[i] = new AutoUpgradeObservable(
                        activity.getString(Utils.getId("au" + i, R.string.class)),
                        Utils.getId("auto_upgrade" + i, R.drawable.class),
                        (i % 5) == 4,
                        Utils.adjustDownBigInteger(cost),
                        Utils.adjustDownBigInteger(increase)
                );

            }

            // Restores each stored level and creates any missing row at the current level of 0.
            // Any Dao failure reinitialises the database and saves every level held in memory,
            // including levels already restored.
            try {

                for (int i = 0; i < upgradesNumber; i++) {
                    AutoUpgrade autoUpgrade = autoUpgradeDao.findById(i);
                    if (Objects.nonNull(autoUpgrade)) {
                        autoUpgradeObservables[autoUpgrade.getIdentifier()].setLevel(autoUpgrade.getLevel());
                    } else {
                        autoUpgradeDao.save(AutoUpgrade.builder().identifier(i).level(getUpgradeLevel(i)).build());
                    }
                }

            } catch (Exception e) {
                Utils.reportException(e);
                autoUpgradeDao.initialiseDatabase();
                save(-1);
            }

            // Runs after the levels are restored, so the totals reflect saved progress.
            calculateTotalIncrease();
        }
    }

    /**
     * Runs after each level change, so the database write and the total recalculation stay off the
     * caller's thread.
     */
    private class BuyingThread extends Thread {
        private final int upgradeNumber;

        BuyingThread(int upgradeNumber) {
            this.upgradeNumber = upgradeNumber;
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            save(upgradeNumber);

            calculateTotalIncrease();

            new Utils.autoIncreaseThread().start();
        }
    }
}
