/*
 * Static helpers shared across the game screen, all working through the MainActivity stored by
 * init, which must run before any method that reads A. Money is kept as a BigInteger in A.Data and
 * shown as a short string. bigIntegerToString groups digits by thousands and appends a suffix from
 * moneyNames, which loadMoneyNames fills from numbered string resources through the reflection in
 * getId. changeMoney updates the balance and pushes the new text to data binding on the UI thread,
 * while notifyMoneyChanged lets the upgrade and level managers react. Other helpers load and play
 * sounds, read the screen size, log exceptions and run a command once a view's layout has settled.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Random;

public class Utils {
    /**
     * Quiet period in milliseconds that a view's layout must go without changes before the command
     * given to executeOnGlobalLayoutFinished runs.
     */
    private static final int layoutChangeWaitingTime = 1500;
    private static Random Rnd = new Random();
    private static SoundPool SP;
    /**
     * Set by init; nearly every helper here dereferences it, so calls made before init fail.
     */
    public static MainActivity A;
    public static AnimationSet setGlow;
    public static int screenWidth, screenHeight;
    /**
     * Sound ids returned by SoundPool.load in loadSounds, and the values playSound expects.
     */
    public static int s1, s2, s3, s4, s5;
    private static StringBuilder StringBuilder_ToString = new StringBuilder(20);
    /**
     * Suffixes indexed by the number of three-digit groups dropped when formatting; getNumberName
     * builds indexes of 100 and up without this array.
     */
    static String[] moneyNames = new String[100];

    /**
     * Builds a 1500 ms fade: alpha goes from 0 to 1 over 500 ms, holds, then goes from 1 to 0 over
     * 500 ms starting at 1000 ms. Fill-after leaves the view transparent at the end.
     */
    public static void initializeGlow() {
        setGlow = new AnimationSet(false);
        AlphaAnimation tempAnim = new AlphaAnimation(0f, 1f);
        tempAnim.setFillBefore(true);
        tempAnim.setDuration(500);
        tempAnim.setFillAfter(true);
        AlphaAnimation tempAnim2 = new AlphaAnimation(1f, 0f);
        tempAnim2.setFillAfter(true);
        tempAnim2.setDuration(500);
        tempAnim2.setStartOffset(1000);
        setGlow.addAnimation(tempAnim);
        setGlow.addAnimation(tempAnim2);
    }

    /**
     * Keeps the first two characters of the decimal text and zeroes the rest, so 12345 becomes
     * 12000; numbers with one or two digits come back unchanged.
     */
    public static BigInteger adjustDownBigInteger(BigInteger bigInteger) {
        StringBuilder stringBuilder = new StringBuilder(bigInteger.toString());
        if (stringBuilder.length() > 1)
            for (int i = 2; i < stringBuilder.length(); i++) {
                stringBuilder.setCharAt(i, '0');
            }

        return new BigInteger(stringBuilder.toString());
    }

    /**
     * True when the view has no animation, or its animation has finished or not yet started; a
     * view with this id must exist.
     */
    public static boolean animationEnded(int id) {
        Animation temp = getAnimation(id);
        return temp == null || temp.hasEnded() || !temp.hasStarted();
    }

    public static synchronized String bigIntegerToString(BigInteger bigInteger) {
        // The builder is shared by every call, so it is emptied before it is reused, and one call
        // at a time uses it.
        StringBuilder_ToString.setLength(0);
        String number = bigInteger.toString();
        // divisor counts the three-digit groups after the leading part, and divided is the length
        // of that leading part; for 1234567, divisor is 2 and divided is 1.
        int divisor = (number.length() - 1) / 3;
        int divided = number.length() - divisor * 3;
        char nextChar;
        // nextChar is the first dropped digit, shown as one decimal place; when no group is
        // dropped it is '0', so no decimal is added.
        if (divisor > 0)
            nextChar = number.charAt(divided);
        else nextChar = '0';

        try {
            // A zero decimal is left out: 1234567 gives "1.2" plus moneyNames[2], 1034567 gives
            // "1" plus moneyNames[2], and 999 gives "999" plus moneyNames[0].
            if (divisor > 0 && nextChar != '0')
                return StringBuilder_ToString.append(number.substring(0, divided)).append(".").
                        append(nextChar).
                        append(getNumberName(divisor)).toString();
            else
                return StringBuilder_ToString.append(number.substring(0, divided)).
                        append(getNumberName(divisor)).toString();
        } catch (Exception ex) {
            throw new RuntimeException("Error formatting BigInteger " + bigInteger, ex);
        }
    }

    /**
     * Adds amount to the balance; amount may be negative. The display is notified only when the
     * formatted text actually changes. The notification goes through runOnUiThread, and one call
     * at a time changes the balance, so this method can be called from any thread.
     */
    public static synchronized void changeMoney(BigInteger amount) {
        A.Data.Money = A.Data.Money.add(amount);
        String temp = "$ " + bigIntegerToString(A.Data.Money);
        if (!temp.equals(A.OD.Money)) {
            A.OD.Money = temp;
            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    A.OD.notifyPropertyChanged(BR.Money);
                }
            });
        }

    }

    private static Animation getAnimation(int id) {
        return A.findViewById(id).getAnimation();
    }

    /**
     * Reads a static int field named variableName from c, such as a generated R class, so
     * resources can be looked up by built names; a missing or unreadable field is logged and
     * yields 0.
     */
    public static int getId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            reportException(e);
            return 0;
        }
    }

    /**
     * For 100 and above, the index minus 100 becomes one uppercase letter per 26 and a lowercase
     * letter for the remainder, so 100 gives "Aa" and 127 gives "Bb".
     */
    private static String getNumberName(int nr) {
        StringBuilder stringNr = new StringBuilder(10);
        if (nr < moneyNames.length && nr >= 0)
            stringNr.append(moneyNames[nr]);
        else {
            nr -= 100;
            stringNr.append((char) ((nr / 26) + 65)).append((char) ((nr % 26) + 97));
        }
        return stringNr.toString();
    }

    /**
     * Scans the main layout's children from index childCount-4 down to 2, skipping excludeId, and
     * returns the id of the first visible one. A return of 0 means that none was visible or that a
     * scanned view still had an animation running, which stops the scan at once.
     */
    public static int getVisible(int excludeId) {
        ViewGroup layout = A.findViewById(R.id.layout_main_all);
        for (int i = layout.getChildCount() - 4; i >= 2; i--) {
            View temp = layout.getChildAt(i);
            if (temp.getId() != excludeId) {
                if (temp.getAnimation() != null && temp.getAnimation().hasStarted() && !temp.getAnimation().hasEnded())
                    return 0;
                if (temp.getVisibility() == View.VISIBLE)
                    return temp.getId();
            }
        }
        return 0;
    }

    public static boolean hasNetwork() {
        return ((ConnectivityManager) A.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public static boolean haveMoney(BigInteger money) {
        return A.Data.Money.compareTo(money) >= 0;
    }

    public static void init(MainActivity main) {
        A = main;
    }

    static void initMetrics() {
        // Display metrics object
        DisplayMetrics dm = A.getResources().getDisplayMetrics();
        // A screen that reports itself wider than tall is locked to landscape before its size is
        // recorded.
        if ((dm.heightPixels < dm.widthPixels)) {
            A.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    static void loadSounds() {
        // At most 10 sounds play at once; loading completes asynchronously, and each returned id
        // is what playSound takes.
        SP = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        s1 = SP.load(A.getBaseContext(), R.raw.buy_sound, 1);
        s2 = SP.load(A.getBaseContext(), R.raw.coin_sound, 1);
        s3 = SP.load(A.getBaseContext(), R.raw.dice_sound, 1);
        s4 = SP.load(A.getBaseContext(), R.raw.swipe_sound, 1);
        s5 = SP.load(A.getBaseContext(), R.raw.trumpet_sound, 1);
    }

    static void loadMoneyNames() {
        // Must run before any money is formatted, since getNumberName reads these entries; the
        // resource names run from moneyNames0 to moneyNames99.
        for (int i = 0; i < moneyNames.length; i++)
            moneyNames[i] = A.getString(getId("moneyNames" + Integer.toString(i), R.string.class));
    }

    public static String longToString(long number) {
        return bigIntegerToString(new BigInteger(Long.toString(number)));
    }

    /**
     * Both overloads go through the decimal text, so int and long values get the same formatting
     * as a BigInteger.
     */
    public static String longToString(int number) {
        return bigIntegerToString(new BigInteger(Integer.toString(number)));

    }

    /**
     * Lets the three upgrade managers react to the new balance. It then checks the current level's
     * requirements, but only while a level manager exists and levels remain; any exception is
     * logged, not thrown.
     */
    public static void notifyMoneyChanged() {
        try {
            A.clickUpgradeManager.moneyChanged();
            A.autoUpgradeManager.moneyChanged();
            A.lotteryUpgradeManager.moneyChanged();
            if (A.levelManager != null)
                if (A.Data.Level < A.levelManager.getNumberOfLevels())
                    A.levelManager.checkRequirements(A.Data.Level);
        } catch (Exception ex) {
            reportException(ex);
        }
    }

    /**
     * Plays once at 0.2 volume on both channels and normal rate; loadSounds must have run first.
     */
    public static void playSound(int s) {
        if (A.Data.Sound_Enabled)
            SP.play(s, 0.2f, 0.2f, 0, 0, 1);
    }

    /**
     * Logs each throwable in the cause chain with its top stack frame, plus any later frame whose
     * text contains "Caused" or "lonn"; a null exception logs "null string".
     */
    public static void reportException(Exception e) {
        String report = "";
        if (e != null) {
            // Walk the whole cause chain
            Throwable current = e;
            do {
                report += current.toString() + "\n" + current.getStackTrace()[0] + "\n";
                for (int i = 1; i < current.getStackTrace().length; i++)
                    if (current.getStackTrace()[i].toString().contains("Caused") || current.getStackTrace()[i].toString().contains("lonn"))
                        report += current.getStackTrace()[i] + "\n";
            } while ((current = current.getCause()) != null);
        } else {
            report = "null string";
        }
        Log.e("Error: ", report);
    }

    public static void showNotification(String message) {
        A.Notifications[0].Animate(message);
    }

    /**
     * Recomputes automatic income off the UI thread. The percentage is the upgrades' total plus
     * the action bonus plus 300 per level of golden upgrade 1, and the increase is the base times
     * that percentage divided by 100, truncated, so a base of 50 at 150 percent gives 75.
     */
    public static class autoIncreaseThread extends Thread {

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            BigInteger autoIncreaseBase = A.autoUpgradeManager.getTotalIncrease();
            int autoIncreasePercent = A.autoUpgradeManager.getTotalPercentage() + A.autoActionManager.getAutoPercentBonus() + A.Golden_Upgrades[1].Level * 300;
            A.autoActionManager.setAutoPercent(autoIncreasePercent);
            A.autoActionManager.setAutoIncrease(autoIncreaseBase.multiply(new BigInteger(
                    Integer.toString(autoIncreasePercent))).divide(new BigInteger("100")));
            // Binding notifications must run on the UI thread.
            A.runOnUiThread(() -> A.OD.notifyPropertyChanged(BR.autoText));
        }
    }

    /**
     * Debounces layout passes: the command is scheduled once on construction, and each global
     * layout pushes it back by the waiting time, so it runs after the view has gone 1500 ms
     * without a layout change.
     */
    public static class mGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Bound to the Looper of the constructing thread, so executeOnGlobalLayoutFinished must be
         * called on a thread that has one, such as the UI thread.
         */
        Handler h = new Handler();
        CustomRunnable runnable;

        mGlobalListener(Runnable command, View listenedView) {
            runnable = new CustomRunnable(command, listenedView, this);
            h.postDelayed(runnable, layoutChangeWaitingTime);
        }

        @Override
        public void onGlobalLayout() {
            // Clears every pending post on this handler, which only ever holds the one runnable.
            h.removeCallbacksAndMessages(null);
            h.postDelayed(runnable, layoutChangeWaitingTime);
        }

        private static class CustomRunnable implements Runnable {
            Runnable target;
            View listenedView;
            mGlobalListener thisListener;

            CustomRunnable(Runnable target, View listenedView, mGlobalListener thisListener) {
                this.target = target;
                this.listenedView = listenedView;
                this.thisListener = thisListener;
            }

            @Override
            public void run() {
                target.run();
                // Unregistering after the command runs stops later layouts from scheduling it
                // again.
                listenedView.getViewTreeObserver().removeOnGlobalLayoutListener(thisListener);
            }
        }


    }

    public static void executeOnGlobalLayoutFinished(int viewId, Runnable command) {
        View listenedView = A.findViewById(viewId);
        listenedView.getViewTreeObserver().addOnGlobalLayoutListener(new mGlobalListener(command, listenedView));
    }

    /**
     * The result is index-aligned with ids; an id not found in the activity leaves null in its
     * slot.
     */
    public static View[] findViewsById(int[] ids) {
        View[] buttons = new View[ids.length];
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = A.findViewById(ids[i]);
        }
        return buttons;
    }

    private static boolean checkViewsNotNull(View[] views) {
        for (View view :
                views) {
            if (view == null)
                return false;
        }
        return true;
    }
}
