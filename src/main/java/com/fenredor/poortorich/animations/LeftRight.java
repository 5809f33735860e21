/*
 * Slides a view sideways from the leftmargin to the rightmargin pixel offset, relative to where it
 * sits, then applies the caller's endstate visibility. It takes either a view id looked up through
 * the activity or the view itself.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class LeftRight extends BaseAnimation {
	public LeftRight(int animated, int leftmargin, int rightmargin, int duration, int offset, int endstate) {
		super(animated, duration, offset);
		animation = new TranslateAnimation(leftmargin, rightmargin, 0, 0);
		startAnimation(View.INVISIBLE, endstate);
	}
	public LeftRight(View animated, int leftmargin, int rightmargin, int duration, int offset, int endstate) {
		super(animated, duration, offset);
		animation = new TranslateAnimation(leftmargin, rightmargin, 0, 0);
		startAnimation(View.INVISIBLE, endstate);
	}
}
