/*
 * Holds the game's saved progress and session flags, and moves them between its fields, the
 * activity's managers and four SQLite tables. Create_DB creates the tables and writes the current
 * state into them. Load_DB reads each table back into fields and managers, and writes a row for
 * any table or id that is still empty. After_Load then adds the time spent offline, sets the
 * welcome popup, starts background work and refreshes the UI. Save and Save_Global_Stats each keep
 * a single row by deleting and then inserting. Save_GU and Save_Easter_Eggs either insert every
 * id, when given -1, or update one id.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.database.Cursor;
import android.widget.TextView;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Data_Class {
    public boolean Starting = true,Loaded = false;
    public boolean Max_Buy = false,Animation_Enabled = true, Sound_Enabled = true;
    public  boolean Money_Button_Bought = false;
    /**
     * Every database access, view lookup and manager call in this class goes through this
     * activity.
     */
    MainActivity A;
    public BigInteger Money = BigInteger.ZERO;
    /**
     * Set from the Others table on load and compared with the current time in After_Load to count
     * minutes spent offline.
     */
    public Calendar Stopped_At = new GregorianCalendar();
    public boolean Finished;
    /**
     * Offline_This_Level and Total_Offline are kept in minutes, the unit After_Load adds.
     */
    long Startup_Elapsed_Time,Offline_This_Level,Total_Offline;
    /**
     * Achievement_Points_Available starts at 0. After_Load adds Achievement_Points_Total to it,
     * and Golden_Upgrade.Init and Buy_Upgrade take 75 from it per level.
     */
    public int Achievement_Points_Total = 0,Achievement_Points_Available = 0,Level = 0,Times_Finished;
    /**
     * Indexes 0 to 4 match the id column of the Easter_Eggs table.
     */
    boolean [] Easter_Eggs = new boolean[5];
    Data_Class(MainActivity a){
        A = a;
    }
    public void After_Load(){
        //Minutes spent offline since the last save.
        long offlineMinutes = (new GregorianCalendar().getTime().getTime() - Stopped_At.getTime().getTime()) / 60000;
        // Integer division truncates. A gap of 119 seconds counts as 1 minute, and a gap of 90
        // minutes adds 90 to both totals.
        Total_Offline += offlineMinutes;
        Offline_This_Level += offlineMinutes;
        // This adds to whatever the field already holds, so a second call would count the total
        // points twice.
        Achievement_Points_Available += Achievement_Points_Total;
        // There are three welcome texts: money and levels still left; the last level reached;
        // otherwise, including zero money.
        if(Utils.haveMoney(BigInteger.ONE) && Level < A.levelManager.getNumberOfLevels() - 1){
            ((TextView) A.findViewById(R.id.popup_title)).setText(A.getString(R.string.welcome_back));
            ((TextView) A.findViewById(R.id.popup_text)).setText(A.getString(R.string.popup_text_1));
        }
        else if(Level == A.levelManager.getNumberOfLevels() - 1){
            ((TextView) A.findViewById(R.id.popup_title)).setText(A.getString(R.string.welcome_back));
            ((TextView) A.findViewById(R.id.popup_text)).setText(A.getString(R.string.popup_text_2));
        }
        else{
            ((TextView) A.findViewById(R.id.popup_title)).setText(A.getString(R.string.welcome_to_poor));
            ((TextView) A.findViewById(R.id.popup_text)).setText(A.getString(R.string.popup_text_3));
        }
        A.Op.Set_Level_Text();
        A.viewPager.setCurrentItem(0);
        // Each call starts one more autoIncreaseThread.
        new Utils.autoIncreaseThread().start();
        A.clickActionManager.notifyIncreaseChanged();
        //Prices are refreshed after at least 30 minutes away.
        if((A.c.getTime().getTime() - Stopped_At.getTime().getTime()) / 1000 / 60 >= 30){
            A.resourceManager.updatePrice();
        }
        A.achievementManager.checkEarnable(new BigInteger(Long.toString(Total_Offline)), 11);
        // These notifications make bound views show the points after the addition above.
        A.OD.notifyPropertyChanged(BR.achievementPointsAvailable);
        A.OD.notifyPropertyChanged(BR.achievementPointsAvailable2);
        A.OD.notifyPropertyChanged(BR.achievementPointsTotal);
        Utils.changeMoney(BigInteger.ZERO);
        A.tapIconManager.setAnimationImage();
        // The loading screen is hidden only after layout_main_all has finished a layout pass that
        // includes the changes made above.
        Utils.executeOnGlobalLayoutFinished(R.id.layout_main_all, new Runnable() {
            @Override
            public void run() {
                A.Hide_Loading_Method();
            }
        });
    }
    /**
     * CREATE TABLE IF NOT EXISTS makes the schema step safe to repeat. The four saves then write
     * the current in-memory state as the first rows.
     */
    void Create_DB(){
        A.database.execSQL("CREATE TABLE IF NOT EXISTS GlobalStats(Total_Played int,Total_Lottery_Plays int,Total_Lottery_Wins int,Total_Clicks int," +
                "Winning_Streak int,Times_Finished int,Total_Offline REAL,Total_Achievement_Points int, Bonus_Auto int, Bonus_Manual int, Stopped_At TIMESTAMP);");
        A.database.execSQL("CREATE TABLE IF NOT EXISTS Golden_Upgrades(id int, Level int);");
        // Money is stored as text so that values beyond the long range survive, and getBigInteger
        // reads them back. The boolean columns hold the strings 'true' and 'false'.
        A.database.execSQL("CREATE TABLE IF NOT EXISTS Others(Money Text, Finished BOOLEAN," +
                        "Level int, Lottery_Plays_This_Level int,Lottery_Wins_This_Level int, Clicks_This_Level int, Offline REAL, Extra_Completed BOOLEAN, Stopped_At TIMESTAMP);");
        A.database.execSQL("CREATE TABLE IF NOT EXISTS Easter_Eggs(id int, Found boolean);");
        Save();
        Save_Global_Stats();
        Save_GU(-1);
        Save_Easter_Eggs(-1);
    }
    /**
     * Others keeps at most one row, because the delete always runs before the insert.
     */
    public void Save(){
        A.database.execSQL("DELETE FROM Others;");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        boolean completedExtra;
        // A Level at or past the level count is saved as having its extra completed without asking
        // levelManager. For example, with 10 levels, Level 10 saves 'true'.
        if (Level < A.levelManager.getNumberOfLevels()) {
            completedExtra = A.levelManager.getCompletedExtra(Level);
        } else {
            completedExtra = true;
        }

        // The column order must match the CREATE TABLE in Create_DB and the indexes 0 to 8 that
        // Load_DB reads.
        A.database.execSQL("INSERT INTO Others VALUES('" + Money.toString() + "','" + Boolean.toString(Finished) +"'," + Integer.toString(Level) + "," + Integer.toString(A.lotteryActionManager.getLotteryPlaysThisLevel()) +
                "," + Integer.toString(A.lotteryActionManager.getLotteryWinsThisLevel()) + "," + Integer.toString(A.clickActionManager.getClicksThisLevel()) +
                "," + Long.toString(Offline_This_Level) +
                ", '" + Boolean.toString(completedExtra) + "', '" + sdf.format(c.getTime()) + "');");
    }
    /**
     * Passing -1 inserts one row per upgrade index. Any other value updates that id's row, and
     * UPDATE changes nothing if the row does not exist.
     */
    public void Save_GU(int num){
        if(num == -1) {
            for (int i = 0; i < A.Golden_Upgrades.length; i++) {
                A.database.execSQL("INSERT INTO Golden_Upgrades VALUES(" + Integer.toString(i) + "," + Integer.toString(A.Golden_Upgrades[i].Level) + ");");
            }
        }
        else{
            A.database.execSQL("UPDATE Golden_Upgrades SET Level=" + Integer.toString(A.Golden_Upgrades[num].Level) + " WHERE id=" + Integer.toString(num) + ";");
        }
    }
    public void Load_DB(){
        Cursor resultSet = A.database.rawQuery("Select * from Others",null);
        // An empty Others table is filled from the current fields, and those fields are kept as
        // they are.
        if(resultSet.getCount() == 0){
            Save();
        }
        else {
            resultSet.moveToFirst();
            Money = getBigInteger(resultSet, 0);
            // Only the exact string "true" gives true. Any other stored text gives false.
            Finished = resultSet.getString(1).equals("true");
            Level = resultSet.getInt(2);
            A.lotteryActionManager.setLotteryPlaysThisLevel(resultSet.getInt(3));
            A.lotteryActionManager.setLotteryWinsThisLevel(resultSet.getInt(4));
            A.clickActionManager.setClicksThisLevel(resultSet.getInt(5));
            Offline_This_Level = resultSet.getInt(6);
            A.levelManager.setCompletedExtra(Level, resultSet.getString(7).equals("true"));
            try {
                // If the text cannot be parsed, the error is reported and Stopped_At keeps its
                // current value, so After_Load then counts the offline time from that value
                // instead.
                Stopped_At.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(resultSet.getString(8)));
            } catch (ParseException e){
                Utils.reportException(e);
            }
        }
        resultSet.close();
        // Rows that exist override each upgrade's in-memory Level. A missing id is inserted with
        // the Level it already has.
        for(int i = 0;i<A.Golden_Upgrades.length;i++){
            resultSet = A.database.rawQuery("Select * from Golden_Upgrades WHERE id="+Integer.toString(i)+";", null);
            if(resultSet.getCount()==0){
                A.database.execSQL("INSERT INTO Golden_Upgrades VALUES("+Integer.toString(i)+","+Integer.toString(A.Golden_Upgrades[i].Level)+");");
            }
            else {
                try {
                    resultSet.moveToFirst();
                    A.Golden_Upgrades[i].Level = resultSet.getInt(1);
                } catch (Exception e){Utils.reportException(e);}
            }
            resultSet.close();
        }
        //Global stats
        resultSet = A.database.rawQuery("Select * from GlobalStats",null);
        // An empty table is filled from the current manager values, and those values are kept.
        if(resultSet.getCount()==0){
            Save_Global_Stats();
        }
        else {
            try {
                resultSet.moveToFirst();
                A.autoActionManager.setTotalTimePlayed(resultSet.getInt(0));
                A.lotteryActionManager.setLotteryPlays(resultSet.getInt(1));
                A.lotteryActionManager.setLotteryWins(resultSet.getInt(2));
                A.clickActionManager.setTotalClicks(resultSet.getInt(3));
                A.lotteryActionManager.setWinningStreak(resultSet.getInt(4));
                Times_Finished = resultSet.getInt(5);
                // The column is declared REAL but is read as an int, so any fraction is dropped.
                Total_Offline = resultSet.getInt(6);
                Achievement_Points_Total = resultSet.getInt(7);
                A.autoActionManager.setAutoPercentBonus(resultSet.getInt(8));
                A.clickActionManager.setManualPercentBonus(resultSet.getInt(9));
                // The inner catch handles only a bad date. Any other exception goes to the outer
                // catch, which leaves the values read before the failure in place.
                try{
                    Calendar temp = new GregorianCalendar();
                    temp.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(resultSet.getString(10)));
                    A.dailyBonusManager.setCollectedAt(temp);
                } catch (ParseException e){
                    Utils.reportException(e);
                }
            } catch (Exception e) { Utils.reportException(e);}
        }
        resultSet.close();
        // This follows the same read-or-insert pattern as the golden upgrades, one query per egg
        // id.
        for(int i = 0;i<Easter_Eggs.length;i++){
            resultSet = A.database.rawQuery("Select * from Easter_Eggs WHERE id="+Integer.toString(i)+";", null);
            if(resultSet.getCount()==0){
                A.database.execSQL("INSERT INTO Easter_Eggs VALUES("+Integer.toString(i)+",'"+Boolean.toString(Easter_Eggs[i])+"');");
            }
            else {
                resultSet.moveToFirst();
                Easter_Eggs[i] = resultSet.getString(1).equals("true");
            }
            resultSet.close();
        }
    }
    /**
     * This clears the current run: the Others and Resources tables, money, level and the per-level
     * managers. The Golden_Upgrades and Easter_Eggs rows and Times_Finished are not touched here.
     * Save and Save_Global_Stats then write new rows.
     */
    public void Reset(){
        A.database.execSQL("DELETE FROM Others;");
        A.database.execSQL("DELETE FROM Resources;");
        Money = BigInteger.ZERO;
        Utils.changeMoney(BigInteger.ZERO);
        Finished = false;
        Money_Button_Bought = false;
        Level = 0;
        Offline_This_Level = 0;
        A.clickActionManager.reset();
        A.autoUpgradeManager.reset();
        A.lotteryUpgradeManager.reset();
        A.lotteryActionManager.reset();
        A.resourceManager.reset();
        Save();
        Save_Global_Stats();
    }
    /**
     * GlobalStats keeps one row. Its value order must match the indexes 0 to 10 that Load_DB
     * reads.
     */
    public void Save_Global_Stats(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        A.database.execSQL("DELETE FROM GlobalStats;");
        A.database.execSQL("INSERT INTO GlobalStats VALUES("+Integer.toString(A.autoActionManager.getTotalTimePlayed())+","
                +Integer.toString(A.lotteryActionManager.getLotteryPlays())+","+Integer.toString(A.lotteryActionManager.getLotteryWins())+","
                +Integer.toString(A.clickActionManager.getTotalClicks())+","
                +Integer.toString(A.lotteryActionManager.getWinningStreak())+","+Integer.toString(Times_Finished)+","
                +Long.toString(Total_Offline)+","+Integer.toString(Achievement_Points_Total)+","+Integer.toString(A.autoActionManager.getAutoPercentBonus())+","
                +Integer.toString(A.clickActionManager.getManualPercentBonus())+",'"+
                sdf.format(A.dailyBonusManager.getCollectedAt().getTime())+"');");
    }
    /**
     * The stored text is parsed first, so values longer than a long load exactly. If parsing
     * throws, the column is read with getLong instead.
     */
    public BigInteger getBigInteger(Cursor resultSet, int index){
        BigInteger temp;
        try {
            temp = new BigInteger(resultSet.getString(index));
        } catch (Exception e){
           temp = new BigInteger(Long.toString(resultSet.getLong(index)));
        }
        return temp;
    }
    /**
     * Found is written as the string 'true' or 'false', which Load_DB compares with "true".
     */
    public void Save_Easter_Eggs(int num){
        if(num == -1) {
            for (int i = 0; i < Easter_Eggs.length; i++) {
                A.database.execSQL("INSERT INTO Easter_Eggs VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(Easter_Eggs[i]) + "');");
            }
        }
        else{
            A.database.execSQL("UPDATE Easter_Eggs SET Found='" + Boolean.toString(Easter_Eggs[num]) + "' WHERE id=" + Integer.toString(num) + ";");
        }
    }
}
