/*
 * Holds one promoted game, chosen by its index. init fills the name, description and image from
 * resources named after that index and picks the package id to look for. initUI then inflates the
 * bound layout into this view and sizes it. isInstalled asks the package manager for that id, and
 * the observable combines these fields into the texts the layout shows. init must run before
 * initUI, because initUI displays the image id that init sets.
 */
package com.fenredor.poortorichfree.frontEnd.extraGames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutExtraGameBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

public class ExtraGame extends LinearLayout
{
    /**
     * Carries the collected flag and serves this game's texts to the data-bound layout.
     */
    ExtraGameObservable observable = new ExtraGameObservable(this);
    String description, name;
    int    gameNumber, image;
    /**
     * Stays empty for any gameNumber other than 0 or 1.
     */
    String gameId = "";

    private MainActivity mainActivity;

    public ExtraGame(MainActivity mainActivity, int gameNumber)
    {
        super(mainActivity.getBaseContext());
        this.mainActivity = mainActivity;
        this.gameNumber = gameNumber;
    }

    boolean isInstalled()
    {
        try
        {
            // This call throws when no package has this id, so reaching the return means the game
            // is installed; any exception counts as not installed.
            mainActivity.getBaseContext().getPackageManager().getPackageInfo(gameId, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    void init()
    {
        // Resource names are built from the index: game 1 reads extra_game_name1,
        // extra_game_description1 and the drawable extra_game1.
        name = mainActivity.getString(Utils.getId("extra_game_name" + Integer.toString(gameNumber), R.string.class));
        description = mainActivity.getString(Utils.getId("extra_game_description" + Integer.toString(gameNumber), R.string.class));
        image = Utils.getId("extra_game" + Integer.toString(gameNumber), R.drawable.class);

        switch(gameNumber)
        {
            case 0: {
                gameId = "com.fenredor.poortorich2";
                break;
            }
            case 1: {
                gameId = "com.fenredor.poortorich3";
                break;
            }
        }
    }

    void initUI()
    {
        // The last argument attaches the inflated layout as a child of this view.
        LayoutExtraGameBinding binding = DataBindingUtil.inflate((LayoutInflater) (mainActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.layout_extra_game, this, true);
        // Descendants cannot take focus; this group keeps it.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        binding.setEXO(observable);
        setSoundEffectsEnabled(false);
        LayoutParams lp = (LayoutParams) findViewById(R.id.layout_eg_design).getLayoutParams();
        // The row is a fifth of the screen width tall: 1080 px wide gives 216 px.
        lp.height = (int) (Utils.screenWidth * 0.2);
        findViewById(R.id.layout_eg_design).setLayoutParams(lp);
        ((ImageView) findViewById(R.id.image_eg)).setImageResource(image);
    }
}
