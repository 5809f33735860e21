/*
 * Tests of the extra games list, whose rows are read by index from layout_extra_games_scroll.
 * download returns a row's download_eg view, and install adds a bare PackageInfo to the shadow
 * package manager so that the game counts as installed. A game that is not installed opens the
 * store; an installed one pays 15 points once, even across a restart, and collecting every listed
 * game earns achievement 32. Offline, the store is not opened and a notice asks for a connection.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExtraGamesTest {
    @Test
    public void aMissingGameOpensTheStoreAndAnInstalledOneGives15PointsOnce() throws Exception {
        ActivityController<MainActivity> game = GameHost.start();
        MainActivity activity = game.get();
        download(activity, 0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A game that is not installed opens its store page through the store app scheme.
        assertEquals("market://details?id=com.fenredor.poortorich2", store.getDataString());

        install(activity, "com.fenredor.poortorich2");
        int points = activity.Data.Achievement_Points_Total;
        // Two clicks on the installed game pay 15 points in all, so the second click adds nothing.
        download(activity, 0).performClick();
        download(activity, 0).performClick();
        GameHost.idle(1000);
        assertEquals(points + 15, activity.Data.Achievement_Points_Total);
        assertEquals("Points\nreceived!", download(activity, 0).getText().toString());
        // The earlier store intent was consumed above, so null shows that collecting started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After a restart the reward stays claimed: no points are added and the label stays.
        activity = GameHost.restart(game).get();
        points = activity.Data.Achievement_Points_Total;
        download(activity, 0).performClick();
        GameHost.idle(1000);
        assertEquals(points, activity.Data.Achievement_Points_Total);
        assertEquals("Points\nreceived!", download(activity, 0).getText().toString());
    }

    @Test
    public void offlineTheStoreStaysShutAndCollectingEveryGameEarnsAchievement32() throws Exception {
        MainActivity activity = GameHost.start().get();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Row 1's game is not installed, and with no network the store is not opened.
        download(activity, 1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(GameHost.notified(activity, "Connect to the internet first!"));

        install(activity, "com.fenredor.poortorich2");
        install(activity, "com.fenredor.poortorich3");
        // With only the first game collected, achievement 32 is still missing; collecting the
        // second one earns it.
        download(activity, 0).performClick();
        GameHost.idle(1000);
        assertFalse(GameHost.earned(activity, 32));
        download(activity, 1).performClick();
        GameHost.idle(1000);
        assertTrue(GameHost.earned(activity, 32));
    }

    private static TextView download(MainActivity activity, int game) {
        return ((ViewGroup) activity.findViewById(R.id.layout_extra_games_scroll)).getChildAt(game).findViewById(R.id.download_eg);
    }

    private static void install(MainActivity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }
}
