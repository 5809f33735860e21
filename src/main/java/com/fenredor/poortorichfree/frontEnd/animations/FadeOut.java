/*
 * Fades a view from opaque to transparent after the offset, then sets it GONE so it no longer
 * takes layout space.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class FadeOut extends BaseAnimation {

    public FadeOut(int viewId, int duration, int offsetTime) {
        super(viewId, duration, offsetTime);

        animation = new AlphaAnimation(1.0f, 0.0f);
        startAnimation(View.INVISIBLE, View.GONE);
    }
}
