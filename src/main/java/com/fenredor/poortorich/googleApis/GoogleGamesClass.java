/*
 * Connects to Google Play Games, mirrors achievements already earned on the device and updates two
 * leaderboards. init builds the GoogleApiClient with this object as both its connection and
 * failure listener, then posts the wiring of three button groups that open the achievements, taps
 * and time-played screens. Each show or update call checks the connection first; the show methods
 * start connecting when the client is offline, so the user has to tap again once it is connected.
 * onConnected unlocks every achievement that AchievementManager reports as earned.
 */
package com.fenredor.poortorich.googleApis;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.achievements.AchievementManager;

public class GoogleGamesClass implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private MainActivity activity;
    private GoogleApiClient mGoogleApiClient;
    private AchievementManager achievementManager;

    public void init(MainActivity activity, AchievementManager achievementManager) {
        this.activity = activity;
        this.achievementManager = achievementManager;
        // Only builds the client with the Games API and games scope; connecting happens later
        // through connect() or the retry paths.
        mGoogleApiClient = new GoogleApiClient.Builder(activity.getBaseContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
        initUI();
    }

    private void initUI() {
        // Posted to the UI thread, so the buttons get their listeners only when that thread runs
        // the task, after init has returned.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One listener instance per action is shared by the three buttons of that action.
                View.OnClickListener showAchievements = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAchievements();
                    }
                };
                activity.findViewById(R.id.buttonGoogleAchievements1).setOnClickListener(showAchievements);
                activity.findViewById(R.id.buttonGoogleAchievements2).setOnClickListener(showAchievements);
                activity.findViewById(R.id.buttonGoogleAchievements3).setOnClickListener(showAchievements);

                View.OnClickListener showTapsLeaderboard = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTapsLeaderboard();
                    }
                };
                activity.findViewById(R.id.buttonGoogleTaps1).setOnClickListener(showTapsLeaderboard);
                activity.findViewById(R.id.buttonGoogleTaps2).setOnClickListener(showTapsLeaderboard);
                activity.findViewById(R.id.buttonGoogleTaps3).setOnClickListener(showTapsLeaderboard);


                View.OnClickListener showTimeLeaderboard = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTimeLeaderboard();
                    }
                };
                activity.findViewById(R.id.buttonGoogleTime1).setOnClickListener(showTimeLeaderboard);
                activity.findViewById(R.id.buttonGoogleTime2).setOnClickListener(showTimeLeaderboard);
                activity.findViewById(R.id.buttonGoogleTime3).setOnClickListener(showTimeLeaderboard);
            }
        });
    }

    @Override
    public void onConnected(final Bundle bundle) {
        try {
            // Re-sends an unlock for every earned achievement on each connection; ids come from
            // string resources named achievement_id plus the index, e.g. achievement_id5.
            for(int i = 0; i < achievementManager.getAchievementsNumber(); i++) {
                if(achievementManager.getEarned(i)) {
                    Games.Achievements.unlock(mGoogleApiClient, activity.getString(Utils.getId("achievement_id" + Integer.toString(i), R.string.class )));
                }
            }
        }catch (Exception e) {
            Utils.reportException(e);
            // On any exception the whole pass runs again after 250 ms, and this repeats for as
            // long as it keeps failing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onConnected(bundle);
                }
            }, 250);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only resolvable failures are handled: the resolution screen starts with request code
        // 1000, and if it cannot start, connecting is simply tried again. A failure with no
        // resolution leaves the client disconnected.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(activity, 1000);
            } catch (Exception e) {
                mGoogleApiClient.connect();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects at once when the connection is suspended.
        mGoogleApiClient.connect();
    }

    /**
     * Request codes 300 here and 100 and 200 below let the activity tell the three screens apart
     * when their results return.
     */
    private void showAchievements(){
        if(Utils.hasNetwork()) {
            if(mGoogleApiClient.isConnected()) {
                activity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 300);
            }else {
                // While offline, a tap only starts connecting; no screen opens until a later tap
                // finds the client connected.
                mGoogleApiClient.connect();
            }
        }else {
            Utils.showNotification("Connect to the internet first!");
        }
    }
    private void showTapsLeaderboard(){
        if(Utils.hasNetwork()){
            if(mGoogleApiClient.isConnected()){
                activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, activity.getString(R.string.leaderboard_total_taps)), 100);
            }else{
                mGoogleApiClient.connect();
            }
        }else {
            Utils.showNotification("Connect to the internet first!");
        }
    }
    private void showTimeLeaderboard(){
        if(Utils.hasNetwork()){
            if(mGoogleApiClient.isConnected()){
                activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, activity.getString(R.string.leaderboard_total_time_played)), 200);
            }else{
                mGoogleApiClient.connect();
            }
        }else {
            Utils.showNotification("Connect to the internet first!");
        }
    }

    /**
     * The guard keeps an already connected client from being asked to connect again.
     */
    public void connect() {
        if(!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    public void disconnect() {
        if(mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Unlocks requested while disconnected are dropped here; onConnected later re-sends every
     * earned achievement.
     */
    public void unlockAchievement(String achivementId) {
        if(mGoogleApiClient.isConnected()) {
            Games.Achievements.unlock(mGoogleApiClient, achivementId);
        }
    }

    public void updateTimeLeaderboard(final int totalTimePlayed) {
        if(mGoogleApiClient.isConnected()) {
            // Reads the player's stored score and submits it plus one. The totalTimePlayed
            // argument is used only when reading fails, e.g. when no score comes back and
            // getScore() throws, so the fallback submits the local total.
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_time_played), 0, 0).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                @Override
                public void onResult(Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                    try {
                        // Example: a stored score of 41 becomes 42, because each successful call
                        // adds exactly one whatever totalTimePlayed is.
                        Games.Leaderboards.submitScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_time_played), loadPlayerScoreResult.getScore().getRawScore()+1);
                    } catch (Exception e) {
                        Games.Leaderboards.submitScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_time_played), totalTimePlayed);
                    }
                }
            });
        }
    }

    /**
     * Follows the same pattern as the time board but adds 500 per call, so a stored 1200 becomes
     * 1700. totalClicks is sent only when reading the current score fails.
     */
    public void updateTotalClicksLeaderboard(final int totalClicks) {
        if(mGoogleApiClient.isConnected()) {
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_taps), 0, 0).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                @Override
                public void onResult(Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                    try {
                        Games.Leaderboards.submitScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_taps), loadPlayerScoreResult.getScore().getRawScore()+500);
                    } catch (Exception e) {
                        Games.Leaderboards.submitScore(mGoogleApiClient, activity.getString(R.string.leaderboard_total_taps), totalClicks);
                    }
                }
            });
        }
    }

}
