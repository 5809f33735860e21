/*
 * Wraps a Play Games client for achievements and leaderboards. init builds the client, wires the
 * nine buttons on the main screen to the three viewers and, if the client is connected, unlocks
 * each achievement the local manager marks as earned. onConnected repeats that unlock after every
 * connection. The viewers and score updates act only while connected, and the viewers start a
 * connection when there is none.
 */
package com.fenredor.poortorichfree.frontEnd.googleApis;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.achievements.AchievementManager;

public class GoogleGamesClass implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{

    /**
     * Built in init; every other method dereferences it, so init must run first.
     */
    private GoogleApiClient    mGoogleApiClient;
    private MainActivity       mainActivity;
    private AchievementManager achievementManager;

    public void init(MainActivity mainActivity, AchievementManager achievementManager)
    {
        this.mainActivity = mainActivity;
        this.achievementManager = achievementManager;

        mGoogleApiClient = new GoogleApiClient.Builder(mainActivity.getBaseContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();

        initUI();

        if(mGoogleApiClient.isConnected())
        {
            for(int i = 0; i < achievementManager.getAchievementsNumber(); i++)
            {
                if(achievementManager.getEarned(i))
                {
                    // Achievement ids come from string resources named by index: index 3 reads
                    // achievement_id3.
                    Games.Achievements.unlock(mGoogleApiClient, mainActivity.getString(Utils.getId("achievement_id" + i, R.string.class)));
                }
            }
        }
    }

    private void initUI()
    {
        // Listeners are attached on the UI thread, so init may be called from another thread.
        mainActivity.runOnUiThread(() -> {
            View.OnClickListener showAchievements = view -> showAchievements();

            mainActivity.findViewById(R.id.buttonGoogleAchievements1).setOnClickListener(showAchievements);
            mainActivity.findViewById(R.id.buttonGoogleAchievements2).setOnClickListener(showAchievements);
            mainActivity.findViewById(R.id.buttonGoogleAchievements3).setOnClickListener(showAchievements);


            View.OnClickListener showTotalTapsLeaderboard = view -> showTapsLeaderboard();

            mainActivity.findViewById(R.id.buttonGoogleTaps1).setOnClickListener(showTotalTapsLeaderboard);
            mainActivity.findViewById(R.id.buttonGoogleTaps2).setOnClickListener(showTotalTapsLeaderboard);
            mainActivity.findViewById(R.id.buttonGoogleTaps3).setOnClickListener(showTotalTapsLeaderboard);

            View.OnClickListener showTotalTimeLeaderboard = view -> showTimeLeaderboard();

            mainActivity.findViewById(R.id.buttonGoogleTime1).setOnClickListener(showTotalTimeLeaderboard);
            mainActivity.findViewById(R.id.buttonGoogleTime2).setOnClickListener(showTotalTimeLeaderboard);
            mainActivity.findViewById(R.id.buttonGoogleTime3).setOnClickListener(showTotalTimeLeaderboard);
        });
    }


    @Override
    public void onConnected(Bundle connectionHint)
    {
        // Takes the activity's current manager rather than the one passed to init; when that is
        // null, nothing is unlocked.
        achievementManager = mainActivity.achievementManager;
        if(achievementManager == null)
        {
            return;
        }
        for(int i = 0; i < achievementManager.getAchievementsNumber(); i++)
        {
            if(achievementManager.getEarned(i))
            {
                Games.Achievements.unlock(mGoogleApiClient, mainActivity.getString(Utils.getId("achievement_id" + i, R.string.class)));
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result)
    {
        try
        {
            // Lets the player resolve the failure, for example by signing in, through a screen
            // started with request code 1000; if that screen cannot start, the client tries to
            // connect again.
            if(result.hasResolution())
                result.startResolutionForResult(mainActivity, 1000);
        }
        catch(Exception e)
        {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause)
    {

        // A suspended connection is restarted at once.
        mGoogleApiClient.connect();

    }

    private void showAchievements()
    {
        // An offline tap only shows a notice. An online tap without a connection starts one, and
        // the viewer opens on a later tap once connected.
        if(Utils.hasNetwork())
        {
            if(mGoogleApiClient.isConnected())
            {
                // Request code 300 marks the achievements screen; the leaderboards use 100 for
                // taps and 200 for time.
                mainActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), 300);
            }
            else
            {
                mGoogleApiClient.connect();
            }
        }
        else
        {
            Utils.showNotification("Connect to the internet first!");
        }

    }

    private void showTapsLeaderboard()
    {
        if(Utils.hasNetwork())
        {
            if(mGoogleApiClient.isConnected())
            {
                mainActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_taps)), 100);
            }
            else
            {
                mGoogleApiClient.connect();
            }
        }
        else
        {
            Utils.showNotification("Connect to the internet first!");
        }

    }

    private void showTimeLeaderboard()
    {
        if(Utils.hasNetwork())
        {
            if(mGoogleApiClient.isConnected())
            {
                mainActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_time_played)), 200);
            }
            else
            {
                mGoogleApiClient.connect();
            }
        }
        else
        {
            Utils.showNotification("Connect to the internet first!");
        }

    }

    public void connect()
    {
        if(!mGoogleApiClient.isConnected())
        {
            mGoogleApiClient.connect();
        }
    }

    public void disconnect()
    {
        if(mGoogleApiClient.isConnected())
        {
            mGoogleApiClient.disconnect();
        }
    }

    public void unlockAchievement(String achievementId)
    {
        // An unlock is dropped while disconnected; onConnected unlocks on the next connection
        // every achievement the manager marks as earned.
        if(mGoogleApiClient.isConnected())
        {
            Games.Achievements.unlock(mGoogleApiClient, achievementId);
        }
    }

    public void updateTimeLeaderboard(final int time)
    {
        if(mGoogleApiClient.isConnected())
        {
            // Reads the player's stored score on the time board and submits it plus one, so 41
            // becomes 42. The time argument is submitted only when that read throws, for instance
            // when no score comes back.
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_time_played), 0, 0).setResultCallback(
                    result -> {
                        try
                        {
                            Games.Leaderboards.submitScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_time_played), result.getScore().getRawScore() + 1);
                        }
                        catch(Exception e)
                        {
                            Games.Leaderboards.submitScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_time_played), time);
                        }
                    });
        }
    }

    public void updateTotalClicksLeaderboard(final int taps)
    {
        if(mGoogleApiClient.isConnected())
        {
            // Works like the time board but adds 500, so 1000 becomes 1500; taps is submitted only
            // when reading the stored score throws.
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_taps), 0, 0).setResultCallback(
                    result -> {
                        try
                        {
                            Games.Leaderboards.submitScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_taps), result.getScore().getRawScore() + 500);
                        }
                        catch(Exception e)
                        {
                            Games.Leaderboards.submitScore(mGoogleApiClient, mainActivity.getString(R.string.leaderboard_total_taps), taps);
                        }
                    });
        }
    }

}
