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

import java.math.BigInteger;

/**
 * Represents in-game achievements. Provides easy-manipulation utility regarding achievement variables.
 */

public class Achievement extends LinearLayout {
    /**
     * These fields are package-private and are read directly by AchievementManager.
     */
    String name;
    String description;
    int image;
    int points;
    /**
     * Set by AchievementManager while the popup for this achievement plays. It blocks a second
     * popup until cleared.
     */
    Boolean animation = false;
    BigInteger requirement;
    Boolean earned = false;
    MainActivity A;
    public Achievement(MainActivity activity) {
        super(activity.getBaseContext());
        A = activity;
    }

    /**
     * Leaves A null. initUi must not be called on instances built this way, since it posts through
     * A.
     */
    public Achievement(Context baseContext) {
        super( baseContext);

    }



    /**
     * @return The requirement of the achievement.
     */
    public BigInteger getRequirement() {
        return requirement;
    }

    /**
     * @return Whether the achievement is earned/completed.
     */
    public Boolean getEarned() {
        return earned;
    }

    /**
     * @param earned Set whether the achievement is earned.
     */
    public void setEarned(Boolean earned) {
        this.earned = earned;
    }

    /**
     * @return The number of points/score given for completing the achievement.
     */
    public int getPoints() {
        return points;
    }

    /**
     * @return The main image of the achievement.
     */
    public int getImage() {
        return image;
    }

    /**
     * @return The achievement's name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return The achievement's description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Initializer method for the achievement's variables.
     *
     * @param name        The name of the achievement.
     * @param description The description of the achievement.
     * @param image       The achievement's main image.
     * @param points      The points/score given for completing the achievement.
     * @param requirement The requirement of the achievement.
     */
    void init(String name, String description, int image, int points, BigInteger requirement) {
        // Must run before initUi, because initUi copies these values into the views only once.
        this.name = name;
        this.description = description;
        this.image = image;
        this.points = points;
        this.requirement = requirement;
    }

    void initUi(final ViewGroup parent) {
        final Achievement thisView = this;
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DataBindingUtil.inflate((LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_achievement, thisView, true);
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);


                //Set the height of the achievement layout to 0.2 of the screen width
                LinearLayout.LayoutParams buttonParams =
                        (LinearLayout.LayoutParams) findViewById(R.id.layout_achievement_design).getLayoutParams();
                buttonParams.height = (int) (0.2 * Utils.screenWidth);
                findViewById(R.id.layout_achievement_design).setLayoutParams(buttonParams);

                ((TextView) findViewById(R.id.title_achievement)).setText(name);
                ((TextView) findViewById(R.id.description_achievement)).setText(description);
                ((ImageView) findViewById(R.id.image_achievement)).setImageResource(image);
                ((TextView) findViewById(R.id.text_points_design)).setText(Integer.toString(points) + " points");

                // Unearned rows keep their cover. AchievementManager hides it later when the
                // achievement is earned.
                if (earned) {
                    findViewById(R.id.cover_achievement).setVisibility(INVISIBLE);
                }
                // The row is attached only after all fields are filled in.
                parent.addView(thisView);
            }
        });
    }
}
