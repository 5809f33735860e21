/*
 * Holds one tradable resource as a LinearLayout card: BigInteger amount, base price and current
 * price, plus its image and name. Construction records only the index; init supplies price, image
 * and name, and initUI inflates the bound layout, which reads its texts through the
 * ResourceObservable O. setPrice and setAmount are the setters that also tell the binding to
 * refresh.
 */
package com.fenredor.poortorich.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.databinding.LayoutResourceBinding;

import java.math.BigInteger;

@SuppressWarnings("WeakerAccess")
public class Resource extends LinearLayout {

    /**
     * Price starts at zero, which init treats as not yet loaded.
     */
    public BigInteger Amount = BigInteger.ZERO,
            Base_Price = BigInteger.ZERO,
            Price = BigInteger.ZERO;

    LayoutResourceBinding LRB;
    ResourceObservable O = new ResourceObservable(this);

    int image;
    String name;
    int resourceNumber;

    Resource(MainActivity a, int i) {
        super(a.getBaseContext());
        resourceNumber = i;
    }

    void init(BigInteger price, int image, String name) {
        Base_Price = price;
        this.image = image;
        this.name = name;
        // A price already set, e.g. loaded from the database before init ran, is kept; only a zero
        // price is replaced by the base price.
        if (Price.compareTo(BigInteger.ZERO) == 0)
            Price = Base_Price;
    }

    @SuppressLint("ClickableViewAccessibility")
    void initUI() {

        LRB = DataBindingUtil.inflate((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_resource, this, true);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LRB.setResourceObs(O);
        setSoundEffectsEnabled(false);

        LinearLayout.LayoutParams LP = (LinearLayout.LayoutParams)
                findViewById(R.id.layout_resource_design).getLayoutParams();
        // Card height is a third of 80% of screen width; e.g. 1080 wide gives 864 / 3 = 288.
        LP.height = (int) ((Utils.screenWidth * 0.8) / 3);
        findViewById(R.id.layout_resource_design).setLayoutParams(LP);


        ((ImageView) findViewById(R.id.resource_image)).setImageResource(image);
    }

    void setPrice(BigInteger newPrice) {
        Price = newPrice;
        O.notifyPropertyChanged(BR.namePrice);
    }

    /**
     * Code that assigns Amount directly skips this notify and must send BR.owned itself, as
     * increaseAmount does.
     */
    void setAmount(BigInteger newAmount) {
        Amount = newAmount;
        O.notifyPropertyChanged(BR.owned);
    }

}
