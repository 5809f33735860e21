/*
 * Builds one purchasable golden upgrade row. Init inflates the bound layout, sizes it, sets its
 * icon and appends it to the activity's golden upgrade list, while Buy_Upgrade spends 75
 * achievement points on the effect chosen by Upgrade_Number. Level counts purchases, and Init
 * reapplies the stored level's effects and deducts its cost, so Level must hold the saved value
 * before Init runs.
 */
package com.fenredor.poortorich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenredor.poortorich.databinding.LayoutGoldenUpgradeBinding;

@SuppressLint("ViewConstructor")
public class Golden_Upgrade extends LinearLayout {

    LayoutGoldenUpgradeBinding LGU;

    public int Level = 0;
	
	int Upgrade_Number;
	/**
	 * Bound to the layout in Init. Its getters build resource names from Upgrade_Number, so
	 * upgrade 2 reads title_gu2 and effect_gu2.
	 */
	Observable_Golden_Upgrade OGU = new Observable_Golden_Upgrade();
	MainActivity A;
	
	public class Observable_Golden_Upgrade extends BaseObservable{
		@Bindable
		public String getTitle(){
			return A.getString(Utils.getId("title_gu" + Integer.toString(Upgrade_Number), R.string.class));
		}
		@Bindable
		public String getEffect(){
			return A.getString(Utils.getId("effect_gu" + Integer.toString(Upgrade_Number), R.string.class));
		}
		@Bindable
		public String getCost_GU(){
			// The price stays 75 whatever the Level; only the level part changes, refreshed by the
			// cost_GU notification in Buy_Upgrade.
			return 75 + " Points\nLevel: " +  Integer.toString(Level);
		}			
	}
	
    public Golden_Upgrade(MainActivity a, int k){
        super(a.getBaseContext());
        A = a;
        Upgrade_Number = k;
    }
    
    public void Buy_Upgrade()
    {
    	if(A.Data.Achievement_Points_Available >= 75)
    	{
    		// Each case adds one step of its effect. Numbers without a case, such as 5, still cost
    		// points and raise Level, and Menu_Item reads Golden_Upgrades[5].Level for the reset
    		// payout.
    		switch(Upgrade_Number)
    		{
				//CLICK
				case 0:
					A.clickActionManager.notifyIncreaseChanged();
					break;
					
				//AUTO
				case 1:
					new Utils.autoIncreaseThread().start();
					break;
					
				//LOTTERY PRIZE
				case 2:
					A.lotteryActionManager.increasePrize(5);
					break;
					
				//LOTTERY CHANCE
				case 3:
					A.lotteryActionManager.increaseLotteryChance(5);
					break;

				//FIND CHANCE
				case 4:
					A.resourceManager.increaseFindChance(3);
					A.Stats_Text();
					break;
    		}
    		
    			
    		
    		Utils.showNotification("You have bought a Golden Upgrade!");	
    		Level++;	  
    		// Points drop only after the effect is applied; both bound point labels and this row's
    		// cost text are refreshed before the upgrade is saved.
    		A.Data.Achievement_Points_Available = A.Data.Achievement_Points_Available - 75;	
    		A.OD.notifyPropertyChanged(BR.achievementPointsAvailable);
    		A.OD.notifyPropertyChanged(BR.achievementPointsAvailable2);
    		OGU.notifyPropertyChanged(BR.cost_GU);
    		Utils.playSound(Utils.s1);
    		A.Data.Save_GU(Upgrade_Number);
    	}
    	else
    	{    		
    		Utils.showNotification("You need more points!");
    	}
    }
    
    
    void Init(){
        LayoutInflater Inflater = (LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LGU = DataBindingUtil.inflate(Inflater, R.layout.layout_golden_upgrade, this, true);
        
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        
        LGU.setOGU(OGU);

        setSoundEffectsEnabled(false);

        findViewById(R.id.buy_gu).setOnClickListener
        (
            new OnClickListener() {
                public void onClick(View v) {
                	Buy_Upgrade();  
                    
                }
            }
        );   
        
        // Restores a saved level: with Level 3 on upgrade 2, available points fall by 225 and the
        // prize rises by 15. Upgrades 0 and 1 have no case here, so only their points are
        // deducted.
        if(Level > 0)
        {
        	A.Data.Achievement_Points_Available = A.Data.Achievement_Points_Available - (75 * Level);
    		switch(Upgrade_Number)
    		{
				//LOTTERY PRIZE
				case 2:
					A.lotteryActionManager.increasePrize(5 * Level);
					break;
					
				//LOTTERY CHANCE
				case 3:
					A.lotteryActionManager.increaseLotteryChance(5 * Level);
					break;

				//FIND CHANCE
				case 4:
					A.resourceManager.increaseFindChance(3 * Level);
					A.Stats_Text();
					break;
    		}        	
        }        	      

        LinearLayout.LayoutParams Params_Design = (LinearLayout.LayoutParams)findViewById(R.id.layout_gu_design).getLayoutParams();
        
        // Row height is 20% of the screen width, e.g. 216 px on a 1080 px wide screen.
        Params_Design.height = (int)((double)Utils.screenWidth * 0.2);
        
        
        findViewById(R.id.layout_gu_design).setLayoutParams(Params_Design);
        
        // The drawable follows the same naming pattern. The row then adds itself to the activity's
        // scroll list, and since a View takes only one parent, Init must run once per instance.
        int Resource = Utils.getId("gu" + Integer.toString(Upgrade_Number), R.drawable.class );
     
        ((ImageView)findViewById(R.id.image_gu)).setImageResource(Resource); 
        
        ((LinearLayout)A.findViewById(R.id.layout_scroll_gu)).addView(this);
     
    }    


}
