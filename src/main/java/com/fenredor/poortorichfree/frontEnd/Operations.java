/*
 * Holds game actions run through the activity: moving to the next level, refreshing the level
 * texts, a startup achievement and a lottery bonus tied to network access. Next_Level is the
 * guarded entry and starts the level-up only when the popup is neither visible nor animating.
 * Next_Level_Animations resets the per-level counters, hides the visible views, shows the popup,
 * then checks achievements and refreshes the level texts.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.animations.FadeIn;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;

import java.math.BigInteger;

public class Operations
{
    MainActivity A;

    Operations(MainActivity a)
    {
        A = a;
        Set_Notification = new AnimationSet[A.Notifications.length];
    }

    public void Check_Change_Text(int id, String new_text)
    {
        ((TextView)A.findViewById(id)).setText(new_text);
    }

    public void Check_Startup_Achievements()
    {
        A.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                A.achievementManager.earnAchievement(0);
            }
        },4000);
    }

    //Ads Operations
    boolean Binded = true;
    int Ads_Reward = 0;
    //\Ads Operations

    //Online bonus operations
    boolean Online_Bonus = false;
    //\Online bonus operations

    //Game Operations

    //Next Level

    public void Next_Level()
    {
        // Both checks keep a second level-up from starting while the previous popup is still shown
        // or still sliding in.
        if(A.findViewById(R.id.popup_layout).getVisibility() != View.VISIBLE && A.findViewById(R.id.popup_layout).getAnimation() == null)
        {
            Next_Level_Animations();
        }
    }

    boolean Finished = false;
    public void Next_Level_Animations()
    {
        A.Data.Level++;
        A.clickActionManager.setClicksThisLevel(0);
        A.lotteryActionManager.setLotteryPlaysThisLevel(0);
        A.lotteryActionManager.setLotteryWinsThisLevel(0);
        A.Data.Offline_This_Level = 0;
        Utils.playSound(Utils.s5);

        while (Utils.getVisible(0) != 0)
        {
            A.findViewById(Utils.getVisible(0)).setVisibility(View.INVISIBLE);
        }
        A.levelManager.setPopupText(A.Data.Level);
        new FadeIn(R.id.layout_shadow,500,0);
        new UpDown(R.id.popup_layout,-Utils.screenHeight,0,500,0,View.VISIBLE);
        A.viewPager.setCurrentItem(0);

        // The finish check runs 500 ms later; Finished stops Times_Finished from counting more
        // than once for the life of this object once the level reaches getNumberOfLevels() - 1.
        A.handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if(!Finished && (A.Data.Level == (A.levelManager.getNumberOfLevels() - 1)))
                {
                    Finished = true;
                    A.Data.Times_Finished++;

                    A.achievementManager.checkEarnable(new BigInteger(Integer.toString(A.Data.Times_Finished)),new int[]{23, 26});
                }
            }},500);

        // Levels 5, 10, 15, 20 and 25 switch the tap animation back on and set a new animation
        // image; levels above 25 never do.
        if((A.Data.Level % 5) == 0 && A.Data.Level <= 25)
        {
            A.Data.Animation_Enabled = true;
            A.tapIconManager.setAnimationImage();
        }

        A.achievementManager.checkEarnable(new BigInteger(Integer.toString(A.Data.Level)),new int[]{1, 6, 7, 12, 13, 19});
        A.Op.Set_Level_Text();
    }

    void Set_Level_Text()
    {
        A.OD.notifyPropertyChanged(BR.requirementsText);
        A.OD.notifyPropertyChanged(BR.levelName);
        A.OD.notifyPropertyChanged(BR.levelNumber);
    }
    //\Next Level

    //Notifications

    AnimationSet[] Set_Notification;

    //\Notifications

    //\Game Operations

    public void applyOnlineBonus()
    {
        // Online_Bonus records whether the +5 lottery chance is in effect, so repeated calls add
        // it once while online and remove it once after the network is lost.
        if(Utils.hasNetwork())
        {
            if(!Online_Bonus)
            {
                Online_Bonus = true;
                A.lotteryActionManager.increaseLotteryChance(5);
            }
        }
        else if(Online_Bonus)
        {
            Online_Bonus = false;
            A.lotteryActionManager.increaseLotteryChance(-5);
        }
    }
}
