/*
 * Manages one kind of upgrade (auto, lottery, click or golden), holding its model objects, their
 * views and a database controller over one table. init chooses the model class, table and layout
 * by type, builds the arrays, then starts initThread together with a loading thread that reads
 * saved levels; waitToFinish joins both before applying bonuses and costs. A purchase updates the
 * model at once and leaves the bonus and the save to a background thread, while subclasses define
 * what applyBonus does with the levels.
 */
package com.fenredor.poortorich.abstractions;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.auto.AutoUpgradeObservable;
import com.fenredor.poortorich.click.ClickUpgradeObservable;
import com.fenredor.poortorich.lottery.LotteryUpgradeObservable;

import java.lang.reflect.Array;
import java.math.BigInteger;

public abstract class BaseUpgradeManager {
    protected MainActivity mainActivity;
    protected SQLiteDatabase database;
    private int upgradesNumber;
    private int upgradesLayout;
    private String type;
    /**
     * Never assigned here; init starts it and waitToFinish joins it, so it has to be set before
     * init runs.
     */
    protected Thread initThread;
    /**
     * A Thread can be started only once, so init can start this loader only once per manager.
     */
    private LoadingThread loadingThread = new LoadingThread();
    protected BaseUpgradeModelObservable[] upgrades;
    private BaseUpgradeView[] upgradeViews;
    private BaseUpgradeDatabaseController databaseController;

    public BaseUpgradeManager(MainActivity _mainActivity, SQLiteDatabase _database, int _upgradesNumber, String _type) {
        mainActivity = _mainActivity;
        database = _database;
        upgradesNumber = _upgradesNumber;
        type = _type;
    }

    /**
     * Blocks the caller until both threads finish, then derives bonuses and costs from the loaded
     * levels; an interruption or failure is reported and afterLoad is skipped.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();
            afterLoad();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    public int getUpgradesNumber() {
        return upgradesNumber;
    }

    public int getUpgradeImage(int index) {
        return upgrades[index].image;
    }

    public BigInteger getUpgradeIncrease(int index) {
        return upgrades[index].increaseValue;
    }

    /**
     * Posts one task per upgrade to the UI thread; each builds the view, wires its buy button to
     * buyUpgrade with its index and appends it to the type's layout, so views are added in index
     * order.
     */
    public void initUi() {
        for (int i = 0; i < upgrades.length; ++i) {
            final int upgradeNumber = i;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    upgradeViews[upgradeNumber].initUI();

                    upgradeViews[upgradeNumber].findViewById(R.id.buy_upgrade).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buyUpgrade(upgradeNumber);
                        }
                    });
                    LinearLayout linearLayout = mainActivity.findViewById(upgradesLayout);
                    linearLayout.addView(upgradeViews[upgradeNumber]);
                }
            });
        }
    }

    /**
     * Levels are zeroed and costs recomputed before the table is rewritten, because the rewrite
     * stores the current levels.
     */
    public void reset() {
        for (BaseUpgradeModelObservable upgrade : upgrades) upgrade.setLevel(0);
        afterLoad();
        databaseController.reset();
    }

    /**
     * Recomputes the cost, applies the bonus for one upgrade and saves its row away from the
     * calling thread.
     */
    private class LevelChangeThread extends Thread {
        private int upgradeNumber;

        LevelChangeThread(int i) {
            upgradeNumber = i;
        }

        public void run() {
            upgrades[upgradeNumber].calculateCost();
            applyBonus(upgradeNumber);
            databaseController.save(upgradeNumber);
        }
    }

    public void init() {
        Class<? extends BaseUpgradeModelObservable> upgradeClass;
        String fieldName, tableName;
        // Golden reuses the click model class; an unknown type leaves the layout id unset and the
        // table and field names empty.
        switch (type) {
            case "auto":
                upgradeClass = AutoUpgradeObservable.class;
                tableName = "Auto_Upgrades";
                fieldName = "AU_Bought";
                upgradesLayout = R.id.layout_auto_upgrades;
                break;
            case "lottery":
                upgradeClass = LotteryUpgradeObservable.class;
                tableName = "Lottery_Upgrades";
                fieldName = "Bought";
                upgradesLayout = R.id.layout_lottery_upgrades;
                break;
            case "click":
                upgradeClass = ClickUpgradeObservable.class;
                tableName = "Click_Upgrades";
                fieldName = "CU_Bought";
                upgradesLayout = R.id.layout_click_upgrades;
                break;
            case "golden":
                upgradeClass = ClickUpgradeObservable.class;
                tableName = "Golden_Upgrades";
                fieldName = "Level";
                upgradesLayout = R.id.layout_scroll_gu;
                break;
            default:
                upgradeClass = ClickUpgradeObservable.class;
                tableName = "";
                fieldName = "";
        }
        try {
            // The array's element type is the concrete class, and each model needs a public
            // no-argument constructor.
            upgrades = (BaseUpgradeModelObservable[]) Array.newInstance(upgradeClass, upgradesNumber);
            upgradeViews = new BaseUpgradeView[upgradesNumber];
            for (int i = 0; i < upgrades.length; ++i) {
                upgrades[i] = upgradeClass.getConstructor().newInstance();
                upgradeViews[i] = new BaseUpgradeView(mainActivity, upgrades[i]);
            }

            // The controller shares the upgrades array, so loading fills the same objects the
            // views show.
            databaseController = new BaseUpgradeDatabaseController(database, tableName, fieldName, type, upgrades);

            // Loading runs alongside initThread, so waitToFinish has to be called before the
            // loaded levels are relied on.
            initThread.start();
            loadingThread.start();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    /**
     * A failure, such as upgrades not being built yet, is reported and retried after 500 ms on a
     * handler of the calling thread, which needs a looper.
     */
    public void updateBuyable() {
        try {
            for (BaseUpgradeModelObservable upgrade : upgrades) upgrade.updateBuyable();
        } catch (Exception e) {
            Utils.reportException(e);
            new Handler().postDelayed(new Runnable() { // retry after a short delay
                @Override
                public void run() {
                updateBuyable();
                }
            }, 500);
        }
    }

    private void buyUpgrade(int upgradeNumber) {
        // Money is checked and taken before the level rises, then the sound and notice follow;
        // with too little money only a notice is shown.
        if (Utils.haveMoney(upgrades[upgradeNumber].cost)) {
            Utils.changeMoney(upgrades[upgradeNumber].cost.negate());
            Utils.playSound(Utils.buySoundId);
            increaseLevel(upgradeNumber, 1);
            Utils.showNotification("You have bought " + upgrades[upgradeNumber].getName());

        } else
            Utils.showNotification("You don't have enough money!");
    }

    public void increaseLevel(int index, int value) {
        upgrades[index].increaseLevel(value);
        // The cost is raised here too, so a quick second tap already pays the new cost.
        upgrades[index].calculateCost();
        // Each call starts a separate thread for the bonus and the save.
        new LevelChangeThread(index).start();
    }

    public int getUpgradeLevel(int index) {
        return upgrades[index].level;
    }

    public String getUpgradeName(int index) {
        return upgrades[index].name;
    }

    /**
     * afterLoad passes -1 instead of an index.
     */
    protected abstract void applyBonus(int x);

    /**
     * Must run after levels are loaded, since both the bonus and the cost are derived from them.
     */
    protected void afterLoad() {
        applyBonus(-1);
        for (BaseUpgradeModelObservable upgrade : upgrades) upgrade.calculateCost();
    }

    protected class LoadingThread extends Thread {
        public void run() {
            // A looper is prepared so anything made during loading that needs one can find it, and
            // background priority keeps the load from competing with the UI thread.
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            databaseController.loadAll();
        }
    }
}
