package com.fenredor.poortorich.abstractions;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.auto.AutoUpgradeObservable;

import java.math.BigInteger;

/**
 * Abstract class that is BaseObservable. Provides information for Upgrades.
 */
public abstract class BaseUpgradeModelObservable extends BaseObservable {
    /**
     * Recomputed only in updateBuyable, which leaves it unchanged once the upgrade reports bought.
     * It stays false until the first call.
     */
    public boolean buyable = false;
    @Bindable
    public String name;
    @Bindable
    public int image = 0;
    BigInteger increaseValue = BigInteger.ONE;
    public BigInteger cost = BigInteger.ONE;
    protected boolean percentage;
    protected int level = 0;
    private BigInteger baseCost = BigInteger.ONE;
    private String buyAction = "Buy";
    private double levelCostMultiplier;

    /**
     * Initializes all values.
     *
     * @param increaseValue  The increase of each level.
     * @param name           The name of the upgrade
     * @param image          The drawable id of the upgrade's image.
     * @param percentage     The type of increase for each level (flat/percentage).
     * @param baseCost       The cost of the upgrade at level 0.
     */
    protected void init(BigInteger increaseValue, String name, int image, boolean percentage, BigInteger baseCost) {
        // cost starts equal to baseCost, which is what calculateCost gives at level 0.
        this.baseCost = baseCost;
        this.cost = baseCost;
        this.increaseValue = increaseValue;
        this.name = name;
        this.image = image;
        this.percentage = percentage;
    }

    /**
     * Recalculates cost. Updates button.
     */
    synchronized void calculateCost() {
        // Cost doubles per level: baseCost 10 at level 3 gives 10 * 2^3 = 80. A negative level
        // makes pow throw ArithmeticException.
        this.cost = baseCost.multiply(new BigInteger("2").pow(level));
        // Must run after the new cost is set, because affordability is checked against it.
        updateBuyable();
        notifyPropertyChanged(BR.buttonText);
    }

    /**
     * @param level The current level value.
     */
    public void setLevel(int level) {
        // Does not recompute cost; call calculateCost afterwards.
        this.level = level;
    }

    /**
     * @return The total increase caused by this upgrade.
     */
    public BigInteger getTotalIncrease() {
        // Flat total that ignores the percentage flag: 3 per level at level 4 gives 12.
        return increaseValue.multiply(new BigInteger(Integer.toString(level)));

    }

    public BigInteger getIncreaseValue() {
        return increaseValue;
    }

    public int getLevel() {
        return level;
    }

    public boolean isPercentage() {
        return percentage;
    }

    /*
    * Bound methods, refreshed via notifyPropertyChanged.
     */

    /**
     * @return The drawable background for the buy button.
     */
    @Bindable
    public int getButtonBackground() {
        // A bought upgrade is greyed out whatever buyable holds.
        if (this.isBought()) {
            return R.drawable.button_grey_upgrades;
        }
        if (this.buyable)
            return R.drawable.button_green_upgrades;
        else
            return R.drawable.button_red_upgrades;
    }

    /**
     * @return The action ("Buy"), the cost of the upgrade, and the number of owned levels.
     */
    @Bindable
    public String getButtonText() {
        return buyAction + " - " + Utils.bigIntegerToString(cost) + " $\nYou own: " + Integer.toString(level);
    }

    /**
     * @return The text color of the button.
     */
    @Bindable
    public int getTextColor() {

        if (this.isBought())
            return ContextCompat.getColor(Utils.A.getBaseContext(), R.color.grey_button);

        if (buyable)
            return ContextCompat.getColor(Utils.A.getBaseContext(), R.color.green_button);
        else
            return ContextCompat.getColor(Utils.A.getBaseContext(), R.color.red_button);

    }

    /**
     * @return The Increase in money/sec (auto)/money/tap (click) (based on the upgrade type).
     */
    @Bindable
    public String getIncrease() {
        if (this instanceof AutoUpgradeObservable) {
            // Percentage upgrades always show 5%, whatever increaseValue is.
            return "+" + (percentage ? "5%/sec" : Utils.bigIntegerToString(increaseValue) + " $/sec");
        }
        return "+" + (percentage ? "5%/tap" : Utils.bigIntegerToString(increaseValue) + " $/tap");
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Determine whether we should be able to click the buy button.
     */
    public void updateBuyable() {
        // The button is refreshed even when buyable is left unchanged.
        if (!isBought())
            buyable = Utils.haveMoney(cost);
        updateButton();
    }

    /**
     * Increases the level of an upgrade.
     *
     * @param increase The number to increase by.
     */
    void increaseLevel(int increase) {
        // Like setLevel, this leaves cost stale until calculateCost runs.
        level += increase;
    }

    /**
     * Update button visual and text.
     */
    protected void updateButton() {
        notifyPropertyChanged(BR.textColor);
        notifyPropertyChanged(BR.buttonText);
        notifyPropertyChanged(BR.buttonBackground);
    }

    /**
     * Subclasses may override this. The base class never reports bought.
     */
    protected boolean isBought() {
        return false;
    }
}
