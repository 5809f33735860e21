/*
 * Checks the tab bar, the scrolling menu and the layouts that menu items open. Each test clicks
 * views, sends back and menu keys, and idles the game between steps. It then asserts which layout
 * Utils.getVisible(0) reports, expecting 0 whenever nothing is open. ready() gives a started game
 * whose welcome popup is closed. openMenuItem clicks one child of the menu scroll and idles so its
 * layout can show.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tabs, the menu and the panels it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndPanelsTest {
    /**
     * Tab icon ids in page order, so index i is the icon for ViewPager page i. Tabs.selected_tab
     * counts from 1 instead, so page 2 is tab 3.
     */
    private static final int[] TABS = {R.id.tab1_icon, R.id.tab2_icon, R.id.tab3_icon, R.id.tab4_icon, R.id.tab5_icon};

    /**
     * Starts the game and closes the welcome popup. Today's daily bonus counts as collected, so no
     * random bonus brings a level's popup or auto income (with auto income on the tap page, a tap
     * animation starts every game second, and Robolectric's idle no longer returns).
     */
    static MainActivity ready() throws InterruptedException {
        MainActivity activity = GameHost.start().get();
        activity.dailyBonusManager.getCollectedAt().setTimeInMillis(System.currentTimeMillis());
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1500);
        // Every test built on ready() relies on this check. If a bonus or level popup had opened,
        // those tests would start with a layout already visible.
        assertEquals(0, Utils.getVisible(0));
        return activity;
    }

    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Menu items are addressed by child position in layout_menu_scroll, so reordering the menu's
     * children changes what each number opens. The 1000 ms idle lets the opened layout become
     * visible before callers assert on it.
     */
    static void openMenuItem(MainActivity activity, int number) {
        ((ViewGroup) activity.findViewById(R.id.layout_menu_scroll)).getChildAt(number).performClick();
        GameHost.idle(1000);
    }

    @Test
    public void aClosedGameStopsItsMenuGlow() throws Exception {
        // The game is stopped right after it starts, and the 2000 ms idle gives any queued glow
        // step time to run. The assertion then requires that Glow_Runnable of Menu_Items[4] is no
        // longer pending.
        MainActivity activity = GameHost.stop(GameHost.start());
        GameHost.idle(2000);
        Menu_Item glowing = activity.Menu_Items[4];
        assertFalse(glowing.H.hasCallbacks(glowing.Glow_Runnable));
    }

    @Test
    public void tabIconsAndSwipesSwitchTheFivePages() throws Exception {
        MainActivity activity = GameHost.start().get();
        // Clicks run from the last tab to the first. Each click must both switch the ViewPager to
        // page i and move the marker's current_left onto the clicked icon's left edge.
        for (int i = TABS.length - 1; i >= 0; i--) {
            View tab = activity.findViewById(TABS[i]);
            tab.performClick();
            GameHost.idle(500);
            assertEquals(i, activity.viewPager.getCurrentItem());
            assertEquals(tab.getLeft(), activity.Tabs.current_left);
        }
        // Swipes are simulated with setCurrentItem, and the tab bar must follow the pager. For
        // example, page 3 must give selected_tab 4 and put the marker at the fourth icon's left
        // edge.
        for (int page = 1; page < TABS.length; page++) {
            activity.viewPager.setCurrentItem(page);
            GameHost.idle(500);
            assertEquals(page + 1, activity.Tabs.selected_tab);
            assertEquals(activity.findViewById(TABS[page]).getLeft(), activity.Tabs.current_left);
        }
    }

    @Test
    public void theBackAndMenuKeysOpenAndCloseTheMenu() throws Exception {
        MainActivity activity = ready();
        // Back on the bare game opens the menu together with the shadow behind it. A second back
        // closes both, and the shadow must be GONE rather than INVISIBLE.
        activity.onBackPressed();
        GameHost.idle(1000);
        assertEquals(R.id.layout_menu, Utils.getVisible(0));
        assertTrue(shown(activity, R.id.layout_shadow));
        activity.onBackPressed();
        GameHost.idle(1000);
        assertEquals(0, Utils.getVisible(0));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_shadow).getVisibility());

        // The menu key toggles the menu in the same way, and onKeyDown must return true to report
        // the key as handled.
        KeyEvent menuKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey));
        GameHost.idle(1000);
        assertEquals(R.id.layout_menu, Utils.getVisible(0));
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
        GameHost.idle(1000);
        assertEquals(0, Utils.getVisible(0));

        // With item 5's message layout open, the menu key still opens the menu on top of it. Back
        // then closes only the menu, leaving the message layout and its shadow showing.
        openMenuItem(activity, 5);
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, menuKey);
        GameHost.idle(1000);
        assertEquals(R.id.layout_menu, Utils.getVisible(0));
        activity.onBackPressed();
        GameHost.idle(1000);
        assertEquals(R.id.layout_message, Utils.getVisible(0));
        assertTrue(shown(activity, R.id.layout_shadow));
    }

    @Test
    public void eachMenuItemOpensItsLayout() throws Exception {
        MainActivity activity = ready();
        // Expected layout for each menu position; 0 marks positions 1 and 3, which the loop skips.
        // The array length must equal the number of menu children, as the next line checks, so
        // adding a menu item needs an entry here.
        int[] layouts = {R.id.layout_acst_big, 0, R.id.layout_facebook_menu, 0, R.id.layout_extra_games,
                R.id.layout_message, R.id.layout_google_games, R.id.layout_confirmation};
        assertEquals(layouts.length, ((ViewGroup) activity.findViewById(R.id.layout_menu_scroll)).getChildCount());
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i] == 0) continue;
            openMenuItem(activity, i);
            assertEquals(layouts[i], Utils.getVisible(0));
            // Back must close each opened layout and leave nothing visible before the next item is
            // tried.
            activity.onBackPressed();
            GameHost.idle(1000);
            assertEquals(0, Utils.getVisible(0));
        }
        // Position 1 opens no layout; it only sets the notification text.
        openMenuItem(activity, 1);
        assertEquals("Rewarded ads are currently disabled!", GameHost.text(activity, R.id.text_notification1));
        assertEquals(0, Utils.getVisible(0));
    }

    @Test
    public void scrollMenuMovesTheMenuOneItemAtATime() throws Exception {
        MainActivity activity = GameHost.start().get();
        View menu = activity.findViewById(R.id.scroll_menu);
        View left = activity.findViewById(R.id.menu_arrow_left);
        View right = activity.findViewById(R.id.menu_arrow_right);
        // The step size is the width of layout_menu_item_design. With width w, the clicks right,
        // right, left give w, 2w and w, and two more left clicks stop at 0 rather than going
        // negative. No idle follows the clicks, so each scroll must apply at once.
        int item = activity.findViewById(R.id.layout_menu_item_design).getWidth();
        right.performClick();
        assertEquals(item, menu.getScrollX());
        right.performClick();
        assertEquals(2 * item, menu.getScrollX());
        left.performClick();
        assertEquals(item, menu.getScrollX());
        left.performClick();
        left.performClick();
        assertEquals(0, menu.getScrollX());
    }

    @Test
    public void theCreditsPopupAndTheAchievementsUpgradesAndStatisticsPanelsShow() throws Exception {
        MainActivity activity = ready();
        // Back opens the menu before the credits button is clicked, and the back after the popup
        // closes it again.
        activity.onBackPressed();
        GameHost.idle(1000);
        activity.findViewById(R.id.button_credits).performClick();
        GameHost.idle(1000);
        assertEquals(R.id.popup_layout, Utils.getVisible(0));
        assertEquals("Credits", GameHost.text(activity, R.id.popup_title));
        activity.onBackPressed();
        GameHost.idle(1000);

        openMenuItem(activity, 0);
        assertEquals(R.id.layout_acst_big, Utils.getVisible(0));
        int[] panels = {R.id.layout_achievements, R.id.layout_upgrades, R.id.layout_statistics};
        // Icons are clicked in turn and paired by index with opened, the panel index expected
        // afterwards: upgrades gives 1, stats gives 2 and achievements gives 0. Every click must
        // show exactly that panel and hide the other two, covering moves between each pair of
        // panels in both directions.
        int[] icons = {R.id.image_upgrades_tab, R.id.image_stats_tab, R.id.image_achievements_tab,
                R.id.image_stats_tab, R.id.image_upgrades_tab, R.id.image_achievements_tab};
        int[] opened = {1, 2, 0, 2, 1, 0};
        assertTrue(shown(activity, panels[0]));
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            GameHost.idle(1000);
            for (int p = 0; p < panels.length; p++) assertEquals(p == opened[i], shown(activity, panels[p]));
        }
        activity.onBackPressed();
        GameHost.idle(1000);

        // layout_getmore_auto opens the same big layout, but on the upgrades panel rather than the
        // achievements panel that menu item 0 shows.
        activity.findViewById(R.id.layout_getmore_auto).performClick();
        GameHost.idle(1000);
        assertEquals(R.id.layout_acst_big, Utils.getVisible(0));
        assertTrue(shown(activity, R.id.layout_upgrades));
        assertFalse(shown(activity, R.id.layout_achievements));
    }

    @Test
    public void theStatisticsTextShowsTheGameFigures() throws Exception {
        MainActivity activity = ready();
        // Three taps are followed by 61 seconds of idle, so the session clock passes a full
        // minute. The minute count must be back at 0 while the total and level counts stay at 3.
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.layout_tap_animations).performClick();
        GameHost.idle(61000);
        int minutes = activity.autoActionManager.getTimePlayedThisSession();
        assertTrue(minutes >= 1);
        openMenuItem(activity, 0);
        String stats = GameHost.text(activity, R.id.text_stats);
        assertTrue(stats, stats.startsWith("Clicks: 3\nClicks this Level: 3\nClicks this minute: 0\n"));
        assertTrue(stats, stats.contains("\nLottery plays: 0\n"));
        // The session line must match the minutes reported by autoActionManager; for example, 1
        // gives "Played this session: 0h 1m".
        assertTrue(stats, stats.contains("\nPlayed this session: 0h " + minutes + "m\n"));
    }

    @Test
    public void theStatsTabReachedThroughTheDollarIconShowsTheFiguresOfNow() throws Exception {
        MainActivity activity = ready();
        // The tap is made before the stats tab is opened through layout_getmore_auto. The text
        // must therefore be rebuilt on the tab switch to show "Clicks: 1".
        activity.findViewById(R.id.layout_tap_animations).performClick();
        activity.findViewById(R.id.layout_getmore_auto).performClick();
        GameHost.idle(1000);
        activity.findViewById(R.id.image_stats_tab).performClick();
        GameHost.idle(1000);
        String stats = GameHost.text(activity, R.id.text_stats);
        assertTrue(stats, stats.startsWith("Clicks: 1\n"));
    }
}
