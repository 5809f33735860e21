/*
 * Builds the goals for every game level and turns the player's progress into requirement text and
 * level advances. The constructor only allocates blank levels, and init must run before the goals
 * mean anything; it fills each index in ascending order using four rule-based setters.
 * checkRequirements asks getNextLevelRequirements for the remaining goals. When only the header is
 * left, it shows the popup and calls Op.Next_Level; otherwise it notifies the data binding
 * whenever the text has changed. The counters it reads come from the click, auto and lottery
 * managers and the activity's resource manager.
 */
package com.fenredor.poortorichfree.frontEnd.levels;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.auto.AutoActionManager;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.click.ClickActionManager;
import com.fenredor.poortorichfree.frontEnd.click.ClickUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryActionManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryUpgradeManager;

import java.math.BigInteger;

public class LevelManager{
    private MainActivity mainActivity;

    private int numberOfLevels;

    /**
     * Every method indexes this array directly, so an index at or beyond numberOfLevels throws,
     * except in getMoneyRequirement, which clamps it.
     */
    private Level[] levels;

    private ClickActionManager clickActionManager;
    private ClickUpgradeManager clickUpgradeManager;
    private AutoActionManager autoActionManager;
    private AutoUpgradeManager autoUpgradeManager;
    private LotteryActionManager lotteryActionManager;
    private LotteryUpgradeManager lotteryUpgradeManager;

    /**
     * Shared by every getNextLevelRequirements call and emptied at the start of each one; only the
     * toString copy survives to the caller.
     */
    private StringBuilder requiremenetsBuilder = new StringBuilder(400);

    /**
     * The text last pushed to the binding; comparing against it means notifyPropertyChanged fires
     * only when the text differs.
     */
    private String lastRequiremenets;

    private String currentRequirements;

    public LevelManager(MainActivity activity, int numberOflevels, ClickActionManager clickActionManager, ClickUpgradeManager clickUpgradeManager, AutoActionManager autoActionManager, AutoUpgradeManager autoUpgradeManager, LotteryActionManager lotteryActionManager, LotteryUpgradeManager lotteryUpgradeManager){
        mainActivity = activity;
        this.numberOfLevels = numberOflevels;
        this.clickActionManager = clickActionManager;
        this.clickUpgradeManager = clickUpgradeManager;
        this.autoActionManager = autoActionManager;
        this.autoUpgradeManager = autoUpgradeManager;
        this.lotteryActionManager = lotteryActionManager;
        this.lotteryUpgradeManager = lotteryUpgradeManager;

        // Blank levels let getMoneyRequirement return zero before init runs.
        levels = new Level[numberOflevels];
        for(int i = 0; i < levels.length; i++){
            levels[i] = new Level();
        }
    }

    public void init(){
        levels = new Level[numberOfLevels]; //rebuilds the levels from scratch
        for(int i = 0; i < levels.length; i++){
            levels[i] = new Level();
            // The setters run in ascending index order because setMoneyRequirements for a later
            // level reads the stored moneyRequirement of lower levels filled in earlier
            // iterations.
            setUpgradeRequirements(i);
            setMoneyRequirements(i);
            setExtraRequirement(i);
            setResourceRequirements(i);
        }
    }

    private void setUpgradeRequirements(int levelNumber){
        if (levelNumber > 1){ //from 2nd level, click upgrades may be required
            // For example, level 2 needs one cu0 and five au0, and level 5 needs cu3 and au3. With
            // U = upgradesNumber, the last level with an upgrade goal is U + 1; higher levels keep
            // -1, which hides those lines.
            int clickUpgradeNumber = levelNumber - 2; //level2 needs clickUpgrade0, and so on
            if (clickUpgradeNumber < clickUpgradeManager.upgradesNumber){
                int id = Utils.getId("cu" + Integer.toString(clickUpgradeNumber), R.string.class);
                int id2 = Utils.getId("au" + Integer.toString(clickUpgradeNumber), R.string.class);
                String clickUpgradeName = mainActivity.getString(id);
                String autoUpgradeName = mainActivity.getString(id2);
                levels[levelNumber].setUpgradeRequirements(
                        1,clickUpgradeNumber, 5,clickUpgradeNumber, clickUpgradeName, autoUpgradeName);//autoUpgrade is always required 5 times
            }
        }
    }

    private void setMoneyRequirements(int levelNumber){
        BigInteger mon = BigInteger.ONE;
        // Levels 2 to U scale a click upgrade increase by a factor built from n*n/2 - n + 5 using
        // integer division. For example, n = 4 gives 8 - 4 + 5 = 9, so increase(3) × 90.
        if (levelNumber > 1 && levelNumber <= clickUpgradeManager.upgradesNumber){ //from 2nd level, need to have some money
            // Every fifth level takes the upgrade two back with a factor of 15. For example, n = 5
            // gives 25/2 = 12, 12 - 5 + 5 = 12, so increase(3) × 180.
            if (levelNumber % 5 == 0) //every 5th level, the requiremenet gets raised more
            mon = Utils.adjustDownBigInteger(clickUpgradeManager.getUpgradeIncrease(levelNumber - 2).multiply
                    (new BigInteger(Long.toString(15 * (levelNumber * levelNumber / 2 - levelNumber + 5)))));
            else mon = Utils.adjustDownBigInteger(clickUpgradeManager.getUpgradeIncrease(levelNumber - 1).multiply
                    (new BigInteger(Long.toString(10 * (levelNumber * levelNumber / 2 - levelNumber + 5)))));
        }
        else if (levelNumber > clickUpgradeManager.upgradesNumber && levelNumber != levels.length - 1) //after last click upgrade get added a slight increase every level
            mon = levels[clickUpgradeManager.upgradesNumber].moneyRequirement.multiply
                    (new BigInteger(Integer.toString(10 + levelNumber - clickUpgradeManager.upgradesNumber))).divide(BigInteger.TEN);
        else if (levelNumber > clickUpgradeManager.upgradesNumber && levelNumber == levels.length - 1) mon = levels[levelNumber - 1].moneyRequirement.multiply(new BigInteger("2"));
        else if (levelNumber == 0) mon = new BigInteger("5");
        else if (levelNumber == 1) mon = new BigInteger("100");
        // The stored amount passes through adjustDownBigInteger, while the display string is
        // formatted from mon.
        levels[levelNumber].setMoneyRequirements(Utils.adjustDownBigInteger(mon), Utils.bigIntegerToString(mon));
    }

    private void setResourceRequirements(int levelNumber){
        int resourceType = -1;
        // Let R be the resource count and L the number of levels, with cut t = L - ((L-4)%R == 0 ?
        // R : (L-4)%R + 1). Levels 3 up to t - 1 cycle through types 0 to 6, and levels at or
        // above t get type 100. For example, L = 20 and R = 7 gives t = 17, so levels 17 to 19 use
        // type 100. R must not be zero.
        if (levelNumber >= 3 && levelNumber < levels.length - ((levels.length - 4) % mainActivity.resourceManager.getResourcesNumber() == 0 ?
                mainActivity.resourceManager.getResourcesNumber() : (levels.length - 4) % mainActivity.resourceManager.getResourcesNumber() + 1))
            resourceType = (levelNumber - 3) % 7;
        else if (levelNumber >= 3 && levelNumber >= levels.length - ((levels.length - 4) % mainActivity.resourceManager.getResourcesNumber() == 0 ?
                mainActivity.resourceManager.getResourcesNumber() : (levels.length - 4) % mainActivity.resourceManager.getResourcesNumber() + 1)) resourceType = 100;
        if (resourceType != -1){
            // The base is 250 × 10^q × max(q,1) with q = (n-3)/R, so q = 0 and q = 1 differ only
            // by the power of ten.
            BigInteger res = (new BigInteger("250")).multiply(BigInteger.TEN.pow((levelNumber - 3) / mainActivity.resourceManager.getResourcesNumber()))
                    .multiply(new BigInteger(Integer.toString(Math.max((levelNumber - 3) / mainActivity.resourceManager.getResourcesNumber(), 1))));
            // Adds r tenths of the base, with r = (n-3)%R. For example, n = 12 and R = 7 gives q =
            // 1 and r = 2, so 2500 + 500 = 3000. Type 100 also needs a string named
            // resource_name100.
            res = res.add((new BigInteger(Integer.toString((levelNumber - 3) % mainActivity.resourceManager.getResourcesNumber())).multiply(res)
                    .divide(BigInteger.TEN)));
            levels[levelNumber].setResourceRequirements(res, resourceType,
                    mainActivity.getString(Utils.getId("resource_name" + Integer.toString(resourceType), R.string.class)), Utils.bigIntegerToString(res));
        }
    }

    private void setExtraRequirement(int levelNumber){
        if (levelNumber > 4){//from 5th level, additional requirements may be required
            // From level 5 on, exactly one extra goal is set, chosen by n%5. For example, n = 7
            // asks for 25×1 + 25 = 50 lottery plays, and n = 10 asks for 500 clicks.
            switch (levelNumber % 5){
                case 0: levels[levelNumber].setExtraRequirements(250 * (levelNumber / 5),0,0,0,0); break;
                case 1: levels[levelNumber].setExtraRequirements(0, 25 * (levelNumber / 5) + 125,0,0,0); break;
                case 2: levels[levelNumber].setExtraRequirements(0,0, 25 * (levelNumber / 5) + 25,0,0); break;
                case 3: levels[levelNumber].setExtraRequirements(0,0,0, 10 * (levelNumber / 5) + 20,0); break;
                case 4: levels[levelNumber].setExtraRequirements(0,0,0,0,5 + (levelNumber / 5)); break;
            }
        }
    }

    public void setPopupText(final int levelNumber){
        mainActivity.runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // The name below reads Data.Level when the runnable executes, not levelNumber.
                // Level k shows string "level" + k/2 plus " I" when k is even, so 5 shows level2
                // II.
                if (levelNumber == levels.length - 1){
                    ((TextView)(mainActivity.findViewById(R.id.popup_text))).setText(mainActivity.getString(R.string.popup_text_2));
                    ((TextView)(mainActivity.findViewById(R.id.popup_title))).setText(mainActivity.getString(R.string.congrats));
                }
                else{
                    ((TextView)(mainActivity.findViewById(R.id.popup_title))).setText("New Level reached!");
                    ((TextView)(mainActivity.findViewById(R.id.popup_text))).setText("Well done!\nYou reached a new Level:\n" + mainActivity.getString(
                            Utils.getId("level" + Integer.toString(mainActivity.Data.Level / 2), R.string.class))
                            + (mainActivity.Data.Level % 2 == 0 ? " I" : " II"));
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void checkRequirements(final int levelNumber){
        currentRequirements = getNextLevelRequirements(false, levelNumber);
        // Advancing needs a higher level to exist, a text equal to the bare header from
        // getNextLevelRequirements (so a change to either copy of that header breaks it), and an
        // idle popup.
        if (levelNumber + 1 < levels.length && currentRequirements.equals(" Next Level Requirements:                    \u00A0\n   ")
                && !(mainActivity.findViewById(R.id.popup_layout).getVisibility() == View.VISIBLE) &&
                Utils.animationEnded(R.id.popup_layout)) {
            setPopupText(levelNumber + 1);
            mainActivity.Op.Next_Level();
        }
        else if (!currentRequirements.equals(lastRequiremenets)){
            mainActivity.runOnUiThread(new Runnable() {@Override public void run() {mainActivity.OD.notifyPropertyChanged(BR.requirementsText);}});
            lastRequiremenets = currentRequirements;
        }
    }

    public String getNextLevelRequirements(boolean completed, int levelNumber){
        // The true mode lists a level's full targets regardless of progress, while the false mode
        // lists only what is still missing, with remaining amounts.
        requiremenetsBuilder.delete(0, 400);
        requiremenetsBuilder.append(" Next Level Requirements:                    \u00A0\n   ");
        if (completed){
            requiremenetsBuilder.append(levels[levelNumber].moneyString).append(" $\n   ");
            if (levels[levelNumber].clickUpgradeNumber != -1)
                requiremenetsBuilder.append("Buy ").append(levels[levelNumber].clickUpgradeName).append(" (tab 2)\n   ");
            if (levels[levelNumber].autoUpgradeNumber != -1)
                requiremenetsBuilder.append("Hire 5 ").append(levels[levelNumber].autoUpgradeName).append(" (tab 3)\n   ");
            if (levels[levelNumber].clicks > 0)
                requiremenetsBuilder.append(levels[levelNumber].clicksString).append(" clicks this level\n   ");
            if (levels[levelNumber].clicksPerMinute > 0)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].clicksPerMinute)).append(" clicks per minute\n   ");
            // In this mode too, a clicks-per-minute requirement is marked done once the rate is
            // reached.
            if (levels[levelNumber].clicksPerMinute > 0 && levels[levelNumber].clicksPerMinute <= clickActionManager.getClicksThisMinute())
                levels[levelNumber].completedExtra = true;
            if (levels[levelNumber].lotteryPlays > 0)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].lotteryPlays)).append(" lottery plays (tab 4)\n   ");
            if (levels[levelNumber].lotteryWins > 0)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].lotteryWins)).append(" lottery wins (tab 4)\n   ");
            if (levels[levelNumber].resourceId >= 0)
                requiremenetsBuilder.append(levels[levelNumber].resourceString).append(" ").append(levels[levelNumber].resourceName).append("\n   ");
            if (levels[levelNumber].timePlayed > 0)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].timePlayed)).append(" minutes played this session\n   ");
        }
        else{
            // The shortfall is requirement minus current money, shown only while haveMoney reports
            // it unmet.
            if (!(Utils.haveMoney(levels[levelNumber].moneyRequirement)))
                requiremenetsBuilder.append(Utils.bigIntegerToString(levels[levelNumber].moneyRequirement.add(mainActivity.Data.Money.negate()))).append(" $ more\n   ");
            if (levels[levelNumber].clickUpgradeNumber != -1 && clickUpgradeManager.getUpgradeLevel(levels[levelNumber].clickUpgradeNumber) < levels[levelNumber].clickUpgradeAmount)
                requiremenetsBuilder.append("Buy ").append(levels[levelNumber].clickUpgradeName).append(" (tab 2)\n   ");
            // The fixed 5 matches the autoUpgradeAmount that setUpgradeRequirements always stores.
            if (levels[levelNumber].autoUpgradeNumber != -1 && autoUpgradeManager.getUpgradeLevel(levels[levelNumber].autoUpgradeNumber) < levels[levelNumber].autoUpgradeAmount)
                requiremenetsBuilder.append("Hire ").append(Integer.toString(5 - autoUpgradeManager.getUpgradeLevel(levels[levelNumber].autoUpgradeNumber))).append
                        (" more ").append(levels[levelNumber].autoUpgradeName).append(" (tab 3)\n   ");
            if (levels[levelNumber].clicks > 0 && clickActionManager.getClicksThisLevel() < levels[levelNumber].clicks)
                requiremenetsBuilder.append(Utils.longToString(levels[levelNumber].clicks - clickActionManager.getClicksThisLevel())).append(" more clicks this level\n   ");
            // The check runs before the flag update below, so a rate that is first reached still
            // shows once; the line disappears on the next call and stays hidden while
            // completedExtra remains true.
            if (levels[levelNumber].clicksPerMinute > 0 && !(levels[levelNumber].completedExtra))
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].clicksPerMinute)).append(" clicks per minute\n   ");
            if (levels[levelNumber].clicksPerMinute > 0 && levels[levelNumber].clicksPerMinute <= clickActionManager.getClicksThisMinute())
                levels[levelNumber].completedExtra = true;
            if (levels[levelNumber].lotteryPlays > 0 && lotteryActionManager.getLotteryPlaysThisLevel() < levels[levelNumber].lotteryPlays)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].lotteryPlays - lotteryActionManager.getLotteryPlaysThisLevel()))
                        .append(" more lottery plays (tab 4)\n   ");
            if (levels[levelNumber].lotteryWins > 0 && lotteryActionManager.getLotteryWinsThisLevel() < levels[levelNumber].lotteryWins)
                requiremenetsBuilder.append(Integer.toString(levels[levelNumber].lotteryWins - lotteryActionManager.getLotteryWinsThisLevel()))
                        .append(" more lottery wins (tab 4)\n   ");
            if (levels[levelNumber].resourceId >= 0){
                // completedResources is recomputed on every call, so it can turn false again if
                // the amount drops.
                levels[levelNumber].completedResources = mainActivity.resourceManager.haveAmount(levels[levelNumber].resourceId, levels[levelNumber].resourceAmount);
                if (!(levels[levelNumber].completedResources))
                    requiremenetsBuilder.append(levels[levelNumber].resourceString).append(" ").append(levels[levelNumber].resourceName).append("\n   ");
            }
            // Meeting the minutes goal also sets completedExtra, the same flag the
            // clicks-per-minute goal uses.
            if (levels[levelNumber].timePlayed > 0){
                if (autoActionManager.getTimePlayedThisSession() < levels[levelNumber].timePlayed)
                    requiremenetsBuilder.append(Integer.toString(levels[levelNumber].timePlayed - autoActionManager.getTimePlayedThisSession()))
                            .append(" more minutes played this session\n   ");
                else levels[levelNumber].completedExtra = true;
            }
        }
        // At the last level the text never equals the header, so checkRequirements cannot advance.
        if (levelNumber == levels.length - 1) return "   You've reached the last level!\n   Congratulations!";
        else return requiremenetsBuilder.toString();
    }

    public BigInteger getMoneyRequirement(int levelNumber){
        // Indices past the table clamp to the last level's amount, while negative indices still
        // throw.
        if (levelNumber < levels.length) return levels[levelNumber].moneyRequirement;
        else     return levels[levels.length - 1].moneyRequirement;

    }

    public int getNumberOfLevels() {
        return numberOfLevels;
    }

    /**
     * The flag is set only by getNextLevelRequirements, and cleared only here or when init
     * rebuilds the levels.
     */
    public boolean getCompletedExtra(int levelNumber){
        return levels[levelNumber].completedExtra;
    }

    public void setCompletedExtra(int levelNumber, boolean completed){
        levels[levelNumber].completedExtra = completed;
    }

}
