/*
 * Builds the "will update in N minutes" label for data binding, counting down to the next
 * half-hour mark using the minute held in its calendar.
 */
package com.fenredor.poortorich.resources;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ResourceTabObservable extends BaseObservable {
    Calendar c = new GregorianCalendar();
    private String willUpdate, minutes;

    ResourceTabObservable(MainActivity A) {
        willUpdate = A.getString(R.string.resource_price_will_update);
        minutes = A.getString(R.string.minutes);
    }

    @Bindable
    public String getUpdateText() {
        // The calendar holds the instant it was created, and the result runs from 1 to 30: at
        // minute 40, 40/30=1, so (1+1)*30-40=20; at minute 0 or 30 it gives 30.
        int mins = c.get(Calendar.MINUTE), minutes = (mins/30+1)*30-mins;
        return willUpdate + " " + Integer.toString(minutes) + " " + this.minutes;
    }
}
