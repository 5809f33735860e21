/*
 * Builds one tappable tile of the bottom menu and decides what a tap on it does. A Menu_Item is
 * made with the activity and an item number. Init then inflates it, sizes it from the screen,
 * picks its icon by number, adds it to the menu scroll row and, for some numbers, starts a
 * repeating glow. A tap runs Tap_Icon, which either acts at once or picks a panel to slide in over
 * a faded-in shadow. The glow loop and its delayed reset share the Animated flag and the Handler
 * made in Init.
 */
package com.fenredor.poortorichfree.frontEnd.menu;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutMenuItemBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.animations.FadeIn;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;

public class MenuItem {
    public class Menu_Item extends RelativeLayout {
        LayoutMenuItemBinding LMI;
        int Item_Number;
        MainActivity A;
        Handler H;
        boolean Animated=false;
        /**
         * Once posted, this re-posts itself every second until the activity is destroyed. The
         * Animated flag blocks a new glow until 3000 ms after the last one started, so the glow
         * replays at most about every 3 s. H must already exist, which Init ensures.
         */
        Runnable Glow_Runnable=new Runnable() {
            @Override
            public void run() {
                if(!Animated){
                    Animated=true;
                    findViewById(R.id.button_menu_gold).startAnimation(Utils.setGlow);
                    H.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Animated=false;
                        }
                    },3000);
                }
                if(!A.isDestroyed()) H.postDelayed(this,1000);
            }
        };
        /**
         * Only stores its arguments; nothing is inflated or shown, and H stays null, until Init is
         * called.
         */
        Menu_Item(MainActivity Activity, int Item_Number) {
            super(Activity.getBaseContext());
            this.A = Activity;
            this.Item_Number = Item_Number;
        }
        /**
         * Each case either handles the tap itself and leaves Menu_Item_ID at 0, or sets the id of
         * a panel to open. Zero means nothing slides in, and any number outside 0 to 7 also ends
         * at 0.
         */
        public void Tap_Icon(){
            int Menu_Item_ID;
            switch (Item_Number) {
                case 0:
                    A.Stats_Text();
                    Menu_Item_ID = R.id.layout_acst_big;
                    break;
                case 1:
                    Utils.showNotification("Rewarded ads are currently disabled!");
                    Menu_Item_ID=0;
                    break;
                case 2:
                    Menu_Item_ID= R.id.layout_facebook_menu;
                    break;
                case 3:
                    A.Data.Animation_Enabled=!A.Data.Animation_Enabled;
                    if(!A.Data.Animation_Enabled){
                        Utils.showNotification("You have disabled the tap animation!");
                    }else{
                        Utils.showNotification("You have enabled the tap animation!");
                    }
                    Menu_Item_ID=0;
                    break;
                case 4:
                    Menu_Item_ID=R.id.layout_extra_games;
                    break;
                case 5:
                    Menu_Item_ID=R.id.layout_message;
                    break;
                case 6:
                    Menu_Item_ID=R.id.layout_google_games;
                    break;
                // The reset-points text is 5 × level × (1 + 0.5 × level of golden upgrade 5), cut
                // to an int. Level 10 with upgrade level 1 gives 5 × 10 × 1.5 = 75. It is written
                // before the confirmation panel opens, so the panel shows the current figure.
                case 7:
                    ((TextView) A.findViewById(R.id.text_reset_points)).setText(Integer.toString((int) (5*A.Data.Level*(1+A.Golden_Upgrades[5].Level*0.5))));
                    Menu_Item_ID=R.id.layout_confirmation;
                    break;
                default:
                    Menu_Item_ID = 0;
                    break;
            }
            // The panel opens only when Utils.animationEnded returns true for that id; otherwise
            // the tap does nothing more, not even the sound.
            if (Menu_Item_ID != 0 && Utils.animationEnded(Menu_Item_ID)) {
                Utils.playSound(Utils.s4);
                // Fading in only when not already visible keeps the shadow steady when one panel
                // opens over another.
                if(A.findViewById(R.id.layout_shadow).getVisibility()!=View.VISIBLE){
                    new FadeIn(R.id.layout_shadow,700,0);
                }
                new UpDown(Menu_Item_ID, -Utils.screenHeight, 0, 500, 100, View.VISIBLE);
            }
        }

        /**
         * Blocking child focus lets the whole tile take the click, and the system click sound is
         * off because Tap_Icon plays its own.
         */
        public void Init() {
            LMI = DataBindingUtil.inflate((LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_menu_item, this, true);
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            setSoundEffectsEnabled(false);
            setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v){
                    Tap_Icon();
                }
            });
            LayoutParams New_Layout_Params = (LayoutParams) findViewById(R.id.layout_menu_item_design).getLayoutParams();
            // The tile is 8% of the screen height tall and 80% of a fifth of its width wide; a
            // 1080 px wide screen gives 216 × 0.8 = 172 px.
            New_Layout_Params.height = (int) (Utils.screenHeight * 0.08);
            New_Layout_Params.width = (int) ((Utils.screenWidth/5) * 0.80);
            findViewById(R.id.layout_menu_item_design).setLayoutParams(New_Layout_Params);
            ((ImageView)findViewById(R.id.button_menu_image)).setImageResource(Utils.getId("button_menu"+Integer.toString(Item_Number),R.drawable.class));
            ((LinearLayout)A.findViewById(R.id.layout_menu_scroll)).addView(this);
            // The no-argument Handler binds to the calling thread's Looper, so Init must run on a
            // thread that has one; the glow and its reset run there.
            H=new Handler();
            // Only items 4, 6 and 7 glow, the first time one second after Init.
            if(Item_Number==4||Item_Number==6||Item_Number==7){
                H.postDelayed(Glow_Runnable,1000);
            }
        }
    }
}
