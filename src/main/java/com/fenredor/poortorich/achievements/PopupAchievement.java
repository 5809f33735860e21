/*
 * A single achievement-styled view, reused to show whichever achievement was just earned. initUi
 * inflates it and adds it to a parent on the UI thread, and setAll later replaces its title,
 * description, image and points text.
 */
package com.fenredor.poortorich.achievements;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

/**
 * Represents an achievement that is popped up upon completion of its requirement.
 */
public class PopupAchievement extends LinearLayout {
    MainActivity A;

    public PopupAchievement(MainActivity activity) {
        super(activity.getBaseContext());
        A = activity;
    }

    /**
     * Uses the same layout as each list entry but hides the cover, so the popup always looks
     * earned.
     */
    void initUi(final ViewGroup parent) {
        final PopupAchievement thisView = this;
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataBindingUtil.inflate((LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_achievement, thisView, true);
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                //Set the height of the achievement layout to 0.2 of the screen width
                LinearLayout.LayoutParams buttonParams =
                        (LinearLayout.LayoutParams) findViewById(R.id.layout_achievement_design).getLayoutParams();
                buttonParams.height = (int) (0.2 * Utils.screenWidth);

                // GONE removes the cover from the layout as well as hiding it.
                findViewById(R.id.cover_achievement).setVisibility(GONE);
                parent.addView(thisView);
            }
        });
    }

    /**
     * Runs on the UI thread. The runnable from initUi must already have run, or the findViewById
     * lookups find nothing. The points text reads, for example, "15 points".
     */
    public void setAll(final String name, final String description, final int image, final int points) {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.title_achievement)).setText(name);
                ((TextView) findViewById(R.id.description_achievement)).setText(description);
                ((ImageView) findViewById(R.id.image_achievement)).setImageResource(image);
                ((TextView) findViewById(R.id.text_points_design)).setText(Integer.toString(points) + " points");
            }
        });

    }
}
