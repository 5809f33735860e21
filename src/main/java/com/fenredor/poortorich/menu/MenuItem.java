/*
 * Builds one tappable icon in the menu strip as the inner RelativeLayout Menu_Item, whose item
 * number picks its drawable, its tap action and whether it glows. Init must run after
 * construction: it inflates the layout, sizes it from the screen, wires clicks to Tap_Icon,
 * appends the view to the activity's scroll row and, for items 4, 6 and 7, starts a one-second
 * Handler loop. Tap_Icon either acts at once (a notification or the animation toggle) or picks a
 * panel id. If a panel id was picked and that panel's animation has ended, it plays a sound, fades
 * in the shadow and animates the panel in with UpDown.
 */
package com.fenredor.poortorich.menu;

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

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.animations.FadeIn;
import com.fenredor.poortorich.animations.UpDown;
import com.fenredor.poortorich.databinding.LayoutMenuItemBinding;

@SuppressWarnings("WeakerAccess")
public class MenuItem {

    /**
     * Menu_Item is a non-static inner class, so creating one requires an enclosing MenuItem
     * instance.
     */
    public class Menu_Item extends RelativeLayout {


        int Item_Number;
        /**
         * Set while a glow is playing, so Glow_Runnable does not restart the glow until 3000 ms
         * after it began.
         */
        boolean Animated = false;
        MainActivity A;
        /**
         * Created in Init; Glow_Runnable posts to it, so the runnable must not run before Init.
         */
        Handler H;

        LayoutMenuItemBinding LMI;

        /**
         * Each tick starts the shared Utils.setGlow animation on the gold button only when
         * Animated is false, so a new glow can begin only after the previous one's three seconds
         * have passed.
         */
        Runnable Glow_Runnable = new Runnable() {
            @Override
            public void run() {
                if (!Animated) {
                    Animated = true;
                    findViewById(R.id.button_menu_gold).startAnimation(Utils.setGlow);
                    H.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Animated = false;
                        }
                    }, 3000);
                }
                // This repost sits outside the if, so the one-second loop keeps running while a
                // glow is in progress, until the activity is destroyed.
                if (!A.isDestroyed()) H.postDelayed(this, 1000);
            }
        };


        Menu_Item(MainActivity a, int i) {
            super(a.getBaseContext());
            A = a;
            Item_Number = i;
        }

        /**
         * mat_to_open stays 0 for actions that open no panel (items 1 and 3, and any number above
         * 7), and 0 is what skips the slide-in block at the end.
         */
        public void Tap_Icon() {
            int mat_to_open = 0;
            switch (Item_Number) {
                case 0:
                    // Refreshes the stats text before its panel is shown.
                    A.Stats_Text();
                    mat_to_open = R.id.layout_acst_big;
                    break;
                case 1:
                    Utils.showNotification("Rewarded ads are currently disabled!");
                    break;
                case 2:
                    mat_to_open = R.id.layout_facebook_menu;
                    break;
                case 3:
                    // Flips the shared flag in A.Data; the notification then reports the new
                    // state.
                    A.Data.Animation_Enabled = !A.Data.Animation_Enabled;
                    if (!A.Data.Animation_Enabled)
                        Utils.showNotification("You have disabled the tap animation!");
                    else
                        Utils.showNotification("You have enabled the tap animation!");
                    break;
                case 4:
                    mat_to_open = R.id.layout_extra_games;
                    break;
                case 5:
                    mat_to_open = R.id.layout_message;
                    break;
                case 6:
                    mat_to_open = R.id.layout_google_games;
                    break;
                case 7:
                    TextView tv_reset_points = A.findViewById(R.id.text_reset_points);
                    // Shows the points a reset would give: level × 5 scaled by 1 + 0.5 per level
                    // of golden upgrade 5, truncated to int; e.g. level 12 with upgrade level 2
                    // gives 12 × 5 × 2.0 = 120.
                    tv_reset_points.setText(Integer.toString((int) (A.Data.Level * 5 * (1 + (A.Golden_Upgrades[5].Level * 0.5)))));
                    mat_to_open = R.id.layout_confirmation;
                    break;

            }

            // The panel opens only when an id was chosen and Utils.animationEnded holds for it;
            // otherwise the tap does nothing beyond any immediate action above.
            if (mat_to_open != 0 && Utils.animationEnded(mat_to_open)) {
                Utils.playSound(Utils.s4);
                // The shadow is faded in only if not already visible, so opening a panel while it
                // shows does not restart its fade.
                if (A.findViewById(R.id.layout_shadow).getVisibility() != VISIBLE)
                    new FadeIn(R.id.layout_shadow, 700, 0);
                new UpDown(mat_to_open, -Utils.screenHeight, 0, 500, 100, 0);

            }


        }


        @SuppressLint("ClickableViewAccessibility")
        public void Init() {
            // new Handler() further down binds to the calling thread's looper, so Init must run on
            // a thread that has one, normally the UI thread, which also owns the views it touches.
            LMI = DataBindingUtil.inflate((LayoutInflater) A.getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_menu_item, this, true);
            // Descendants cannot take focus, leaving focus to this container, which holds the
            // click listener.
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The default click sound is off; taps that open a panel play Utils.s4 instead.
            setSoundEffectsEnabled(false);


            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tap_Icon();
                }
            });

            LayoutParams LP = (LayoutParams) findViewById(R.id.layout_menu_item_design).getLayoutParams();
            // The design box is 8% of screen height and 80% of a fifth of screen width; e.g. a
            // 1080 by 1920 screen gives 172 wide by 153 high.
            LP.height = (int) (Utils.screenHeight * 0.08);
            LP.width = (int) ((Utils.screenWidth / 5) * 0.8);
            findViewById(R.id.layout_menu_item_design).setLayoutParams(LP);

            ((ImageView) findViewById(R.id.button_menu_image))
                    .setImageResource(
                            Utils.getId("button_menu" 
                                            + Integer.toString(Item_Number),
                                    R.drawable.class));


            LinearLayout LL = A.findViewById(R.id.layout_menu_scroll);
            // Items appear in the scroll row in the order Init is called on them.
            LL.addView(this);

            H = new Handler();
            // Only items 4, 6 and 7 glow; their first tick comes one second after Init.
            if (Item_Number == 4 || Item_Number == 6 || Item_Number == 7)
                H.postDelayed(Glow_Runnable, 1000);
        }

    }


}
