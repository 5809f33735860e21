/*
 * Shows and sells one golden upgrade. Each level costs 75 achievement points, and the kind of
 * upgrade is chosen by Upgrade_Number. Init inflates the row, binds OGU, wires the buy button,
 * re-applies the effects of levels already owned, sizes the row from the screen width and adds it
 * to layout_scroll_gu. Buy_Upgrade checks the points, raises Level, applies the effect, deducts
 * the points, refreshes the bound text and saves this upgrade's row. Data_Class.Load_DB writes
 * Level directly, so a Level loaded before Init has its effects and point cost re-applied by Init.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutGoldenUpgradeBinding;

public class Golden_Upgrade extends LinearLayout {
    MainActivity A;
    /**
     * As an inner class it reads Level and Upgrade_Number from this view each time a getter runs.
     */
    Observable_Golden_Upgrade OGU = new Observable_Golden_Upgrade();
    public int Level = 0;
    LayoutGoldenUpgradeBinding LGU;
    /**
     * Selects the effect branch and the resource names gu<k>, effect_gu<k> and title_gu<k>.
     */
    int Upgrade_Number;
    public Golden_Upgrade(MainActivity a,int k) {
        super(a.getBaseContext());
        A = a;
        Upgrade_Number = k;
    }
    public void Buy_Upgrade(){
        // Example: with 80 points available, a purchase leaves 5. With 74 points, only the "need
        // more points" message is shown.
        if(A.Data.Achievement_Points_Available >= 75) {
            // Level rises first: the threads started for cases 0 and 1, and Save_GU, read it.
            Level++;
            // An Upgrade_Number outside 0 to 4 still spends points and saves, but changes no
            // manager.
            switch (Upgrade_Number) {
                case 0: {
                    A.clickActionManager.notifyIncreaseChanged();
                    break;
                }
                case 1:{
                    new Utils.autoIncreaseThread().start();
                    break;
                }
                case 2:{//Prize Bonus
                    A.lotteryActionManager.increasePrize(5);
                    break;
                }
                case 3:{//Lottery win chance
                    A.lotteryActionManager.increaseLotteryChance(5);
                    break;
                }
                case 4:{//Find Chance increase.
                    A.resourceManager.increaseFindChance(3);
                    A.Stats_Text();
                    break;
                }
            }
            Utils.showNotification("You have bought a Golden Upgrade!");
            // Notifying cost_GU refreshes the cost text, which shows Level.
            A.Data.Achievement_Points_Available -= 75;
            A.OD.notifyPropertyChanged(BR.achievementPointsAvailable);
            A.OD.notifyPropertyChanged(BR.achievementPointsAvailable2);
            OGU.notifyPropertyChanged(BR.cost_GU);
            Utils.playSound(Utils.s1);
            // Only this upgrade's row is updated, through Save_GU with its id.
            A.Data.Save_GU(Upgrade_Number);
        }
        else{
            Utils.showNotification("You need more points!");
        }
    }
    void Init(){
        // attachToRoot is true, so the row layout becomes a child of this LinearLayout.
        LGU = DataBindingUtil.inflate((LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_golden_upgrade, this, true);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LGU.setOGU(OGU);
        setSoundEffectsEnabled(false);
        findViewById(R.id.buy_gu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Buy_Upgrade();
            }
        });
        //Re-apply the effects of levels already bought.
        if(Level>0){
            // Example: Level 2 takes 150 points, the same as two purchases through Buy_Upgrade.
            A.Data.Achievement_Points_Available -= 75 * Level;
            switch (Upgrade_Number){
                case 0:
                case 1:{
                    break;
                }
                case 2:{
                    // Five per level matches the 5 that each purchase adds, so Level 3 gives
                    // increasePrize(15).
                    A.lotteryActionManager.increasePrize(Level*5);
                    break;
                }
                case 3: {
                    A.lotteryActionManager.increaseLotteryChance(Level * 5);
                    break;
                }
                case 4:{
                    A.resourceManager.increaseFindChance(3 * Level);
                    A.Stats_Text();
                    break;
                }
            }
        }
        LinearLayout.LayoutParams LLP = (LayoutParams) findViewById(R.id.layout_gu_design).getLayoutParams();
        // The row height is 18% of the screen width, truncated. For example, a width of 1080 gives
        // 194.
        LLP.height= (int) (Utils.screenWidth * 0.18);
        findViewById(R.id.layout_gu_design).setLayoutParams(LLP);
        ((ImageView)findViewById(R.id.image_gu)).setImageResource(Utils.getId("gu"+Integer.toString(Upgrade_Number),R.drawable.class));
        ((LinearLayout) A.findViewById(R.id.layout_scroll_gu)).addView(this);
    }
    /**
     * The getters build their strings on each call. The shown code notifies only cost_GU, after a
     * purchase.
     */
    public class Observable_Golden_Upgrade extends BaseObservable{
        @Bindable
        public String getCost_GU(){
            // Example: at Level 2 this returns "75 Points" and "Level: 2" on two lines.
            return "75 Points" + "\nLevel: " + Integer.toString(Level);
        }
        @Bindable
        public String getEffect(){
            return A.getString(Utils.getId("effect_gu"+Integer.toString(Upgrade_Number),R.string.class));
        }
        @Bindable
        public String getTitle(){
            return A.getString(Utils.getId("title_gu"+Integer.toString(Upgrade_Number),R.string.class));
        }
    }
}
