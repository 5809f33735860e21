/*
 * Represents one promoted extra game as a card view. init loads the card's name, description and
 * image from resources whose names are built from gameNumber, and sets the package id to look for.
 * initUI then inflates the data-bound layout into the card using those values. init only reads
 * resources and sets fields, while initUI touches views, so initUI belongs on the UI thread after
 * init. isInstalled asks the PackageManager whether gameId is present on the device.
 */
package com.fenredor.poortorich.extraGames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.databinding.LayoutExtraGameBinding;

public class ExtraGame extends LinearLayout{

    private MainActivity activity;
    int gameNumber;

    String name;
    String description;
    int image;
    /**
     * Only game numbers 0 and 1 are given a package id by init.
     */
    String gameId = "";

    ExtraGameObservable observable = new ExtraGameObservable(this);

    public ExtraGame(MainActivity activity, int gameNumber) {
        super(activity.getBaseContext());
        this.activity = activity;
        this.gameNumber = gameNumber;
    }

    /**
     * Returns true only when getPackageInfo finds the package; any exception, such as the
     * not-found error for a missing package, falls through to false.
     */
    boolean isInstalled() {
        try {
            activity.getBaseContext().getPackageManager().getPackageInfo(gameId, PackageManager.GET_ACTIVITIES);
            return true;
        }catch (Exception e) {

        }
        return false;
    }

    void init() {
        // Names are formed by appending the number, so game 1 looks up the string
        // extra_game_name1, the string extra_game_description1 and the drawable extra_game1.
        this.name = activity.getString(Utils.getId("extra_game_name" + Integer.toString(gameNumber), R.string.class ));
        this.description = activity.getString(Utils.getId("extra_game_description" + Integer.toString(gameNumber), R.string.class ));
        this.image = Utils.getId("extra_game" + Integer.toString(gameNumber), R.drawable.class );

        switch (gameNumber) {
            case 0:
                this.gameId = "com.fenredor.poortorich2";
                break;
            case 1:
                this.gameId = "com.fenredor.poortorich3";
                break;
        }
    }

    void initUI() {
        // attachToRoot is true, so the inflated layout becomes a child of this card and the
        // findViewById calls below can reach its views.
        final LayoutExtraGameBinding extraGameBinding = DataBindingUtil.inflate((LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_extra_game, this, true);

        // Blocking descendant focus keeps child views from taking focus away from the card itself.
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        extraGameBinding.setEXO(observable);

        this.setSoundEffectsEnabled(false);
        ((ImageView)findViewById(R.id.image_eg)).setImageResource(image);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)findViewById(R.id.layout_eg_design).getLayoutParams();
        // The design row is a fifth of the screen width high, e.g. a 1080 px wide screen gives 216
        // px.
        layoutParams.height = (int)(Utils.screenWidth * 0.20);
        findViewById(R.id.layout_eg_design).setLayoutParams(layoutParams);
    }
}
