/*
 * Holds one tradable resource's amount and prices as BigInteger and shows it as a row tile through
 * data binding. The setters write a field and notify the bound ResourceObservable so the tile text
 * refreshes. initUI needs init to have run first, because it uses the image id.
 */
package com.fenredor.poortorichfree.frontEnd.resources;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutResourceBinding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class Resource extends LinearLayout {
    LayoutResourceBinding LRB;
    /**
     * All three start at zero, and a zero Price is read by init as "no price set yet".
     */
    public BigInteger Amount=BigInteger.ZERO, Base_Price=BigInteger.ZERO, Price=BigInteger.ZERO;
    ResourceObservable O = new ResourceObservable(this);
    int resourceNumber, image;
    String name;
    Resource(MainActivity A, int resourceNumber){
        super(A.getBaseContext());
        this.resourceNumber=resourceNumber;
    }
    void init(BigInteger Base_Price, int image, String name){
        this.Base_Price=Base_Price;
        this.image=image;
        this.name=name;
        // Price is replaced only while still zero, so a price already loaded through setPrice is
        // kept.
        if(Price.compareTo(BigInteger.ZERO)==0){
            Price=this.Base_Price;
        }
    }
    void initUI(){
        LRB = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_resource, this, true);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LRB.setResourceObs(O);
        setSoundEffectsEnabled(false);
        LayoutParams New_Layout_Params = (LayoutParams) findViewById(R.id.layout_resource_design).getLayoutParams();
        // Tile height is 80% of a third of the screen width; for 1080 that is 1080 × 0.8 / 3 = 288
        // px.
        New_Layout_Params.height = (int) (Utils.screenWidth * 0.8/3);
        findViewById(R.id.layout_resource_design).setLayoutParams(New_Layout_Params);
        ((ImageView)findViewById(R.id.resource_image)).setImageResource(image);
    }
    void setPrice(BigInteger Price) {
        this.Price=Price;
        O.notifyPropertyChanged(BR.namePrice);
    }
    void setAmount(BigInteger Amount) {
        Log.e("New amount "+name,Amount.toString());
        this.Amount=Amount;
        O.notifyPropertyChanged(BR.owned);
    }
}
