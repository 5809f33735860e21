/*
 * Turns taps on the animation layout into money and statistics, and keeps the money earned per tap
 * in step with the click upgrades. init attaches a touch listener that records where the finger
 * lifted and a click listener that runs buttonClick. buttonClick credits manualIncrease, plays the
 * tap animation and feeds click counts to the leaderboard and achievements. Whenever upgrades or
 * the bonus change, a background manualIncreaseThread recomputes manualIncrease and manualPercent
 * from the ClickUpgradeManager totals, then refreshes the bound tap text on the UI thread.
 */
package com.fenredor.poortorichfree.frontEnd.click;

import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

//This class is responsible for controlling the button click
public class ClickActionManager {
    private MainActivity mainActivity;
    private BigInteger manualIncrease = BigInteger.ONE;
    private ClickUpgradeManager clickUpgradeManager;
    /**
     * manualPercent is the last computed multiplier in percent; manualPercentBonus is one part of
     * it, added on top of the upgrade percentages.
     */
    private int totalClicks, clicksThisLevel, clicksThisMinute, manualPercent, manualPercentBonus;
    /**
     * Each run takes one click back off clicksThisMinute; one run is queued per click.
     */
    private Runnable decreaseClicks = new Runnable() {
        public void run() {
            clicksThisMinute--;
        }
    };
    private Handler handler = new Handler();

    //Initialization functions
    public ClickActionManager(MainActivity mainActivity, ClickUpgradeManager clickUpgradeManager) {
        this.mainActivity = mainActivity;
        this.clickUpgradeManager = clickUpgradeManager;
    }

    public void init() {
        mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    //Adds basic functions to the animation layout that lets you tap to increase money and gives you cool animations
                    mainActivity.findViewById(R.id.layout_tap_animations).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonClick();
                        }
                    });
                    mainActivity.findViewById(R.id.layout_tap_animations).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP)  //Changes the place the money icon flies to (Where the finger touches the layout)
                                mainActivity.tapIconManager.animationX = (int) motionEvent.getX();
                            // Returning false leaves the event unconsumed, so the click listener
                            // still fires and buttonClick animates toward the x just recorded.
                            return false;
                        }
                    });
                }
                catch (Exception e){
                    Utils.reportException(e);
                    // On failure the same setup is posted again after 500 ms, and again after each
                    // later failure.
                    handler.postDelayed(this, 500);
                }
            }
        });
    }

    //Actions
    private void buttonClick() { //Plays animations and sound, increases statistics and checks achievements
        totalClicks++;
        clicksThisLevel++;
        clicksThisMinute++;
        // Pairing each increment with a decrement 60 s later makes clicksThisMinute count the
        // clicks of the trailing minute.
        handler.postDelayed(decreaseClicks, 60000);
        Utils.playSound(Utils.s2);
        Utils.changeMoney(manualIncrease);
        mainActivity.tapIconManager.tapAnimation();
        mainActivity.resourceManager.findResources();
        // Submits on every 500th click (500, 1000, ...), not on each tap.
        if (totalClicks % 500 == 0)
            mainActivity.googleGamesClass.updateTotalClicksLeaderboard(totalClicks);
        BigInteger Clicks = new BigInteger(Integer.toString(totalClicks));
        BigInteger clicksThisMin = new BigInteger(Integer.toString(clicksThisMinute));
        // Total clicks and clicks of the last minute are checked against two separate sets of
        // achievements.
        mainActivity.achievementManager.checkEarnable(Clicks, new int[]{2, 8, 14, 20, 24});
        mainActivity.achievementManager.checkEarnable(clicksThisMin, new int[]{18, 30});
    }

    public int getClicksThisLevel() {return clicksThisLevel;}

    public void setClicksThisLevel(int clicksThisLevel) {this.clicksThisLevel = clicksThisLevel;}

    public int getClicksThisMinute() {return clicksThisMinute;}

    public BigInteger getManualIncrease() {return manualIncrease;}

    private void setManualIncrease(BigInteger manualIncrease) {this.manualIncrease = manualIncrease;}

    public int getManualPercent() {return manualPercent;}

    private void setManualPercent(int manualPercent) {this.manualPercent = manualPercent;}

    public int getManualPercentBonus() {return manualPercentBonus;}

    public void setManualPercentBonus(int manualPercentBonus) {this.manualPercentBonus = manualPercentBonus;}

    public int getTotalClicks() {return totalClicks;}

    public void setTotalClicks(int totalClicks) {this.totalClicks = totalClicks;}

    public void increaseManualPercentBonus(int increaseAmount){ //Increase manual multiplier and update
        manualPercentBonus+=increaseAmount;
        // The new value is computed on another thread, so getManualIncrease can still return the
        // old one right after this call.
        new manualIncreaseThread().start();
    }

    public void reset(){ //Resets manual clicks
        clicksThisLevel=0;
        clicksThisMinute=0;
        // The clicks of the last minute are gone, so their queued decrements go too.
        handler.removeCallbacks(decreaseClicks);
        clickUpgradeManager.reset();
    }

    public void notifyIncreaseChanged(){ //Calls thread to recalculate when money increased have changed
        new manualIncreaseThread().start();
    }

    //Threads
    public class manualIncreaseThread extends Thread{ //Recalculates money gained from pressing button
        public void run(){
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // One thread at a time, so the last to run reads and writes the newest values.
            synchronized (ClickActionManager.class) {
                // Example: an upgrade increase of 20 gives 21; upgrade percentage 100, bonus 10
                // and golden level 0 give 110; 21*110/100 = 2310/100 = 23, with the remainder
                // dropped by integer division.
                BigInteger mIncrease = clickUpgradeManager.getTotalIncrease().add(BigInteger.ONE);
                int mPercent = clickUpgradeManager.getTotalPercentage()+
                        getManualPercentBonus() +
                        300 * mainActivity.Golden_Upgrades[0].Level;
                setManualPercent(mPercent);
                setManualIncrease(mIncrease.multiply(new BigInteger(Integer.toString(mPercent))).divide(new BigInteger("100")));
            }
            // Data binding is notified on the UI thread, and only after the new values are stored.
            mainActivity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    mainActivity.OD.notifyPropertyChanged(BR.tapText);
                }
            });
            Log.e("Called", "Manual");
        }
    }
}
