/*
 * Builds one icon in the bottom menu strip. Init inflates and sizes the icon, picks its drawable
 * by Item_Number, appends it to the activity's menu scroll and wires taps to Tap_Icon. Tap_Icon
 * maps the number to a panel that slides in over a shaded background, except item 3, which toggles
 * the tap animation. Items 4, 6 and 7 also loop a glow through the Handler made in Init.
 */
package com.fenredor.poortorich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenredor.poortorich.animations.FadeIn;
import com.fenredor.poortorich.animations.UpDown;
import com.fenredor.poortorich.databinding.LayoutMenuItemBinding;

@SuppressLint("ViewConstructor")
public class Menu_Item extends RelativeLayout {

    LayoutMenuItemBinding LMI;
	int Item_Number;
	MainActivity A;
	/**
	 * Created in Init; Glow_Runnable posts through it, so the glow loop can only start after Init.
	 */
	Handler H;
	/**
	 * True while a glow plays, cleared 3 s after each start.
	 */
	boolean Animated = false;
	
    Menu_Item(MainActivity a, int number){
        super(a.getBaseContext());
        A = a;
        Item_Number = number;
  
    }
    
    
    public void Tap_Icon()
    {
    	// Zero means there is no panel to open, the path taken by item 3 and by any number above
    	// 7.
    	int Resource = 0;
    	switch(Item_Number)
    	{
			case 0:
		    	A.Stats_Text();
		    	Resource = R.id.layout_acst_big;
				break;
			case 1:
				Resource = R.id.layout_rewards;
				break;
			case 2:
		    	Resource = R.id.layout_facebook_menu;
				break;
			case 3:
				A.Data.Animation_Enabled = !A.Data.Animation_Enabled;
				if(!A.Data.Animation_Enabled)
				{					
					Utils.showNotification("You have disabled the tap animation!");
				}
				else
				{
					Utils.showNotification("You have enabled the tap animation!");
				}
				
				break;
			case 4:
				Resource = R.id.layout_extra_games;
				break;				
			case 5:
				Resource = R.id.layout_message;
				break;
			case 6:
				Resource = R.id.layout_google_games;
				break;
			// Fills the confirmation with the reset payout: 5 points per level, scaled by half a
			// step per level of golden upgrade 5, then cut to int. At level 10 with that upgrade
			// at level 2, this gives 50 * 2.0 = 100.
			case 7:
				((TextView)A.findViewById(R.id.text_reset_points)).setText(Integer.toString((int) ((double)(5*A.Data.Level) * (1.0 + (A.Golden_Upgrades[5].Level * 0.5))) ));
				Resource = R.id.layout_confirmation;
				break;
    	}
		if(Resource != 0)
		{
			// A panel slides in only when Utils.animationEnded reports its previous animation
			// done, so repeated taps do not restart it.
			if(Utils.animationEnded(Resource))
			{					
				Utils.playSound(Utils.s4);
				
				// The shadow fades in only when hidden, so opening a panel over a visible shadow
				// does not replay the fade.
				if(A.findViewById(R.id.layout_shadow).getVisibility() != View.VISIBLE)
				{
					new FadeIn(R.id.layout_shadow, 700, 0);
				}
				
				new UpDown(Resource, -Utils.screenHeight, 0, 500, 100, 0);
			}
		}
    }
       
    
    
    public void Init(){
        LayoutInflater Inflater = (LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LMI = DataBindingUtil.inflate(Inflater, R.layout.layout_menu_item, this, true);
        
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);     
        setSoundEffectsEnabled(false);    
               


        setOnClickListener
        (
            new OnClickListener() {
                public void onClick(View v) {      
                	Tap_Icon();
                }
            }
        );   
        
        RelativeLayout.LayoutParams Params_Design = (RelativeLayout.LayoutParams)findViewById(R.id.layout_menu_item_design).getLayoutParams();
        
      
        Params_Design.height = (int)((double)Utils.screenHeight * 0.08);
        // Width is 80% of a fifth of the screen width, with the fifth taken by integer division
        // first: a 1083 px screen gives 216 * 0.8 = 172 px.
        Params_Design.width = (int)((double)(Utils.screenWidth/5) * 0.8);
        
        findViewById(R.id.layout_menu_item_design).setLayoutParams(Params_Design);

        
        int Resource = Utils.getId("button_menu" + Integer.toString(Item_Number), R.drawable.class );
     
        ((ImageView)findViewById(R.id.button_menu_image)).setImageResource(Resource); 
             
        ((LinearLayout)A.findViewById(R.id.layout_menu_scroll)).addView(this);
        
        H = new Handler();
        
        if(Item_Number == 4 || Item_Number == 6 || Item_Number == 7)
        {
        	H.postDelayed(Glow_Runnable, 1000);	
        }
     
    }
    
	/**
	 * Reschedules itself every second until the activity is destroyed. Animated blocks a new glow
	 * for 3 s, so a glow starts about every 3 to 4 s.
	 */
	Runnable Glow_Runnable = new Runnable()
	{
		public void run()
		{
			if(!Animated)
			{
				Animated = true;
				findViewById(R.id.button_menu_gold).startAnimation(Utils.setGlow);
				
				H.postDelayed(new Runnable()
				{
					public void run()
					{
						Animated = false;
					}
				}, 3000);

			}

			if(!A.isDestroyed()) H.postDelayed(this,1000);
		}
	};

}
