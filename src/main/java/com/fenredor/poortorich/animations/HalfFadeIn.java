/*
 * Raises a view's opacity from half to full after the offset, keeping it visible before and after.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class HalfFadeIn extends BaseAnimation {
	public HalfFadeIn(int animated, int duration, int offset) {
		super(animated, duration, offset);
		animation = new AlphaAnimation(0.5f, 1.0f);
		startAnimation(View.VISIBLE, View.VISIBLE);
	}
}
