/*
 * Holds the goals one game level sets: a money amount, a click upgrade and an auto upgrade, a
 * resource amount and five counter goals, along with their display strings and two completion
 * flags. LevelManager fills each new instance through the four setters, and each setter overwrites
 * only its own group of fields. Any field left at its default marks that goal as absent.
 */
package com.fenredor.poortorichfree.frontEnd.levels;

import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class Level {

    BigInteger moneyRequirement = BigInteger.ZERO;
    boolean completedExtra = false, completedResources = false;
    String moneyString, clicksString, clickUpgradeName, autoUpgradeName, resourceName, resourceString;
    /**
     * A value of -1 in clickUpgradeNumber, autoUpgradeNumber or resourceId, or 0 in a counter,
     * means "not required"; LevelManager's text builder tests for exactly these values.
     */
    int clickUpgradeAmount = 0, clickUpgradeNumber = -1, autoUpgradeAmount = 0, autoUpgradeNumber = -1,
            clicks = 0, clicksPerMinute = 0, lotteryPlays = 0, lotteryWins = 0, timePlayed = 0, resourceId = -1;
    BigInteger resourceAmount = BigInteger.ZERO;


    Level() {}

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
        // Only the click count is turned into a BigInteger, so that it can reuse the big-number
        // formatter; LevelManager prints the other counters raw with Integer.toString.
        clicksString = Utils.bigIntegerToString(new BigInteger(Integer.toString(clicks)));
    }

}
