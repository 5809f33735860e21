/*
 * Dims a view from full to half opacity after the offset, leaving it visible when it ends.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class HalfFadeOut extends BaseAnimation {
	public HalfFadeOut(int animated, int duration, int offset) {
		super(animated, duration, offset);
		animation = new AlphaAnimation(1.0f, 0.5f);
		startAnimation(View.INVISIBLE, View.VISIBLE);
	}
}
