/*
 * Fades a view found by id from transparent to opaque after the offset delay, and leaves it
 * visible when done.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class FadeIn extends BaseAnimation {

    public FadeIn(int viewId, int duration, int offset) {
        super(viewId, duration, offset);

        animation = new AlphaAnimation(0.0f, 1.0f);
        startAnimation(View.INVISIBLE, View.VISIBLE);
    }
}
