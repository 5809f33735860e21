package com.fenredor.poortorichfree.frontEnd.tapIcons;

import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.util.Random;

public class TapIconManager {
    private MainActivity activity;

    private TapIcon[] tapIcons;
    private int tapIconsNumber;

    public int animationX = 0;

    private int lastAnimated = 0;

    private Random random = new Random();

    private LinearInterpolator linearInterpolator = new LinearInterpolator();

    private InitThread initThread = new InitThread();

    public TapIconManager(MainActivity activity, int tapIconsNumber) {
        this.activity = activity; this.tapIconsNumber = tapIconsNumber;
    }

    public void waitToFinish() { //Wait until the tap icons are created
        try {
            // Blocks until every icon's init() has set its layout params, which initUI() needs. If
            // init() was never called, the thread isn't alive and join returns at once.
            initThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    public void init() { //Start creation of tap icons
        tapIcons = new TapIcon[tapIconsNumber];

        for (int i = 0; i < tapIconsNumber; i++) {
            tapIcons[i] = new TapIcon(activity.getBaseContext());
        }

        // A Thread can be started only once, so calling init() twice throws
        // IllegalThreadStateException.
        initThread.start();
    }

    public void initUi() { //Add tap icons to the layout, retrying until it is ready
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Reposts itself every 500 ms until the layout exists and every icon is
                        // added. A retry skips the icons that an earlier pass added.
                        if (activity.findViewById(R.id.layout_tap_animations) != null) {
                            try {
                                for (int i = 0; i < tapIconsNumber; i++) {
                                    if (tapIcons[i].getParent() != null) continue;
                                    tapIcons[i].initUI();
                                    ((RelativeLayout) activity.findViewById(R.id.layout_tap_animations)).addView(tapIcons[i]);
                                }
                            } catch (Exception e) {
                                Utils.reportException(e);
                                new Handler().postDelayed(this, 500);
                            }
                        } else {
                            Utils.reportException(new Exception("layout_tap_animations not ready at TapIconManager.initUI"));
                            new Handler().postDelayed(this, 500);
                        }
                    }
                }
        );
    }

    public void setAnimationImage() { //Find out which image has to be shown
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Picks tap_icon0 to tap_icon5 from Level / 5, capped at 5. Level 12 gives
                // tap_icon2, and Level 40 gives tap_icon5.
                int imageId = Utils.getId("tap_icon" + Long.toString(Math.min(activity.Data.Level / 5, 5)), R.drawable.class);

                for (int i = 0; i < tapIconsNumber; i++) {
                    tapIcons[i].setImage(imageId);
                }
            }
        });
    }

    public synchronized void tapAnimation() { //Move the next tap icon up the screen
        if (activity.Data.Animation_Enabled) {
            // Duration is 1000 to 1900 ms in steps of 100 ms.
            int rand = (random.nextInt(10) + 10 ) * 100;

            // Moves straight up from 90% of the screen height to the top, at a fixed x.
            TranslateAnimation animation = new TranslateAnimation(animationX, animationX, (int)(Utils.screenHeight * 0.9) , 0);
            animation.setInterpolator(linearInterpolator);
            animation.setDuration(rand);

            // Round-robin over the icons. Since the index moves before use, the first animation
            // uses icon 1, or icon 0 if there is only one.
            if (lastAnimated == tapIconsNumber - 1) {
                lastAnimated = 0;
            } else {
                lastAnimated++;
            }

            // Views must be animated on the UI thread, which gets the icon chosen now.
            final int iconNumber = lastAnimated;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tapIcons[iconNumber].startAnimation(animation);
                }
            });
        }
    }

    /**
     * Runs init() for each icon, which sets its random size, off the UI thread.
     */
    private class InitThread extends Thread { //Thread to create tap icons
        @Override
        public void run() {
            for (int i = 0; i < tapIconsNumber; i++) {
                tapIcons[i].init();
            }
        }
    }
}
