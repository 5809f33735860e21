/*
 * Data-binding model for one upgrade row. LotteryUpgrade sets the buyable and bought flags, and
 * the getters derive the button label, the effect text and the name from the upgrade it wraps.
 */
package com.fenredor.poortorichfree.frontEnd.lottery;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class Observable extends BaseObservable {
    private LotteryUpgrade lotteryUpgrade;

    @Bindable
    public boolean buyable = false;
    @Bindable
    public boolean bought = false;

    Observable(LotteryUpgrade lu){
        lotteryUpgrade = lu;
    }

    @Bindable
    public String getButtonText() {
        if (bought) return "Bought!";
        else return "Buy\n" + Utils.bigIntegerToString(lotteryUpgrade.getCost()) + "$";
    }

    @Bindable
    public String getIncrease() {
        // The tiers match applyBonus. For slots 5-10 the text shows cost/200, so a cost of
        // 2000000000 gives a max bet of 10000000.
        if (lotteryUpgrade.upgradeNumber <= 4) return "+2% chance";
        else if (lotteryUpgrade.upgradeNumber <= 10)
            return Utils.bigIntegerToString(lotteryUpgrade.getCost().divide(new BigInteger("200"))) + "$ max bet";
        else if (lotteryUpgrade.upgradeNumber == 11) return "No bet limit, -15% chance";
        else if (lotteryUpgrade.upgradeNumber == 12) return "+1000% Prize";
        else return "";
    }

    @Bindable
    public String getName() {
        return lotteryUpgrade.getName();
    }
}
