/*
 * Exposes a ClickUpgrade's cost, level, increase and name as bindable text for its layout;
 * ClickUpgrade sets the public buyable flag and sends the change notifications.
 */
package com.fenredor.poortorichfree.frontEnd.click;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenredor.poortorichfree.frontEnd.Utils;

//Controlls the unique UI of a ClickUpgrade
public class Observable extends BaseObservable {
    private ClickUpgrade clickUpgrade;
    @Bindable
    public boolean buyable=false;

    public Observable(ClickUpgrade clickUpgrade){
        this.clickUpgrade=clickUpgrade;
    }

    @Bindable
    public String getButtonText(){ //Generates the button text
        return "Buy - "+ Utils.bigIntegerToString(clickUpgrade.getCost())+" $"+"\nYou own: "+Integer.toString(clickUpgrade.getLevel());
    }

    @Bindable
    public String getIncrease(){
        // Percentage upgrades always show +5%/click, matching the 5 per level they add to the
        // total percentage.
        return "+"+(clickUpgrade.isPercentage() ? "5%/click" : Utils.bigIntegerToString(clickUpgrade.getIncrease()) + " $/click");
    }

    @Bindable
    public String getName(){
        return clickUpgrade.getName();
    }
}
