/*
 * Builds the extra-game cards, keeps each card's downloaded flag in the Extra_Games SQLite table
 * and rewards the player for installing a game. init creates one ExtraGame per index and starts
 * two background threads: one fills each card's text and package id, the other reads or inserts
 * each card's database row. waitToFinish joins both threads, and initUi posts view building to the
 * UI thread, so init has to come before either call. downloadGame either credits an installed game
 * once or opens its store page.
 */
package com.fenredor.poortorich.extraGames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

import java.math.BigInteger;

public class ExtraGameManager {

    private MainActivity activity;
    private ExtraGame[] extraGames;
    private int extraGameCount;
    private SQLiteDatabase database;
    /**
     * A Thread object can be started only once, so a second init call would throw
     * IllegalThreadStateException from start.
     */
    private InitThread initThread = new InitThread();
    private LoadingThread loadingThread = new LoadingThread();

    public ExtraGameManager(MainActivity activity, int extraGameCount, SQLiteDatabase database) {
        this.activity = activity;
        this.extraGameCount = extraGameCount;
        this.database = database;
    }

    /**
     * Blocks the caller until both background threads end; an interruption is reported rather than
     * rethrown.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingThread.join();
        }catch (Exception e) {
            Utils.reportException(e);
        }
    }

    public void init() {
        extraGames = new ExtraGame[extraGameCount];
        for(int i = 0; i < extraGameCount; i++) {
            extraGames[i] = new ExtraGame(activity, i);
        }
        initThread.start();
        loadingThread.start();
    }

    public void initUi() {
        // Card views are built and added to the scroll layout on the UI thread, since views may
        // only be changed there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(int i = 0; i < extraGameCount; i++) {
                    extraGames[i].initUI();
                    // Copies the loop index into a final local so the anonymous click listener can
                    // capture it.
                    final int index = i;
                    extraGames[i].findViewById(R.id.download_eg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            downloadGame(extraGames[index]);
                        }
                    });
                    ((LinearLayout)activity.findViewById(R.id.layout_extra_games_scroll)).addView(extraGames[i]);
                }
            }
        });
    }

    /**
     * Does nothing once a game is marked downloaded. If the package is installed, it marks the
     * game, awards 15 points, stores the row and logs an analytics event. Otherwise it opens the
     * store listing, trying the market scheme first and the web page when no app handles that.
     */
    private void downloadGame(ExtraGame extraGame) {
        if(!extraGame.observable.Downloaded) {
            if(extraGame.isInstalled()) {
                extraGame.observable.Downloaded = true;
                activity.achievementManager.increasePoints(15);
                Utils.showNotification("You have received 15 points for downloading a game!");
                save(extraGame.gameNumber);
                activity.googleAnalytics.sendEvent("Statistics", "Downloaded 3.0.6", activity.getString(Utils.getId("extra_game_name" + Integer.toString(extraGame.gameNumber), R.string.class )));
                // Checks every card, so the all-downloaded achievement is tried only when no card
                // is left unmarked.
                boolean downloadedAll = true;
                for(ExtraGame g: extraGames) {
                    if(!g.observable.Downloaded) {
                        downloadedAll = false;
                        break;
                    }
                }
                if(downloadedAll) {
                    // Achievement for having downloaded every extra game
                    activity.achievementManager.checkEarnable(BigInteger.ONE, 32);
                }
                // Refresh the bound button text
                extraGame.observable.notifyPropertyChanged(BR.buttonText);
            }else {
                // Without a network the store is not opened, and a notice is shown instead.
                if(Utils.hasNetwork()) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + extraGame.gameId)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + extraGame.gameId)));
                    }
                }else {
                    Utils.showNotification("Connect to the internet first!");
                }
            }
        }
    }

    /**
     * An id of -1 inserts one row per card with its current flag, and any other id updates that
     * game's row. Flags are stored as the text 'true' or 'false', which LoadingThread compares
     * against.
     */
    private void save(int id) {
        if(id == -1) {
            for(int i = 0; i < extraGames.length; i++) {
                database.execSQL("INSERT INTO Extra_Games VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(extraGames[i].observable.Downloaded) + "');");
            }
        }else {
            database.execSQL("UPDATE Extra_Games SET Downloaded='" + Boolean.toString(extraGames[id].observable.Downloaded) + "' WHERE id=" + Integer.toString(id)+";");
        }
    }

    /**
     * Reached from LoadingThread's failure path; creates the table and then seeds it with a row
     * for every card.
     */
    private void createTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS Extra_Games(id int, Downloaded boolean);");
        save(-1);
    }

    private class InitThread extends Thread {

        @Override
        public void run() {

            // Runs at the same time as LoadingThread; this thread writes the name, text, image and
            // package fields, and the other writes only the Downloaded flag.
            for(int i = 0; i < extraGameCount; i++) {
                extraGames[i].init();
            }

        }
    }

    private class LoadingThread extends Thread {

        @Override
        public void run() {
            try {
                Cursor c = database.rawQuery("", null);
                for(int i = 0; i < extraGames.length; i++) {
                    c.close();
                    // Each pass closes the previous cursor before querying the row for index i.
                    c = database.rawQuery("Select * from Extra_Games WHERE id=" + Integer.toString(i) + ";", null);
                    // A missing row is inserted with the card's current flag, false by default. An
                    // existing row sets the flag only when its second column reads 'true'.
                    if(c.getCount() == 0) {
                        database.execSQL("INSERT INTO Extra_Games VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(extraGames[i].observable.Downloaded) + "');");
                    }else{
                        c.moveToFirst();
                        extraGames[i].observable.Downloaded = c.getString(1).equals("true");
                    }
                }
                c.close();
            }catch (Exception e) {
                // Any exception during loading, such as a query on a table that does not exist
                // yet, ends in table creation and seeding.
                createTable();
            }
        }
    }
}
