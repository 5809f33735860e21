/*
 * Counts taps on the tap-animation layout and turns each one into money, sound, animation,
 * resource checks, leaderboard updates and achievement checks. init attaches the listeners, and
 * each click goes through buttonClick, which pays out manualIncrease. manualIncreaseThread
 * recomputes that amount off the UI thread from the upgrade manager's totals, the percent bonus
 * and the first golden upgrade's level, then refreshes the tap text binding. reset clears the
 * per-level and per-minute counts together with the upgrades.
 */
package com.fenredor.poortorich.click;

import android.os.Handler;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

import java.math.BigInteger;

public class ClickActionManager {
    private MainActivity activity;
    private int clicksThisLevel;
    private int clicksThisMinute;
    private int totalClicks;
    private ClickUpgradeManager clickUpgradeManager;
    private int manualPercent;
    private int manualPercentBonus;
    private BigInteger manualIncrease = BigInteger.ONE;
    private Handler handler = new Handler();
    public ClickActionManager(MainActivity activity, ClickUpgradeManager clickUpgradeManager){
        this.activity = activity;
        this.clickUpgradeManager = clickUpgradeManager;
    }

    /**
     * Each click posts this with a 60 second delay, so every click is undone a minute later and
     * clicksThisMinute holds the clicks of the last 60 seconds. All pending posts share this one
     * Runnable, which lets reset cancel them together.
     */
    private Runnable decreaseClicks = new Runnable() {

        @Override
        public void run() {
            clicksThisMinute--;
        }
    };

    /**
     * Handles one tap. The counters are updated before the payout and checks, so the leaderboard
     * and achievements see counts that include this tap.
     */
    private void buttonClick(){
        totalClicks++;
        clicksThisLevel++;
        clicksThisMinute++;
        handler.postDelayed(decreaseClicks, 60000);
        Utils.playSound(Utils.s2);
        Utils.changeMoney(manualIncrease);
        activity.tapIconManager.tapAnimation();
        activity.resourceManager.findResources();
        // Reports to the leaderboard only at every 500th click (500, 1000, ...), not on each tap.
        if(totalClicks%500==0){
            activity.googleGamesClass.updateTotalClicksLeaderboard(totalClicks);

        }
        // The counts are wrapped in BigInteger because the achievement check takes that type; the
        // total goes to one id set and the per-minute count to another.
        BigInteger total = new BigInteger(Integer.toString(totalClicks));
        BigInteger perMin = new BigInteger(Integer.toString(clicksThisMinute));
        activity.achievementManager.checkEarnable(total, new int[]{2,8,14,20,24});
        activity.achievementManager.checkEarnable(perMin, new int[]{18,30});
    }
    /**
     * Registers the listeners on the UI thread. If lookup or registration throws, the error is
     * reported and the same Runnable is posted again through handler after 500 ms, so every
     * failure schedules another try.
     */
    public void init(){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                activity.findViewById(R.id.layout_tap_animations).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            buttonClick();
                    }
                });
                // Stores the lift-off x position for tapAnimation. Returning false leaves the
                // event to the view, so the click listener still fires after this runs.
                activity.findViewById(R.id.layout_tap_animations).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if(motionEvent.getAction()==MotionEvent.ACTION_UP) {
                            activity.tapIconManager.animationX = (int) motionEvent.getX();
                        }
                        return false;
                    }
                });}catch (Exception e){
                    Utils.reportException(e);
                    handler.postDelayed(this,500);
                }
            }
        });

    }

    public int getClicksThisLevel() {
        return clicksThisLevel;
    }

    public void setClicksThisLevel(int clicksThisLevel) {
        this.clicksThisLevel = clicksThisLevel;
    }

    public int getClicksThisMinute() {
        return clicksThisMinute;
    }

    public BigInteger getManualIncrease() {
        return manualIncrease;
    }

    private void setManualIncrease(BigInteger manualIncrease) {
        this.manualIncrease = manualIncrease;
    }

    public int getManualPercent() {
        return manualPercent;
    }

    private void setManualPercent(int manualPercent) {
        this.manualPercent = manualPercent;
    }

    public int getManualPercentBonus() {
        return manualPercentBonus;
    }

    public void setManualPercentBonus(int manualPercentBonus) {
        this.manualPercentBonus = manualPercentBonus;
    }

    public int getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(int totalClicks) {
        this.totalClicks = totalClicks;
    }

    /**
     * manualIncrease changes only once the started thread has run.
     */
    public void increaseManualPercentBonus(int percentIncrease){
        manualPercentBonus+=percentIncrease;
        new manualIncreaseThread().start();

    }
    public void reset(){
        clicksThisLevel=0;
        // drop pending per-minute decrements so the counter doesn't go negative
        handler.removeCallbacks(decreaseClicks);
        clicksThisMinute=0;
        clickUpgradeManager.reset();
    }

    public class manualIncreaseThread extends Thread{
        @Override
        public void run(){
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // One thread at a time, so the last to run reads and writes the newest values.
            synchronized (ClickActionManager.class) {
                BigInteger increase = clickUpgradeManager.getTotalIncrease().add(BigInteger.ONE);
                // Example: totalIncrease 9 gives increase 10; with totalPercentage 150, no bonus
                // and golden level 0, the payout is 10*150/100 = 15. Division truncates, so 3 at
                // 150% gives 4.
                int totalPercent = clickUpgradeManager.getTotalPercentage() + getManualPercentBonus() + activity.Golden_Upgrades[0].Level*300;
                setManualPercent(totalPercent);
                setManualIncrease(increase.multiply(new BigInteger(Integer.toString(totalPercent))).divide(new BigInteger("100")));
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // the tap text shows the manual increase
                    activity.OD.notifyPropertyChanged(BR.tapText);
                }
            });
        }
    }
    public void notifyIncreaseChanged(){
        new manualIncreaseThread().start();
    }
}
