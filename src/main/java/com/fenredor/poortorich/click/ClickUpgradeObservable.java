/*
 * Extends the base upgrade model with a tap text, stored by init after the base fields are set;
 * ClickUpgradeManager shows the text of the highest owned upgrade.
 */
package com.fenredor.poortorich.click;

import com.fenredor.poortorich.abstractions.BaseUpgradeModelObservable;

import java.math.BigInteger;

public class ClickUpgradeObservable extends BaseUpgradeModelObservable {
    private String tapText;
    public void init(BigInteger increaseValue, String name, int imageResource, boolean isPercentage, BigInteger upgradeCost, String tapText){
        super.init(increaseValue, name, imageResource, isPercentage,upgradeCost);
        this.tapText = tapText;
    }
    public String getTapText(){
        return tapText;
    }
}
