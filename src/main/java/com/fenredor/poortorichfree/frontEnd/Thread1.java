/*
 * Runs the activity's startup on a background thread that has its own looper. It builds the
 * managers, creates the golden upgrades, menu items and notifications, then calls each manager's
 * init. It then loads saved data, falling back to a new database on any exception. The rest goes
 * to the UI thread, which waits for the main layout and the managers before building the UI from
 * the loaded data.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.media.AudioManager;
import android.os.Looper;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.achievements.AchievementManager;
import com.fenredor.poortorichfree.frontEnd.animations.BaseAnimation;
import com.fenredor.poortorichfree.frontEnd.click.ClickActionManager;
import com.fenredor.poortorichfree.frontEnd.click.ClickUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.dailyBonuses.DailyBonusManager;
import com.fenredor.poortorichfree.frontEnd.extraGames.ExtraGameManager;
import com.fenredor.poortorichfree.frontEnd.levels.LevelManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryActionManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.resources.ResourceManager;

public class Thread1 extends Thread
{
    MainActivity A;
    Thread1(MainActivity mainActivity)
    {
        A = mainActivity;
    }

    public void run()
    {
        Looper.prepare();

        A.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Each manager is built after the managers it takes as arguments; for example, the click
        // action manager needs the click upgrade manager.
        A.clickUpgradeManager = new ClickUpgradeManager(A, 34, A.database);
        A.clickActionManager = new ClickActionManager(A, A.clickUpgradeManager);
        A.lotteryActionManager = new LotteryActionManager(A);
        A.lotteryUpgradeManager = new LotteryUpgradeManager(A, 13, A.lotteryActionManager, A.database);
        A.dailyBonusManager = new DailyBonusManager(A, A.database);
        A.achievementManager = new AchievementManager(A, 33, A.database);
        A.resourceManager = new ResourceManager(A, 7, A.database);
        A.extraGameManager = new ExtraGameManager(A, 2, A.database);

        Utils.loadMoneyNames();
        Utils.loadSounds();

        // The level manager also takes the auto action and auto upgrade managers, which are not
        // built here, so they must already be set on the activity.
        A.levelManager = new LevelManager(A, 101, A.clickActionManager, A.clickUpgradeManager,
                A.autoActionManager, A.autoUpgradeManager, A.lotteryActionManager, A.lotteryUpgradeManager);
        BaseAnimation.setA(A);

        for(int i = 0; i < A.Golden_Upgrades.length; i++)
            A.Golden_Upgrades[i] = new Golden_Upgrade(A, i);
        for(int i = 0; i < A.Menu_Items.length; i++)
            A.Menu_Items[i] = new Menu_Item(A, i);
        for(int i = 0; i < A.Notifications.length; i++)
            A.Notifications[i] = new Notification(A, i);

        A.clickUpgradeManager.init();

        A.lotteryUpgradeManager.init();

        A.levelManager.init();

        A.autoUpgradeManager.init();

        A.resourceManager.init();

        A.extraGameManager.init();

        A.achievementManager.init();

        // If loading throws, Loaded is still set, a new database is created and daily bonuses are
        // initialised, a step the success path skips here; the exception is reported, not
        // rethrown.
        try
        {
            A.Data.Load_DB();
            A.Data.Loaded = true;
        }
        catch(Exception e)
        {
            A.Data.Loaded = true;
            A.Data.Create_DB();
            A.dailyBonusManager.init();

            Utils.reportException(e);
        }

        A.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The waits start only after the main layout's global layout pass, and
                // initializeUiAfterLoad and After_Load run last so they see the managers finished.
                Utils.executeOnGlobalLayoutFinished(R.id.layout_main_all, new Runnable() {
                    @Override
                    public void run() {
                        A.achievementManager.waitToFinish();

                        A.autoUpgradeManager.waitToFinish();

                        A.clickUpgradeManager.waitToFinish();

                        A.dailyBonusManager.waitToFinish();

                        A.extraGameManager.waitToFinish();

                        A.lotteryUpgradeManager.waitToFinish();

                        A.resourceManager.waitToFinish();

                        A.tapIconManager.waitToFinish();

                        A.initializeUiAfterLoad();
                        A.Data.After_Load();
                    }
                });
            }
        });

        // Runs what the handlers made on this thread are given.
        Looper.loop();
    }
}
