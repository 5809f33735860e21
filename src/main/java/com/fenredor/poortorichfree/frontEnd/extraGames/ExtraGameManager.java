/*
 * Builds, shows and saves the list of promoted games. init creates one ExtraGame per index and
 * starts two threads: one loads texts and images, and the other reads each game's collected flag
 * from the Extra_Games table. waitToFinish joins both threads. initUi later inflates each row on
 * the UI thread, hooks up its button and adds the row to the scroll layout. A button tap either
 * pays the reward for an installed game and records it, or opens the store page. The extraGames
 * array is shared by the threads, the tap handlers and save.
 */
package com.fenredor.poortorichfree.frontEnd.extraGames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class ExtraGameManager
{
    private MainActivity              mainActivity;
    /**
     * The array is indexed by gameNumber and filled in init, so every other method needs init to
     * have run first.
     */
    private ExtraGame                 extraGames[];
    private SQLiteDatabase            database;
    /**
     * Each thread object is started once in init, and starting a Thread twice throws, so init can
     * run only once per manager.
     */
    private InitThread                initThread    = new InitThread();
    private LoadingThread             loadingThread = new LoadingThread();
    private int                       extraGameCount;

    public ExtraGameManager(MainActivity mainActivity, int extraGameCount, SQLiteDatabase database)
    {
        this.mainActivity = mainActivity;
        this.extraGameCount = extraGameCount;
        this.database = database;
    }

    /**
     * Joining a thread that was never started returns at once, so calling this before init does
     * not block.
     */
    public void waitToFinish()
    {
        try
        {
            initThread.join();
            loadingThread.join();
        }
        catch(Exception e)
        {
            Utils.reportException(e);
        }
    }

    public void init()
    {
        extraGames = new ExtraGame[extraGameCount];
        for(int i = 0; i < extraGameCount; i++)
        {
            extraGames[i] = new ExtraGame(mainActivity, i);
        }

        initThread.start();
        loadingThread.start();
    }

    public void initUi()
    {
        mainActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                for(int i = 0; i < extraGameCount; i++)
                {
                    extraGames[i].initUI();
                    // The listener needs a final copy of the loop index to capture.
                    final int gameIndex = i;
                    extraGames[i].findViewById(R.id.download_eg).setOnClickListener(new View.OnClickListener()
                    {
                        public void onClick(View v)
                        {
                            downloadGame(extraGames[gameIndex]);
                        }
                    });
                    ((LinearLayout) mainActivity.findViewById(R.id.layout_extra_games_scroll)).addView(extraGames[i]);
                }
            }
        });
    }

    private void downloadGame(ExtraGame extraGame)
    {
        // Once the reward is collected, a tap does nothing.
        if(!extraGame.observable.Downloaded)
        {
            // An installed game pays on this tap; otherwise the tap opens the store, and the
            // player can install the game and tap again.
            if(extraGame.isInstalled())
            {
                extraGame.observable.Downloaded = true;
                mainActivity.achievementManager.increasePoints(15);
                Utils.showNotification("You have received 15 points for downloading a game!");
                save(extraGame.gameNumber);
                boolean allInstalled = true;
                // This check runs after the current game is flagged, so collecting the last game
                // sets allInstalled and calls checkEarnable with 32.
                for(ExtraGame extraGame1 : extraGames)
                {
                    if(!extraGame1.observable.Downloaded)
                    {
                        allInstalled = false;
                        break;
                    }
                }
                if(allInstalled)
                {
                    mainActivity.achievementManager.checkEarnable(BigInteger.ONE, 32);
                }

                // Binding id of the button text property
                extraGame.observable.notifyPropertyChanged(BR.buttonText);
            }
            else
            {
                if(Utils.hasNetwork())
                {
                    try
                    {
                        // The market scheme opens the store app; when no app handles it, the web
                        // page for the same id opens instead.
                        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + extraGame.gameId)));
                    }
                    catch(ActivityNotFoundException anfe)
                    {
                        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + extraGame.gameId)));
                    }
                }
                else
                {
                    Utils.showNotification("Connect to the internet first!");
                }
            }
        }
    }

    /**
     * A gameNumber of -1 inserts one row per game with its current flag; any other value updates
     * only that game's row. Flags are stored as the text 'true' or 'false', which LoadingThread
     * compares against.
     */
    private void save(int gameNumber)
    {
        if(gameNumber == -1)
        {
            for(int i = 0; i < extraGames.length; i++)
            {
                database.execSQL("INSERT INTO Extra_Games VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(extraGames[i].observable.Downloaded) + "');");
            }
        }
        else
        {
            database.execSQL("UPDATE Extra_Games SET Downloaded='" + Boolean.toString(extraGames[gameNumber].observable.Downloaded) + "' WHERE id=" + Integer.toString(gameNumber) + ";");
        }
    }

    private void createTable()
    {
        // IF NOT EXISTS keeps any rows already stored; save(-1) then adds a row for every game.
        database.execSQL("CREATE TABLE IF NOT EXISTS Extra_Games(id int, Downloaded boolean);");
        save(-1);
    }

    private class InitThread extends Thread
    {
        @Override
        public void run()
        {
            // Runs each game's resource lookups off the thread that called init.
            for(int i = 0; i < extraGameCount; i++)
            {
                extraGames[i].init();
            }
        }
    }

    private class LoadingThread extends Thread
    {
        @Override
        public void run()
        {
            try
            {
                Cursor cursor = database.rawQuery("", null);
                for(int i = 0; i < extraGames.length; i++)
                {
                    // Each step closes the previous cursor before opening the next, so only one is
                    // open at a time; the last one is closed after the loop.
                    cursor.close();
                    cursor = database.rawQuery("Select * from Extra_Games WHERE id=" + Integer.toString(i) + ";", null);
                    // A game with no stored row gets a new row holding its current flag.
                    if(cursor.getCount() == 0)
                    {
                        database.execSQL("INSERT INTO Extra_Games VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(extraGames[i].observable.Downloaded) + "');");
                    }
                    else
                    {
                        cursor.moveToFirst();
                        // Column 1 is Downloaded, and only the exact text true counts as
                        // collected.
                        extraGames[i].observable.Downloaded = cursor.getString(1).equals("true");
                    }
                }
                cursor.close();
            }
            catch(Exception e)
            {
                // Any failure in the loop, such as a missing table, leads to creating the table
                // and inserting a row for every game.
                createTable();
            }
        }
    }
}
