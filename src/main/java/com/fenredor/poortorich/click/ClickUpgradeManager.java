/*
 * Builds the click upgrade list and folds bought levels into the totals that ClickActionManager
 * reads to compute the tap payout. InitThread fills each upgrade from string resources and a cost
 * formula, in index order because values derive from earlier entries. applyBonus recomputes the
 * flat increase sum, the percentage and the highest owned upgrade from scratch, then asks the
 * click manager to recompute its payout.
 */
package com.fenredor.poortorich.click;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.abstractions.BaseUpgradeManager;

import java.math.BigInteger;

public class ClickUpgradeManager extends BaseUpgradeManager{
    private BigInteger totalIncrease = BigInteger.ZERO;
    private int totalPercentage = 100;
    private int biggestClickUpgrade = -1;
    private BigInteger costMultiplier1;
    private BigInteger costMultiplier2;
    public ClickUpgradeManager(MainActivity activity, int upgradesLength, SQLiteDatabase DB){
        super(activity, DB, upgradesLength, "click");
        costMultiplier1 = new BigInteger(activity.getString(R.string.cu_increase_multiplier));
        costMultiplier2 = new BigInteger(activity.getString(R.string.cu_number_multiplier));
        initThread = new InitThread();

    }
    /**
     * Uses the tap text of the highest-index owned upgrade; before any is owned it falls back to
     * the action_1 string.
     */
    public String getTapText(){
        if (biggestClickUpgrade >= 0 && biggestClickUpgrade < upgrades.length) {
            return ((ClickUpgradeObservable) upgrades[biggestClickUpgrade]).getTapText();
        }
        return A.getString(Utils.getId("action_1", R.string.class));
    }

    private class InitThread extends Thread{
        @Override
        public void run() {
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            for(int i = 0; i<upgrades.length; i++){
                BigInteger increaseValue = BigInteger.ONE;
                // The cost multiplier grows linearly with the index: costMultiplier1 +
                // i*costMultiplier2.
                BigInteger costMultiplier = costMultiplier1.add(new BigInteger(Integer.toString(i)).multiply(costMultiplier2));
                if(i>0){
                    // every fifth upgrade is a percentage one; the others scale from their predecessor
                    int remainder = i%5;
                    // Trace: 1, 10, 50, 500, then 0 at i=4 (percentage); i=5 takes upgrades[3]*5 =
                    // 2500, i=6 12500, i=7 125000. The remainder tests come before the parity
                    // tests.
                    if(remainder ==4){
                        increaseValue = BigInteger.ZERO;
                    }else if(remainder ==0){
                        increaseValue = upgrades[i-2].getIncreaseValue().multiply(new BigInteger("5"));
                    }else if(i%2==0){
                        increaseValue = upgrades[i-1].getIncreaseValue().multiply(new BigInteger("5"));
                    }else if(i%2==1){
                        increaseValue = upgrades[i-1].getIncreaseValue().multiply(new BigInteger("10"));
                    }
                }
                boolean isPercentage = i%5==4;
                // Percentage upgrades have increase 0, so their cost uses the previous upgrade's
                // increase instead; for example, i=4 costs 500 times its multiplier.
                BigInteger upgradeCost = (isPercentage ? upgrades[i-1].getIncreaseValue():increaseValue).multiply(costMultiplier);
                String upgradeName =A.getString(Utils.getId("cu"+Integer.toString(i), R.string.class));
                String tapText =A.getString(Utils.getId("action"+Integer.toString(i), R.string.class));
                int spriteId = Utils.getId("click_upgrade"+Integer.toString(i), R.drawable.class);
               ((ClickUpgradeObservable)upgrades[i]).init(increaseValue, upgradeName, spriteId, isPercentage, upgradeCost,tapText);

            }
        }
    }

    @Override
    protected void applyBonus(int idRemaining) {
        // The totals are reset first so that repeated calls don't double count; each percentage
        // level adds 5, so level 3 raises 100 to 115.
        totalIncrease = BigInteger.ZERO;
        totalPercentage = 100;
        biggestClickUpgrade = -1;
        for(int i = 0; i< upgrades.length; i++){
            if(upgrades[i].isPercentage()){
                totalPercentage =totalPercentage+(upgrades[i].getLevel()*5);
            }else{
                totalIncrease = totalIncrease.add(upgrades[i].getTotalIncrease());
            }
            // Because the indices rise, this ends at the highest index whose level is above zero,
            // or -1 when none is.
            if(upgrades[i].getLevel()>0 &&biggestClickUpgrade<i+1){
                biggestClickUpgrade = i;
            }
        }
        A.clickActionManager.notifyIncreaseChanged();
    }

    BigInteger getTotalIncrease() {
        return totalIncrease;
    }

    int getTotalPercentage() {
        return totalPercentage;
    }
}
