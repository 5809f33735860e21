/*
 * Keeps a fixed pool of TapIcons and floats them up the screen on taps. init creates the icons and
 * sizes them on a background thread, waitToFinish joins that thread, and initUi then adds them to
 * the tap layout on the UI thread. setAnimationImage picks their picture by level. tapAnimation
 * hands each new animation to the next icon in turn, so up to tapIconsNumber animations can run at
 * once.
 */
package com.fenredor.poortorich.tapIcons;

import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

import java.util.Random;

public class TapIconManager {
    /**
     * When false, tapAnimation does nothing.
     */
    boolean tapAnimation = true;
    public int animationX = 0;
    private TapIcon[] tapIcons;
    private int lastAnimated = 0;
    private Random random = new Random();
    private LinearInterpolator linearInterpolator = new LinearInterpolator();
    private MainActivity A;
    /**
     * A Thread starts only once, so init can be called only once per manager.
     */
    private InitThread initThread = new InitThread();

    private int tapIconsNumber;

    public TapIconManager(MainActivity activity, int animationsAtOnce) {
        A = activity;
        tapIconsNumber = animationsAtOnce;
    }

    public void waitToFinish() {
        try {
            initThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }
    public void init() {
        // Must run before any other method, since each of them indexes this array.
        tapIcons = new TapIcon[tapIconsNumber];
        for (int i=0; i<tapIconsNumber; i++) tapIcons[i] = new TapIcon(A.getBaseContext());
        initThread.start();
    }
    public void initUi() {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (A.findViewById(R.id.layout_tap_animations) != null) {
                    try {
                        for (int i=0; i<tapIconsNumber; i++) {
                            tapIcons[i].initUI();
                            // Icons added on an earlier try already have a parent and are skipped.
                            if (tapIcons[i].getParent() == null) ((RelativeLayout) A.findViewById(R.id.layout_tap_animations)).addView(tapIcons[i]);
                        }
                    } catch (Exception e) {
                        Utils.reportException(e);
                        new Handler().postDelayed(this, 500);
                    }
                } else {
                    Utils.reportException(new Exception("layout_tap_animations not ready at TapIconManager.initUI"));
                    // The layout may not be inflated yet, so the same runnable is posted again
                    // every 500 ms until it is found.
                    new Handler().postDelayed(this, 500);
                }
            }
        });
    }
    public void setAnimationImage() {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The image index is level/5 capped at 5: level 12 gives "tap_icon2", and level 40
                // gives "tap_icon5".
                int img = Utils.getId("tap_icon" + Long.toString(Math.min(A.Data.Level/5, 5)), R.drawable.class);
                for (int i=0; i<tapIconsNumber; i++) tapIcons[i].setImage(img);
            }
        });
    }
    public void tapAnimation() {
        if (tapAnimation) {
            // Between 1000 and 1900 ms, in 100 ms steps.
            final int animationDuration = (random.nextInt(10) + 10)*100;
            final TranslateAnimation animation;

            // The y offset moves from 90% of the screen height to 0 at a fixed x, so the icon
            // rises.
            animation = new TranslateAnimation(animationX, animationX, (int)(Utils.screenHeight*0.9), 0);
            animation.setInterpolator(linearInterpolator);
            animation.setDuration(animationDuration);

            // Round robin that moves on before use, so with 3 icons the first taps use icons 1, 2,
            // 0, 1.
            if (lastAnimated == tapIconsNumber-1) lastAnimated = 0;
            else lastAnimated++;

            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tapIcons[lastAnimated].startAnimation(animation);
                }
            });
        }
    }

    private class InitThread extends Thread {
        @Override
        public void run() {
            for (int i=0; i<tapIconsNumber; i++) tapIcons[i].init();
        }
    }
}
