/*
 * Runs a one-second tick on a Handler of the constructing thread; init schedules the first tick
 * after five seconds. Each tick credits autoIncrease money, may play a tap animation and advances
 * a private clock by one second. Once per simulated minute, the tick also updates the time
 * counters, the leaderboard, achievements and saved data. The MainActivity passed in supplies
 * every manager that the tick touches.
 */
package com.fenredor.poortorichfree.frontEnd.auto;

import android.os.Handler;

import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

public class AutoActionManager {
    /**
     * Suppresses only the tap animation; money is still credited while paused.
     */
    public boolean isPaused = false;
    private int timePlayedThisSession, totalTimePlayed;
    private int autoPercent, autoPercentBonus;

    private Random Rnd = new Random();

    /**
     * Money added per tick; a zero or negative value adds nothing and also skips the tap
     * animation.
     */
    private BigInteger autoIncrease = BigInteger.ZERO;
    /**
     * Starts at construction time and moves only by the 1000 ms added per tick, so it counts ticks
     * rather than reading the wall clock.
     */
    private Calendar c = Calendar.getInstance();
    private Handler handlerEverySecond = new Handler();

    private MainActivity mainActivity;

    private Runnable runnableEverySecond = new Runnable() {
        @Override
        public void run() {
            runnableMethod();
        }
    };

    public AutoActionManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public BigInteger getAutoIncrease() {
        return autoIncrease;
    }

    public void setAutoIncrease(BigInteger autoIncrease) {
        this.autoIncrease = autoIncrease;
    }

    public void setAutoPercent(int autoPercent) {
        this.autoPercent = autoPercent;
    }

    public void setAutoPercentBonus(int autoPercentBonus) {
        this.autoPercentBonus = autoPercentBonus;
    }

    public void setTimePlayedThisSession(int timePlayedThisSession) {
        this.timePlayedThisSession = timePlayedThisSession;
    }

    public void setTotalTimePlayed(int totalTimePlayed) {
        this.totalTimePlayed = totalTimePlayed;
    }

    public void increaseAutoPercentBonus(int percentage) {
        autoPercentBonus += percentage;
        new Utils.autoIncreaseThread().start();
    }

    public int getAutoPercent() {
        return autoPercent;
    }

    public int getAutoPercentBonus() {
        return autoPercentBonus;
    }

    public int getTimePlayedThisSession() {
        return timePlayedThisSession;
    }

    public int getTotalTimePlayed() {
        return totalTimePlayed;
    }

    public void init() {
        handlerEverySecond.postDelayed(runnableEverySecond, 5000);
    }

    private void runnableMethod() {
        c.setTimeInMillis(c.getTime().getTime() + 1000);

        if (autoIncrease.compareTo(BigInteger.ZERO) > 0) {
            Utils.changeMoney(autoIncrease);
            mainActivity.resourceManager.findResources();

            // The width guard keeps the bound given to nextInt positive; with a width of 1080, the
            // animation x lies in 0 to 1029.
            if (mainActivity.viewPager.getCurrentItem() == 0 && Utils.screenWidth > 100) {
                if (!isPaused) {
                    mainActivity.tapIconManager.animationX = Rnd.nextInt(Utils.screenWidth - 50);
                    mainActivity.tapIconManager.tapAnimation();
                }
            }
        }

        // True on every sixtieth tick, so the two time counters count minutes of ticking.
        if (c.get(Calendar.SECOND) == 0) {
            mainActivity.resourceManager.updateResourceTime(c);

            timePlayedThisSession++;
            totalTimePlayed++;

            mainActivity.googleGamesClass.updateTimeLeaderboard(totalTimePlayed);
            mainActivity.achievementManager.checkEarnable(new BigInteger(Integer.toString(totalTimePlayed)), new int[]{3, 16, 21});

            if (mainActivity.Data.Loaded) {
                mainActivity.Data.Save();
                mainActivity.Data.Save_Global_Stats();
            }
        }

        Utils.notifyMoneyChanged();

        // Removing pending callbacks first keeps a single tick scheduled even if init ran more
        // than once, so the rate stays at one tick per second.
        handlerEverySecond.removeCallbacks(runnableEverySecond);
        handlerEverySecond.postDelayed(runnableEverySecond, 1000);
    }
}
