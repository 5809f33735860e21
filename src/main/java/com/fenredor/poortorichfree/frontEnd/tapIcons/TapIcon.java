/*
 * A square image view whose side is set at random from the screen width. init only builds the
 * layout params, and initUI applies them, so init has to run first.
 */
package com.fenredor.poortorichfree.frontEnd.tapIcons;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenredor.poortorichfree.frontEnd.Utils;

import java.util.Random;

public class TapIcon extends AppCompatImageView {
    RelativeLayout.LayoutParams params;

    TapIcon(Context context) {
        super(context);
    }

    void init() {
        int size, randInt;
        Random rand = new Random();

        size = Utils.screenWidth / 6;
        // Example: screenWidth 1080 gives size 180 and randInt 0 to 44, so the side ends up
        // between 180 and 224 pixels; under a width of 24, size / 4 is 0 and nextInt throws.
        randInt = rand.nextInt(size / 4);
        size += randInt;

        params = new RelativeLayout.LayoutParams(size, size);
    }

    void initUI() {
        setVisibility(VISIBLE);
        setLayoutParams(params);

        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    void setImage(int res) {
        setImageResource(res);
    }
}
