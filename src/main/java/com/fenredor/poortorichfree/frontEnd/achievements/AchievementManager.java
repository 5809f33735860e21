/*
 * Owns the fixed set of achievements. init creates the rows and starts two threads: one fills each
 * row's text, image, points and requirement from numbered resources, and the other reads the
 * earned flags from the Achievements table in SQLite. waitToFinish joins both, and initUi then
 * adds every row and the popup to the screen. Progress checks call earnAchievement, which marks
 * the row earned at once and then, on the handler, awards the points, saves the flag, plays a
 * sound, shows the popup and unlocks the achievement through A.googleGamesClass.
 */
package com.fenredor.poortorichfree.frontEnd.achievements;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;

import java.math.BigInteger;

import static com.fenredor.poortorichfree.frontEnd.Utils.getId;
import static com.fenredor.poortorichfree.frontEnd.Utils.reportException;
import static com.fenredor.poortorichfree.frontEnd.Utils.screenHeight;

public class AchievementManager {
    private final MainActivity A;
    private final int achievementsNumber;
    /**
     * Created with the constructing thread's Looper; earnAchievement's retries and timers run
     * there.
     */
    private final Handler handler = new Handler();
    private Achievement[] achievements;
    private PopupAchievement popupAchievement;
    private InitThread initThread;
    private LoadingThread loadingThread;
    private final SQLiteDatabase database;

    public AchievementManager(MainActivity A, int achievementsNumber, SQLiteDatabase database) {
        this.A = A;
        this.achievementsNumber = achievementsNumber;
        this.database = database;
    }

    /**
     * Blocks until both loader threads finish; join failures are logged, not thrown.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();

        } catch (Exception e) {
            reportException(e);
        }
    }

    public int getAchievementsNumber() {
        return achievementsNumber;
    }

    public boolean getEarned(int number) {
        return achievements[number].getEarned();
    }

    public void setEarned(int number, boolean earned) {
        achievements[number].setEarned(earned);
    }

    /**
     * The rows must exist before the threads start, because both threads write into them.
     */
    public void init() {
        achievements = new Achievement[achievementsNumber];
        for (int i = 0; i < achievements.length; i++)
            achievements[i] = new Achievement(A);

        popupAchievement = new PopupAchievement(A);
        initThread = new InitThread();
        initThread.start();
        loadingThread = new LoadingThread();
        loadingThread.start();
    }

    public void initUi() {
        for (Achievement temp : achievements)
            temp.initUi((LinearLayout) A.findViewById(R.id.layout_scroll_achievements));
        popupAchievement.initUi((RelativeLayout) A.findViewById(R.id.layout_popup_achievement_2));
    }

    /**
     * Earns the achievement when progress is at least its requirement; achievements already earned
     * are skipped.
     */
    public void checkEarnable(BigInteger progress, int number) {
        if (!achievements[number].getEarned())
            if (progress.compareTo(achievements[number].getRequirement()) >= 0)
                earnAchievement(number);
    }

    public void checkEarnable(BigInteger progress, int[] numbers) {
        for (int number : numbers)
            if (!achievements[number].getEarned())
                if (progress.compareTo(achievements[number].getRequirement()) >= 0)
                    earnAchievement(number);
    }

    public void earnAchievement(int number) {
        if (!achievements[number].getEarned()) {
            // Marking the row earned before posting keeps repeated calls from queuing more than
            // one award.
            achievements[number].setEarned(true);
            handler.post(new Runnable() {

                @Override
                public void run() {
                    // Retries every 500 ms until the row's views have been inflated and no earn
                    // animation of this row is running.
                    if (!achievements[number].animation && achievements[number].findViewById(R.id.cover_achievement) != null) {
                        achievements[number].animation = true;
                        increasePoints(achievements[number].getPoints());
                        save(number);
                        Utils.playSound(Utils.s5);
                        A.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    achievements[number].findViewById(R.id.cover_achievement).setVisibility(View.INVISIBLE);
                                    popupAchievement.setAll(achievements[number].getName(), achievements[number].getDescription(),
                                            achievements[number].getImage(), achievements[number].getPoints());
                                    new UpDown(R.id.layout_popup_achievement_big,
                                            (int) (screenHeight * 0.4), 0, 750, 0, View.VISIBLE);
                                    new UpDown(R.id.layout_popup_achievement_big,
                                            0, (int) (screenHeight * 0.4), 750, 3250, View.INVISIBLE);
                                } catch (Exception ex) {
                                    reportException(ex);
                                    // A failing UI step is logged and posted again on the handler
                                    // after 500 ms.
                                    handler.postDelayed(this, 500);
                                    return;
                                }
                            }
                        });
                        // Clears the flag after 4000 ms so this row can show another popup.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                achievements[number].animation = false;
                            }
                        }, 4000);
                        // The id passed on is the string resource named achievement_id followed by
                        // the index.
                        A.googleGamesClass.unlockAchievement(A.getString(Utils.getId("achievement_id" +
                                Integer.toString(number), R.string.class)));
                    } else
                        handler.postDelayed(this, 500);
                }
            });

        }
    }

    public void increasePoints(int number) {
        A.Data.Achievement_Points_Available += number;
        A.Data.Achievement_Points_Total += number;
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
     * An index of -1 rewrites the whole table with one row per achievement; any other index
     * updates only that row's flag.
     */
    public void save(int i) {
        if (i == -1) {
            database.execSQL("DELETE FROM Achievements;");
            for (int j = 0; j < achievementsNumber; j++)
                database.execSQL("INSERT INTO Achievements VALUES(" + Integer.toString(j) + ",'" + Boolean.toString(getEarned(j)) + "');");
        } else
            database.execSQL("UPDATE Achievements SET Earned='" + Boolean.toString(getEarned(i)) +
                    "' WHERE id=" + Integer.toString(i) + ";");

    }

    private class InitThread extends Thread {
        @Override
        public void run() {
            for (int i = 0; i < achievements.length; i++) {
                String name = A.getString(Utils.getId("Achievement_Name" + Integer.toString(i),
                        R.string.class));
                String description = A.getString(Utils.getId("Achievement_Description" +
                        Integer.toString(i), R.string.class));
                int image = Utils.getId("achievement" + Integer.toString(i),
                        R.drawable.class);
                // Requirements are stored as decimal text in string resources; text that is not a
                // number throws and ends this thread.
                BigInteger requirement = new BigInteger(A.getString(Utils.getId("Achievement_Requirement" + Integer.toString(i),
                        R.string.class)));
                // Points by index: 0–5 give 5, 6–11 give 10, 12–18 give 15, 19–22 give 20 and the
                // rest give 25, so achievement 15 is worth 15.
                int score = i < 6 ? 5 : i < 12 ? 10 : i < 19 ? 15 : i < 23 ? 20 : 25;
                achievements[i].init(name, description, image, score, requirement);
            }
        }
    }

    /**
     * Loads each earned flag from the database and inserts a default row for any id that has none.
     * Any failure, such as a missing table, creates the table with a row for each achievement and
     * logs the error, and the flags are not loaded on that run.
     */
    private class LoadingThread extends Thread {

        @Override
        public void run() {
            Looper.prepare();
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            Cursor cur = null;
            try {
                cur = database.rawQuery("", null);  //Initialize cursor to prevent null error
                for (int n = 0; n < achievementsNumber; n++) {
                    // Each pass closes the previous cursor before querying the next id.
                    cur.close();
                    cur = database.rawQuery("Select * from " +
                            "Achievements WHERE id=" + Integer.toString(n) + ";", null);
                    // A missing row is inserted with the in-memory flag, which is false unless it
                    // was already set.
                    if (cur.getCount() == 0)
                        database.execSQL("INSERT INTO Achievements VALUES(" +
                                Integer.toString(n) + ",'" + Boolean.toString(getEarned(n)) + "');");
                    else try {
                        cur.moveToFirst();
                        // Column 1 is Earned; any text other than "true" counts as not earned.
                        setEarned(n, cur.getString(1).equals("true"));
                    } catch (Exception e1) {
                        reportException(e1);
                    }

                }
                cur.close();
            } catch (Exception e) {
                createTable();
                save(-1);
                reportException(e);
            }
        }
    }

    private void createTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS Achievements(id int, Earned BOOLEAN);");
    }
}
