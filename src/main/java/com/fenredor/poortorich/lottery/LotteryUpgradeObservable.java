/*
 * Upgrade model for the lottery shop: it adds the bonus text to the base model and treats a level
 * above zero as bought, which switches the bound button label from the cost to "Bought!".
 */
package com.fenredor.poortorich.lottery;

import android.databinding.Bindable;

import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.abstractions.BaseUpgradeModelObservable;

import java.math.BigInteger;

public class LotteryUpgradeObservable extends BaseUpgradeModelObservable
{
    /**
     * Bonus description returned by getIncrease, set only through init.
     */
    private String increaseText;

    public void init(BigInteger sellPrice, String name, int id, boolean isSold, BigInteger cost, String increaseText)
    {
        super.init(sellPrice, name, id, isSold, cost);
        this.increaseText = increaseText;
    }

    @Override
    @Bindable
    public String getButtonText()
    {
        if (isBought()) {
            return "Bought!";
        } else {
            return "Buy\n" + Utils.bigIntegerToString(cost) + "$";
        }
    }

    @Override
    protected boolean isBought() {
        return level > 0;
    }

    @Override
    @Bindable
    public String getIncrease() {
        return increaseText;
    }
}
