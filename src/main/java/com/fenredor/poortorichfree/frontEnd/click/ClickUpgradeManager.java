package com.fenredor.poortorichfree.frontEnd.click;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

//This class is responsible for managing the ClickUpgrades array and their variables
public class ClickUpgradeManager {
    private int biggestClickUpgrade=-1; //Holds the biggest upgrade the player owns (Used for the tap text)
    private ClickUpgrade[] upgrades; //Holds the unique UI and buttons of the upgrades
    private InitThread initThread; //Holds the thread that initialises the upgrades
    private LoadingThread loadingThread; //Holds the thread that loads each upgrade level from the Click_Upgrades table
    private SQLiteDatabase database; //Holds the database with the Click_Upgrades table
    private BigInteger costMultiplier1, costMultiplier2, totalIncrease = BigInteger.ZERO;
    private int totalPercentage=100;
    private MainActivity mainActivity;
    public int upgradesNumber;

    //Initialization functions
    public ClickUpgradeManager(MainActivity mainActivity, int upgradesNumber, SQLiteDatabase p_db){
        initThread = new InitThread();
        loadingThread = new LoadingThread();
        this.mainActivity = mainActivity;
        this.upgradesNumber = upgradesNumber;
        database = p_db;
        // Both multipliers are read from string resources and must parse as integers, or the
        // constructor throws.
        costMultiplier1 = new BigInteger(mainActivity.getString(R.string.cu_increase_multiplier));
        costMultiplier2 = new BigInteger(mainActivity.getString(R.string.cu_number_multiplier));
    }

    /**
     * Levels and costs are loaded only once both joins return.
     */
    public void waitToFinish(){ //Wait until threads have completed executing their operations
        try {
            initThread.join();
            loadingThread.join();
        }
        catch (Exception e) {
            Utils.reportException(e);
        }
    }

    public int getUpgradesNumber(){return upgradesNumber;}

    public String getTapText(){ //Returns the text of the float that is created when the player taps the screen. Reflects the current most important upgrade they have
        // -1, meaning nothing owned, or an out-of-range index falls back to the action_1 text.
        if(biggestClickUpgrade>=0&&biggestClickUpgrade<upgrades.length)return upgrades[biggestClickUpgrade].getTapText();
        return mainActivity.getString(Utils.getId("action_1",R.string.class));
    }

    private void buyUpgrade(int number) {
        if (Utils.haveMoney(upgrades[number].getCost())) {
            Utils.changeMoney(upgrades[number].getCost().negate());
            Utils.playSound(Utils.s1);
            increaseLevel(number, 1);
            // Refreshes every upgrade's buyable state after the money dropped.
            moneyChanged();
            Utils.showNotification("You have bought " + upgrades[number].getName());
        } else Utils.showNotification("You don't have enough Money!");
    }

    private synchronized void calculateTotalIncrease(){ //Recalculates how much more money the player gains each click
        totalIncrease=BigInteger.ZERO;
        totalPercentage=100;
        // Percentage upgrades add 5 per level to a base of 100; flat ones add increase times
        // level. E.g. flat 1 at level 3 plus flat 5 at level 2 gives 13, and a percentage upgrade
        // at level 4 gives 120.
        for(ClickUpgrade upgrade : upgrades){
            if(upgrade.isPercentage())
                totalPercentage+=upgrade.getLevel()*5;
            else totalIncrease=totalIncrease.add(upgrade.getIncrease().multiply(new BigInteger(Integer.toString(upgrade.getLevel()))));
        }
        // The action manager turns these into the per-click amount, e.g. (13+1)*120/100 = 16.
        mainActivity.clickActionManager.notifyIncreaseChanged();
    }

    synchronized BigInteger getTotalIncrease(){return totalIncrease;}

    synchronized int getTotalPercentage(){return totalPercentage;}

    //GET
    public int getUpgradeImage(int number) {
        return upgrades[number].getImage();
    }

    public BigInteger getUpgradeIncrease(int number) {
        return upgrades[number].getIncrease();
    }

    public int getUpgradeLevel(int number) {
        return upgrades[number].getLevel();
    }

    public String getUpgradeName(int number) {
        return upgrades[number].getName();
    }

    //SET
    public void increaseLevel(int number,int increaseby){ //Increases the level of an upgrade
        upgrades[number].increaseLevel(increaseby);
        new levelChangeThread(number).start();
    }

    public void init(){ //Creates the ClickUpgrades array and starts the initThread and loadingThread
        // The array and all views must exist before the threads start, since both threads index
        // into it.
        upgrades = new ClickUpgrade[upgradesNumber];
        for(int i=0;i<upgrades.length;i++){
            upgrades[i]=new ClickUpgrade(mainActivity);
        }
        // The two threads run concurrently; waitToFinish joins them.
        initThread.start();
        loadingThread.start();
    }

    public void initUi(){
        for(int i=0;i<upgrades.length;i++) {
            final int upgradeNumber=i;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    upgrades[upgradeNumber].initUI();
                    upgrades[upgradeNumber].findViewById(R.id.buy_cu).setOnClickListener(new View.OnClickListener() { //Add a buy on click function, which calls the buy method with the upgrade number
                        @Override
                        public void onClick(View view) {
                            buyUpgrade(upgradeNumber);
                        }
                    });
                    ((LinearLayout)mainActivity.findViewById(R.id.layout_click_upgrades)).addView(upgrades[upgradeNumber]);
                }
            });
        }
    }

    public void moneyChanged(){ //Money has been changed, and recalculate if upgrade can be bought
        try {
            for (ClickUpgrade upgrade : upgrades)
                upgrade.updateBuyable();
        } catch (Exception e){
            // A failure, e.g. the array not created yet, is retried after 500 ms until a pass
            // succeeds.
            Utils.reportException(e);
            // new Handler() binds to the calling thread's Looper, so the caller needs one.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    moneyChanged();
                }
            },500);
        }
    }

    void reset(){ //Resets all upgrade levels to 0 and saves them
        // Rows are deleted first so that save(-1) inserts exactly one row per id.
        database.execSQL("DELETE FROM Click_Upgrades;");
        for(ClickUpgrade upgrade : upgrades)
            upgrade.setLevel(0);
        biggestClickUpgrade=-1;
        calculateTotalIncrease();
        save(-1);
    }

    //Initialization and SQLite
    private void setUpgradeLevel(int id,int level){ //Sets the level of an upgrade
        upgrades[id].setLevel(level);
    }

    private void save(int number) { //Saves the level of the upgrade, or inserts all upgrades when number is -1
        // -1 inserts a row per id and expects none to exist; any other number updates an existing
        // row.
        if (number == -1) {
            for (int i = 0; i < upgradesNumber; i++) {
                database.execSQL("INSERT INTO Click_Upgrades VALUES(" +
                        Integer.toString(i) + "," + Integer.toString(getUpgradeLevel(i)) + ");");
            }
        } else
            database.execSQL("UPDATE Click_Upgrades SET CU_Bought=" + Integer.toString(getUpgradeLevel(number)) +
                    " WHERE id=" + Integer.toString(number) + ";");
    }

    private void createTable(){ //Creates the table and performs init save
        database.execSQL("CREATE TABLE IF NOT EXISTS Click_Upgrades(id int, CU_Bought int);");
        // Fills the new table with the current levels so that later UPDATEs find their rows.
        save(-1);
    }

    //Threads
    private class InitThread extends Thread {

        public void run() {
            // Looper.prepare lets Handlers be created on this background thread.
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            for (int i = 0; i < upgrades.length; i++) {
                // Base price grows linearly with the index: costMultiplier1 + i*costMultiplier2.
                BigInteger p_increase=BigInteger.ONE, p_cost=costMultiplier1.add(new BigInteger(Integer.toString(i)).multiply(costMultiplier2));
                if (i > 0) {
                    // Increases build on earlier upgrades, so the loop must run in index order.
                    // Upgrade 5 reads upgrade 3 because upgrade 4 has zero increase: if upgrade 3
                    // gives 500, upgrade 5 gives 2500.
                    if (i % 5 == 4) //Every 5th upgrade will have 0 increase
                        p_increase = BigInteger.ZERO;
                    else if (i % 5 == 0) //Every 5th upgrade increase amount will equal to 5 times the increase amount of the second upgrade before it
                        p_increase = upgrades[i - 2].getIncrease().multiply(new BigInteger("5"));
                    else if (i % 2 == 0) //All even numbered upgrades will multiply the previous upgrade increase by a 5 modifier
                        p_increase = upgrades[i - 1].getIncrease().multiply(new BigInteger("5"));
                    else if (i % 2 == 1) //All odd numbered upgrades will multiply the previous upgrade increase by a 10 modifier
                        p_increase = upgrades[i - 1].getIncrease().multiply(new BigInteger("10"));
                }
                // Upgrades with zero increase price themselves by the previous upgrade's increase
                // instead.
                if (i % 5 == 4) p_cost = p_cost.multiply(upgrades[i-1].getIncrease());
                else p_cost = p_cost.multiply(p_increase);
                String p_name = mainActivity.getString(Utils.getId("cu" + Integer.toString(i), R.string.class)); //Gets name from strings.xml
                String p_tapText = mainActivity.getString(Utils.getId("action" + Integer.toString(i), R.string.class)); //Gets tapText from strings.xml
                int p_image = Utils.getId("click_upgrade"+ Integer.toString(i), R.drawable.class); //Gets reference of drawable
                // i%5==4 marks the percentage upgrades (indexes 4, 9, 14, ...).
                upgrades[i].init(p_increase, p_name, p_image,i%5==4,p_cost,p_tapText);
                if (upgrades[i].getLevel() > 0) { //Updates biggest upgrade the player has
                    // This holds whenever biggestClickUpgrade <= i, so the highest owned index
                    // wins.
                    if (biggestClickUpgrade < (i + 1))
                        biggestClickUpgrade = i;
                }
            }
        }
    }

    private class LoadingThread extends Thread {

        public void run() {
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            try {
                Cursor row = database.rawQuery("", null);
                for (int i = 0; i < upgradesNumber; i++) {
                    // One query per id; a missing row is inserted with the current level.
                    row.close();
                    row = database.rawQuery("Select * from Click_Upgrades WHERE id=" +
                            Integer.toString(i) + ";", null);

                    if (row.getCount() == 0)
                        database.execSQL("INSERT INTO Click_Upgrades VALUES(" + Integer.toString(i) +
                                "," + Integer.toString(getUpgradeLevel(i)) + ");");
                    else {
                        row.moveToFirst();
                        // Column 1 is CU_Bought.
                        setUpgradeLevel(i, row.getInt(1));
                        if(row.getInt(1)>0) {
                            if (biggestClickUpgrade < (i + 1))
                                biggestClickUpgrade = i;
                        }
                    }
                }
                row.close();
            } catch (Exception e) {
                // A failed read, e.g. a missing table, creates the table and inserts the current
                // levels.
                createTable();
                Utils.reportException(e);
            }
            // Runs after both success and failure, and once the init thread has set each
            // upgrade's increase and percentage flag, so the totals match the loaded levels.
            try {
                initThread.join();
            } catch (InterruptedException e) {
                Utils.reportException(e);
            }
            calculateTotalIncrease();
        }
    }

    private class levelChangeThread extends Thread{ //Saves the new level and updates new upgrade
        private int upgradeNumber;

        levelChangeThread(int number){upgradeNumber=number;}

        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // Same rule as loading: owning a higher index makes it the tap-text upgrade.
            if(upgrades[upgradeNumber].getLevel()>0&&biggestClickUpgrade<(upgradeNumber+1))
                biggestClickUpgrade=upgradeNumber;
            // Saves first and then recalculates, both off the UI thread.
            save(upgradeNumber);
            calculateTotalIncrease();
        }
    }
}
