/*
 * Base for view animations: a subclass stores an Animation in the shared field and calls
 * startAnimation. After offset ms, startAnimation sets the start visibility and duration, attaches
 * a Listener carrying the end visibility, and starts the animation. The int constructor finds the
 * view through the static activity, so setA must be called first.
 */
package com.fenredor.poortorich.animations;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.fenredor.poortorich.MainActivity;

public class BaseAnimation {
	private int duration;
	private int offset;
	private View animated;
	private Handler animationDelay = new Handler();
	Animation animation;
	protected static MainActivity thisActivity;

	BaseAnimation(int animated, int duration, int offset) {
		this.animated = thisActivity.findViewById(animated);
		this.duration = duration;
		this.offset = offset;
	}
	BaseAnimation(View animated, int duration, int offset) {
		this.animated = animated;
		this.duration = duration;
		this.offset = offset;
	}
	
	public static void setA(MainActivity activity) {
		thisActivity = activity;
	}

	void startAnimation(final int initialPreference, final int endPreference) {
		class hideDelay implements Runnable {
			public void run() {
				try {
					animated.setVisibility(initialPreference);
					animation.setDuration(duration);
					animation.setAnimationListener(new Listener(animated, endPreference));
					animated.startAnimation(animation);
				} catch (Exception e) {
					// Any exception retries the whole step after 100 ms.
					animationDelay.postDelayed(this, 100);
				}
			}
		}
		
		animationDelay.postDelayed(new hideDelay(), offset);
	}
}
