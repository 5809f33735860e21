/*
 * Builds one tappable icon in the activity's menu strip and reacts to taps on it. The constructor
 * only stores the activity and the item number. Init must run afterwards to inflate the layout,
 * size it from the screen, pick the numbered icon, append the view to the menu scroll and, for
 * items 4, 6 and 7, start a repeating glow on a Handler. A tap maps the number either to a panel
 * that slides in under a shadow or to an immediate action.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutMenuItemBinding;
import com.fenredor.poortorichfree.frontEnd.animations.FadeIn;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;

public class Menu_Item extends RelativeLayout
{
    MainActivity A;
    int Item_Number;

    LayoutMenuItemBinding LMI;

    Menu_Item(MainActivity a, int number)
    {
        super(a.getBaseContext());
        A = a;
        Item_Number = number;
    }

    //Basic Methods
    public void Tap_Icon()
    {
        // code stays 0 for items 1 and 3 and for any number above 7, so the slide-in block below
        // does nothing for them.
        int code = 0;
        switch(Item_Number)
        {
            case 0: {code = R.id.layout_acst_big;
                A.Stats_Text();
                break;}

            case 1:
            {
                Utils.showNotification("Rewarded ads are currently disabled!");
                break;
            }
            case 2: {code = R.id.layout_facebook_menu;
                break;
            }
            case 3:
            {
                if(A.Data.Animation_Enabled) A.Data.Animation_Enabled = false;
                else A.Data.Animation_Enabled = true;

                if(!A.Data.Animation_Enabled)
                {
                    Utils.showNotification("You have disabled the tap animation!");
                }
                else
                {
                    Utils.showNotification("You have enabled the tap animation!");
                }
                break;
            }
            case 4: {code = R.id.layout_extra_games;
                break;}
            case 5: {code = R.id.layout_message;
                break;}

            case 6: {code = R.id.layout_google_games;
                break;}

            // Before the reset confirmation panel opens, its points text is set to Level * 5 * (1
            // + golden upgrade 5 level * 0.5), cast to int; at level 10 with that upgrade at level
            // 2 this gives 10 * 5 * 2 = 100.
            case 7: {code = R.id.layout_confirmation;

                ((TextView) A.findViewById(R.id.text_reset_points)).setText(Integer.toString((int)(A.Data.Level * 5 * (1 + (A.Golden_Upgrades[5].Level * 0.5)))));
                break;}
        }

        // A panel opens only when one was chosen and Utils.animationEnded reports that its earlier
        // animation has finished, so repeated taps do not restart it; the shadow fades in only
        // when it is not already visible.
        if(code != 0 && Utils.animationEnded(code))
        {
            Utils.playSound(Utils.s4);

            if(A.findViewById(R.id.layout_shadow).getVisibility() != View.VISIBLE)
            {
                new FadeIn(R.id.layout_shadow,700,0);
            }
            new UpDown(code,-Utils.screenHeight,0,500,100,View.VISIBLE);
        }
    }
    //\Basic Methods

    //Initialization
    public void Init()
    {
        LayoutInflater inflater = (LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the layout as a child of this view, so the
        // findViewById calls below search inside it.
        LMI = DataBindingUtil.<LayoutMenuItemBinding>inflate(inflater, R.layout.layout_menu_item, Menu_Item.this, true);

        // Children cannot take focus and the default click sound is off, so the whole item is
        // clicked as one view.
        this.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        this.setSoundEffectsEnabled(false);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Tap_Icon();
            }
        });

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.layout_menu_item_design).getLayoutParams();
        // Height is 8% of the screen height and width is 80% of a fifth of the screen width; on a
        // 1080 by 1920 screen that is 153 by 172 pixels.
        layoutParams.height = (int)(0.08 * Utils.screenHeight);
        layoutParams.width = (int)(0.8 * (Utils.screenWidth / 5));
        findViewById(R.id.layout_menu_item_design).setLayoutParams(layoutParams);

        ((ImageView)findViewById(R.id.button_menu_image)).setImageResource(Utils.getId("button_menu" + Integer.toString(Item_Number), R.drawable.class));

        ((LinearLayout) A.findViewById(R.id.layout_menu_scroll)).addView(this);

        H = new Handler();
        switch(Item_Number)
        {
            case 4:
            case 6:
            case 7:
            {
                H.postDelayed(Glow_Runnable,1000);
                break;
            }
        }
    }
    //\Initialization

    //Glow Effect

    boolean Animated = false;

    /**
     * Checks every second until the activity is destroyed. Animated blocks a new glow until r
     * clears it 3 s later, so one glow starts at most about every 3 to 4 s.
     */
    Runnable Glow_Runnable = new Runnable() {
        @Override
        public void run() {
            if(!Animated)
            {
                Animated = true;
                findViewById(R.id.button_menu_gold).startAnimation(Utils.setGlow);
                H.postDelayed(r,3000);
            }
            if(!A.isDestroyed()) H.postDelayed(this,1000);
        }
    };

    Runnable r = new Runnable() {
        @Override
        public void run()
        {
            Animated = false;
        }
    };

    Handler H;
    //\Glow Effect

}
