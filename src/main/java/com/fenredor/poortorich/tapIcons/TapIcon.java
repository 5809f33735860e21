/*
 * Image view used as one floating tap icon, sized at random around a sixth of the screen width.
 */
package com.fenredor.poortorich.tapIcons;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenredor.poortorich.Utils;

import java.util.Random;

public class TapIcon extends AppCompatImageView {
    RelativeLayout.LayoutParams params;

    TapIcon(Context context) {
        super(context);
    }

    /**
     * With screenWidth 1080, the width is 180 plus 0 to 44, giving a square of 180 to 224 pixels.
     * nextInt needs a positive bound, so screenWidth must be at least 24.
     */
    void init() {
        Random r = new Random();
        int width = Utils.screenWidth/6;
        width += r.nextInt(width/4);
        params = new RelativeLayout.LayoutParams(width, width);
    }
    /**
     * Uses the params built by init, so init has to run first.
     */
    void initUI() {
        setVisibility(VISIBLE);
        setLayoutParams(params);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
    void setImage(int identifier) {
        setImageResource(identifier);
    }
}
