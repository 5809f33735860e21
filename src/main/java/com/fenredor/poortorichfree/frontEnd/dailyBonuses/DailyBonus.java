/*
 * Draws one day's tile in the daily bonus grid as a LinearLayout holding one reward's type,
 * amount, icon, text and collected flag. The constructor only stores that data. initUI must run
 * before setCollected or setVisible, because those look up child views that exist only after
 * inflation. initUI and setCollected post their view work to the activity's UI thread, so the
 * manager can call them from other threads.
 */
package com.fenredor.poortorichfree.frontEnd.dailyBonuses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutDailyBonusBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class DailyBonus extends LinearLayout {
    private MainActivity mainActivity;
    LayoutDailyBonusBinding LDB;

    int position;
    int bonusType;
    BigInteger bonus;
    int image;
    boolean collected;
    boolean added;
    String bonusText;

    private LayoutParams params;

    public DailyBonus(MainActivity mainActivity, int position, int bonusType, BigInteger bonus, int image, String bonusText, boolean collected, boolean added) {
        super(mainActivity.getBaseContext());
        this.mainActivity = mainActivity;
        this.position = position;
        this.bonusType = bonusType;
        this.bonus = bonus;
        this.image = image;
        this.bonusText = bonusText;
        this.collected = collected;
        this.added = added;
        // A tile loaded as already collected shows this word instead of its reward text, the same
        // text setCollected writes later.
        if (collected) this.bonusText = "Collected";
    }

    void initUI() {
        DailyBonus thisView = this;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //Init View
                LDB = DataBindingUtil.inflate((LayoutInflater) mainActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.layout_daily_bonus, thisView, true);
                // Keeps the child views from taking focus and mutes the default click sound for
                // the whole tile.
                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                setSoundEffectsEnabled(false);

                // Change Sizes
                params = (LayoutParams) findViewById(R.id.layout_daily_bonus_design).getLayoutParams();
                // Height is a fifth of the screen height, and width is that height times 0.625
                // (0.5 / 0.8). For a 1920-pixel screen that gives 384 high and 240 wide.
                params.height = (int) (Utils.screenHeight * 0.2);
                params.width = (int) (Utils.screenHeight * 0.2 * 0.5 / 0.8);
                // Sets the modified params back so the new size takes effect.
                findViewById(R.id.layout_daily_bonus_design).setLayoutParams(params);

                //Change Texts
                ((TextView) findViewById(R.id.text_day)).setText("Day " + Integer.toString(position+1));
                ((TextView) findViewById(R.id.text_bonus)).setText(bonusText);

                //Change Icon
                ((ImageView) findViewById(R.id.image_bonus)).setImageResource(image);

                //Init Visibility
                findViewById(R.id.layout_daily_bonus_design).setAlpha((float) 0.5);
            }
        });
    }

    void setCollected() {
        // The text is updated before posting so the UI-thread runnable reads the new value. The
        // collected flag is what the manager saves to the database.
        bonusText = "Collected";
        collected = true;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.text_bonus)).setText(bonusText);
            }
        });
    }

    /**
     * Half alpha marks tiles that are not on offer. This touches views directly rather than
     * posting, and both callers in the manager run it from the UI thread.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.layout_daily_bonus_design).setAlpha((float) 1);
        } else {
            findViewById(R.id.layout_daily_bonus_design).setAlpha((float) 0.5);
        }
    }
}
