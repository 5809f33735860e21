/*
 * Builds and checks the game's level table. init fills one Level per index with upgrade, money,
 * extra and resource requirements. checkRequirements is then called with the current level and
 * rebuilds the list of unmet requirements from the click, auto, lottery and resource managers. An
 * empty list shows the level-up popup and asks activity.Op to advance. Otherwise the data-bound
 * text is notified only when it changed.
 */
package com.fenredor.poortorich.levels;

import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.auto.AutoActionManager;
import com.fenredor.poortorich.auto.AutoUpgradeManager;
import com.fenredor.poortorich.click.ClickActionManager;
import com.fenredor.poortorich.click.ClickUpgradeManager;
import com.fenredor.poortorich.lottery.LotteryActionManager;
import com.fenredor.poortorich.lottery.LotteryUpgradeManager;

import java.math.BigInteger;

public class LevelManager {
	public LevelManager(MainActivity activity, int numLevels, ClickActionManager clickActionManager, ClickUpgradeManager clickUpgradeManager, AutoActionManager autoActionManager, AutoUpgradeManager autoUpgradeManager, LotteryActionManager lotteryActionManager, LotteryUpgradeManager lotteryUpgradeManager) {
		this.activity = activity;
		numberOfLevels = numLevels;
		this.clickActionManager = clickActionManager;
		this.clickUpgradeManager = clickUpgradeManager;
		this.autoActionManager = autoActionManager;
		this.autoUpgradeManager = autoUpgradeManager;
		this.lotteryActionManager = lotteryActionManager;
		this.lotteryUpgradeManager = lotteryUpgradeManager;
		
		// Creates empty levels so the array exists before init runs; init replaces it with a new,
		// filled array.
		levels = new Level[numLevels]; // Create actual level objects
		for(int i = 0; i < levels.length; i++){
			levels[i] = new Level();
		}
	}	
		private StringBuilder requiremenetsBuilder = new StringBuilder(400);
		private String currentRequirements, lastRequiremenets;
		
		private MainActivity activity;
		private int numberOfLevels;
		private ClickActionManager clickActionManager;
		private ClickUpgradeManager clickUpgradeManager;
		private AutoActionManager autoActionManager;
		private AutoUpgradeManager autoUpgradeManager;
		private LotteryActionManager lotteryActionManager;
		private LotteryUpgradeManager lotteryUpgradeManager;
		
		private Level[] levels;
	
	
	/**
	 * Levels must be filled in ascending order. The money requirement of a level above the upgrade
	 * count reads levels[upgradesNumber] and levels[i-1], which this same loop must already have
	 * set.
	 */
	public void init(){
		levels = new Level[numberOfLevels]; // Create actual level objects  
		for(int i = 0; i < levels.length; i++){
			levels[i] = new Level();
			setUpgradeRequirements(i);
			setMoneyRequirements(i);
			setExtraRequirement(i);
			setResourceRequirements(i);
		}
	}

	/**
	 * Levels 2 to upgradesNumber+1 each require one click upgrade and five auto upgrades of index
	 * iLevel-2, named from the string resources cu<n> and au<n>. For example, level 2 asks for cu0
	 * and au0. Other levels keep the -1 markers.
	 */
	private void setUpgradeRequirements(int iLevel){  
		if(iLevel > 1 && iLevel-2 < clickUpgradeManager.getUpgradesNumber()){
			String clickUpgradeName = activity.getString(Utils.getId("cu"+(iLevel-2), R.string.class));
			String autoUpgradeName = activity.getString(Utils.getId("au"+(iLevel-2),R.string.class));
			levels[iLevel].setUpgradeRequirements(1, iLevel-2, 5, iLevel-2, clickUpgradeName, autoUpgradeName);
		}
	}
	/**
	 * With N as the upgrade count, money comes from three rules. Levels 0 and 1 are fixed. Levels
	 * 2 to N scale an upgrade increase by a quadratic factor. Levels above N rise by a tenth of
	 * levels[N] per level, except the last level, which doubles the one before it.
	 */
	private void setMoneyRequirements(int iLevel){
		BigInteger moneyRequirement = BigInteger.ONE;
		if(iLevel > 1 && iLevel <= clickUpgradeManager.getUpgradesNumber()){ // first few levels are based on upgrade cost 
			// The factor uses integer division. Level 3 gives (4-3+5)*10 = 60 times the increase
			// of upgrade 2. Level 5, a multiple of five, gives (12-5+5)*15 = 180 times the
			// increase of upgrade 3.
			if(iLevel%5 == 0) moneyRequirement = Utils.adjustDownBigInteger(clickUpgradeManager.getUpgradeIncrease(iLevel-2).multiply(new BigInteger(Long.toString((iLevel*iLevel/2-iLevel+5)*15))));
			else moneyRequirement = Utils.adjustDownBigInteger(clickUpgradeManager.getUpgradeIncrease(iLevel-1).multiply(new BigInteger(Long.toString((iLevel*iLevel/2-iLevel+5)*10))));
		} else if (iLevel > clickUpgradeManager.getUpgradesNumber()){
			if(iLevel != levels.length-1){ // next levels are a set percentage up, based on the level at the upgrade count
				// For example, level N+1 gets levels[N] times 11/10, and the BigInteger division
				// truncates.
				moneyRequirement = levels[clickUpgradeManager.getUpgradesNumber()].moneyRequirement.multiply(new BigInteger(Integer.toString((iLevel+10-clickUpgradeManager.getUpgradesNumber())))).divide(BigInteger.TEN);
			} else {
				moneyRequirement = levels[iLevel-1].moneyRequirement.multiply(new BigInteger("2"));
			}
		} else {
			if(iLevel == 0){ 
				moneyRequirement = new BigInteger("5"); // the starting values
			}
			if(iLevel == 1){ 
				moneyRequirement = new BigInteger("100"); // the starting values
			}
		}
		// The stored requirement passes through adjustDownBigInteger, but the display string is
		// built from the value before that call.
		levels[iLevel].setMoneyRequirements(Utils.adjustDownBigInteger(moneyRequirement), Utils.bigIntegerToString(moneyRequirement));
	}
	
	private void setResourceRequirements(int iLevel){  
		int resourceId = -1;
		
		// Resources start at level 3. The modifier sizes a final block of levels that all use
		// resource id 100. With 30 levels and 7 resources, 26%7 = 5 becomes 6, so levels 24 to 29
		// use id 100 and earlier levels cycle through (iLevel-3)%7.
		if(iLevel >= 3){
			int resourceLevelModifier = (levels.length-4)%activity.resourceManager.getResourcesNumber(); 
			if(resourceLevelModifier == 0) resourceLevelModifier = activity.resourceManager.getResourcesNumber();
			else resourceLevelModifier = (levels.length-4)%activity.resourceManager.getResourcesNumber() + 1;
			if(iLevel >= levels.length - resourceLevelModifier){
				resourceId = 100;
			} else {
				resourceId = (iLevel-3)%7;
			}
		}
		if(resourceId != -1){
			// With R resources and k = (iLevel-3)/R, the amount is 250*10^k*max(k,1). It then
			// rises by a tenth for each step of (iLevel-3)%R. For example, with R = 7, level 12
			// has k = 1, giving 2500, and its remainder of 2 adds 500, for 3000.
			BigInteger resourceAmount = new BigInteger("250").multiply(BigInteger.TEN.pow((iLevel-3)/activity.resourceManager.getResourcesNumber())).multiply(new BigInteger(Integer.toString(Math.max((iLevel-3)/activity.resourceManager.getResourcesNumber(),1))));
			resourceAmount = resourceAmount.add(new BigInteger(Integer.toString((iLevel-3)%activity.resourceManager.getResourcesNumber())).multiply(resourceAmount).divide(BigInteger.TEN));
			
			String resourceName = activity.getString(Utils.getId("resource_name"+resourceId,R.string.class));
			levels[iLevel].setResourceRequirements(resourceAmount, resourceId, resourceName, Utils.bigIntegerToString(resourceAmount));
		}
	}
	
	private void setExtraRequirement(int iLevel){  
		// Each level from 5 on gets exactly one extra requirement, chosen by iLevel%5. For
		// example, level 7 falls in case 2 and needs 25*1+25 = 50 lottery plays.
		if(iLevel >= 5) switch(iLevel%5){
			case 0: 
				levels[iLevel].setExtraRequirements(250*(iLevel/5), 0, 0, 0, 0); // clicks 250, 500, 750, .... 
				break;
			case 1: 
				levels[iLevel].setExtraRequirements(0, 25*(iLevel/5)+125, 0, 0, 0); // clicks per minute 150, 175, 200, ....
				break;
			case 2:
				levels[iLevel].setExtraRequirements(0, 0, 25*(iLevel/5)+25, 0, 0); // lottery plays 50, 75, 100, ....
				break;
			case 3:
				levels[iLevel].setExtraRequirements(0,  0, 0, 10*(iLevel/5)+20, 0); // wins 30, 40, 50, ....
				break;
			case 4: 
				levels[iLevel].setExtraRequirements(0, 0,  0, 0, (iLevel/5)+5); // time played 6, 7, 8, ....
				break;
		}
	}
	
	public void setPopupText(final int nextLevel){
		activity.runOnUiThread(new Runnable() {
			 public void run() {
				 if(nextLevel == levels.length-1){
					 ((TextView)activity.findViewById(R.id.popup_text)).setText(activity.getString(R.string.popup_text_2));
					 ((TextView)activity.findViewById(R.id.popup_title)).setText(activity.getString(R.string.congrats));
				 } else {
					 ((TextView)activity.findViewById(R.id.popup_title)).setText("New Level reached!");
					 ((TextView)activity.findViewById(R.id.popup_text)).setText("Well done!\nYou reached a new Level:\n"+activity.getString(Utils.getId("level"+Integer.toString(activity.Data.Level/2),R.string.class))+(((activity.Data.Level%2 == 0)) ? " I" : " II"));				
				 }
			 }
		});
	}
	
	public void checkRequirements(int iLevel){
		currentRequirements = getNextLevelRequirements(false, iLevel);
		// A level counts as complete only when nothing was appended after the header. This literal
		// must therefore match the header in getNextLevelRequirements exactly, including the
		// non-breaking space and trailing spaces. Advancing also waits until the popup is hidden
		// and its animation has ended. The last level never qualifies.
		if(iLevel +1 < levels.length && currentRequirements.equals(" Next Level Requirements:                    \u00a0\n   ") && activity.findViewById(R.id.popup_layout).getVisibility() != View.VISIBLE && Utils.animationEnded(R.id.popup_layout)){ // all requirements met, advance to the next level
			setPopupText(iLevel + 1);
			activity.Op.Next_Level();
		} else if(!currentRequirements.equals(lastRequiremenets)){
			activity.runOnUiThread(new Runnable(){
				public void run(){
					activity.OD.notifyPropertyChanged(BR.requirementsText);
				}
			});
			lastRequiremenets = currentRequirements;
		}
	}
	
	
	/**
	 * With allRequirements true, the full list for iLevel is built regardless of progress. With
	 * false, only unmet requirements are listed, each with the amount still missing. Both modes
	 * also update completion flags in the Level.
	 */
	public String getNextLevelRequirements(boolean allRequirements, int iLevel){
		requiremenetsBuilder.delete(0, 400);
		requiremenetsBuilder.append(" Next Level Requirements:                    \u00A0\n   ");

		if(allRequirements){
			// Money (automatically first in list)
			requiremenetsBuilder.append(levels[iLevel].moneyString+" $\n   ");
			// Upgrades
			if(levels[iLevel].clickUpgradeNumber != -1) requiremenetsBuilder.append("Buy "+levels[iLevel].clickUpgradeName+" (tab 2)\n   ");
			if(levels[iLevel].autoUpgradeNumber != -1) requiremenetsBuilder.append("Hire 5 "+levels[iLevel].autoUpgradeName+" (tab 3)\n   ");
			// Extra
			if(levels[iLevel].clicks > 0) requiremenetsBuilder.append(levels[iLevel].clicksString+" clicks this level\n   ");
			if(levels[iLevel].clicksPerMinute > 0) requiremenetsBuilder.append(Integer.toString(levels[iLevel].clicksPerMinute)+" clicks per minute\n   ");
			if(levels[iLevel].clicksPerMinute > 0 && levels[iLevel].clicksPerMinute <= clickActionManager.getClicksThisMinute()) levels[iLevel].completedExtra = true;
			if(levels[iLevel].lotteryPlays > 0) requiremenetsBuilder.append(Integer.toString(levels[iLevel].lotteryPlays)+" lottery plays (tab 4)\n   ");
			if(levels[iLevel].lotteryWins > 0) requiremenetsBuilder.append(Integer.toString(levels[iLevel].lotteryWins)+" lottery wins (tab 4)\n   ");
			
			// Resources
			if(levels[iLevel].resourceId >= 0) requiremenetsBuilder.append(levels[iLevel].resourceString+" "+levels[iLevel].resourceName+"\n   ");
				 
			if(levels[iLevel].timePlayed > 0) requiremenetsBuilder.append(Integer.toString(levels[iLevel].timePlayed)+" minutes played this session\n   ");
			
		} else {
			// Money (automatically first in list)
			if(!Utils.haveMoney(levels[iLevel].moneyRequirement)) requiremenetsBuilder.append(Utils.bigIntegerToString(levels[iLevel].moneyRequirement.add(activity.Data.Money.negate())) + " $ more\n   ");

			// Upgrades
			if(levels[iLevel].clickUpgradeNumber != -1 && clickUpgradeManager.getUpgradeLevel(levels[iLevel].clickUpgradeNumber) < levels[iLevel].clickUpgradeAmount) requiremenetsBuilder.append("Buy "+levels[iLevel].clickUpgradeName+" (tab 2)\n   ");
			// The remaining count uses a literal 5, which matches the autoUpgradeAmount set in
			// setUpgradeRequirements. For example, with 3 hired it asks for 2 more.
			if(levels[iLevel].autoUpgradeNumber != -1 && autoUpgradeManager.getUpgradeLevel(levels[iLevel].autoUpgradeNumber) < levels[iLevel].autoUpgradeAmount) requiremenetsBuilder.append("Hire "+Integer.toString(5-autoUpgradeManager.getUpgradeLevel(levels[iLevel].autoUpgradeNumber))+" more "+levels[iLevel].autoUpgradeName+" (tab 3)\n   ");
	
			// Extra
			if(levels[iLevel].clicks > 0 && clickActionManager.getClicksThisLevel() < levels[iLevel].clicks) requiremenetsBuilder.append(Utils.longToString(levels[iLevel].clicks-clickActionManager.getClicksThisLevel())+" more clicks this level\n   ");
			// completedExtra latches once the clicks in the current minute reach the target.
			// Because the check runs after the append, the line drops out on the next call and
			// stays gone even if the rate falls.
			if(levels[iLevel].clicksPerMinute > 0 && !levels[iLevel].completedExtra) requiremenetsBuilder.append(Integer.toString(levels[iLevel].clicksPerMinute)+" clicks per minute\n   ");
			if(levels[iLevel].clicksPerMinute > 0 && levels[iLevel].clicksPerMinute <= clickActionManager.getClicksThisMinute()) levels[iLevel].completedExtra = true;
			
			if(levels[iLevel].lotteryPlays > 0 && lotteryActionManager.getLotteryPlaysThisLevel() < levels[iLevel].lotteryPlays) requiremenetsBuilder.append(Integer.toString(levels[iLevel].lotteryPlays-lotteryActionManager.getLotteryPlaysThisLevel())+" more lottery plays (tab 4)\n   "); 
			if(levels[iLevel].lotteryWins > 0 && lotteryActionManager.getLotteryWinsThisLevel() < levels[iLevel].lotteryWins) requiremenetsBuilder.append(Integer.toString(levels[iLevel].lotteryWins-lotteryActionManager.getLotteryWinsThisLevel())+" more lottery wins (tab 4)\n   ");
			
			// Resources
			if(levels[iLevel].resourceId >= 0){
				// Unlike completedExtra, completedResources is recomputed on every call, so losing
				// resources brings the line back.
				levels[iLevel].completedResources = activity.resourceManager.haveAmount(levels[iLevel].resourceId, levels[iLevel].resourceAmount);
				if(!levels[iLevel].completedResources) requiremenetsBuilder.append(levels[iLevel].resourceString+" "+levels[iLevel].resourceName+"\n   ");
			}
			
			if(levels[iLevel].timePlayed > 0){
				if(autoActionManager.getTimePlayedThisSession() < levels[iLevel].timePlayed){
					requiremenetsBuilder.append(Integer.toString(levels[iLevel].timePlayed-autoActionManager.getTimePlayedThisSession())+" more minutes played this session\n   ");
				} else {
					// Reaching the time target sets the same completedExtra flag that the
					// clicks-per-minute rule uses; each level has only one extra requirement.
					levels[iLevel].completedExtra = true;
				}
				
			}
		}
			
		// The last level always returns fixed congratulation text, which is why checkRequirements
		// can never match the header there.
		return (iLevel != levels.length-1) ? requiremenetsBuilder.toString() : "   You've reached the last level!\n   Congratulations!";
	}
	
	public BigInteger getMoneyRequirement(int iLevel){
		// Indexes at or beyond the table length return the last level's requirement.
		return (iLevel < levels.length) ? levels[iLevel].moneyRequirement : levels[levels.length-1].moneyRequirement;		
	}
	public int getNumberOfLevels(){
		return numberOfLevels;
	}
	public boolean getCompletedExtra(int iLevel){
		return levels[iLevel].completedExtra;
	}
	public void setCompletedExtra(int iLevel, boolean value){
		levels[iLevel].completedExtra = value;
	}
	
}
