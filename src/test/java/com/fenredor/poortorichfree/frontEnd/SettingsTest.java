/*
 * Checks a menu toggle and a popup timer against the parts that read them. The tap animation menu
 * item must turn the flying tap icon off and on again. A closed resource popup's max buy text must
 * stop following the player's money. tapShowsAFlyingIcon taps once and reports whether any child
 * of the tap area is animating.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

/** Settings and timers that one part sets and another reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static boolean tapShowsAFlyingIcon(MainActivity activity) {
        ViewGroup icons = activity.findViewById(R.id.layout_tap_animations);
        // Animations left from earlier taps are cleared first, so only this tap can make the
        // result true. The 10 ms idle lets its animation start.
        for (int i = 0; i < icons.getChildCount(); i++) icons.getChildAt(i).clearAnimation();
        icons.performClick();
        GameHost.idle(10);
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (icons.getChildAt(i).getAnimation() != null) return true;
        }
        return false;
    }

    @Test
    public void theTapAnimationMenuItemTurnsTheFlyingIconOffAndOn() throws Exception {
        MainActivity activity = GameHost.start().get();
        ViewGroup menu = activity.findViewById(R.id.layout_menu_scroll);
        assertTrue(tapShowsAFlyingIcon(activity));
        // Menu position 3 is a toggle: one click turns the icon off and a second click turns it
        // back on.
        menu.getChildAt(3).performClick();
        assertFalse(tapShowsAFlyingIcon(activity));
        menu.getChildAt(3).performClick();
        assertTrue(tapShowsAFlyingIcon(activity));
    }

    @Test
    public void theResourcePopupStopsUpdatingOnceClosed() throws Exception {
        MainActivity activity = GameHost.start().get();
        activity.findViewById(R.id.button_popup).performClick();
        GameHost.idle(1000);
        ((ViewGroup) activity.findViewById(R.id.layout_resources)).getChildAt(0).performClick();
        GameHost.idle(2000);
        activity.findViewById(R.id.layout_shadow).performClick();
        GameHost.idle(1000);
        // The text is captured after the popup is closed through the shadow. After 5000 more money
        // and 2000 ms it must be unchanged, showing that the popup's updates stop on close.
        String shown = GameHost.text(activity, R.id.resource_popup_max_buy);
        Utils.changeMoney(new BigInteger("5000"));
        GameHost.idle(2000);
        assertEquals(shown, GameHost.text(activity, R.id.resource_popup_max_buy));
    }
}
