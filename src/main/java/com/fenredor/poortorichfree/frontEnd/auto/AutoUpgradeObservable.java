/*
 * Holds the data binding state of one auto-upgrade row. Name, image, kind, base cost and increase
 * are fixed; the level can change, and each change recomputes cost and canBuy. Every change calls
 * notifyPropertyChanged with BR._all, so the bound layout refreshes all its fields at once.
 */
package com.fenredor.poortorichfree.frontEnd.auto;

import androidx.databinding.BaseObservable;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

@SuppressWarnings("unused")
public class AutoUpgradeObservable extends BaseObservable {

    private final String action = "Hire";

    private final String name;
    private final int image;
    private final boolean percentage;
    private final BigInteger baseCost;
    private final BigInteger increase;
    /**
     * Public so AutoUpgradeManager can charge it directly; kept equal to computeCost for the
     * current level.
     */
    public BigInteger cost = BigInteger.ZERO;
    private int level = 0;
    public boolean canBuy = false;

    public AutoUpgradeObservable(String name, int image, boolean percentage, BigInteger baseCost, BigInteger increase) {
        this.name = name;
        this.image = image;
        this.percentage = percentage;
        this.baseCost = baseCost;
        this.increase = increase;
        this.cost = computeCost();
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public boolean isPercentage() {
        return percentage;
    }

    public BigInteger getBaseCost() {
        return baseCost;
    }

    public BigInteger getIncrease() {
        return increase;
    }

    public BigInteger getCost() {
        return cost;
    }

    public int getLevel() {
        return level;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    /**
     * Called on every money change; notifying only when the flag flips avoids rebinding each row
     * every time.
     */
    public void updateCanBuy() {
        boolean updatedCanBuy = Utils.haveMoney(cost);
        if (canBuy != updatedCanBuy) {
            canBuy = updatedCanBuy;
            notifyPropertyChanged(BR._all);
        }
    }

    /**
     * Used when restoring or resetting; increaseLevel adds to the level instead of replacing it.
     */
    public void setLevel(final int level) {
        this.level = level;

        cost = computeCost();
        updateCanBuy();
        notifyPropertyChanged(BR._all);
    }

    public void increaseLevel(final int increase) {
        this.level += increase;

        cost = computeCost();
        updateCanBuy();

        notifyPropertyChanged(BR._all);
    }

    // cost doubles with every level
    private BigInteger computeCost() {
        // A baseCost of 100 at level 3 gives 100 × 8 = 800; level 0 gives the base cost itself.
        return baseCost.multiply(new BigInteger("2").pow(level));
    }
}
