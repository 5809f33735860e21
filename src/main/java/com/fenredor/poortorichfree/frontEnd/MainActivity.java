/*
 * Hosts the game's single screen, handling the layout's button callbacks and the activity
 * lifecycle. onCreate injects dependencies, binds Observable_Main to the layout, starts two worker
 * threads and builds the view pager. Once the layout has been measured, it matches text sizes, and
 * initializeUiAfterLoad initialises the managers. Popups slide in and out through showLayout and
 * Hide_Layouts, which share a shadow overlay whose fade depends on whether another layout stays
 * visible. Game state lives in Data and is saved in onStop only after Data.Loaded is set, and
 * pending ad rewards are paid out in onResume.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.backEnd.abstractions.Service;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.databinding.ActivityMainBinding;
import com.fenredor.poortorichfree.frontEnd.achievements.AchievementManager;
import com.fenredor.poortorichfree.frontEnd.animations.FadeIn;
import com.fenredor.poortorichfree.frontEnd.animations.FadeOut;
import com.fenredor.poortorichfree.frontEnd.animations.LeftRight;
import com.fenredor.poortorichfree.frontEnd.animations.UpDown;
import com.fenredor.poortorichfree.frontEnd.auto.AutoActionManager;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.click.ClickActionManager;
import com.fenredor.poortorichfree.frontEnd.click.ClickUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.dagger.ActivityDaggerModule;
import com.fenredor.poortorichfree.frontEnd.dagger.DaggerPoorToRichApplicationComponent;
import com.fenredor.poortorichfree.frontEnd.dagger.PoorToRichApplication;
import com.fenredor.poortorichfree.frontEnd.dailyBonuses.DailyBonusManager;
import com.fenredor.poortorichfree.frontEnd.extraGames.ExtraGameManager;
import com.fenredor.poortorichfree.frontEnd.googleApis.GoogleGamesClass;
import com.fenredor.poortorichfree.frontEnd.levels.LevelManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryActionManager;
import com.fenredor.poortorichfree.frontEnd.lottery.LotteryUpgradeManager;
import com.fenredor.poortorichfree.frontEnd.resources.ResourceManager;
import com.fenredor.poortorichfree.frontEnd.tapIcons.TapIconManager;
import com.fenredor.poortorichfree.frontEnd.viewpager.SectionsPagerAdapter;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the game state that nearly every handler reads or changes; the Observable_Main getters
     * format it for the binding.
     */
    public Data_Class Data = new Data_Class(this);
    /**
     * Elements start as null and must be filled before initializeUiAfterLoad calls Init on each;
     * Reset reads the level of element 5.
     */
    public Golden_Upgrade[] Golden_Upgrades = new Golden_Upgrade[6];
    public Observable_Main OD = new Observable_Main();
    public GoogleGamesClass googleGamesClass = new GoogleGamesClass();
    /**
     * Like Menu_Items, these slots must be filled before initializeUiAfterLoad loops over them.
     */
    Notification[] Notifications = new Notification[5];
    public Operations Op = new Operations(this);
    public AutoActionManager autoActionManager = new AutoActionManager(this);
    /**
     * Lets anonymous classes and lambdas below refer to the activity without qualifying this.
     */
    MainActivity A = this;
    /**
     * Remembers the last text passed to Send_Message, so that repeating it earns no further
     * achievement progress.
     */
    String Last_Message = "";
    Menu_Item Menu_Items[] = new Menu_Item[8];
    /**
     * Registered in Hide_Loading_Method and unregistered in onDestroy.
     */
    NetworkReceiver NR = new NetworkReceiver();
    Tabs_Class Tabs = new Tabs_Class(this);
    Calendar c = Calendar.getInstance();
    /**
     * Created with the activity, so delayed steps posted through it run on the thread that created
     * the activity.
     */
    Handler handler = new Handler();
    /**
     * Set once the store page has been opened from Rate.
     */
    public boolean rated = false;
    /**
     * When true, onResume pays the reward chosen by Op.Ads_Reward and then clears the flag.
     */
    public boolean Rewarded = false;
    public ViewPager viewPager;
    SectionsPagerAdapter SPA;
    CallbackManager callbackManager;
    ShareDialog shareDialog;

    public ClickUpgradeManager clickUpgradeManager;

    public ClickActionManager clickActionManager;

    LotteryUpgradeManager lotteryUpgradeManager;

    LotteryActionManager lotteryActionManager;

    public ExtraGameManager extraGameManager;

    public AchievementManager achievementManager;

    DailyBonusManager dailyBonusManager;

    public ResourceManager resourceManager;

    public TapIconManager tapIconManager;

    public LevelManager levelManager;

    public AutoUpgradeManager autoUpgradeManager;

    private Service<AutoUpgrade> autoUpgradeService;

    SQLiteDatabase database;

    public void viewPolicy(View view) {
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policies.example/poor-to-rich")));
    }

    /**
     * Builds a view intent for url; when the Facebook app is installed and enabled, the url is
     * wrapped in the app's own URI scheme so that the app opens it, otherwise the plain web url is
     * used. A missing package is ignored and falls back to the web url.
     */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Loads the typeface from the assets' font folder on every call, using the view's own context.
     */
    public static void setFont(TextView textView, String FontName) {
        Typeface tf = Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + FontName);
        textView.setTypeface(tf);
    }

    /**
     * Toggles the sound flag and shows the new state on the sound button.
     */
    public void ChangeSound(View v) {
        if (Data.Sound_Enabled) {
            Data.Sound_Enabled = false;
            Button button = findViewById(R.id.button_sound);
            button.setText(getString(R.string.sound_off));
        } else {
            Data.Sound_Enabled = true;
            Button button = findViewById(R.id.button_sound);
            button.setText(getString(R.string.sound_on));
        }
    }

    /**
     * Keeps the two reward radio buttons mutually exclusive by hand: reward1 sets Ads_Reward to 0
     * (half the current money in onResume) and reward2 sets it to 1 (five achievement points); the
     * tapped button is then checked in either case.
     */
    public void Change_Reward(View v) {
        if (v.getId() == R.id.radio_reward1) {
            Op.Ads_Reward = 0;
            RadioButton rb2 = findViewById(R.id.radio_reward2);
            rb2.setChecked(false);
        } else if (v.getId() == R.id.radio_reward2) {
            Op.Ads_Reward = 1;
            RadioButton rb1 = findViewById(R.id.radio_reward1);
            rb1.setChecked(false);
        }
        RadioButton rb = (RadioButton) v;
        rb.setChecked(true);
    }

    public void Click_Tab(View v) {
        Tabs.Click_Tab(v);
    }

    /**
     * Opens the page only when Utils reports a network; otherwise a notification asks the player
     * to connect.
     */
    public void Facebook_Click(View v) {
        if (Utils.hasNetwork()) {
            startActivity(newFacebookIntent(getBaseContext().getPackageManager(), "https://www.facebook.com/ExamplePage/"));
        } else Utils.showNotification("Connect to the internet first!");
    }

    /**
     * Maps the tapped view to an egg slot (easter_egg1 to 1, lottery prize text to 2, easter_egg3
     * to 3, stats text to 4, anything else to 0), so each egg pays out only once and is saved by
     * slot.
     */
    public void Get_Easter_Egg(View v) {
        int pos = 0;
        switch (v.getId()) {
            case R.id.easter_egg1:
                pos = 1;
                break;
            case R.id.easter_egg3:
                pos = 3;
                break;
            case R.id.text_lottery_prize:
                pos = 2;
                break;
            case R.id.text_stats:
                pos = 4;
                break;
            default:
                pos = 0;
                break;
        }
        if (!Data.Easter_Eggs[pos]) {
            Data.Easter_Eggs[pos] = true;
            //1000, 3000, 7000, 13000, 21000, 31000, 43000, 57000, 73000, 91000
            int factor = 1000;
            // The multiplier is Level² − Level + 1; for example, Level 4 gives 13, so the reward
            // is 13000.
            factor *= Data.Level * Data.Level - Data.Level + 1; //Factor for easter egg
            BigInteger reward = new BigInteger(Integer.toString(factor));
            Random random = new Random();
            // Picks either money or achievement points with equal odds.
            int type = random.nextInt(2);
            if (type == 0) {
                Utils.changeMoney(reward);
                Utils.showNotification("You got " + Utils.bigIntegerToString(reward) + " $!\nMerry Christmas (sorry I'm late)!");
            } else if (type == 1) {
                achievementManager.increasePoints(5);
                Utils.showNotification("You got 5 achievement points because you're awesome!");
            }
            Data.Save_Easter_Eggs(pos);
        }
    }

    /**
     * Hides the soft keyboard using the lottery field's window token, and clears the Max_Buy flag.
     */
    public void Hide_Keyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(findViewById(R.id.editText_Lottery).getWindowToken(), 0);
        Data.Max_Buy = false;
    }

    /**
     * Closes the layout that Utils.getVisible(0) reports. The shadow fades only when
     * getVisible(num) reports nothing else and no daily bonus collect layout is shown. The later
     * flag resets happen even when nothing was visible.
     */
    public void Hide_Layouts(View v) {
        int num = Utils.getVisible(0);
        if (num != 0) {
            Utils.playSound(Utils.s4);
            if (Utils.getVisible(num) == 0)
            {
                boolean fadeout = true;
                // showCollectLayout is called for its effect of showing pending bonuses; its
                // result decides whether the shadow must stay.
                if (dailyBonusManager.showCollectLayout())
                    fadeout = false; //check if there are daily bonuses
                if (fadeout)
                    new FadeOut(R.id.layout_shadow, 700, 200);
            }
            new UpDown(num, 0, -Utils.screenHeight, 500, 0, View.INVISIBLE);
        }
        Op.Binded = false;
        Data.Starting = false;
        // Stops the resource popup's timer, whichever layout was closed.
        resourceManager.handler.removeCallbacksAndMessages(null);
    }

    long loadingTime;

    /**
     * After one second, replaces the loading screen with the shadow and the popup, and turns
     * loadingTime from the start timestamp set in onCreate into elapsed seconds. Startup
     * achievements are checked and the auto manager starts. A second delay then registers the
     * connectivity receiver, so onDestroy must allow for it not being registered yet.
     */
    void Hide_Loading_Method() {
        handler.postDelayed(() -> {
            findViewById(R.id.loading_screen).setVisibility(View.GONE);
            new FadeIn(R.id.layout_shadow, 500, 0);
            new UpDown(R.id.popup_layout, -Utils.screenHeight, 0, 500, 0, View.VISIBLE);
            loadingTime = System.currentTimeMillis() - loadingTime;
            loadingTime /= 1000;
            Op.Check_Startup_Achievements();
            autoActionManager.init();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IntentFilter Filter = new IntentFilter();
                    Filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    registerReceiver(NR, Filter);
                }
            }, 1000);
        }, 1000);
    }

    /**
     * Calls the base back behaviour directly, bypassing the overridden onBackPressed that only
     * toggles layouts.
     */
    public void Quit(View v) {
        super.onBackPressed();
    }

    /**
     * Closes the popup first and waits one second for its animation before opening the store app;
     * when no app can handle the market URI, the web store page opens instead.
     */
    public void Rate(View v) {
        Hide_Layouts(v);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=com.fenredor.poortorichfree")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.fenredor.poortorichfree")));
                }
                rated = true;
            }
        }, 1000);
    }

    /**
     * Awards points for reaching the current level and then restarts the game. earned = Level × 5
     * × (1 + 0.5 × golden upgrade 5 level), cast to int; for example, Level 3 with upgrade level 1
     * gives 22.5, stored as 22.
     */
    public void Reset(View v) {
        viewPager.setCurrentItem(0);
        Hide_Layouts(findViewById(R.id.layout_main_all));
        int earned = (int) (Data.Level * 5 * (1 + Golden_Upgrades[5].Level * 0.5));
        Data.Finished = false;
        achievementManager.increasePoints(earned);
        Utils.showNotification("You received " + Integer.toString(earned) + " points!");
        // The points are awarded before Data.Reset, since the formula reads Data.Level.
        Data.Reset();
        Utils.playSound(Utils.s4);
        new FadeOut(R.id.layout_shadow, 500, 0);
        Op.Set_Level_Text();
    }

    /**
     * Scrolls the menu one item left or right, snapping to item boundaries. Each item is a fifth
     * of 80% of the screen width; with a 1000 px screen, itemW is 160, so a scrollX of 350 is page
     * 2 and the left arrow scrolls to 160.
     */
    public void Scroll_Menu(View v) {
        int dir;
        if (v.getId() == R.id.menu_arrow_left) {
            dir = -1;
        } else {
            dir = 1;
        }

        int itemW = (int) (Utils.screenWidth * 0.8 / 5);
        int page = findViewById(R.id.scroll_menu).getScrollX() / itemW;
        findViewById(R.id.scroll_menu).scrollTo((itemW) * (page + dir), 0);
    }

    /**
     * Only gives feedback: when online and the text isn't empty or a single space, a thank-you
     * notification is shown. Achievement progress is counted only when the text differs from the
     * previous message.
     */
    public void Send_Message(View v) {
        if (Utils.hasNetwork()) {
            EditText mText = findViewById(R.id.editText_Message);
            String message = mText.getText().toString();
            if (message.equals("") || message.equals(" ")) Utils.showNotification("Enter some text!");
            else {
                if (message.equals(Last_Message)) {
                    Utils.showNotification("Message sent! Thank you for your contribution!");
                } else {
                    Utils.showNotification("Message sent! Thank you for your contribution!");
                    achievementManager.checkEarnable(BigInteger.ONE, 4);
                    Last_Message = message;
                }
            }
        } else {
            Utils.showNotification("Connect to the internet!");
        }
    }

    /**
     * Shows the share dialog with a store link only when the dialog can display link content;
     * otherwise nothing happens.
     */
    public void Share(View v) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setImageUrl(Uri.parse("https://lh3.googleusercontent.com/luLmcS34j9eM1KacpxSVRQZ_fi32vZfA4pm7MHymBdRjtZZZmUTkxsfYtEI-EzkRUXs=w300-rw"))
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.fenredor.poortorichfree"))
                    .setContentDescription("Free clicker game in which you make loads of Money and get from poor to rich!")
                    .build();
            shareDialog.show(linkContent);
        }
    }

    /**
     * Slides between three panes laid out in the order achievements, upgrades, statistics, each
     * pane offset by 80% of the screen width. The outgoing pane leaves on the side opposite to
     * where the new one enters. A pane already visible is left alone.
     */
    public void Show_Acst_Tab(View v) {
        int w = (int) (Utils.screenWidth * 0.8);
        switch (v.getId()) {
            case R.id.image_achievements_tab:
                if (findViewById(R.id.layout_achievements).getVisibility() != View.VISIBLE) {
                    if (findViewById(R.id.layout_statistics).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_statistics, 0, w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_achievements, -w, 0, 500, 0, View.VISIBLE);
                    } else if (findViewById(R.id.layout_upgrades).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_upgrades, 0, w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_achievements, -w, 0, 500, 0, View.VISIBLE);
                    }
                }
                break;
            case R.id.image_stats_tab:
                // Refreshes the statistics text on every tap of the stats tab, even when that pane
                // is already shown.
                Stats_Text();
                if (findViewById(R.id.layout_statistics).getVisibility() != View.VISIBLE) {
                    if (findViewById(R.id.layout_achievements).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_achievements, 0, -w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_statistics, w, 0, 500, 0, View.VISIBLE);
                    } else if (findViewById(R.id.layout_upgrades).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_upgrades, 0, -w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_statistics, w, 0, 500, 0, View.VISIBLE);
                    }
                }
                break;
            case R.id.image_upgrades_tab:
                if (findViewById(R.id.layout_upgrades).getVisibility() != View.VISIBLE) {
                    if (findViewById(R.id.layout_achievements).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_achievements, 0, -w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_upgrades, w, 0, 500, 0, View.VISIBLE);
                    } else if (findViewById(R.id.layout_statistics).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_statistics, 0, w, 500, 0, View.INVISIBLE);
                        new LeftRight(R.id.layout_upgrades, -w, 0, 500, 0, View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the tapped view to the layout to slide in: credits fills and uses the shared popup, the
     * auto link first switches to the upgrades pane, and other listed ids show themselves. The
     * layout drops from above the screen only after its previous animation has ended, and the
     * shadow fades in only if hidden.
     */
    public void showLayout(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_credits:
                // Hides the menu and rewrites the popup only when the menu's animation has
                // finished, so a menu still sliding is left alone.
                if (Utils.animationEnded(R.id.layout_menu)) {
                    findViewById(R.id.layout_menu).setVisibility(View.INVISIBLE);
                    TextView title = findViewById(R.id.popup_title);
                    title.setText("Credits");
                    TextView textView = findViewById(R.id.popup_text);
                    textView.setText("Badges and vectors designed by Freepik.com \nIcons designed by icons.mysitemyway.com");
                }
                id = R.id.popup_layout;
                break;
            case R.id.layout_getmore_auto:
                Show_Acst_Tab(findViewById(R.id.image_upgrades_tab));
                id = R.id.layout_acst_big;
                break;
            case R.id.layout_getmore_points:
                id = R.id.layout_extra_games;
                break;
            case R.id.layout_menu:
                id = R.id.layout_menu;
                break;
            case R.id.layout_resource:
                id = R.id.layout_resource;
                break;
            default:
                break;
        }
        if (id != 0) {
            if (Utils.animationEnded(id)) {
                Utils.playSound(Utils.s4);
                if (findViewById(R.id.layout_shadow).getVisibility() != View.VISIBLE) {
                    new FadeIn(R.id.layout_shadow, 700, 0);
                }
                new UpDown(id, -Utils.screenHeight, 0, 500, 200, View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the whole statistics text from the managers and Data. Play times are split as
     * minutes into hours and minutes, and offline totals as minutes into days, hours and minutes;
     * for example, 1565 gives 1d 2h 5m.
     */
    public void Stats_Text() {
        TextView stats = findViewById(R.id.text_stats);
        stats.setText("Clicks: " + Integer.toString(clickActionManager.getTotalClicks()) + "\n" +
                "Clicks this Level: " + Integer.toString(clickActionManager.getClicksThisLevel()) + "\n" +
                "Clicks this minute: " + Integer.toString(clickActionManager.getClicksThisMinute()) + "\n" +
                "Click bonus: " + Integer.toString(clickActionManager.getManualPercent() - 100) + "%" + "\n" +
                "Auto bonus: " + Integer.toString(autoActionManager.getAutoPercent() - 100) + "%" + "\n" +
                "Resource finding chance: " + Integer.toString(resourceManager.getFindChance()) + "%" + "\n" +
                "Max lottery Bet: " + Utils.bigIntegerToString(lotteryActionManager.maxBet) + "\n" +
                "Lottery plays: " + Integer.toString(lotteryActionManager.getLotteryPlays()) + "\n" +
                "Lottery plays this Level: " + Integer.toString(lotteryActionManager.getLotteryPlaysThisLevel()) + "\n" +
                "Lottery wins: " + Integer.toString(lotteryActionManager.getLotteryWins()) + "\n" +
                "Lottery wins this Level: " + Integer.toString(lotteryActionManager.getLotteryWinsThisLevel()) + "\n" +
                "Played this session: " + Integer.toString(autoActionManager.getTimePlayedThisSession() / 60) +
                "h " + Integer.toString(autoActionManager.getTimePlayedThisSession() % 60) + "m" + "\n" +
                "Total time played: " + Integer.toString(autoActionManager.getTotalTimePlayed() / 60) +
                "h " + Integer.toString(autoActionManager.getTotalTimePlayed() % 60) + "m" + "\n" +
                "Offline time: " + Long.toString(Data.Total_Offline / 60 / 24) + "d "
                + Long.toString(Data.Total_Offline / 60 % 24) + "h " + Long.toString(Data.Total_Offline % 60) + "m" + "\n" +
                "Offline this Level: " + Long.toString(Data.Offline_This_Level / 60 / 24) + "d "
                + Long.toString(Data.Offline_This_Level / 60 % 24) + "h " + Long.toString(Data.Offline_This_Level % 60) + "m");
    }

    /**
     * Only shows a notification that depends on network availability.
     */
    public void Watch_Ad(View v) {
        if (Utils.hasNetwork()) Utils.showNotification("The ad is loading, please wait!");
        else Utils.showNotification("Connect to the internet first!");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1000, the Games sign-in resolution, triggers a
        // Games connection. Every result is first passed to callbackManager.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            googleGamesClass.connect();
        }

    }

    /**
     * Toggles through the layout system instead of leaving the activity; Quit is the way out.
     */
    @Override
    public void onBackPressed() {
        // Close the visible layout, or open the menu when none is shown
        if (Utils.getVisible(0) != 0) {
            View v = findViewById(R.id.layout_menu);
            Hide_Layouts(v);
        } else {
            View v = findViewById(R.id.layout_menu);
            showLayout(v);
        }
    }

    /**
     * Exposes game values to data binding; the getters compute their strings from Data and the
     * managers each time the binding reads them.
     */
    public class Observable_Main extends BaseObservable {
        @Bindable
        public String Money = "$ 0";

        @Bindable
        public String getAchievementPointsAvailable() {
            return Integer.toString(Data.Achievement_Points_Available) + " Points Left";
        }

        @Bindable
        public String getAchievementPointsAvailable2() {
            return Integer.toString(Data.Achievement_Points_Available);
        }

        @Bindable
        public String getAchievementPointsTotal() {
            return Integer.toString(Data.Achievement_Points_Total) + " Points Earned";
        }

        @Bindable
        public String getAutoText() {
            return Utils.bigIntegerToString(autoActionManager.getAutoIncrease()) + " $/s";
        }

        @Bindable
        public String getLevelName() {
            // Two levels share one name string chosen by Level / 2, with parity adding the suffix;
            // Level 5 reads string level2 with " II", and Level 4 the same string with " I".
            return getString(
                    Utils.getId("level" + (Data.Level / 2), R.string.class)
            ) + (Data.Level % 2 == 0 ? " I" : " II");
        }

        @Bindable
        public String getLevelNumber() {
            return getString(R.string.level) + " " + Data.Level;
        }

        @Bindable
        public String getRequirementsText() {
            // Also sizes the status view to the number of lines in the requirements text. Any
            // failure is reported and yields an empty string.
            try {
                String text = levelManager.getNextLevelRequirements(
                        false,
                        Data.Level
                );
                String[] lines = text.split("\n");
                TextView status = findViewById(R.id.stats_status);
                status.setMaxLines(lines.length);
                return text;
            } catch (Exception e) {
                Utils.reportException(e);
            }
            return "";
        }

        @Bindable
        public String getTapText() {
            // Returns empty text while the click managers are still null, so a binding pass before
            // they exist does not fail.
            if (clickUpgradeManager == null || clickActionManager == null) {
                return "";
            }
            return "Tap to " + clickUpgradeManager.getTapText() + "\n" +
                    Utils.bigIntegerToString(clickActionManager.getManualIncrease()) + " $";
        }
    }

    /**
     * Runs on each connectivity broadcast: applies the online bonus, then starts or stops app
     * event logging and the Games connection depending on current network availability. Errors are
     * reported, not thrown.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Op.applyOnlineBonus();
                if (Utils.hasNetwork()) {
                    AppEventsLogger.activateApp(Utils.A);
                    googleGamesClass.connect();
                } else {
                    AppEventsLogger.deactivateApp(Utils.A);
                    googleGamesClass.disconnect();
                }
            } catch (Exception e) {
                Utils.reportException(e);
            }
        }
    }

    /**
     * Sets up the pager and keeps the tab bar in sync: page position p selects the view named
     * tab(p+1)_icon, so page 0 highlights tab1_icon. Up to five off-screen pages are kept alive.
     * initializeUI is deferred until the main layout has finished layout, so button sizes are
     * measured.
     */
    public void initializeViewPager() {
        SPA = new SectionsPagerAdapter(this);

        viewPager = findViewById(R.id.pager);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(SPA);

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    Tabs.Click_Tab(A.findViewById(Utils.getId("tab" + Integer.toString(position + 1) + "_icon"
                            , R.id.class)));
                    Utils.playSound(Utils.s4);
                } catch (Exception ex) {
                    Utils.reportException(ex);
                }
            }
        });

        Utils.executeOnGlobalLayoutFinished(R.id.layout_main_all, new Runnable() {
            @Override
            public void run() {
                initializeUI();
            }
        });
    }

    /**
     * Gives the lottery, resource and message input fields the same pixel text size as the lottery
     * button, which is only known after layout.
     */
    public void initializeUI() {
        EditText editText = A.findViewById(R.id.editText_Lottery);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
        editText = A.findViewById(R.id.editText_Resources);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
        editText = A.findViewById(R.id.editText_Message);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
    }

    /**
     * Posts to the UI thread so it can be called from any thread. Manager UIs are built first,
     * then the click and lottery actions start, and the golden upgrades, menu items and
     * notifications initialise last; every array slot must already hold an object.
     */
    public void initializeUiAfterLoad() {
        runOnUiThread(() -> {
            achievementManager.initUi();
            autoUpgradeManager.initUi();
            clickUpgradeManager.initUi();
            dailyBonusManager.initUi();
            extraGameManager.initUi();
            lotteryUpgradeManager.initUi();
            resourceManager.initUi();
            tapIconManager.initUi();

            clickActionManager.init();
            lotteryActionManager.init();

            for (int i = 0; i < Golden_Upgrades.length; i++) {
                Golden_Upgrades[i].Init();
            }

            for (int i = 0; i < Menu_Items.length; i++) {
                Menu_Items[i].Init();
            }

            for (int i = 0; i < Notifications.length; i++) {
                Notifications[i].Init();
            }
        });
    }

    /**
     * Injection runs before super.onCreate, so the injected setters have stored their values
     * before anything else uses them. Utils must be initialised before the metrics, binding and
     * threads that use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((PoorToRichApplication) getApplicationContext()).appComponent = DaggerPoorToRichApplicationComponent.builder()
                .activityDaggerModule(new ActivityDaggerModule(this))
                .build();
        ((PoorToRichApplication) getApplicationContext()).appComponent.inject(this);

        super.onCreate(savedInstanceState);

        // Start timestamp; Hide_Loading_Method turns it into the elapsed loading time.
        loadingTime = System.currentTimeMillis();

        Utils.init(this);
        Utils.initMetrics();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setMisc(OD);

        Thread t1 = new Thread1(A);
        t1.start();

        Thread t2 = new Thread2(A);
        t2.start();

        initializeViewPager();
    }

    /**
     * The hardware menu key toggles the menu layout and is consumed; other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE) {
                View v = findViewById(R.id.layout_menu);
                Hide_Layouts(v);
            } else {
                View v = findViewById(R.id.layout_menu);
                showLayout(v);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pausing is flagged to the auto action manager, and onResume clears the flag again only after
     * loading has finished.
     */
    @Override
    protected void onPause() {
        super.onPause();
        autoActionManager.isPaused = true;
    }

    /**
     * After loading, and not while still starting, a daily bonus check runs one second later and
     * shows the collect layout only when no other layout is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Data.Loaded) {
            autoActionManager.isPaused = false;
            if (!Data.Starting) {
                handler.postDelayed(() -> {
                    if (dailyBonusManager.checkCollectable()) {
                        if (Utils.getVisible(0) == 0) dailyBonusManager.showCollectLayout();
                    }
                }, 1000);
            }
        }
        if (Rewarded) {
            // Option 0 pays half the current money, rounded down by BigInteger division; 901 $
            // gives 450 $.
            if (Op.Ads_Reward == 0) {
                Utils.showNotification("You received " + Utils.bigIntegerToString(Data.Money.divide(new BigInteger("2"))) + " $!");
                Utils.changeMoney(Data.Money.divide(new BigInteger("2")));
            } else {
                Utils.showNotification("You received 5 Achievement Points!");
                achievementManager.increasePoints(5);
            }
            Rewarded = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The stop time is always recorded, but saving waits until Data.Loaded, so default values are
     * not written over stored progress before loading has finished.
     */
    @Override
    protected void onStop() {
        Data.Stopped_At = Calendar.getInstance();
        if (Data.Loaded) {
            Data.Save();
            Data.Save_Global_Stats();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered only once the loading screen has hidden, so it may be absent.
        try {
            unregisterReceiver(NR);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }

    /**
     * Called by the injector during onCreate; the same applies to the two setters below.
     */
    @Inject
    public void setAutoUpgradeService(Service<AutoUpgrade> autoUpgradeService) {
        this.autoUpgradeService = autoUpgradeService;
    }

    @Inject
    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Inject
    public void setAutoUpgradeManager(AutoUpgradeManager autoUpgradeManager) {
        this.autoUpgradeManager = autoUpgradeManager;
    }
}
