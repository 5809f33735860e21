/*
 * Ties animation events to one view. At start it puts the view on a hardware layer and makes it
 * visible so the motion shows. At end it clears the animation, drops the layer and applies the
 * stored end visibility.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.Animation;

public class Listener implements Animation.AnimationListener {
	private View view;
	private int endstate;
	Listener(View v, int e) {
		view = v;
		endstate = e;
	}
	
	public void onAnimationStart(Animation animation) {
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		if (view.getVisibility() != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
	}

	public void onAnimationEnd(Animation animation) {
		view.clearAnimation();
		view.setLayerType(View.LAYER_TYPE_NONE, null);
		view.setVisibility(endstate);
	}

	public void onAnimationRepeat(Animation animation) {}
}
