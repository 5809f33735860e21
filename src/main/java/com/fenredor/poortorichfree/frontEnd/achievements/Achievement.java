/*
 * One row of the achievements list: a LinearLayout that holds an achievement's name, description,
 * image, points and requirement, set by init, and builds its own views in initUi. initUi inflates
 * the achievement layout into the row on the UI thread and sizes it to a fifth of the screen
 * width. It then fills in the texts, hides the cover when the achievement is already earned, and
 * adds the row to the given parent.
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

import java.math.BigInteger;

public class Achievement extends LinearLayout {
    String name, description;
    int image, points;
    BigInteger requirement;
    Boolean earned = false;
    /**
     * AchievementManager sets this while an earn popup for this row is showing, so another popup
     * does not start until it clears.
     */
    Boolean animation = false;
    MainActivity A;

    public BigInteger getRequirement() {
        return requirement;
    }

    /**
     * Leaves A unset, so initUi, which posts through A, needs the MainActivity constructor.
     */
    public Achievement(Context context) {
        super(context);
    }

    public Boolean getEarned() {
        return earned;
    }

    public void setEarned(Boolean earned) {
        this.earned = earned;
    }

    public Achievement(MainActivity A) {
        super(A.getBaseContext());
        this.A = A;


    }

    public int getPoints() {
        return points;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    void init(String name, String description, int imageId, int points, BigInteger requirement) {
        this.name = name;
        this.description = description;
        this.image = imageId;
        this.points = points;
        this.requirement = requirement;
    }

    void initUi(ViewGroup toAddTo) {
        Achievement thisView = this;
        // earned and the texts are read when the runnable runs on the UI thread, not when it is
        // posted, so init has to finish before then.
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataBindingUtil.inflate(
                        (LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.layout_achievement, thisView, true);

                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                LayoutParams temp = (LayoutParams) findViewById(R.id.layout_achievement_design).getLayoutParams();
                // Uses the width recorded by Utils.initMetrics, so that must run first; setting
                // the params again makes the new height take effect.
                temp.height = (int) (Utils.screenWidth * 0.2);
                findViewById(R.id.layout_achievement_design).setLayoutParams(temp);
                ((TextView) findViewById(R.id.title_achievement)).setText(name);
                ((TextView) findViewById(R.id.description_achievement)).setText(description);
                ((ImageView) findViewById(R.id.image_achievement)).setImageResource(image);
                ((TextView) findViewById(R.id.text_points_design)).setText(Integer.toString(
                        points) + " points");
                if (earned)
                    findViewById(R.id.cover_achievement).setVisibility(View.INVISIBLE);
                toAddTo.addView(thisView);
            }
        });
    }
}
