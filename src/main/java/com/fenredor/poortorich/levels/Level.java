/*
 * Holds the requirements for reaching one level. LevelManager fills it through the four
 * package-private setters and reads the package-private fields directly. A value of -1 in an
 * upgrade number or resource id, or zero in an extra count, means that requirement is absent.
 * Display strings are kept beside the numbers they were built from.
 */
package com.fenredor.poortorich.levels;

import com.fenredor.poortorich.Utils;

import java.math.BigInteger;

public class Level { 
	
	BigInteger moneyRequirement = BigInteger.ZERO;
	String moneyString;
	/**
	 * LevelManager sets these flags while it builds the requirement text. Nothing in this class
	 * clears completedExtra; only LevelManager.setCompletedExtra can reset it.
	 */
	boolean completedExtra = false;
	boolean completedResources = false;
	
	int clickUpgradeAmount = 0;
	int clickUpgradeNumber = -1;
	String clickUpgradeName;
	
	int autoUpgradeAmount = 0;
	int autoUpgradeNumber = -1;
	String autoUpgradeName;
	
	int clicks = 0;
	String clicksString;
	int clicksPerMinute = 0;
	int lotteryPlays = 0;
	int lotteryWins = 0;
	int timePlayed = 0;
	
	int resourceId = -1;
	BigInteger resourceAmount = BigInteger.ZERO;
	String resourceName;
	String resourceString;
	
	Level(){
		
	}
	
	void setUpgradeRequirements(int clickUpgradeAmount, int clickUpgradeNumber, int autoUpgradeAmount, int autoUpgradeNumber, String clickUpgradeName, String autoUpgradeName){
		this.clickUpgradeAmount = clickUpgradeAmount;
		this.clickUpgradeNumber = clickUpgradeNumber;
		this.clickUpgradeName = clickUpgradeName;
		this.autoUpgradeAmount = autoUpgradeAmount;
		this.autoUpgradeNumber = autoUpgradeNumber;
		this.autoUpgradeName = autoUpgradeName;
	}
	
	void setMoneyRequirements(BigInteger moneyRequirement, String moneyString){
		this.moneyRequirement = moneyRequirement;
		this.moneyString = moneyString;
	}
	

	void setResourceRequirements(BigInteger resourceAmount, int resourceId, String resourceName, String resourceString){
		this.resourceAmount = resourceAmount;
		this.resourceId = resourceId;
		this.resourceName = resourceName;
		this.resourceString = resourceString;
	}
	
	void setExtraRequirements(int clicks, int clicksPerMinute, int lotteryPlays, int lotteryWins, int timePlayed){
		this.clicks = clicks;
		this.clicksPerMinute = clicksPerMinute;
		this.lotteryPlays = lotteryPlays;
		this.lotteryWins = lotteryWins;
		this.timePlayed = timePlayed;
		// The click target is formatted once here so the requirement list can reuse the string on
		// every refresh.
		this.clicksString = Utils.bigIntegerToString(new BigInteger(Integer.toString(clicks)));
	}
}
