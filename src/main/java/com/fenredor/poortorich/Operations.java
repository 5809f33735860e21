/*
 * Drives level advancement and ad handling for MainActivity. Next_Level checks that no ad, popup
 * or popup animation is in progress, then either shows a ready interstitial or goes straight to
 * Next_Level_Animations, which raises the level, resets per-level counters and shows the level
 * popup. Setup_Ads configures AdColony with listeners that keep a filled ad on the activity, or
 * show a rewarded one at once, and that request a new ad whenever one closes. applyOnlineBonus
 * adds or removes a lottery chance bonus as the network comes and goes.
 */
package com.fenredor.poortorich;

import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.fenredor.poortorich.animations.FadeIn;
import com.fenredor.poortorich.animations.UpDown;
import com.fenredor.poortorich.googleApis.CustomRewardedVideoAdListener;

import java.math.BigInteger;

public class Operations{

	MainActivity A;
	
	boolean bannerLoaded = false;
	boolean Ad_Clicked = false;

	/**
	 * False while an interstitial is pending after Next_Level; it blocks further level-ups until
	 * Next_Level_Animations sets it back.
	 */
	boolean Ad_Ended = true;
	
	AnimationSet[] Set_Notification;
	
	RelativeLayout.LayoutParams Params_Ad;
	
	boolean Online_Bonus = false;
	
	/**
	 * Set once the last level is reached, so Times_Finished grows only once per instance.
	 */
	boolean Finished = false;

	int Ads_Reward = 0;
	
	private AdColonyInterstitialListener interstitialListener;
	private AdColonyInterstitialListener rewardedListener;
	
	Operations(MainActivity a){	
		
		A = a;
		Set_Notification = new AnimationSet[A.Notifications.length];	
	}    
	
	public void Check_Startup_Achievements()
	{
		A.handler.postDelayed(new Runnable(){
			public void run()
			{
				A.achievementManager.earnAchievement(0);
			}
		}, 4000);
	}

    
	
	//LEVEL
	public void Next_Level(){
		
		//CHECK IF FINAL LEVEL
		if(Ad_Ended && (A.Data.Level + 1 < A.levelManager.getNumberOfLevels()) && A.findViewById(R.id.popup_layout).getVisibility() != View.VISIBLE && A.findViewById(R.id.popup_layout).getAnimation() == null){
			
			//GET ADCOLONY
			if(Utils.hasNetwork() && A.interstitialAd != null && A.Data.Level > 0)
			{
				// An ad is shown only from level 1 upward. The level is not raised on this path,
				// so Ad_Ended stays false until Next_Level_Animations runs.
				Ad_Ended = false;
				
				//SHOW ADCOLONY				
				A.findViewById(R.id.text_ad).setVisibility(View.VISIBLE);
				A.findViewById(R.id.text_ad).clearAnimation();
		    	
		    	//SHOW AD
		    	A.handler.postDelayed(new Runnable(){
		    		public void run(){
						A.interstitialAd.show();
		    		}
		    	}, 750);
			}
			else if(Utils.hasNetwork())
			{
				requestNewInterstitial();
				
				Next_Level_Animations();
			}
			else
				Next_Level_Animations();
		}
	
	}
	
	public void Next_Level_Animations(){	
		
		Ad_Ended = true;
		
		A.Data.Level++;
		
		A.clickActionManager.setClicksThisLevel(0);
		A.lotteryActionManager.setLotteryPlaysThisLevel(0);
		A.lotteryActionManager.setLotteryWinsThisLevel(0);
		A.Data.Offline_This_Level = 0;
		
		Utils.playSound(Utils.s5);
		
		A.googleAnalytics.sendEvent("LevelUp", "Advanced 3.0.6", "Level " + Long.toString(A.Data.Level) + ". Time played " + Long.toString(A.autoActionManager.getTotalTimePlayed()));

    	// Hides views one by one until Utils.getVisible(0) returns 0; each pass must hide the view
    	// it reports for the loop to finish.
    	while(Utils.getVisible(0) != 0)
    	{
    		A.findViewById(Utils.getVisible(0)).setVisibility(View.INVISIBLE);
    	}


    	A.levelManager.setPopupText(A.Data.Level);	

		new FadeIn(R.id.layout_shadow, 500, 0);
		new UpDown(R.id.popup_layout,-Utils.screenHeight, 0, 500, 0, 0);
		A.viewPager.setCurrentItem(0);
    	
    	A.handler.postDelayed(new Runnable(){
    		public void run(){
        		if(!Finished)
        		{
        			// With getNumberOfLevels returning N, Next_Level advances only while Level + 1
        			// < N. The last reachable level is therefore N - 1, the one that counts a
        			// finish here.
        			if(A.Data.Level == A.levelManager.getNumberOfLevels() - 1)
        			{
        				Finished = true;
        				
        				A.Data.Times_Finished += 1;
        			
        				A.achievementManager.checkEarnable(new BigInteger(Integer.toString(A.Data.Times_Finished)), new int[] {23,26});
        			}
        		}
    		}}, 500);

    	//REAPPLY ANIMATION SETTINGS
    	if(A.Data.Level % 5 == 0 && A.Data.Level <= 25){    		    			
    		// Re-enables the tap animation at levels 5, 10, 15, 20 and 25, even if the player
    		// turned it off through the menu.
    		A.Data.Animation_Enabled = true;
    		A.tapIconManager.setAnimationImage();
    	}
    	
    	//CHECK ACHIEVEMENTS   	
    	A.achievementManager.checkEarnable(new BigInteger(Integer.toString(A.Data.Level)), new int[] {1,6,7,12,13,19});
   	
    	A.Op.Set_Level_Text();
	}

    public void requestNewInterstitial() {
    	// A new request goes out only when no ad is held or the held one has expired, so repeated
    	// calls do not stack requests.
    	if(A.interstitialAd == null || A.interstitialAd.isExpired())
    	{
        	AdColony.requestInterstitial("YOUR_INTERSTITIAL_ZONE_ID", interstitialListener);
    	}
    }
    

    public void requestNewRewarded() {
    	if(A.rewardedAd == null || A.rewardedAd.isExpired())
    	{
        	AdColony.requestInterstitial("YOUR_REWARDED_ZONE_ID", rewardedListener);
    	}
    }
	void Set_Level_Text(){
		A.OD.notifyPropertyChanged(BR.requirementsText);
		A.OD.notifyPropertyChanged(BR.levelName);
		A.OD.notifyPropertyChanged(BR.levelNumber);
	}
	
	//SETUP ADS
	public void Setup_Ads(){
		
		AdColonyAppOptions appOptions = new AdColonyAppOptions()
				   .setKeepScreenOn(true)					
				   .setGDPRConsentString("0");
		
		AdColony.configure( A, appOptions, "YOUR_ADCOLONY_APP_ID",  "YOUR_INTERSTITIAL_ZONE_ID", "YOUR_REWARDED_ZONE_ID" );
		
        interstitialListener = new AdColonyInterstitialListener() {
            // Ad request filled, keep it for later playback
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
            	A.interstitialAd = ad;
            }

            @Override
            public void onClicked(AdColonyInterstitial ad)
            {
                A.googleAnalytics.sendEvent("Clicks", "Clicked interstitial", "Level " + Long.toString(A.Data.Level));
            }

			@Override
			public void onClosed(AdColonyInterstitial ad) {
				// Clearing the held ad before requesting lets the null check in
				// requestNewInterstitial pass.
				A.interstitialAd = null;		
				
            	//SHOW NEXT AD
            	requestNewInterstitial();
			}

        };
        
        rewardedListener = new AdColonyInterstitialListener() {
            // Ad request filled, show it now if the user asked for it
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
            	
            	// A rewarded ad the player is waiting for plays at once; otherwise it is kept for
            	// later.
            	if(A.watchRewarded){
            		ad.show();
            	}
            	else
            		A.rewardedAd = ad;
            }

            @Override
            public void onClicked(AdColonyInterstitial ad)
            {
                A.googleAnalytics.sendEvent("Clicks", "Clicked rewarded", "Level " + Long.toString(A.Data.Level));
            }


			@Override
			public void onClosed(AdColonyInterstitial ad) {
				A.rewardedAd = null;
				
            	//SHOW NEXT AD
            	requestNewRewarded();
			}

        };
        
        // Listeners are assigned above, so Setup_Ads must run before either request method.
        requestNewRewarded();
    	requestNewInterstitial();
    	
		AdColony.setRewardListener(new CustomRewardedVideoAdListener(A));
	}
	
	public void applyOnlineBonus(){
		
		if(Utils.hasNetwork())
		{
			if(!Online_Bonus){
				
				// The flag makes the +5 apply once while online and the -5 undo it once offline;
				// repeated calls in the same state change nothing.
				Online_Bonus = true;
				A.lotteryActionManager.increaseLotteryChance(5);
			}
		}
		else{

			if(Online_Bonus){
				
				Online_Bonus = false;
				A.lotteryActionManager.increaseLotteryChance(-5);
			}
			
		}
	}

}
