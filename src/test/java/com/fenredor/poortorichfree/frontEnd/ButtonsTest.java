/*
 * Robolectric tests that drive the game's menu and panel buttons and check what they lead to. Each
 * test gets a running MainActivity from MenuAndPanelsTest.ready() or GameHost.start(), clicks
 * buttons found by id or, for buttons without an id, by their label through withText and click,
 * then lets delayed work run with GameHost.idle. Results are read from button texts, from the five
 * notification views, from the intents the shadow activity records and from achievement state
 * through GameHost.earned. The sound test reaches Utils' private static SP sound pool by
 * reflection, so that its shadow can report which sound resources were played.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

/** The menu's buttons, the panels' buttons and the notifications they give. */
@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    /**
     * Store page address for this app's package; the share text must equal it, and it is the web
     * intent the rate fallback is expected to start.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.fenredor.poortorichfree";

    /** The view with this text (a button without an id) inside the given layout. */
    private static View withText(View view, String text) {
        // Depth-first search for a view whose whole text equals the label; a Button is a TextView,
        // so it matches here, and the first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // Only a ViewGroup has children to search; any other non-matching view ends this branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null tells the caller's loop that this subtree has no match, so it goes on to the next
        // sibling.
        return null;
    }

    /**
     * If no view under the layout has this label, withText returns null and performClick throws a
     * NullPointerException, so a renamed button fails the test instead of being skipped.
     */
    private static void click(MainActivity activity, int layout, String text) {
        withText(activity.findViewById(layout), text).performClick();
    }

    /** Whether a notification view shows the message. */
    @Test
    public void theSoundButtonSwitchesItsTextAndNoSoundPlaysWhenItIsOff() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        // SP is private and static, so it is made accessible and read with a null instance.
        Field field = Utils.class.getDeclaredField("SP");
        field.setAccessible(true);
        // The shadow keeps a record of played resource ids, which is what the assertions below
        // check.
        ShadowSoundPool sounds = shadowOf((SoundPool) field.get(null));
        Button button = activity.findViewById(R.id.button_sound);
        View tapArea = activity.findViewById(R.id.layout_tap_animations);
        // Each back press is followed by a second of idling, so the work it schedules has finished
        // before the next click.
        activity.onBackPressed();
        GameHost.idle(1000);
        button.performClick();
        assertEquals(activity.getString(R.string.sound_off), button.getText().toString());
        // Drops sounds recorded so far, so the two checks below see only what the tap while muted
        // played.
        sounds.clearPlayed();
        activity.onBackPressed();
        GameHost.idle(1000);
        tapArea.performClick();
        activity.onBackPressed();
        GameHost.idle(1000);
        // While sound is off, a tap on the tap area plays neither the swipe sound nor the coin
        // sound.
        assertFalse(sounds.wasResourcePlayed(R.raw.swipe_sound));
        assertFalse(sounds.wasResourcePlayed(R.raw.coin_sound));

        // A second click turns sound back on; the record is not cleared, but the checks above
        // showed neither sound had played since the clear, so a later hit comes from this click or
        // the tap that follows.
        button.performClick();
        assertEquals(activity.getString(R.string.sound_on), button.getText().toString());
        activity.onBackPressed();
        GameHost.idle(1000);
        tapArea.performClick();
        assertTrue(sounds.wasResourcePlayed(R.raw.swipe_sound));
        assertTrue(sounds.wasResourcePlayed(R.raw.coin_sound));
    }

    @Test
    public void aMessageIsThankedAndEarnsItsAchievementAndAnEmptyOneIsRefused() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        // Menu item 5 opens the message panel that holds editText_Message.
        MenuAndPanelsTest.openMenuItem(activity, 5);
        EditText text = activity.findViewById(R.id.editText_Message);
        // The first Send goes out with an empty field and the second with a single space; the same
        // refusal filling notification views 1 and 2 in turn shows that whitespace alone counts as
        // empty.
        click(activity, R.id.layout_message, "Send");
        text.setText(" ");
        click(activity, R.id.layout_message, "Send");
        assertEquals("Enter some text!", GameHost.text(activity, R.id.text_notification1));
        assertEquals("Enter some text!", GameHost.text(activity, R.id.text_notification2));
        // A second of idling gives any delayed reward time to arrive, so the missing achievement 4
        // is a real refusal.
        GameHost.idle(1000);
        assertFalse(GameHost.earned(activity, 4));

        text.setText("Great game");
        click(activity, R.id.layout_message, "Send");
        GameHost.idle(1000);
        assertTrue(GameHost.notified(activity, "Message sent! Thank you for your contribution!"));
        assertTrue(GameHost.earned(activity, 4));
    }

    @Test
    public void shareFacebookPageRateAndPolicyStartTheirIntentsAndQuitFinishes() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        ShadowActivity shadow = shadowOf(activity);
        // Menu item 2 opens the panel with the Share and Visit page buttons.
        MenuAndPanelsTest.openMenuItem(activity, 2);
        click(activity, R.id.layout_facebook_menu, "Share");
        // getNextStartedActivity removes the oldest recorded intent, so each check below consumes
        // exactly one start.
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Without the page's app package the link opens as a plain web address; once a package
        // with that name is installed, the same click wraps that address in the app's own scheme.
        click(activity, R.id.layout_facebook_menu, "Visit page");
        assertEquals("https://www.facebook.com/ExamplePage/", shadow.getNextStartedActivity().getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // The PackageInfo also gets an ApplicationInfo with the same package name, so the shadow
        // package manager lists it as a full install.
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        click(activity, R.id.layout_facebook_menu, "Visit page");
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage/",
                shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.button_policy).performClick();
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policies.example/poor-to-rich", policy.getDataString());

        // Rate starts nothing at once; only after a second of idling is the store app intent
        // started and the rated flag set.
        click(activity, R.id.layout_rate_dialog, "Rate");
        assertNull(shadow.getNextStartedActivity());
        GameHost.idle(1000);
        assertEquals("market://details?id=com.fenredor.poortorichfree", shadow.getNextStartedActivity().getDataString());
        assertTrue(activity.rated);

        // Quit ends the activity, which the shadow reports as finishing.
        activity.findViewById(R.id.button_quit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheWebStoreWhenNoStoreAppIsThere() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        // Only the web store intent gets a resolver, and checkActivities(true) makes startActivity
        // throw for an intent nothing resolves, so the store app intent fails and the code falls
        // back to the web address.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.id.layout_rate_dialog, "Rate");
        GameHost.idle(1000);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.rated);
    }

    @Test
    public void watchAdShowsItsNotificationAndTheRewardChoicesStayExclusive() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        RadioButton money = activity.findViewById(R.id.radio_reward1);
        RadioButton points = activity.findViewById(R.id.radio_reward2);
        // Money is the reward chosen at start; a click on the other choice moves the check and
        // sets Ads_Reward to 1.
        assertTrue(money.isChecked());
        points.performClick();
        assertTrue(points.isChecked());
        assertFalse(money.isChecked());
        assertEquals(1, activity.Op.Ads_Reward);
        // Clicking a checked radio button keeps it checked, so the choices can only move, never
        // both be cleared.
        points.performClick();
        assertTrue(points.isChecked());
        money.performClick();
        assertTrue(money.isChecked());
        assertFalse(points.isChecked());
        assertEquals(0, activity.Op.Ads_Reward);

        // With the network up, Watch video first shows a loading notice.
        click(activity, R.id.layout_rewards, "Watch video");
        assertTrue(GameHost.notified(activity, "The ad is loading, please wait!"));
    }

    @Test
    public void withoutANetworkTheOnlineButtonsAskForOne() throws Exception {
        MainActivity activity = MenuAndPanelsTest.ready();
        // A null active network makes the game see no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.editText_Message)).setText("Great game");
        click(activity, R.id.layout_message, "Send");
        click(activity, R.id.layout_facebook_menu, "Visit page");
        click(activity, R.id.layout_rewards, "Watch video");
        // The three refusals fill notification views 1 to 3 in click order; the message panel
        // words its notice differently from the other two.
        assertEquals("Connect to the internet!", GameHost.text(activity, R.id.text_notification1));
        assertEquals("Connect to the internet first!", GameHost.text(activity, R.id.text_notification2));
        assertEquals("Connect to the internet first!", GameHost.text(activity, R.id.text_notification3));
        // Offline, Visit page starts no activity, and the message is neither sent nor rewarded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        GameHost.idle(1000);
        assertFalse(GameHost.earned(activity, 4));
    }

    @Test
    public void notificationsShowInTurnAndFreeTheirViewsAgain() throws Exception {
        // Starts the game directly, without the ready() setup, because only the notification views
        // are needed.
        MainActivity activity = GameHost.start().get();
        int[] views = {R.id.text_notification1, R.id.text_notification2, R.id.text_notification3,
                R.id.text_notification4, R.id.text_notification5};
        Utils.showNotification("One");
        Utils.showNotification("Two");
        assertEquals("One", GameHost.text(activity, views[0]));
        assertEquals("Two", GameHost.text(activity, views[1]));
        assertEquals(View.VISIBLE, activity.findViewById(views[1]).getVisibility());
        // Two seconds of idling free both views again, so the next five messages fill all five
        // views from the first one.
        GameHost.idle(2000);
        for (int i = 0; i < views.length; i++) Utils.showNotification("Message " + i);
        // A sixth message, sent while all five views are taken, is not shown.
        Utils.showNotification("Dropped");
        for (int i = 0; i < views.length; i++) assertEquals("Message " + i, GameHost.text(activity, views[i]));
        assertFalse(GameHost.notified(activity, "Dropped"));
    }
}
