/*
 * Holds a fixed-size array of Achievement views, fills their text and requirements from string
 * resources, restores and saves their earned flags in an SQLite Achievements table, and plays the
 * unlock sequence. init creates the views and starts InitThread (resources) and LoadingThread
 * (database) side by side, and waitToFinish joins both before requirements or flags are relied on.
 * initUi then adds each view to the scroll layout. When a score reaches a requirement,
 * checkEarnable calls earnAchievement, which marks the flag at once and defers points, saving, the
 * popup and the Play Games unlock to handler posts.
 */
package com.fenredor.poortorich.achievements;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.animations.UpDown;

import java.math.BigInteger;

/**
 * Manages in-game achievements.
 */
public class AchievementManager {
    private int achievementsNumber;
    private Achievement[] achievements;
    /**
     * Runnables posted here run on the looper held in Utils.mainLooper; earnAchievement uses this
     * handler for its retries and delayed resets.
     */
    private Handler handler = new Handler(Utils.mainLooper);
    private MainActivity A;
    private PopupAchievement popupAchievement;
    /**
     * Both thread fields are built at construction, but init replaces loadingThread with a new
     * instance before starting it.
     */
    private InitThread initThread = new InitThread();
    private LoadingThread loadingThread = new LoadingThread();
    private SQLiteDatabase database;

    public AchievementManager(MainActivity a, int amount, SQLiteDatabase db) {
        A = a;
        achievementsNumber = amount;
        database = db;
    }

    /**
     * Call this only after init: before that both threads are unstarted, so join returns at once
     * and nothing is awaited. Exceptions, such as an interrupt, are reported and not rethrown.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }

    /**
     * @return The number of existing achievements.
     */
    public int getAchievementsNumber() {
        return achievementsNumber;
    }

    /**
     * @param index of the requested achievement
     * @return whether the achievement is earned.
     */
    public boolean getEarned(int index) {
        return achievements[index].getEarned();
    }

    /**
     * @param index of the requested achievement
     * @param value whether the achievement is earned.
     */
    public void setEarned(int index, boolean value) {
        achievements[index].setEarned(value);
    }

    /**
     * Initializes all achievements, as well as the popupAchievement class.
     * Starts Init and Loading threads.
     */
    public void init() {
        // The views are created here on the calling thread before either worker starts, because
        // both threads index into this array.
        achievements = new Achievement[achievementsNumber];
        for (int i = 0; i < achievements.length; i++) {
            achievements[i] = new Achievement(A);
        }
        popupAchievement = new PopupAchievement(A);


        // InitThread and LoadingThread run at the same time and touch different fields of each
        // Achievement: text and requirement in one, the earned flag in the other.
        initThread.start();
        loadingThread = new LoadingThread();
        loadingThread.start();
    }

    /**
     * Initializes the UIs of all achievements and of the popupAchievement object.
     */
    public void initUi() {
        // Each Achievement posts its own inflation to the UI thread and adds itself to the scroll
        // layout there, so the entries appear in index order as the queue runs.
        for (Achievement achievement : achievements) {
            achievement.initUi((LinearLayout) A.findViewById(R.id.layout_scroll_achievements));
        }
        popupAchievement.initUi((RelativeLayout) A.findViewById(R.id.layout_popup_achievement_2));
    }

    /**
     * Checks whether a certain achievement is earnable.
     *
     * @param score The current score.
     * @param id    The achievement to check.
     */
    public void checkEarnable(BigInteger score, int id) {
        // The achievement is earned when the score is at least the requirement; e.g. a score of
        // 1000 against a requirement of 1000 gives compareTo 0 and earns it. The requirement stays
        // null until InitThread has filled it, so call this after waitToFinish.
        if (!achievements[id].getEarned() && score.compareTo(achievements[id].getRequirement()) >= 0) {
            earnAchievement(id);
        }
    }

    /**
     * Checks whether a group of achievements are earnable.
     *
     * @param score The current score.
     * @param ids   The achievement ids to check.
     */
    public void checkEarnable(BigInteger score, int[] ids) {
        // Applies the same test as the single-id form to each id in order. An id outside
        // 0..achievementsNumber-1 throws ArrayIndexOutOfBoundsException.
        for (final int i : ids) {
            Log.e("Checking " + Integer.toString(i), "Score: " + Utils.bigIntegerToString(score));

            if (!achievements[i].getEarned() && score.compareTo(achievements[i].getRequirement()) >= 0) {
                earnAchievement(i);
            }
        }
    }

    /**
     * Earn an achievement. Notify the Google Play services.
     *
     * @param achievementNumber The id of the achievement.
     */
    public void earnAchievement(final int achievementNumber) {
        // The flag is set before the post, so repeated calls for the same id do nothing more while
        // the unlock is still pending.
        if (!achievements[achievementNumber].getEarned()) {
            Log.e("Earning " + Integer.toString(achievementNumber), "Name: " + achievements[achievementNumber].name);
            achievements[achievementNumber].setEarned(true);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The unlock waits while another animation on this achievement is running or
                    // while its view is not yet inflated (cover not found). In that case the else
                    // branch reposts this runnable every 500 ms until both conditions hold.
                    if (!achievements[achievementNumber].animation && achievements[achievementNumber].findViewById(R.id.cover_achievement) != null) {
                        achievements[achievementNumber].animation = true;

                        // Points and the database row change only once the check passes, so a
                        // pending unlock is not yet persisted.
                        increasePoints(achievements[achievementNumber].getPoints());
                        save(achievementNumber);

                        Utils.playSound(Utils.s5);

                        A.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                int top;
                                try {
                                    achievements[achievementNumber].findViewById(R.id.cover_achievement).setVisibility(View.INVISIBLE);
                                    popupAchievement.setAll(achievements[achievementNumber].getName(),
                                            achievements[achievementNumber].getDescription(),
                                            achievements[achievementNumber].getImage(),
                                            achievements[achievementNumber].getPoints());
                                    // Both offsets are 0.4 of the screen height; e.g. a height of
                                    // 2000 gives 800.
                                    top = (int) (0.4 * Utils.screenHeight);
                                    new UpDown(R.id.layout_popup_achievement_big, top, 0, 750, 0, 0);
                                    int bottom = (int) (0.4 * Utils.screenHeight);
                                    new UpDown(R.id.layout_popup_achievement_big, 0, bottom, 750, 3250, 4);

                                } catch (Exception e) {
                                    Utils.reportException(e);
                                    // On failure the UI runnable itself is reposted after 500 ms,
                                    // so the popup step is tried again.
                                    handler.postDelayed(this, 500);
                                    return;
                                }

                            }
                        });

                        // Clears the animation flag after 4000 ms, which lets a later unlock of
                        // this achievement pass the check above.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                achievements[achievementNumber].animation = false;
                            }
                        }, 4000);

                        //Update play service
                        A.googleGamesClass.unlockAchievement(
                                A.getString(Utils.getId("achievement_id" + Integer.toString(achievementNumber),
                                        R.string.class)));
                    } else
                        handler.postDelayed(this, 500);
                }
            });
        }
    }

    /**
     * Increases points/score.
     *
     * @param increase The number to increase by.
     */
    public void increasePoints(int increase) {
        // Available and total points both grow by the same amount. The three notifications below
        // refresh the bound text on the UI thread.
        A.Data.Achievement_Points_Available += increase;
        A.Data.Achievement_Points_Total += increase;

        /*
        Also refresh points text
         */

        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                A.OD.notifyPropertyChanged(BR.achievementPointsAvailable);
                A.OD.notifyPropertyChanged(BR.achievementPointsAvailable2);
                A.OD.notifyPropertyChanged(BR.achievementPointsTotal);
            }
        });
    }

    /**
     * Save all earned achievements, or one specific achievement as received.
     *
     * @param achievement The id of the achievement to update. If -1, all achievements are saved.
     */
    public void save(int achievement) {
        // A value of -1 rewrites the whole table: every row is deleted, then one row per id is
        // inserted with its current flag. Flags are stored as the text 'true' or 'false', which
        // LoadingThread compares against.
        if (achievement == -1) {
            database.execSQL("DELETE FROM Achievements;");
            for (int i = 0; i < achievementsNumber; i++) {
                database.execSQL("INSERT INTO Achievements VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(getEarned(i)) + "');");
            }
        } else {
            // This changes only an existing row; LoadingThread inserts any missing rows at
            // startup.
            database.execSQL("UPDATE Achievements SET Earned='" + Boolean.toString(getEarned(achievement)) + "' WHERE id=" + Integer.toString(achievement) + ";");
        }

    }

    /**
     * Creates the Achievements table in the database.
     */
    private void createTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS Achievements(id int, Earned BOOLEAN);");
    }

    /**
     * Restores the earned flags. For each id it queries that row: a missing row is inserted with
     * the current in-memory flag, and an existing row sets the flag from whether column 1 equals
     * "true".
     */
    private class LoadingThread extends Thread {
        @Override
        public void run() {
            Looper.prepare();
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            Cursor data;
            try {
                // This cursor is opened only so the loop can close one at the top of every pass.
                data = database.rawQuery("", null);
                for (int i = 0; i < achievementsNumber; i++) {
                    data.close();
                    data = database.rawQuery("Select * from Achievements WHERE id=" + Integer.toString(i) + ";", null);

                    if (data.getCount() == 0) {
                        database.execSQL("INSERT INTO Achievements VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(getEarned(i)) + "');");
                    } else {
                        try {
                            data.moveToFirst();
                            setEarned(i, data.getString(1).equals("true"));

                        } catch (Exception e) {
                            Utils.reportException(e);
                        }
                    }
                }
                data.close();
            } catch (Exception e) {
                // Any failure outside the per-row try, such as the table not existing yet, creates
                // the table and ends the load, so the remaining flags are not read.
                createTable();
                Utils.reportException(e);
            }

        }
    }

    /**
     * Fills the name, description, image and requirement for each index from resources named by
     * that index, such as Achievement_Name3 for index 3.
     */
    private class InitThread extends Thread {
        @Override
        public void run() {
            for (int i = 0; i < achievements.length; i++) {
                String achievementName = A.getString(Utils.getId("Achievement_Name" + Integer.toString(i), R.string.class));
                String achievementDescription = A.getString(Utils.getId("Achievement_Description" + Integer.toString(i), R.string.class));
                int achievementImage = Utils.getId("achievement" + Integer.toString(i), R.drawable.class);
                // The requirement string must be a decimal integer, or BigInteger throws
                // NumberFormatException and the thread stops.
                BigInteger requirement = new BigInteger(A.getString(Utils.getId("Achievement_Requirement" + Integer.toString(i), R.string.class)));
                int points;
                // Points rise by index band: 0-5 give 5, 6-11 give 10, 12-18 give 15, 19-22 give
                // 20, and 23 onward give 25. For example, index 12 gets 15.
                if (i < 6) {
                    points = 5;
                } else if (i < 12) {
                    points = 10;
                } else if (i < 19) {
                    points = 15;
                } else if (i < 23) {
                    points = 20;
                } else {
                    points = 25;
                }
                achievements[i].init(achievementName, achievementDescription, achievementImage, points, requirement);
            }

        }
    }
}
