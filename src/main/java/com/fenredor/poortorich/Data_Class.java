/*
 * Holds the game's persistent player state, such as money as a BigInteger, level, finish count,
 * achievement points, offline minutes and easter-egg flags, and stores it in SQLite tables through
 * the activity's database. Create_DB creates four tables and seeds them. Load_DB reads each table
 * back, writing the current in-memory values wherever a row is missing. After_Load must follow
 * Load_DB: it applies elapsed offline time, fills the welcome popup, starts the auto-income thread
 * and refreshes bound properties. Save, Save_Global_Stats, Save_GU and Save_Easter_Eggs each write
 * one table, while Reset clears the per-run state. Every method reaches the other managers through
 * the MainActivity given to the constructor.
 */
package com.fenredor.poortorich;

import android.database.Cursor;
import android.widget.TextView;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Data_Class {
    public boolean Starting=true;
    public boolean Finished;
    public int Times_Finished;
    public boolean Loaded= false;
    public boolean Max_Buy= false;
    public boolean Animation_Enabled= true;
    public boolean Sound_Enabled= true;

    public boolean Money_Button_Bought= false;
    /**
     * Kept as a BigInteger and stored as decimal text, so amounts beyond the long range survive a
     * save and load.
     */
    public BigInteger Money = BigInteger.ZERO;

    /**
     * The time of the last save, as read by Load_DB. It defaults to construction time, so when no
     * saved row exists the offline time computed in After_Load is about zero.
     */
    public Calendar Stopped_At = new GregorianCalendar();
    public int Achievement_Points_Total= 0;
    public int Achievement_Points_Available= 0;
    long Startup_Elapsed_Time;
    /**
     * Total_Offline counts minutes offline across all runs and is stored in GlobalStats.
     * Offline_This_Level counts minutes for the current run, is stored in Others and is cleared by
     * Reset.
     */
    long Total_Offline;
    long Offline_This_Level;
    public int Level= 0;
    /**
     * Five found-flags; each index is the id column of the Easter_Eggs table.
     */
    boolean[] Easter_Eggs = new boolean[5];
    MainActivity mainActivity;

    Data_Class(MainActivity activity){
        mainActivity = activity;
    }

    /**
     * Depends on Load_DB having set Stopped_At, the totals and Level first.
     */
    public void After_Load(){
        mainActivity.Op.Setup_Ads();
        long Time_Passed;
        // Whole minutes, truncated by integer division: for example, a gap of 150,000 ms gives 2.
        // Both offline counters receive the same amount.
        Time_Passed = (new GregorianCalendar().getTime().getTime()-Stopped_At.getTime().getTime())/(1000*60);
        Total_Offline += Time_Passed;
        Offline_This_Level += Time_Passed;

        // Achievement_Points_Available is not read from the database, so after a load it is
        // rebuilt by adding the stored total.
        Achievement_Points_Available+= Achievement_Points_Total;

        // There are three popup texts. A player who has money and is below the level count is
        // welcomed back with the first text. A Level equal to getNumberOfLevels, the state past
        // the last level, gets the second text. Anything else gets the first-time greeting.
        if(Utils.haveMoney(BigInteger.ONE) && Level < mainActivity.levelManager.getNumberOfLevels()) {
            ((TextView) mainActivity.findViewById(R.id.popup_title)).setText(mainActivity.getString(R.string.welcome_back));
            ((TextView) mainActivity.findViewById(R.id.popup_text)).setText(mainActivity.getString(R.string.popup_text_1));
        }else if(Level==mainActivity.levelManager.getNumberOfLevels()){
            ((TextView) mainActivity.findViewById(R.id.popup_title)).setText(mainActivity.getString(R.string.welcome_back));
            ((TextView) mainActivity.findViewById(R.id.popup_text)).setText(mainActivity.getString(R.string.popup_text_2));
        }else{
            ((TextView) mainActivity.findViewById(R.id.popup_title)).setText(mainActivity.getString(R.string.welcome_to_poor));
            ((TextView) mainActivity.findViewById(R.id.popup_text)).setText(mainActivity.getString(R.string.popup_text_3));
        }

        mainActivity.Op.Set_Level_Text();

        mainActivity.viewPager.setCurrentItem(0);

        mainActivity.googleAnalytics.sendScreen();
        (new Utils.autoIncreaseThread()).start(); //Power up Auto Money Creation

        // Resource prices are refreshed only for a gap of 30 or more whole minutes; a gap of 29
        // min 59 s divides down to 29 and skips the refresh.
        if(((mainActivity.c.getTime().getTime()-Stopped_At.getTime().getTime())/ 1000 / 60) >= 30){ //Player has been offline for 30 minutes
            mainActivity.resourceManager.updatePrice();
        }

        // The minute count goes through its decimal string because the achievement check takes a
        // BigInteger.
        mainActivity.achievementManager.checkEarnable(new BigInteger(Long.toString(Total_Offline)),11);
        // These notifications make bound views show the recomputed point values.
        mainActivity.OD.notifyPropertyChanged(BR.achievementPointsAvailable);
        mainActivity.OD.notifyPropertyChanged(BR.achievementPointsAvailable2);
        mainActivity.OD.notifyPropertyChanged(BR.achievementPointsTotal);
        Utils.changeMoney(BigInteger.ZERO);
        mainActivity.tapIconManager.setAnimationImage();
        // Hiding the loading view is deferred until Utils reports that the global layout of
        // layout_main_all has finished.
        Utils.executeOnGlobalLayoutFinished(R.id.layout_main_all, new Runnable() {
            @Override
            public void run() {
                mainActivity.Hide_Loading_Method();
            }
        });
    }

    /**
     * The CREATE statements use IF NOT EXISTS. Save and Save_Global_Stats replace their tables'
     * contents, but Save_GU(-1) and Save_Easter_Eggs(-1) only insert, one row per id.
     */
    void Create_DB(){
        // Load_DB reads these columns by position, so the column order here must match the order
        // of the INSERT statements and the getInt/getString indices.
        mainActivity.Database.execSQL("CREATE TABLE IF NOT EXISTS GlobalStats(Total_Played int,Total_Lottery_Plays int,Total_Lottery_Wins int,Total_Clicks int,Winning_Streak int,Times_Finished int,Total_Offline REAL,Total_Achievement_Points int, Bonus_Auto int, Bonus_Manual int, Stopped_At TIMESTAMP);");
        mainActivity.Database.execSQL("CREATE TABLE IF NOT EXISTS Golden_Upgrades(id int, Level int);");
        mainActivity.Database.execSQL("CREATE TABLE IF NOT EXISTS Others(Money Text, Finished BOOLEAN,Level int, Lottery_Plays_This_Level int,Lottery_Wins_This_Level int, Clicks_This_Level int, Offline REAL, Extra_Completed BOOLEAN, Stopped_At TIMESTAMP);");
        mainActivity.Database.execSQL("CREATE TABLE IF NOT EXISTS Easter_Eggs(id int, Found boolean);");
        Save(); Save_Global_Stats(); Save_GU(-1); Save_Easter_Eggs(-1);
    }

    /**
     * Others holds a single row: it is deleted and reinserted on every save, with columns 0 to 8
     * in the order Load_DB reads them.
     */
    public void Save(){
        mainActivity.Database.execSQL("DELETE FROM Others;");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        boolean completedExtra;
        // Only levels below the level count are asked for their extra-game state. At or beyond the
        // last level, completedExtra is always stored as true.
        if(Level < mainActivity.levelManager.getNumberOfLevels()) {
            completedExtra = mainActivity.levelManager.getCompletedExtra(Level);
        }else{
            completedExtra = true;
        }
        // Booleans are written as the strings 'true' and 'false', which Load_DB compares against
        // with equals("true").
        mainActivity.Database.execSQL("INSERT INTO Others VALUES('" + Money.toString() + "','" + Boolean.toString(Finished) + "'," + Integer.toString(Level) + "," + Integer.toString(mainActivity.lotteryActionManager.getLotteryPlaysThisLevel()) + "," + Integer.toString(mainActivity.lotteryActionManager.getLotteryWinsThisLevel()) + "," + Integer.toString(mainActivity.clickActionManager.getClicksThisLevel()) +"," + Long.toString(Offline_This_Level) + ", '" + Boolean.toString(completedExtra) + "', '" + sdf.format(calendar.getTime()) + "');");
    }

    /**
     * With -1, a row is inserted for every upgrade index. With any other number, that id's Level
     * is updated, and the number must be a valid index into Golden_Upgrades.
     */
    public void Save_GU(int number){
        if(number==-1) {
            for (int i = 0; i< mainActivity.Golden_Upgrades.length; i++) {
                mainActivity.Database.execSQL("INSERT INTO Golden_Upgrades VALUES(" + Integer.toString(i) + "," + Integer.toString(mainActivity.Golden_Upgrades[i].Level) + ");");
            }
        }else{
            mainActivity.Database.execSQL("UPDATE Golden_Upgrades SET Level=" + Integer.toString(mainActivity.Golden_Upgrades[number].Level) + " WHERE id=" + Integer.toString(number) + ";");
        }
    }
    /**
     * For each table, a missing row is filled from the current in-memory values instead of
     * overwriting them. The other rows are read into this class and the managers.
     */
    public void Load_DB(){
        int i;
        Cursor cursor= mainActivity.Database.rawQuery("Select * from Others",null);
        if(cursor.getCount()==0){
            Save();
        }else {
            cursor.moveToFirst();
            // getBigInteger also accepts a Money value that was stored as a number rather than as
            // text.
            Money =  getBigInteger(cursor,0);
            Finished =cursor.getString(1).equals("true");
            Level =cursor.getInt(2);
            mainActivity.lotteryActionManager.setLotteryPlaysThisLevel(cursor.getInt(3));
            mainActivity.lotteryActionManager.setLotteryWinsThisLevel(cursor.getInt(4));
            mainActivity.clickActionManager.setClicksThisLevel(cursor.getInt(5));
            Offline_This_Level  =cursor.getInt(6);
            mainActivity.levelManager.setCompletedExtra(Level, cursor.getString(7).equals("true"));  //Extra_Completed

            try {
                // If parsing fails, the error is reported and Stopped_At keeps its previous value,
                // which is construction time by default.
                Stopped_At.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(cursor.getString(8)));
            } catch (ParseException e) {
                Utils.reportException(e);
            }
        }
        cursor.close();

        //Golden Upgrades
        Cursor Golden_Upgrades = null;
        // Each upgrade id is queried on its own. An id with no row gets its current in-memory
        // Level inserted, so the table gains rows when the array is longer than the stored data.
        for(i=0; i< mainActivity.Golden_Upgrades.length; i++){
            Golden_Upgrades = mainActivity.Database.rawQuery("Select * from Golden_Upgrades WHERE id=" + Integer.toString(i) + ";",null);
            if(Golden_Upgrades.getCount()==0){
                mainActivity.Database.execSQL("INSERT INTO Golden_Upgrades VALUES("+ Integer.toString(i) + "," + Integer.toString(mainActivity.Golden_Upgrades[i].Level) + ");" );
            }else{
                try{
                    Golden_Upgrades.moveToFirst();
                    // Column 1 is Level. On any failure the error is reported and the in-memory
                    // level stays as it was.
                    mainActivity.Golden_Upgrades[i].Level =Golden_Upgrades.getInt(1);
                }catch (Exception e){
                    Utils.reportException(e);
                }
            }
            Golden_Upgrades.close();
        }

        //Stats
        Cursor GlobalStats = mainActivity.Database.rawQuery("Select * from GlobalStats",null);
        if(GlobalStats.getCount()==0){
            Save_Global_Stats();
        }else{
            // The outer try stops at the first failing column, so the fields after it keep their
            // in-memory values. The inner try lets only a bad timestamp fail without undoing the
            // earlier reads.
            try {
                GlobalStats.moveToFirst();
                mainActivity.autoActionManager.setTotalTimePlayed(GlobalStats.getInt(0));
                mainActivity.lotteryActionManager.setLotteryPlays(GlobalStats.getInt(1));
                mainActivity.lotteryActionManager.setLotteryWins(GlobalStats.getInt(2));
                mainActivity.clickActionManager.setTotalClicks(GlobalStats.getInt(3));
                mainActivity.lotteryActionManager.setWinningStreak(GlobalStats.getInt(4));
                Times_Finished = GlobalStats.getInt(5);
                Total_Offline =GlobalStats.getInt(6);
                Achievement_Points_Total = GlobalStats.getInt(7);
                mainActivity.autoActionManager.setAutoPercentBonus(GlobalStats.getInt(8));
                mainActivity.clickActionManager.setManualPercentBonus(GlobalStats.getInt(9));
                try{
                    Calendar calendar = new GregorianCalendar();
                    // Column 10 is named Stopped_At in the schema, but Save_Global_Stats fills it
                    // with the daily bonus collection time, which is what is restored here.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(GlobalStats.getString(10)));
                    mainActivity.dailyBonusManager.setCollectedAt(calendar);
                }catch (ParseException e){
                    Utils.reportException(e);
                }
            }catch(Exception e){
                Utils.reportException(e);
            }
        }
        GlobalStats.close();

        //Easter Eggs
        Cursor Easter_Egg;
        // The same pattern as the upgrades: a missing id is inserted from the in-memory flag, and
        // a stored one is read back as "true" or "false".
        for(i=0; i<Easter_Eggs.length; i++){
            Easter_Egg=mainActivity.Database.rawQuery("Select * from Easter_Eggs WHERE id="+Integer.toString(i)+";",null);
            if(Easter_Egg.getCount()==0){
                mainActivity.Database.execSQL("INSERT INTO Easter_Eggs VALUES("+ Integer.toString(i) + ",'" + Boolean.toString(Easter_Eggs[i]) + "');");
            }else{
                Easter_Egg.moveToFirst();
                Easter_Eggs[i]=Easter_Egg.getString(1).equals("true");
            }
            Easter_Egg.close();
        }
    }
    /**
     * Clears the Others and Resources tables and the per-run fields, then writes fresh rows with
     * Save and Save_Global_Stats. Times_Finished, Total_Offline, achievement totals, golden
     * upgrades and easter eggs are left unchanged.
     */
    public void Reset(){
        mainActivity.Database.execSQL("DELETE FROM Others;");
        mainActivity.Database.execSQL("DELETE FROM Resources;");
        Money = BigInteger.ZERO;
        Finished= false; Money_Button_Bought= false;
        Level= 0;
        Offline_This_Level = 0;
        mainActivity.Op.Finished=false;
        mainActivity.clickActionManager.reset();
        mainActivity.autoUpgradeManager.reset();
        mainActivity.lotteryUpgradeManager.reset();
        mainActivity.lotteryActionManager.reset();
        mainActivity.resourceManager.reset();
        (new Utils.autoIncreaseThread()).start();
        mainActivity.OD.notifyPropertyChanged(BR.Money);
        Save(); Save_Global_Stats();
    }

    /**
     * Replaces GlobalStats with a single row whose columns follow the order read in Load_DB. The
     * last column comes from the daily bonus manager's collection time.
     */
    public void Save_Global_Stats(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mainActivity.Database.execSQL("DELETE FROM GlobalStats;");
        mainActivity.Database.execSQL("INSERT INTO GlobalStats VALUES("+ Integer.toString(mainActivity.autoActionManager.getTotalTimePlayed()) + "," + Integer.toString(mainActivity.lotteryActionManager.getLotteryPlays()) + "," + Integer.toString(mainActivity.lotteryActionManager.getLotteryWins()) + ","+ Integer.toString(mainActivity.clickActionManager.getTotalClicks()) + "," + Integer.toString(mainActivity.lotteryActionManager.getWinningStreak()) + "," + Integer.toString(Times_Finished) + "," + Long.toString(Total_Offline) + "," + Integer.toString(Achievement_Points_Total) + "," + Integer.toString(mainActivity.autoActionManager.getAutoPercentBonus()) + "," + Integer.toString(mainActivity.clickActionManager.getManualPercentBonus()) + ",'" + sdf.format(mainActivity.dailyBonusManager.getCollectedAt().getTime()) + "');");
    }

    /**
     * The column is first parsed as decimal text, for example "12345678901234567890". If that
     * throws, including for a null string, the column is read as a long instead.
     */
    public BigInteger getBigInteger(Cursor cursor, int column){
        BigInteger bigInteger;
        try {
            bigInteger = new BigInteger(cursor.getString(column));
        }catch (Exception e) { //falls back to reading the column as a long
            bigInteger = new BigInteger(Long.toString(cursor.getLong(column)));
        }
        return bigInteger;
    }

    /**
     * Works like Save_GU: -1 inserts one row for every flag, and any other number updates that
     * id's Found value.
     */
    public void Save_Easter_Eggs(int number){
        if(number==-1) {
            for (int i = 0; i< Easter_Eggs.length; i++) {
                mainActivity.Database.execSQL("INSERT INTO Easter_Eggs VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(Easter_Eggs[i]) + "');");
            }
        }else{
            mainActivity.Database.execSQL("UPDATE Easter_Eggs SET Found='" + Boolean.toString(Easter_Eggs[number]) + "' WHERE id=" + Integer.toString(number) + ";");
        }
    }
}
