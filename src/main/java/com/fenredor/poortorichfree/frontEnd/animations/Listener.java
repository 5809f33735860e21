/*
 * Wraps each animation run. At start it puts the view on a hardware layer and makes it visible; at
 * end it clears the animation, drops the layer and applies the stop visibility.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.view.View;
import android.view.animation.Animation;

public class Listener implements Animation.AnimationListener {

    private View animatedView;
    private int stopVisibility;

    Listener(View animatedView, int stopVisibility) {
        this.animatedView = animatedView;
        this.stopVisibility = stopVisibility;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Hardware layer for the animation's duration; onAnimationEnd restores the layer type.
        animatedView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Needed because most callers hide the view before starting, and a hidden view would not
        // show the animation.
        if (animatedView.getVisibility() != View.VISIBLE)
            animatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animatedView.clearAnimation();
        animatedView.setLayerType(View.LAYER_TYPE_NONE, null);
        animatedView.setVisibility(stopVisibility);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
