package com.fenredor.poortorichfree.frontEnd.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutClickUpgradeBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

//This class represents a single click upgrade.
public class ClickUpgrade extends LinearLayout {
    private int level, image;
    private String name, tapText;
    private boolean percentage;
    private MainActivity mainActivity;
    private Observable observable = new Observable(this);
    private BigInteger increase=BigInteger.ONE, cost=BigInteger.ONE, baseCost=BigInteger.ONE;

    //Initialization functions
    public ClickUpgrade(MainActivity mainActivity){
        super(mainActivity.getBaseContext());
        this.mainActivity = mainActivity;
    }

    void init(BigInteger p_increase, String p_name, int p_image, boolean p_percentage, BigInteger p_cost, String p_tapText){
        increase = Utils.adjustDownBigInteger(p_increase);
        name = p_name;
        percentage = p_percentage;
        image=p_image;
        // baseCost keeps the level-0 price; cost is always derived from it in calculateCost.
        baseCost=cost=Utils.adjustDownBigInteger(p_cost);
        tapText = p_tapText;
        // The level may already have been set by the loading thread, so the cost is recomputed for
        // that level.
        calculateCost();
    }

    void initUI(){
        final ClickUpgrade thisView = this;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Inflates with attach true, so the layout becomes a child of this view.
                final LayoutClickUpgradeBinding binding = DataBindingUtil.inflate((LayoutInflater) (mainActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.layout_click_upgrade, thisView, true);
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                binding.setCUO(observable);
                setSoundEffectsEnabled(false);
                ViewGroup.LayoutParams lp = findViewById(R.id.layout_upgrade_design).getLayoutParams();
                ((LinearLayout.LayoutParams) lp).height = (int) ((Utils.screenWidth * 0.8) / 4);
                findViewById(R.id.layout_upgrade_design).setLayoutParams(lp);
                ((ImageView) findViewById(R.id.image_cu)).setImageResource(image);
            }
        });
    }

    //GET&SET&CALCULATE
    public String getTapText() {return tapText;}

    public BigInteger getCost(){return cost;}

    public int getImage(){return image;}

    public BigInteger getIncrease(){return increase;}

    public int getLevel(){return level;}

    public void setLevel(int newLevel){level = newLevel;calculateCost();}

    private synchronized void calculateCost(){
        // Cost doubles per level: baseCost 100 at level 3 costs 100*2^3 = 800. The loading and
        // init threads both call this, one at a time, so the last one reads both new values.
        cost = baseCost.multiply(new BigInteger("2").pow(level));
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                observable.notifyPropertyChanged(BR.buttonText); //Updates the UI of the unique ClickUpgrade
            }
        });
    }

    public String getName(){return name;}

    public void increaseLevel(int increaseby){ //Increase unique element and update its UI
        level+=increaseby;
        // The cost follows the new level, as in calculateCost.
        cost = baseCost.multiply(new BigInteger("2").pow(level));
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                observable.notifyPropertyChanged(BR.buttonText);
            }
        });
    }

    public boolean isPercentage(){return percentage;}

    public void updateBuyable(){ //If the player can now buy or can no longer buy enable\disable the buy button\card according to its cost
        boolean buyable = Utils.haveMoney(cost);
        // A UI update is posted only when the state flips, so repeated money changes don't flood
        // the UI thread.
        if (buyable != observable.buyable) {
            observable.buyable = buyable;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    observable.notifyPropertyChanged(BR.buyable);
                }
            });
        }
    }
}
