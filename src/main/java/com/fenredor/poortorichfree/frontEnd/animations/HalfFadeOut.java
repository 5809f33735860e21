/*
 * Lowers a view's alpha from full to half; the view is hidden until the listener shows it at
 * start, and it ends visible.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class HalfFadeOut extends BaseAnimation {

    public HalfFadeOut(int viewId, int duration, int offset) {
        super(viewId, duration, offset);

        animation = new AlphaAnimation(1.0f, 0.5f);
        startAnimation(View.INVISIBLE, View.VISIBLE);
    }
}
