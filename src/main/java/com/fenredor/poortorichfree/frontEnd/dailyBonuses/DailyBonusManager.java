/*
 * Runs a seven-day reward cycle: it builds seven DailyBonus tiles, keeps each tile's type and
 * collected state in the SQLite table Daily_Bonuses, and hands out one reward per calendar day.
 * init starts one background thread. If a stored collection date exists and falls in a different
 * week, InitThread rolls a fresh set and overwrites the table. Otherwise LoadingThread rebuilds
 * tiles from the table and fills missing rows with new random ones. initUi waits for that thread
 * before placing tiles on screen, and a collect tap grants the reward, saves its row and the time,
 * and advances currentBonus.
 */
package com.fenredor.poortorichfree.frontEnd.dailyBonuses;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.animations.FadeOut;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

public class DailyBonusManager {
    private MainActivity mainActivity;

    private SQLiteDatabase database;

    /**
     * init sizes this to seven entries, and the index is the day within the cycle.
     */
    private DailyBonus[] dailyBonuses;

    /**
     * Epoch zero means nothing has been collected yet, which init treats as no reason to roll a
     * new week.
     */
    private Calendar collectedAt = new GregorianCalendar();

    /**
     * Index of the tile offered next. LoadingThread sets it to one past the last collected row,
     * and it never exceeds 6.
     */
    private int currentBonus = 0;

    /**
     * Both threads set this at the end of their run, including after a load failure.
     */
    private boolean finishedLoading = false;

    /**
     * A Thread object can be started only once, so init can run only once per manager.
     */
    private LoadingThread loadingThread = new LoadingThread();
    private InitThread initThread = new InitThread();

    public DailyBonusManager(MainActivity mainActivity, SQLiteDatabase database) {
        this.mainActivity = mainActivity;
        this.database = database;
        collectedAt.setTimeInMillis(0);
    }

    /**
     * Joining a thread that was never started returns at once, so joining both covers whichever
     * one init chose.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();
        }catch (Exception e){
            Utils.reportException(e);
        }
    }

    public boolean hasFinishedLoading() {
        if (!finishedLoading) return false;

        // The last tile's inner layout exists only after its initUI runnable has inflated it, so
        // this stays false until the UI pass has reached day seven.
        if (dailyBonuses[dailyBonuses.length - 1].findViewById(R.id.layout_daily_bonus_design) == null) {
            return false;
        }
        return true;
    }

    /**
     * The date must be set before init runs, because init uses it to choose between reloading and
     * rerolling.
     */
    public void setCollectedAt(Calendar collectedAt) {
        this.collectedAt = collectedAt;

        init();
        checkCollectable();
    }
    public Calendar getCollectedAt() {
        return collectedAt;
    }

    public void init() {

        dailyBonuses = new DailyBonus[7];
        // For example, a collection in week 10 followed by a launch in week 11 gives a new set,
        // while a launch in week 10 reloads the stored set.
        if (collectedAt.getTimeInMillis() != 0 && checkWeekPassed()) {
            initThread.start();
        }
        else {
            loadingThread.start();
        }
    }
    public boolean showCollectLayout() {
        // The dialog is posted only when today's day of year differs from the last collection. The
        // button is re-enabled here because the click handler disables it.
        if (checkCollectable()) {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLayout(mainActivity.findViewById(R.id.layout_daily_bonuses));
                    mainActivity.findViewById(R.id.buttonCollectBonus).setClickable(true);
                    showCurrentBonus();
                }
            });
            return true;
        }
        return false;
    }
    public void initUi() {
        // Blocks the caller until the chosen thread ends, so every tile exists before the loop
        // below reads the array.
        waitToFinish();
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainActivity.findViewById(R.id.buttonCollectBonus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        collectButtonTap();
                        // Disabling the button after one tap stops a second grant until
                        // showCollectLayout enables it again.
                        mainActivity.findViewById(R.id.buttonCollectBonus).setClickable(false);
                    }
                });


                for (int i = 0; i < dailyBonuses.length; i++) {
                    dailyBonuses[i].initUI();

                    // Days 1 to 4 fill the first row and days 5 to 7 fill the second.
                    if (i < 4) {
                        ((LinearLayout)mainActivity.findViewById(R.id.layout_bonuses1)).addView(dailyBonuses[i]);
                    } else {
                        ((LinearLayout)mainActivity.findViewById(R.id.layout_bonuses2)).addView(dailyBonuses[i]);
                    }
                }
            }
        });
    }

    private void createTable() {
        // Each row holds the day index, the reward type and the collected flag, stored as the text
        // 'true' or 'false'.
        database.execSQL("CREATE TABLE IF NOT EXISTS Daily_Bonuses(id int, Type int, Collected boolean);");

        // Fills the new table with all seven current tiles.
        save(-1);
    }
    private void save(int id) {
        // An id of -1 rewrites the whole table from the array. Any other id updates only that
        // row's collected flag and type.
        if (id == -1) {
            database.execSQL("DELETE FROM Daily_Bonuses;");
            for (int i = 0; i < dailyBonuses.length; i++) {
                database.execSQL("INSERT INTO Daily_Bonuses VALUES(" + Integer.toString(i) + "," + Integer.toString(dailyBonuses[i].bonusType) + ",'" + Boolean.toString(dailyBonuses[i].collected) + "');");
            }
        }
        else {
            database.execSQL("UPDATE Daily_Bonuses SET Collected='" + Boolean.toString(dailyBonuses[id].collected) + "' WHERE id=" + Integer.toString(id) + ";");
            database.execSQL("UPDATE Daily_Bonuses SET Type=" + Integer.toString(dailyBonuses[id].bonusType) + " WHERE id=" + Integer.toString(id) + ";");
        }
    }

    public void showCurrentBonus() {
        dailyBonuses[currentBonus].setVisible(true);
    }

    private void collectButtonTap() {
        collectBonus(dailyBonuses[currentBonus]);

        if (Utils.getVisible(R.id.layout_daily_bonuses) == 0) {
            new FadeOut(R.id.layout_shadow, 500, 500);
        }
        new UpDown(R.id.layout_daily_bonuses, 0, -Utils.screenHeight, 500, 300, View.INVISIBLE);
        Utils.playSound(Utils.s5);
        dailyBonuses[currentBonus].setCollected();

        // The row is saved before currentBonus moves, since save reads the tile at the index it is
        // given.
        save(currentBonus);
        // The new time makes checkCollectable false until the day of year changes.
        collectedAt = new GregorianCalendar();
        mainActivity.Data.Save_Global_Stats();

        dailyBonuses[currentBonus].setVisible(false);
        // On day 7 the index stays at 6, so later days offer the last tile again until a new week
        // rerolls the set.
        currentBonus = Math.min(currentBonus + 1, dailyBonuses.length - 1);
    }

    private void collectBonus(DailyBonus dailyBonus) {
        // Types 0 to 7 match those produced in generateBonus. The tile's amount goes to the
        // matching manager and is echoed in a notification.
        switch (dailyBonus.bonusType) {
            case 0: Utils.changeMoney(dailyBonus.bonus); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " $"); break;
            case 1: mainActivity.resourceManager.increaseAmount(4, dailyBonus.bonus); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " Gold"); break;
            case 2: mainActivity.achievementManager.increasePoints(Integer.parseInt(dailyBonus.bonus.toString())); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " points"); break;
            case 3: mainActivity.resourceManager.increaseAmount(5, dailyBonus.bonus); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " Diamonds"); break;
            case 4: mainActivity.clickActionManager.increaseManualPercentBonus(dailyBonus.bonus.intValue()); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + "% per tap"); break;
            case 5: mainActivity.autoActionManager.increaseAutoPercentBonus(dailyBonus.bonus.intValue()); Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + "% per second"); break;
            case 6: {
                // The upgrade granted is the one at the player's level, capped at the last index.
                // For example, level 12 with 10 upgrades uses index 9.
                int index = Math.min(mainActivity.Data.Level, mainActivity.autoUpgradeManager.getUpgradesNumber() - 1);
                mainActivity.autoUpgradeManager.increaseLevel(index, Integer.parseInt(dailyBonus.bonus.toString()));
                Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " " + mainActivity.autoUpgradeManager.getUpgradeName(index));
            } break;
            case 7: {
                int index = Math.min(mainActivity.Data.Level, mainActivity.clickUpgradeManager.getUpgradesNumber() - 1);
                mainActivity.clickUpgradeManager.increaseLevel(Math.min(mainActivity.Data.Level, mainActivity.clickUpgradeManager.upgradesNumber - 1), Integer.parseInt(dailyBonus.bonus.toString()));
                Utils.showNotification("Received " + Utils.bigIntegerToString(dailyBonus.bonus) + " " + mainActivity.clickUpgradeManager.getUpgradeName(index));
            } break;
        }
    }

    public boolean checkCollectable() {
        Calendar now = new GregorianCalendar();

        // Only the day of year is compared, so a collection at 23:59 allows another just after
        // midnight.
        return now.get(Calendar.DAY_OF_YEAR) != collectedAt.get(Calendar.DAY_OF_YEAR);
    }

    private boolean checkWeekPassed() {
        // Calendar numbers WEEK_OF_YEAR by the default locale's first day of the week.
        return new GregorianCalendar().get(Calendar.WEEK_OF_YEAR) != collectedAt.get(Calendar.WEEK_OF_YEAR);
    }


    private DailyBonus createNewDailyBonus(int day) {
        int type; boolean chosen = false;

        // Pick a random type not already used by an earlier day
        while (!chosen) {
            // Keeps drawing from 8 types until the draw differs from every earlier day's type, so
            // the seven days get distinct types. This requires the earlier array entries to be
            // filled already, which the callers do in day order.
            type = new Random().nextInt(8);
            chosen = true;
            for (int i = 0; i < day && chosen; i++) {
                if (dailyBonuses[i].bonusType == type) {
                    chosen = false;
                }
            }
            if (chosen) return generateBonus(day, type, false);
        }
        // Never reached, because the loop exits only through the return above.
        return null;
    }
    private DailyBonus generateBonus(int day, int bonusType, boolean collected) {
            BigInteger bonus = BigInteger.ONE;
            String bonusText = "";
            int icon = 0;
            String price;
            switch (bonusType) {
                case 0:
                    // Money is a tenth of the current level's requirement times the day number,
                    // with a floor of 100. A requirement of 5000 on day 3 gives 500 * 3 = 1500.
                    bonus = mainActivity.levelManager.getMoneyRequirement(mainActivity.Data.Level).divide(BigInteger.TEN).multiply(new BigInteger(Integer.toString(day+1))).max(new BigInteger("100"));
                    bonusText = Utils.bigIntegerToString(bonus) + " $";
                    icon = R.drawable.icon_dollar1;
                    break;
                case 1:
                    price = mainActivity.getString(R.string.resources_prices4);
                    // Gold is the requirement divided by five times the price string from
                    // resources, floored at 5, then multiplied by the day number. A requirement of
                    // 10000 and price 100 on day 2 give 10000 / 500 = 20, then 40.
                    bonus = mainActivity.levelManager.getMoneyRequirement(mainActivity.Data.Level).divide(new BigInteger(price).multiply(new BigInteger("5"))).max(new BigInteger("5")).multiply(new BigInteger(Integer.toString(day+1)));
                    bonusText = Utils.bigIntegerToString(bonus) + " Gold";
                    icon = R.drawable.resource4;
                    break;
                case 2:
                    // Points, tap percent and per-second percent grow linearly with the day
                    // number, at 10, 5 and 5 per day.
                    bonus = BigInteger.TEN.multiply(new BigInteger(Integer.toString(day + 1)));
                    bonusText = Utils.bigIntegerToString(bonus) + " points";
                    icon = R.drawable.icon_star;
                    break;
                case 3:
                    price = mainActivity.getString(R.string.resources_prices5);
                    bonus = mainActivity.levelManager.getMoneyRequirement(mainActivity.Data.Level).divide(new BigInteger(price).multiply(new BigInteger("5"))).max(new BigInteger("5")).multiply(new BigInteger(Integer.toString(day+1)));
                    bonusText = Utils.bigIntegerToString(bonus) + " Diamonds";
                    icon = R.drawable.resource5;
                    break;
                case 4:
                    bonus = new BigInteger("5").multiply(new BigInteger(Integer.toString(day+1)));
                    bonusText = Utils.bigIntegerToString(bonus) + "% per tap";
                    icon = R.drawable.icon_tab1;
                    break;
                case 5:
                    bonus = new BigInteger("5").multiply(new BigInteger(Integer.toString(day+1)));
                    bonusText = Utils.bigIntegerToString(bonus) + "% per sec";
                    icon = R.drawable.icon_tab2;
                    break;
                case 6:
                    int index1 = Math.min(mainActivity.Data.Level, mainActivity.autoUpgradeManager.getUpgradesNumber() - 1);
                    // Upgrade rewards give as many levels as the day number, applied to the
                    // upgrade at the player's level capped to the last index.
                    bonus = new BigInteger(Integer.toString(day+1));
                    icon = mainActivity.autoUpgradeManager.getUpgradeImage(index1);
                    bonusText = Utils.bigIntegerToString(bonus) + " " + mainActivity.autoUpgradeManager.getUpgradeName(index1);
                    break;
                case 7:
                    bonus = new BigInteger(Integer.toString(day+1));
                    icon = mainActivity.clickUpgradeManager.getUpgradeImage(Math.min(mainActivity.Data.Level, mainActivity.clickUpgradeManager.upgradesNumber - 1));
                    bonusText = Utils.bigIntegerToString(bonus) + " " + mainActivity.clickUpgradeManager.getUpgradeName(Math.min(mainActivity.Data.Level, mainActivity.clickUpgradeManager.upgradesNumber - 1));
                    break;
            }
            // The added flag is false for every tile made here.
            return new DailyBonus(mainActivity, day, bonusType, bonus, icon, bonusText, collected, false);
    }

    private class LoadingThread extends Thread {
        @Override
        public void run() {
            try {
                Cursor cursor = database.rawQuery("", null);
                for (int i = 0; i < dailyBonuses.length; i++) {
                    cursor.close();
                    // Each day index is queried on its own so a missing row can be regenerated by
                    // itself.
                    cursor = database.rawQuery("Select * from Daily_Bonuses WHERE id=" + Integer.toString(i) + ";", null);
                    // A missing row gets a new random type and is inserted as not collected.
                    if (cursor.getCount() == 0) {

                        dailyBonuses[i] = createNewDailyBonus(i);
                        database.execSQL("INSERT INTO Daily_Bonuses VALUES(" + Integer.toString(i) + "," + Integer.toString(dailyBonuses[i].bonusType) + ",'" + Boolean.toString(dailyBonuses[i].collected) + "');");
                    }
                    else {
                        cursor.moveToFirst();

                        // Column 1 is Type and column 2 is the collected text. The amount, icon
                        // and text are recomputed from the current level rather than stored.
                        dailyBonuses[i] = generateBonus(i, cursor.getInt(1), cursor.getString(2).equals("true"));
                        if (dailyBonuses[i].collected) {
                            // Ends as one past the highest collected day, capped at 6. A table
                            // with no collected rows leaves it at 0.
                            if (i + 1 < dailyBonuses.length) {
                                currentBonus = i + 1;
                            }
                            else {
                                currentBonus = dailyBonuses.length - 1;
                            }
                        }
                    }
                }
                cursor.close();
            } catch (Exception e) {
                // Any failure, such as the table not existing yet, discards partial results, rolls
                // all seven days fresh and then creates and fills the table.
                Utils.reportException(e);
                for (int i = 0; i < dailyBonuses.length; i++) {
                    dailyBonuses[i] = createNewDailyBonus(i);
                }
                createTable();
            }
            // Set only after the array is fully filled, whether loading succeeded or failed.
            finishedLoading = true;
        }
    }

    private class InitThread extends Thread {
        @Override
        public void run() {
            for (int i = 0; i < dailyBonuses.length; i++) {
                // A new week replaces all seven tiles with uncollected ones, and save(-1) rewrites
                // the table to match.
                dailyBonuses[i] = createNewDailyBonus(i);
            }
            save(-1);

            finishedLoading = true;
        }
    }
}
