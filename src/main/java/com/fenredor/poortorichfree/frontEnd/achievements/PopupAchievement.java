/*
 * Popup view shown when an achievement is earned, reusing the achievement row layout. initUi
 * inflates that layout into this view on the UI thread, removes the cover so the popup always
 * looks earned, and adds the view to the given parent. setAll then fills in the name, description,
 * image and points of the achievement just earned, also on the UI thread.
 */
package com.fenredor.poortorichfree.frontEnd.achievements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

public class PopupAchievement extends LinearLayout {
    MainActivity A;

    public PopupAchievement(MainActivity A) {
        super(A.getBaseContext());
        this.A = A;

    }


    void initUi(ViewGroup toAddTo) {
        PopupAchievement thisView = this;
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataBindingUtil.inflate(
                        (LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.layout_achievement, thisView, true);

                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

                LayoutParams temp = (LayoutParams) findViewById(R.id.layout_achievement_design).getLayoutParams();
                temp.height = (int) (Utils.screenWidth * 0.2);
                // GONE rather than INVISIBLE, so the cover takes no space in the popup.
                findViewById(R.id.cover_achievement).setVisibility(View.GONE);
                toAddTo.addView(thisView);
            }
        });
    }

    /**
     * Needs initUi's inflation to have run, since the text and image views come from that layout.
     */
    public void setAll(String name, String description, int image, int points) {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.title_achievement)).setText(name);
                ((TextView) findViewById(R.id.description_achievement)).setText(description);
                ((ImageView) findViewById(R.id.image_achievement)).setImageResource(image);
                ((TextView) findViewById(R.id.text_points_design)).setText(Integer.toString(
                        points) + " points");
            }
        });
    }
}
