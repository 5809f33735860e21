/*
 * Builds and totals the auto upgrades. InitThread gives each upgrade its increase, price, name and
 * icon on a background thread. applyBonus sums the flat increases and the percentage bonus across
 * all upgrades, then starts a thread to recompute the auto-increase.
 */
package com.fenredor.poortorich.auto;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.abstractions.BaseUpgradeManager;
import com.fenredor.poortorich.abstractions.BaseUpgradeModelObservable;

import java.math.BigInteger;

public class AutoUpgradeManager extends BaseUpgradeManager {
	private BigInteger totalIncrease = BigInteger.ZERO;
	private int totalPercentage = 100;
	private BigInteger costMultiplier1, costMultiplier2;
	
	public AutoUpgradeManager(MainActivity activity, int upgradesNumber, SQLiteDatabase D) {
		super(activity, D, upgradesNumber, "auto");
		costMultiplier1 = new BigInteger(activity.getString(R.string.au_increase_multiplier));
		costMultiplier2 = new BigInteger(activity.getString(R.string.au_number_multiplier));
		
		initThread = new InitThread();
	}
	// Apply bonuses
	protected void applyBonus(int position) {
		// Totals are rebuilt from scratch on each call, and position is not used; each percentage
		// level adds 5 to the base of 100, so levels 2 and 3 give 125.
		totalIncrease = BigInteger.ZERO;
		totalPercentage = 100;
		
		for (BaseUpgradeModelObservable B : upgrades) {
			if (B.isPercentage())
				totalPercentage += 5*B.getLevel();
			else
				totalIncrease = totalIncrease.add(B.getTotalIncrease());
		}

		// Change de auto-increase
		new Utils.autoIncreaseThread().start();
	}
	
	public BigInteger getTotalIncrease() {
		return this.totalIncrease;
	}
	
	public int getTotalPercentage() {
		return this.totalPercentage;
	}

	private class InitThread extends Thread {
		public void run() {
			Looper.prepare();
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
			for (int i=0; i < upgrades.length; i++) {
				BigInteger increaseAmount = BigInteger.ONE;
				BigInteger costMultiplier = costMultiplier1.add(new BigInteger(Integer.toString(i)).multiply(costMultiplier2));
				
				if (i > 0) {
			    	// Increases repeat in groups of five: slot 4 is a percentage upgrade with no
			    	// flat increase, and slot 0 is five times the upgrade two back, skipping the
			    	// percentage one. Other slots multiply the previous upgrade by 5 for even i or
			    	// by 10 for odd i, so i=1 to 5 give 10, 50, 500, 0 and 2500.
			    	int index = i%5;
			    	
			    	if (index == 4)
			    		increaseAmount = BigInteger.ZERO;
			    	else if (index == 0)
			    		increaseAmount = upgrades[i-2].getIncreaseValue().multiply(new BigInteger("5"));
					else {
						index = i%2;
						if (index == 0)
							increaseAmount = upgrades[i-1].getIncreaseValue().multiply(new BigInteger("5"));
						else if (index == 1)
							increaseAmount = upgrades[i-1].getIncreaseValue().multiply(new BigInteger("10"));
					}
				}
				int index = i%5;
				BigInteger price;
				// A percentage upgrade has no increase of its own, so its price uses the previous
				// upgrade's increase times the linear cost multiplier.
				if (index == 4)
					price = upgrades[i-1].getIncreaseValue().multiply(costMultiplier);
				else
					price = increaseAmount.multiply(costMultiplier);
				
				String name = A.getString(Utils.getId("au"+Integer.toString(i), R.string.class));
				int icon = Utils.getId("auto_upgrade"+Integer.toString(i), R.drawable.class);
				((AutoUpgradeObservable)upgrades[i]).init(increaseAmount, name, icon, index == 4, price);
			}
		}
	}
}
