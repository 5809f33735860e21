/*
 * Runs startup loading off the UI thread. It opens the database, builds the managers in dependency
 * order, creates the golden upgrade, menu item and notification objects, initializes the managers,
 * then loads saved data or creates it on first run. It calls each manager's waitToFinish before
 * posting the final UI setup to the UI thread, where that setup runs once the main layout has
 * finished its global layout.
 */
package com.fenredor.poortorich;

import android.media.AudioManager;
import android.os.Looper;

import com.fenredor.poortorich.achievements.AchievementManager;
import com.fenredor.poortorich.animations.BaseAnimation;
import com.fenredor.poortorich.auto.AutoUpgradeManager;
import com.fenredor.poortorich.click.ClickActionManager;
import com.fenredor.poortorich.click.ClickUpgradeManager;
import com.fenredor.poortorich.dailyBonuses.DailyBonusManager;
import com.fenredor.poortorich.extraGames.ExtraGameManager;
import com.fenredor.poortorich.levels.LevelManager;
import com.fenredor.poortorich.lottery.LotteryActionManager;
import com.fenredor.poortorich.lottery.LotteryUpgradeManager;
import com.fenredor.poortorich.resources.ResourceManager;

//THIS THREAD INITIALIZES EVERYTHING AT THE START
public class Thread1 extends Thread{
	
	MainActivity A;
	
	Thread1(MainActivity mainActivity){
		
		A = mainActivity;		
	}
	
	public void run(){	
		
		//INIT LOOPER
		Looper.prepare();
		
		//VOLUME KEYS CONTROL THE MUSIC STREAM
		A.setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		
		//LOAD DATABASE
		A.Database = A.openOrCreateDatabase("PoorToRichDB.db", A.MODE_PRIVATE, null);
		
		//POST LOADING Managers
		A.autoUpgradeManager = new AutoUpgradeManager(A, 34, A.Database);
		// Each manager that takes another is built after it: clickActionManager after
		// clickUpgradeManager, lotteryUpgradeManager after lotteryActionManager, and levelManager
		// after all of these. autoActionManager and tapIconManager are read here but not created,
		// so they must already be set on the activity.
		A.clickUpgradeManager = new ClickUpgradeManager(A, 34, A.Database);
		A.clickActionManager = new ClickActionManager(A, A.clickUpgradeManager);
		A.lotteryActionManager = new LotteryActionManager(A);
		A.lotteryUpgradeManager = new LotteryUpgradeManager(A, 13, A.lotteryActionManager, A.Database);
		A.dailyBonusManager = new DailyBonusManager(A, A.Database);
		A.achievementManager = new AchievementManager(A, 33, A.Database);
		A.resourceManager = new ResourceManager(A, 7, A.Database); 
		A.extraGameManager = new ExtraGameManager(A, 2, A.Database);
		
		//POST LOADING UTILITIES
		Utils.loadMoneyNames();
		Utils.loadSounds();
		
		//LEVEL MANAGER
		A.levelManager = new LevelManager(A, 101, A.clickActionManager, A.clickUpgradeManager, A.autoActionManager, A.autoUpgradeManager, A.lotteryActionManager, A.lotteryUpgradeManager);
		
		//ANIMATION CONTEXT
		BaseAnimation.setA(A);
		
		//GOLDEN UPGRADE ARRAYS

		for(int i = 0; i < A.Golden_Upgrades.length; i++)
		{
	        // Constructed only; none of their Init methods is called here.
	        A.Golden_Upgrades[i] = new Golden_Upgrade(A, i);
		}

		//MENU ITEM ARRAY
		for(int i = 0; i < A.Menu_Items.length; i++)
		{
	        A.Menu_Items[i] = new Menu_Item(A, i);
		}
		
		//NOTIFICATIONS
		for(int i = 0; i < A.Notifications.length; i++)
		{
	        A.Notifications[i] = new Notification(A, i);
		}
		
		//INIT MANAGERS
		A.clickUpgradeManager.init();
		A.lotteryUpgradeManager.init();
		A.levelManager.init();
		A.autoUpgradeManager.init();
		A.resourceManager.init();
		A.extraGameManager.init();
		A.achievementManager.init();
			
		//FIRST TIME
		try{
			
			A.Data.Load_DB();
			A.Data.Loaded = true;
			
		}catch(Exception e){
    		
    		// Loaded is set on both paths. An exception from Load_DB is treated as a first run, so
    		// a new database is created, daily bonuses are set up only here, and the exception is
    		// reported.
    		A.Data.Loaded = true;
			
			//CREATE NEW DATABASE
    		
    		A.Data.Create_DB();
		
    		A.dailyBonusManager.init();
    		
    		Utils.reportException(e);
		}
		
		//WAIT FOR THE MANAGERS TO FINISH LOADING
		A.achievementManager.waitToFinish();
		A.autoUpgradeManager.waitToFinish();
		A.clickUpgradeManager.waitToFinish();
		A.dailyBonusManager.waitToFinish();
		A.extraGameManager.waitToFinish();
		A.lotteryUpgradeManager.waitToFinish();
		A.resourceManager.waitToFinish();
		A.tapIconManager.waitToFinish();
		
		A.runOnUiThread(new Runnable(){
			public void run(){
				// initializeUiAfterLoad runs before After_Load, and both wait until
				// layout_main_all has finished its global layout.
				Utils.executeOnGlobalLayoutFinished(R.id.layout_main_all, new Runnable(){
					public void run(){
						
						A.initializeUiAfterLoad();
						
						A.Data.After_Load();
					}
				});
			}
		});		
		
		
	}
}
