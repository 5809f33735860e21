/*
 * Listens for AdColony rewards and sets the activity's Rewarded flag when one is granted; nothing
 * here resets it.
 */
package com.fenredor.poortorich.googleApis;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.fenredor.poortorich.MainActivity;

public class CustomRewardedVideoAdListener implements AdColonyRewardListener {

    private MainActivity activity;

    public CustomRewardedVideoAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReward(AdColonyReward adColonyReward) {
        this.activity.Rewarded = true;
    }
}
