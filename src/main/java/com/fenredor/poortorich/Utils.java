/*
 * Static helpers shared across the game that all read the activity stored by init, so init has to
 * run before any other method. They format large money amounts with short suffix names, change and
 * check the player's money and push binding updates to the UI thread, load sounds and display
 * metrics, report exceptions to the log and analytics, and run a task once a view's layout stops
 * changing. Money formatting depends on loadMoneyNames having filled the suffix table first.
 */
package com.fenredor.poortorich;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.math.BigInteger;

public class Utils {

    /**
     * Ids returned by the SoundPool in loadSounds; they are only valid after it runs and are
     * passed to playSound.
     */
    public static int buySoundId, coinSoundId, diceSoundId, swipeSoundId, trumpetSoundId;
    public static AnimationSet setGlow;
    public static MainActivity mainActivity;
    public static int screenHeight, screenWidth;
    public static Looper mainLooper;
    /**
     * Milliseconds a view's layout must stay unchanged before executeOnGlobalLayoutFinished runs
     * its task.
     */
    private static final int layoutChangeWaitingTime = 1500;

    /**
     * True when the view is shown or still has an animation attached, even one that has already
     * ended; an id with no view throws.
     */
    public static boolean visibleOrAnimated(int id) {
        View view = mainActivity.findViewById(id);
        return view.getVisibility() == View.VISIBLE || view.getAnimation() != null;
    }

    public static void initializeGlow() {

        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's.
        setGlow = new AnimationSet(false);

        Animation fadein = new AlphaAnimation(0, 1);
        // Fill-before applies opacity 0 before the start, so the view does not flash visible
        // first.
        fadein.setFillBefore(true);
        fadein.setDuration(500);
        fadein.setFillAfter(true);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(500);
        // The fade-out starts at 1000 ms, so the view is held fully visible from 500 to 1000 ms
        // and the whole glow lasts 1500 ms.
        fadeOut.setStartOffset(1000);

        setGlow.addAnimation(fadein);
        setGlow.addAnimation(fadeOut);
    }

    /**
     * Keeps the first two characters and zeroes the rest, e.g. 45678 becomes 45000; one- and
     * two-digit numbers are unchanged, and for a negative number the sign takes one kept place, so
     * -4567 becomes -4000.
     */
    public static BigInteger adjustDownBigInteger(BigInteger number) {

        StringBuilder result = new StringBuilder(number.toString());
        if (result.length() > 1)
            for (int i = 2; i < result.length(); ++i)
                result.setCharAt(i, '0');

        return new BigInteger(result.toString());
    }

    public static boolean animationEnded(int id) {
        Animation animation1 = getAnimation(id);
        // True when the view has no animation, or its animation has ended or has not yet started.
        return animation1 == null || animation1.hasEnded() || !animation1.hasStarted();
    }

    /**
     * Formats a number as its leading digit group, one optional decimal and a suffix name; e.g.
     * 1234567 has length 7, so loops is 2 and len is 1, giving "1", then ".2", then the name at
     * index 2, while 123 gives "123" plus the name at index 0.
     */
    public static String bigIntegerToString(BigInteger value) {

        StringBuilder adjustedValue = new StringBuilder(20);
        adjustedValue.delete(0, 20);
        int len;
        String input = value.toString();
        // loops counts the full three-digit groups after the leading group, and it is also the
        // index of the suffix name.
        int loops = (input.length() - 1) / 3;
        // len is the size of the leading group, from 1 to 3 digits.
        if (input.length() % 3 != 0)
            len = input.length() % 3;
        else
            len = 3;
        adjustedValue.append(input.substring(0, len));
        if (loops > 0) {
            // Only one digit after the point is shown, and it is left out when it is zero, so 1050
            // shows as "1" plus the suffix.
            char c = input.charAt(len);
            if (c != '0')
                adjustedValue.append(".").append(c);
        }
        adjustedValue.append(getNumberName(loops));
        return adjustedValue.toString();
    }

    /**
     * Synchronized on the Utils class so that concurrent calls do not interleave the
     * read-add-write of Money. The shown text and binding event only change when the formatted
     * string changes; e.g. adding 1 to 1234567 still shows "1.2", so no event fires.
     */
    public static synchronized void changeMoney(BigInteger toAdd) {

        mainActivity.Data.Money = mainActivity.Data.Money.add(toAdd);
        String money = "$ " + bigIntegerToString(mainActivity.Data.Money);
        if (!money.equals(mainActivity.OD.Money)) {
            mainActivity.OD.Money = money;
            // The binding notification is posted to the UI thread because this method can be
            // called from any thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.OD.notifyPropertyChanged(BR.Money);
                }
            });
        }
    }

    private static Animation getAnimation(int id) {
        return mainActivity.findViewById(id).getAnimation();
    }

    /**
     * Reads a static int field with the given name from a class such as R.string by reflection;
     * getInt ignores its argument for static fields. A missing field is reported and gives 0.
     */
    public static int getId(String resourceName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            reportException(e);
            return 0;
        }
    }

    public static void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusedView = mainActivity.getCurrentFocus();
        // Without a focused view, a new unattached View is created so that getWindowToken has an
        // object to be called on.
        if (focusedView == null)
            focusedView = new View(mainActivity);

        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Equal amounts count as affordable.
     */
    public static boolean haveMoney(BigInteger price) {
        return mainActivity.Data.Money.compareTo(price) >= 0;
    }

    /**
     * Scans the main layout's children from the fourth-last down to index 2, skipping excludedId,
     * and returns the id of the first visible one. It returns 0 when none is visible or when a
     * child with a running animation comes first; e.g. with 10 children, indexes 6 down to 2 are
     * checked.
     */
    public static int getVisible(int excludedId) {

        ViewGroup mainLayout = mainActivity.findViewById(R.id.layout_main_all);
        int toReturn = 0;
        for (int i = mainLayout.getChildCount() - 4; i >= 2; --i) {
            View element = mainLayout.getChildAt(i);
            if (element.getId() != excludedId) {
                if (element.getAnimation() != null && element.getAnimation().hasStarted() && (!element.getAnimation().hasEnded())) {
                    toReturn = 0;
                    break;
                } else if (element.getVisibility() == View.VISIBLE) {
                    toReturn = element.getId();
                    break;
                }
            }
        }
        return toReturn;
    }

    public static boolean hasNetwork() {
        // Only checks that an active network exists, not that it reaches the internet.
        return ((ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public static void init(MainActivity main) {
        mainActivity = main;
        // The main looper is kept for handlers created on threads that have no looper, as in
        // autoIncreaseThread.
        mainLooper = mainActivity.getMainLooper();
    }

    /**
     * Forces landscape when the display is wider than tall, and stores the pixel size as read at
     * this moment.
     */
    static void initMetrics() {
        DisplayMetrics metrics = mainActivity.getResources().getDisplayMetrics();
        if (metrics.heightPixels < metrics.widthPixels)
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.screenHeight = metrics.heightPixels;
        Utils.screenWidth = metrics.widthPixels;
    }

    private static SoundPool soundPool;

    @SuppressWarnings("deprecation")
    static void loadSounds() {

        final int maxStreams = 10;
        // Up to 10 sounds can play at once; the last argument is the source quality, which has no
        // effect.
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        // SoundPool loads asynchronously, so a sound played right after this may not be ready yet.
        buySoundId = soundPool.load(mainActivity.getBaseContext(), R.raw.buy_sound, 1);
        coinSoundId = soundPool.load(mainActivity.getBaseContext(), R.raw.coin_sound, 1);
        diceSoundId = soundPool.load(mainActivity.getBaseContext(), R.raw.dice_sound, 1);
        swipeSoundId = soundPool.load(mainActivity.getBaseContext(), R.raw.swipe_sound, 1);
        trumpetSoundId = soundPool.load(mainActivity.getBaseContext(), R.raw.trumpet_sound, 1);
    }

    /**
     * Fills every slot from string resources named moneyNames0, moneyNames1 and so on, looked up
     * through getId.
     */
    static void loadMoneyNames() {
        for (int i = 0; i < moneyNames.length; ++i)
            moneyNames[i] = mainActivity.getString(Utils.getId("moneyNames" + Integer.toString(i), R.string.class));
    }

    /**
     * Suffix names indexed by the number of three-digit groups; they have to be loaded before any
     * formatting.
     */
    static String[] moneyNames = new String[100];

    /**
     * Past the table, pos is shifted down by 100 and turned into a two-letter name, e.g. 100 gives
     * "Aa" and 127 gives 27, so 27/26 = 1 and 27%26 = 1, giving "Bb".
     */
    private static String getNumberName(int pos) {
        StringBuilder result = new StringBuilder(10);
        if (pos < moneyNames.length && pos >= 0)
            result.append(moneyNames[pos]);
        else {
            pos -= 100;
            result.append((char) ('A' + pos / 26));
            result.append((char) ('a' + pos % 26));
        }
        return result.toString();

    }

    public static String longToString(long number) {
        BigInteger convertedNumber = new BigInteger(Long.toString(number));
        return bigIntegerToString(convertedNumber);
    }

    public static String longToString(int number) {
        BigInteger convertedNumber = new BigInteger(Integer.toString(number));
        return bigIntegerToString(convertedNumber);
    }

    /**
     * Refreshes whether upgrades are affordable in all three managers and, while levels remain,
     * checks the current level's requirements; any failure is reported, not thrown.
     */
    public static void notifyMoneyChanged() {
        try {
            mainActivity.clickUpgradeManager.updateBuyable();
            mainActivity.autoUpgradeManager.updateBuyable();
            mainActivity.lotteryUpgradeManager.updateBuyable();
            if (mainActivity.levelManager != null && mainActivity.Data.Level < mainActivity.levelManager.getNumberOfLevels())
                mainActivity.levelManager.checkRequirements(mainActivity.Data.Level);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /**
     * Recomputes the auto income as the total increase scaled by a percentage that sums the
     * upgrades' percentage, the action bonus and 300 per level of the second golden upgrade. On
     * failure it reports the error and starts a fresh copy of itself 250 ms later, so it retries
     * until a run succeeds.
     */
    public static class autoIncreaseThread extends Thread {
        @Override
        public void run() {
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                BigInteger totalIncrease = mainActivity.autoUpgradeManager.getTotalIncrease();
                int totalPercent = mainActivity.autoUpgradeManager.getTotalPercentage();
                totalPercent += mainActivity.autoActionManager.getAutoPercentBonus();
                totalPercent += mainActivity.Golden_Upgrades[1].Level * 300;
                mainActivity.autoActionManager.setAutoPercent(totalPercent);
                // Multiplying before dividing keeps precision, and the division truncates, e.g. 33
                // at 150 percent gives 4950 / 100 = 49.
                mainActivity.autoActionManager.setAutoIncrease(totalIncrease.multiply(new BigInteger(Integer.toString(totalPercent))).divide(new BigInteger("100")));
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.OD.notifyPropertyChanged(BR.autoText);
                    }
                });
            } catch (Exception e) {
                reportException(e);
                // A handler on the main looper is used because this thread never prepares a looper
                // of its own.
                new Handler(mainLooper).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new autoIncreaseThread().start();
                    }
                }, 250);
            }
        }
    }

    public static void playSound(int soundId) {
        if (mainActivity.Data.Sound_Enabled)
            soundPool.play(soundId, 0.2f, 0.2f, 0, 0, 1);
    }

    /**
     * Builds one text from the exception and each cause in turn, giving each its toString, its top
     * stack frame and any further frames whose text contains "Caused" or "lonn". The text is
     * logged unless it contains "not an error", and it is also sent to analytics unless it
     * mentions "no such table:". A null argument gives "null string", which is logged and sent.
     */
    public static void reportException(Exception tr) {
        String exception = "null string";
        boolean caused = false;
        if (tr != null) {
            exception = "";
            // walk the chain of causes
            Throwable current = tr;
            while (!caused) {
                exception += current.toString() + "\n" + current.getStackTrace()[0] + "\n";

                for (int i = 1; i < current.getStackTrace().length; i++) {

                    if (!(current.getStackTrace()[i].toString().contains("Caused")) && !(current.getStackTrace()[i].toString().contains("lonn")))
                        continue;
                    else
                        exception += current.getStackTrace()[i] + "\n";

                }
                if (current.getCause() == null)
                    caused = true;
                else
                    current = current.getCause();
            }
        }
        if (!exception.contains("not an error")) {
            Log.e("Error: ", exception);
            if (!exception.contains("no such table:"))
                mainActivity.googleAnalytics.sendException(exception);
        }
    }

    public static void showNotification(String notification) {
        // Shows the message through the first notification slot.
        mainActivity.Notifications[0].Animate(notification);
    }

    private static boolean checkViewsNotNull(View[] views) {
        for (View view : views)
            if (view == null)
                return false;
        return true;
    }

    /**
     * Runs the task once the view's layout has stayed unchanged for 1500 ms: every layout pass
     * restarts the wait, and the listener removes itself after the task runs.
     */
    public static void executeOnGlobalLayoutFinished(int ViewId, Runnable runnable) {
        final View view = mainActivity.findViewById(ViewId);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new mGlobalListener(runnable, view));
    }

    public static class mGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {
        CustomRunnable mRunnable;
        Handler handler;

        mGlobalListener(Runnable runnable, View view) {
            // The handler binds to the calling thread's looper, so the caller needs one. The first
            // post makes the task run even if no layout pass ever follows.
            handler = new Handler();
            mRunnable = new CustomRunnable(runnable, view, this);
            handler.postDelayed(mRunnable, layoutChangeWaitingTime);
        }


        @Override
        public void onGlobalLayout() {
            // This handler only ever holds this listener's runnable, so clearing it cancels just
            // the pending run before the wait restarts.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(mRunnable, layoutChangeWaitingTime);
        }

        private static class CustomRunnable implements Runnable {
            Runnable runnable;
            View listenedView;
            mGlobalListener thisListener;

            CustomRunnable(Runnable runnable, View listenedView, mGlobalListener thisListener) {
                this.runnable = runnable;
                this.listenedView = listenedView;
                this.thisListener = thisListener;
            }

            @Override
            public void run() {
                // The task runs first, then the listener is removed so that later layout passes
                // cannot schedule it again.
                runnable.run();
                listenedView.getViewTreeObserver().removeOnGlobalLayoutListener(thisListener);
            }
        }
    }

    /**
     * Any id with no matching view leaves null in its slot.
     */
    public static View[] findViewsById(int[] ids) {

        View[] views = new View[ids.length];
        for (int i = 0; i < views.length; ++i) {
            views[i] = mainActivity.findViewById(ids[i]);
        }
        return views;
    }
}
