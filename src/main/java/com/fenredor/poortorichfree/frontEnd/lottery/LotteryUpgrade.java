/*
 * Shows one lottery upgrade as a list row. It holds the upgrade's number, name, image resource and
 * cost, and carries an Observable that a data-bound layout reads for the buy button and its state.
 * The manager calls init with the data, then initUI to inflate the layout into this view.
 * Afterwards, setBought and updateBuyable push changes to the binding on the UI thread, but only
 * when a flag actually changes.
 */
package com.fenredor.poortorichfree.frontEnd.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutLotteryUpgradeBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class LotteryUpgrade extends LinearLayout {
    private Observable observable = new Observable(this);
    private String name;
    private int image;
    private BigInteger cost = BigInteger.ONE;
    /**
     * Package-visible so Observable can pick the effect text by tier.
     */
    int upgradeNumber;
    private MainActivity activity;

    LotteryUpgrade(MainActivity activity) {
        super(activity.getBaseContext());
        this.activity = activity;
    }

    public BigInteger getCost() {
        return cost;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    void init(int upgradeNumber, String name, int photo, BigInteger cost) {
        this.upgradeNumber = upgradeNumber;
        this.name = name;
        this.image = photo;
        this.cost = cost;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // data binding property id
                activity.OD.notifyPropertyChanged(BR.buttonText);
            }
        });
    }

    void initUI() {
        LotteryUpgrade thisView = this;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inflated with attachToRoot true, so the layout becomes this view's child and the
                // findViewById calls below search inside it.
                LayoutLotteryUpgradeBinding layoutLotteryUpgradeBinding = DataBindingUtil.inflate((LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_lottery_upgrade, thisView, true);
                // Blocks focus from reaching the row's child views.
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                layoutLotteryUpgradeBinding.setLUO(observable);
                setSoundEffectsEnabled(false);
                LayoutParams lp = (LayoutParams) findViewById(R.id.layout_upgrade_design).getLayoutParams();
                // The row height is a quarter of 80% of the screen width; a width of 1080 gives
                // 216.
                lp.height = (int) ((Utils.screenWidth * 0.8) / 4);
                findViewById(R.id.layout_upgrade_design).setLayoutParams(lp);

                ((ImageView) findViewById(R.id.image_lu)).setImageResource(image);

            }
        });
    }

    boolean isBought() {
        return observable.bought;
    }

    void setBought(boolean bought) {
        // Unchanged values are skipped to avoid needless binding updates; the buyable flag is left
        // as it is.
        if (observable.bought != bought) {
            observable.bought = bought;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // data binding property ids
                    observable.notifyPropertyChanged(BR.bought);
                    observable.notifyPropertyChanged(BR.buttonText);
                }
            });

        }
    }

    void updateBuyable() {
        boolean buyable = Utils.haveMoney(cost);
        // Bought upgrades keep their last buyable value, since their button text switches to
        // "Bought!" regardless.
        if (!observable.bought && observable.buyable != buyable) {
            observable.buyable = buyable;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // data binding property id
                    observable.notifyPropertyChanged(BR.buyable);
                }
            });

        }
    }
}
