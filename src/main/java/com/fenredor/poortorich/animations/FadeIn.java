/*
 * Fades a view, found by id, from transparent to opaque after the offset, leaving it visible.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class FadeIn extends BaseAnimation {
	public FadeIn(int animated, int duration, int offset) {
		super(animated, duration, offset);
		animation = new AlphaAnimation(0.0f, 1.0f);
		startAnimation(View.INVISIBLE, View.VISIBLE);
	}
}
