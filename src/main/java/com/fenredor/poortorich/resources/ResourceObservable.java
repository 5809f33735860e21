/*
 * Exposes one Resource to data binding as display strings and a color, reading the resource's
 * fields at each call; Resource.setAmount and setPrice trigger refreshes through
 * notifyPropertyChanged.
 */
package com.fenredor.poortorich.resources;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;

import com.fenredor.poortorich.Utils;

public class ResourceObservable extends BaseObservable {
    private Resource resource;

    ResourceObservable(Resource resource){
        this.resource = resource;
    }

    @Bindable
    public String getOwned() {
        // Amounts and prices go through Utils.bigIntegerToString for display.
        return "You own\n" + Utils.bigIntegerToString(resource.Amount);
    }

    @Bindable
    public String getNamePrice(){

        return resource.name + "\n" + Utils.bigIntegerToString(resource.Price) + " $";
    }

    @Bindable
    public int getColor() {
        // The color is chosen by resource index; indexes 0 to 6 each have their own, and any other
        // index gets the default.
        switch (resource.resourceNumber) {
            case 0:
                return Color.parseColor("#000000");
            case 1:
                return Color.parseColor("#999999");
            case 2:
                return Color.parseColor("#B27300");
            case 3:
                return Color.parseColor("#c0c0c0");
            case 4:
                return Color.parseColor("#ffbf00");
            case 5:
                return Color.parseColor("#4da5ff");
            case 6:
                return Color.parseColor("#50c878");
            default:
                return Color.parseColor("#1e7414");
        }
    }

}
