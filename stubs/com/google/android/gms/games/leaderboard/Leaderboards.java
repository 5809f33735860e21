// Stand-in for Play Games' Leaderboards: the player's best submitted score per leaderboard id is kept in memory.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.HashMap;
import java.util.Map;

public final class Leaderboards
{
    private final Map<String, Long> scores = new HashMap<>();

    /** An intent to show a leaderboard, with its id in the extra "leaderboard_id". */
    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId)
    {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_LEADERBOARD");
        intent.putExtra("leaderboard_id", leaderboardId);
        return intent;
    }

    /** A leaderboard keeps the player's best score. */
    public void submitScore(GoogleApiClient client, String leaderboardId, long score)
    {
        scores.merge(leaderboardId, score, Math::max);
    }

    /** The result's score is null when nothing was submitted to the leaderboard. */
    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection)
    {
        Long score = scores.get(leaderboardId);
        return new PendingResult<>(new LoadPlayerScoreResult(score == null ? null : new LeaderboardScore(score)));
    }

    public static final class LoadPlayerScoreResult
    {
        private final LeaderboardScore score;

        LoadPlayerScoreResult(LeaderboardScore score)
        {
            this.score = score;
        }

        public LeaderboardScore getScore()
        {
            return score;
        }
    }
}
