// Stand-in for Play Games' Achievements: unlocked ids are kept in memory and carried by the achievements intent.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Achievements
{
    private final Set<String> unlocked = new LinkedHashSet<>();

    public void unlock(GoogleApiClient client, String id)
    {
        unlocked.add(id);
    }

    /** An intent to show the achievements, with the unlocked ids in the extra "achievement_ids". */
    public Intent getAchievementsIntent(GoogleApiClient client)
    {
        Intent intent = new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        intent.putStringArrayListExtra("achievement_ids", new ArrayList<>(unlocked));
        return intent;
    }
}
