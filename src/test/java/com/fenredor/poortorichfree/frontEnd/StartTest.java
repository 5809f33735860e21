/*
 * Starts a new game and checks its main screen. It expects money shown as "$ 0", a non-empty level
 * name, level 0 with the localized level word, and all five tab views present.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void aNewGameLoadsToItsMainScreen() throws Exception {
        MainActivity activity = GameHost.start().get();
        assertEquals("$ 0", GameHost.text(activity, R.id.Money));
        assertFalse(GameHost.text(activity, R.id.text_level_name).isEmpty());
        // The expected text is the level string resource plus " 0", so the check follows the
        // resource's language.
        assertEquals(activity.getString(R.string.level) + " 0", GameHost.text(activity, R.id.text_level_number));
        for (int id : new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
