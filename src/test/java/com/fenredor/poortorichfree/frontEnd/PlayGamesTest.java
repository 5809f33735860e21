/*
 * Drives the Play Games buttons and score submissions through a started game. Each button must
 * start an activity whose intent names the right achievements or leaderboard. Taps and played time
 * must raise the leaderboard scores that score() reads back. With no network, a button must start
 * nothing and show a notification instead.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.fenredor.poortorichfree.R;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play Games stand-in keeps its state for the whole JVM, so scores are compared before and after. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    @Test
    public void theButtonsShowAchievementsAndLeaderboardsAndScoresReachThem() throws Exception {
        MainActivity activity = GameHost.start().get();
        long taps = score(activity, R.string.leaderboard_total_taps);
        // The network's broadcast has connected the game.
        activity.findViewById(R.id.buttonGoogleAchievements2).performClick();
        // getNextStartedActivity consumes the recorded intent, so each button click is matched to
        // its own intent in order.
        Intent achievements = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", achievements.getAction());
        assertTrue(achievements.getStringArrayListExtra("achievement_ids").contains(activity.getString(R.string.achievement_id0)));
        activity.findViewById(R.id.buttonGoogleTaps3).performClick();
        assertEquals(activity.getString(R.string.leaderboard_total_taps), shadowOf(activity).getNextStartedActivity().getStringExtra("leaderboard_id"));
        activity.findViewById(R.id.buttonGoogleTime1).performClick();
        assertEquals(activity.getString(R.string.leaderboard_total_time_played), shadowOf(activity).getNextStartedActivity().getStringExtra("leaderboard_id"));

        // Each of the 500 taps must reach the taps leaderboard, so a baseline of 20 must read 520
        // afterwards.
        for (int i = 0; i < 500; i++) activity.findViewById(R.id.layout_tap_animations).performClick();
        assertEquals(taps + 500, score(activity, R.string.leaderboard_total_taps));
        long time = score(activity, R.string.leaderboard_total_time_played);
        // A minute of game time must raise the time-played score above the value read just before
        // it.
        GameHost.idle(60000);
        assertTrue(score(activity, R.string.leaderboard_total_time_played) > time);

        // With the active network cleared, the next button click must end before starting any
        // intent.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.buttonGoogleTime2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Connect to the internet first!", GameHost.text(activity, R.id.text_notification1));
    }

    private static long score(MainActivity activity, int leaderboard) {
        // A one-element array lets the lambda write the result. The loaded score is returned only
        // if the callback runs before setResultCallback returns; otherwise, or when the score is
        // null, 0 is returned.
        long[] score = {0};
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(null, activity.getString(leaderboard), 0, 0).setResultCallback(result -> {
            if (result.getScore() != null) score[0] = result.getScore().getRawScore();
        });
        return score[0];
    }
}
