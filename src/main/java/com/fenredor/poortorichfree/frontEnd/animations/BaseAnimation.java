/*
 * Schedules a view animation on a Handler. A subclass constructor sets the animation field and
 * then calls startAnimation. After offset milliseconds, startAnimation sets the pre-start
 * visibility, applies the duration, attaches a Listener carrying the post-stop visibility, and
 * starts the animation. The view is either passed in directly or found by id through the activity
 * stored with setA.
 */
package com.fenredor.poortorichfree.frontEnd.animations;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.fenredor.poortorichfree.frontEnd.MainActivity;

public class BaseAnimation {
    protected static MainActivity mainActivity;
    private View animatedView;
    private int duration, offset;
    Animation animation;

    private Handler animationHandler = new Handler();

    BaseAnimation(int animatedViewId, int duration, int offset) {
        this.animatedView = mainActivity.findViewById(animatedViewId);
        this.duration = duration;
        this.offset = offset;
    }

    BaseAnimation(View animatedView, int duration, int offset) {
        this.animatedView = animatedView;
        this.duration = duration;
        this.offset = offset;
    }

    /**
     * Must run before any constructor that takes an id, because that constructor looks the view up
     * through this shared activity.
     */
    public static void setA(MainActivity mainActivity) {
        BaseAnimation.mainActivity = mainActivity;
    }

    void startAnimation(final int preStartVisibility, final int postStopVisibility) {
        animationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    animatedView.setVisibility(preStartVisibility);

                    // Duration, like offset, is in milliseconds.
                    animation.setDuration(duration);
                    animation.setAnimationListener(new Listener(animatedView, postStopVisibility));

                    animatedView.startAnimation(animation);
                } catch (Exception e) {
                    // retry shortly if the view is not ready yet
                    animationHandler.postDelayed(this, 100);
                }
            }
        }, offset);
    }
}
