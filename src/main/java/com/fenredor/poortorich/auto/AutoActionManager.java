package com.fenredor.poortorich.auto;

import android.os.Handler;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.Utils;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

public class AutoActionManager {
	/**
	 * Only hides the tap animation. Income keeps accruing while paused.
	 */
	public boolean isPaused = false;
	
	private MainActivity mainActivity;
	private Random Rnd = new Random();
	private BigInteger autoIncrease = BigInteger.ZERO;
	/**
	 * Starts at construction time and advances one second per tick, so minute boundaries follow
	 * ticks rather than the wall clock.
	 */
	private Calendar calendar = Calendar.getInstance();
	private int autoPercent, autoPercentBonus, timePlayedThisSession, totalTimePlayed;
	private Handler handler = new Handler();
	
	// Runs the per-second tick
	private Runnable runnableEverySecond = new Runnable() {
        public void run() {
        	runnableMethod();
        }
	};
	
	public AutoActionManager(MainActivity activity) {
		this.mainActivity = activity;
	}
	
	// Getters and setters
	public BigInteger getAutoIncrease() {
		return autoIncrease;
	}
	
	public void setAutoIncrease(BigInteger amount) {
		autoIncrease = amount;
	}
	
	public void setAutoPercent(int amount) {
		autoPercent = amount;
	}
	
	public void setAutoPercentBonus(int amount) {
		autoPercentBonus = amount;
	}
	
	public void setTimePlayedThisSession(int amount) {
		timePlayedThisSession = amount;
	}
	
	public void setTotalTimePlayed(int amount) {
		totalTimePlayed = amount;
	}

	public void increaseAutoPercentBonus(int amount) {
		autoPercentBonus += amount;
		
		// Change de auto-increase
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
		// Start runnable
		handler.postDelayed(runnableEverySecond, 1000);
	}
	
	/**
	 * One tick. It adds income, handles the once-a-minute work and queues the next tick.
	 */
	private void runnableMethod() {
		// Advance the tracked time by one second
		calendar.setTimeInMillis(calendar.getTime().getTime()+ 1000);
			
		// Check if auto is bigger than 0
		if (autoIncrease.compareTo(BigInteger.ZERO) > 0) {
			// Add auto-increase to money
			Utils.changeMoney(autoIncrease);
			mainActivity.resourceManager.findResources();
			
			// Show animation view if on the first page, above 100 screenwidth and not paused
			if (mainActivity.viewPager.getCurrentItem() == 0 && Utils.screenWidth > 100 && !isPaused) {
				// Requiring screenWidth above 100 keeps the nextInt bound positive. x falls in
				// 0..screenWidth-51.
				mainActivity.tapIconManager.animationX = Rnd.nextInt(Utils.screenWidth-50);
				mainActivity.tapIconManager.tapAnimation();
			}
		}
			
		// If the seconds are 00, save to the db and online leaderboard
		if (calendar.get(Calendar.SECOND) == 0) {
			// Set the resources without heavy calculations
			mainActivity.resourceManager.updateResourceTime(calendar);
				
			// Increase times/totals
			timePlayedThisSession++;
			// Both counters are in minutes, because this block runs once per 60 ticks.
			totalTimePlayed++;
			
			// Post to leaderboards
			mainActivity.googleGamesClass.updateTimeLeaderboard(totalTimePlayed);
			// Achievements 3, 16 and 21 are checked against total minutes played.
			mainActivity.achievementManager.checkEarnable(new BigInteger(Integer.toString(totalTimePlayed)), new int[] {3, 16, 21});
				
			// Saving waits until the data has loaded.
			if (mainActivity.Data.Loaded) {
				// Save every minute
				mainActivity.Data.Save();
				mainActivity.Data.Save_Global_Stats();
			}
		}
			
		// Runs every tick, even when no money was added.
		Utils.notifyMoneyChanged();
			
		// Recall this runnable in 1 seconds
		handler.removeCallbacks(runnableEverySecond);
		// Clearing pending posts first leaves a single queued tick, even if init ran more than
		// once.
		handler.postDelayed(runnableEverySecond, 1000);
	}
}
