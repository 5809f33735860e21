/*
 * Fades a view, found by id, from opaque to transparent after the offset, then sets it to gone.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class FadeOut extends BaseAnimation {
	public FadeOut(int animated, int duration, int offset) {
		super(animated, duration, offset);
		animation = new AlphaAnimation(1.0f, 0.0f);
		startAnimation(View.INVISIBLE, View.GONE);
	}
}
