/*
 * Shows one day of a daily bonus list as a card. The constructor only stores data. initUI inflates
 * the bound layout into this view on the UI thread, sizes the card and starts it dimmed.
 * setVisible and setCollected then change that card, so they need initUI to have run first. A
 * collected bonus shows the text Collected in place of its bonus text.
 */
package com.fenredor.poortorich.dailyBonuses;

import android.app.Service;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.databinding.LayoutDailyBonusBinding;

import java.math.BigInteger;

public class DailyBonus extends LinearLayout {
    private LayoutParams params;
    private MainActivity activity;
    /**
     * Zero-based; the card shows it as Day position+1.
     */
    int position;
    int bonusType;
    BigInteger bonus;
    int image;
    String bonusText;
    boolean collected;
    boolean added;
    LayoutDailyBonusBinding LDB;
    public void setVisible(boolean visible){
        if(visible){

            findViewById(R.id.layout_daily_bonus_design).setAlpha(1);
        }else{
            findViewById(R.id.layout_daily_bonus_design).setAlpha(.5f);

        }
    }
    public DailyBonus(MainActivity a, int position, int bonusType, BigInteger bonus, int image, String bonusText, boolean collected, boolean added) {
        super(a.getBaseContext());
        activity = a;
        this.position = position;
        this.bonusType = bonusType;
        this.bonus = bonus;
        this.image = image;
        this.bonusText = bonusText;
        this.collected  = collected;
        this.added = added;
        if(this.collected) this.bonusText = "Collected";
    }

        void initUI(){
            DailyBonus thisView = this;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LDB = DataBindingUtil.inflate((LayoutInflater)activity.getBaseContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE), R.layout.layout_daily_bonus,thisView, true);
                    // Children can't take focus, and click sounds are off for the whole card.
                    setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                    setSoundEffectsEnabled(false);
                    params = (LayoutParams) findViewById(R.id.layout_daily_bonus_design).getLayoutParams();
                    // The height is 20% of screen height and the width keeps a 0.5:0.8 ratio; for
                    // example, a screen height of 1600 gives 320 by 200.
                    params.height = (int)(Utils.screenHeight*.2);
                    params.width = (int)(((Utils.screenHeight*.2)*.5)/.8);
                    findViewById(R.id.layout_daily_bonus_design).setLayoutParams(params);
                    ((TextView)findViewById(R.id.text_day)).setText("Day "+Integer.toString(position+1));
                    ((TextView)findViewById(R.id.text_bonus)).setText(bonusText);
                    ((ImageView)findViewById(R.id.image_bonus)).setImageResource(image);
                    // Every card starts at half alpha, and setVisible(true) brings it to full.
                    findViewById(R.id.layout_daily_bonus_design).setAlpha(.5f);
                }
            });
        }
    /**
     * Marks the bonus collected and updates only the text view, on the UI thread; alpha is left to
     * setVisible.
     */
    void setCollected(){
        bonusText = "Collected";
        collected = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView)findViewById(R.id.text_bonus)).setText(bonusText);
            }
        });

    }

}
