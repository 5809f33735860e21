package com.fenredor.poortorichfree.frontEnd.resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ResourceTabObservable extends BaseObservable {
    private String willUpdate; //This message is shown on the resource tab

    Calendar calendar = new GregorianCalendar();

    private String minutes; //This word is used in getUpdateText

    ResourceTabObservable(MainActivity activity) {
        willUpdate = activity.getString(R.string.resource_price_will_update);
        minutes = activity.getString(R.string.minutes);
    }

    @Bindable
    public String getUpdateText() {  //Find out when the next resource price update will come
        // The calendar is reused, so it must be reset to the current time on each call.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int minute = calendar.get(GregorianCalendar.MINUTE);
        // Minutes left until the next half hour, from 1 to 30: at minute 10 it gives 30 - 10 = 20,
        // at 45 it gives 60 - 45 = 15, and at 0 it gives 30 rather than 0.
        return willUpdate + " " + Integer.toString(((minute / 30) + 1) * 30 - minute) + " " + minutes;
    }
}
