/*
 * Raises a view's alpha from half to full, keeping the view visible both before the animation
 * starts and after it ends.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class HalfFadeIn extends BaseAnimation {

    public HalfFadeIn(int viewId, int duration, int offset) {
        super(viewId, duration, offset);

        animation = new AlphaAnimation(0.5f, 1.0f);
        startAnimation(View.VISIBLE, View.VISIBLE);
    }
}
