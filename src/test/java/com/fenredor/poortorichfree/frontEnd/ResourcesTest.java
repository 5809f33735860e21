/*
 * Drives the resource popup: a resource row is clicked to open it, an amount is typed into
 * editText_Resources, and buy, sell, max buy or the price text is clicked. Owned amounts from
 * resourceManager and the player's money are then compared with multiples of the resource price.
 * popupPrice rebuilds the price text the popup should show for a given owned amount.
 */
package com.fenredor.poortorichfree.frontEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenredor.poortorichfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void aResourceOpensWithItsFiguresAndBuysAndSellsAtItsPrice() throws Exception {
        MainActivity activity = GameHost.start().get();
        ((ViewGroup) activity.findViewById(R.id.layout_resources)).getChildAt(1).performClick();
        GameHost.idle(1000);
        // Row position 1 opens resource index 1, the same index used below for the name, price and
        // amount.
        BigInteger price = activity.resourceManager.getResourcePrice(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_resource).getVisibility());
        assertEquals(activity.getString(R.string.resource_name1), GameHost.text(activity, R.id.resource_popup_name));
        assertEquals(popupPrice(activity, 0, price), GameHost.text(activity, R.id.resource_popup_price));

        // The player starts with 10 times the price. Buying 7 leaves 3 times the price, and
        // selling 3 of the 7 leaves 4 owned and 6 times the price, so buying and selling use the
        // same unit price.
        Utils.changeMoney(price.multiply(new BigInteger("10")));
        GameHost.type(activity, R.id.editText_Resources, "7");
        activity.findViewById(R.id.resource_popup_buy).performClick();
        GameHost.idle(100);
        assertEquals(new BigInteger("7"), activity.resourceManager.getResourceAmount(1));
        assertEquals(price.multiply(new BigInteger("3")), activity.Data.Money);
        assertEquals(popupPrice(activity, 7, price), GameHost.text(activity, R.id.resource_popup_price));

        ((EditText) activity.findViewById(R.id.editText_Resources)).setText("");
        GameHost.type(activity, R.id.editText_Resources, "3");
        activity.findViewById(R.id.resource_popup_sell).performClick();
        assertEquals(new BigInteger("4"), activity.resourceManager.getResourceAmount(1));
        assertEquals(price.multiply(new BigInteger("6")), activity.Data.Money);

        // Selling 0 counts as not enough resources and changes neither the amount nor the money.
        GameHost.type(activity, R.id.editText_Resources, "0");
        activity.findViewById(R.id.resource_popup_sell).performClick();
        GameHost.idle(100);
        assertTrue(GameHost.notified(activity, "You don't have enough resources!"));
        assertEquals(new BigInteger("4"), activity.resourceManager.getResourceAmount(1));
        assertEquals(price.multiply(new BigInteger("6")), activity.Data.Money);
    }

    @Test
    public void maxBuyBuysAllTheMoneyAffordsAndThePriceTextSellsAll() throws Exception {
        MainActivity activity = GameHost.start().get();
        ((ViewGroup) activity.findViewById(R.id.layout_resources)).getChildAt(3).performClick();
        BigInteger price = activity.resourceManager.getResourcePrice(3);
        // Money is one more than 12 times the price, so max buy must round down to 12 and leave
        // exactly 1.
        BigInteger money = price.multiply(new BigInteger("12")).add(BigInteger.ONE);
        Utils.changeMoney(money);
        activity.findViewById(R.id.resource_popup_max_buy).performClick();
        GameHost.idle(1000);
        assertEquals("12", GameHost.text(activity, R.id.editText_Resources));
        activity.findViewById(R.id.resource_popup_buy).performClick();
        assertEquals(new BigInteger("12"), activity.resourceManager.getResourceAmount(3));
        assertEquals(BigInteger.ONE, activity.Data.Money);

        // Clicking the price text fills the box with the owned amount. Sell then returns all 12,
        // and money is back to its starting value.
        activity.findViewById(R.id.resource_popup_price).performClick();
        activity.findViewById(R.id.resource_popup_sell).performClick();
        assertEquals(BigInteger.ZERO, activity.resourceManager.getResourceAmount(3));
        assertEquals(money, activity.Data.Money);
    }

    @Test
    public void aDigitDeletedFromTheMaximumAndAPastedAmountCountAsShown() throws Exception {
        MainActivity activity = GameHost.start().get();
        ((ViewGroup) activity.findViewById(R.id.layout_resources)).getChildAt(3).performClick();
        BigInteger price = activity.resourceManager.getResourcePrice(3);
        Utils.changeMoney(price.multiply(new BigInteger("12")));
        activity.findViewById(R.id.resource_popup_max_buy).performClick();
        GameHost.idle(1000);
        EditText box = activity.findViewById(R.id.editText_Resources);
        // Deleting the second digit of "12" leaves "1", and the box must keep the edited text.
        box.getText().delete(1, 2);
        assertEquals("1", GameHost.text(activity, R.id.editText_Resources));

        box.setText("");
        // The Editable is changed directly rather than typed into, and buy must still use the 10
        // it holds.
        box.getText().append("10");
        activity.findViewById(R.id.resource_popup_buy).performClick();
        assertEquals(BigInteger.TEN, activity.resourceManager.getResourceAmount(3));
    }

    private static String popupPrice(MainActivity activity, int owned, BigInteger price) {
        // The expected text has the owned amount on one line and, on the next, the price formatted
        // by Utils.bigIntegerToString followed by " $".
        return activity.getString(R.string.you_own) + ": " + owned + "\n" + activity.getString(R.string.price) + ": "
                + Utils.bigIntegerToString(price) + " $";
    }

}
