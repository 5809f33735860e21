/*
 * Exposes a Resource's values to its data-bound tile. Each getter builds its text from the
 * resource's current fields whenever it is read. Resource.setPrice and setAmount trigger a reread
 * through notifyPropertyChanged.
 */
package com.fenredor.poortorichfree.frontEnd.resources;

import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenredor.poortorichfree.frontEnd.Utils;

public class ResourceObservable extends BaseObservable {
    private Resource resource;
    ResourceObservable(Resource resource){
        this.resource=resource;
    }
    @Bindable
    public String getOwned() {
        return "You own\n"+ Utils.bigIntegerToString(resource.Amount);
    }
    @Bindable
    public String getNamePrice(){
        return resource.name+"\n"+ Utils.bigIntegerToString(resource.Price)+" $";
    }
    @Bindable
    public int getColor(){
        switch(resource.resourceNumber){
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
