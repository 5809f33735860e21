/*
 * Slides a view vertically from the topmargin to the bottommargin pixel offset, relative to where
 * it sits, then applies the caller's endstate visibility. It takes either a view id looked up
 * through the activity or the view itself.
 */
package com.fenredor.poortorich.animations;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class UpDown extends BaseAnimation {
	public UpDown(int animated, int topmargin, int bottommargin, int duration, int offset, int endstate) {
		super(animated, duration, offset);
		animation = new TranslateAnimation(0, 0, topmargin, bottommargin);
		startAnimation(View.INVISIBLE, endstate);
	}
	public UpDown(View animated, int topmargin, int bottommargin, int duration, int offset, int endstate) {
		super(animated, duration, offset);
		animation = new TranslateAnimation(0, 0, topmargin, bottommargin);
		startAnimation(View.INVISIBLE, endstate);
	}
}
