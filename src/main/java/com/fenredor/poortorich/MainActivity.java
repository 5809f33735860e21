/*
 * Runs the game's main screen. onCreate sets up data binding, starts two worker threads and builds
 * the view pager; once the pager is laid out, initializeUI sizes the text fields. Most public
 * methods taking a View are click handlers: they open and close popup layouts with slide and fade
 * animations, switch side panels, and start outside actions such as rating, sharing, ads and
 * links. Game state sits in Data and Op, and the manager fields are public so other classes can
 * reach them through the activity. onResume pays out rewards and offers the daily bonus, onStop
 * saves once Data.Loaded is true, and NetworkReceiver reacts to connectivity changes after loading
 * has finished.
 */
package com.fenredor.poortorich;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.adcolony.sdk.AdColonyInterstitial;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fenredor.poortorich.achievements.AchievementManager;
import com.fenredor.poortorich.animations.FadeIn;
import com.fenredor.poortorich.animations.FadeOut;
import com.fenredor.poortorich.animations.LeftRight;
import com.fenredor.poortorich.animations.UpDown;
import com.fenredor.poortorich.auto.AutoActionManager;
import com.fenredor.poortorich.auto.AutoUpgradeManager;
import com.fenredor.poortorich.click.ClickActionManager;
import com.fenredor.poortorich.click.ClickUpgradeManager;
import com.fenredor.poortorich.dailyBonuses.DailyBonusManager;
import com.fenredor.poortorich.databinding.ActivityMainBinding;
import com.fenredor.poortorich.extraGames.ExtraGameManager;
import com.fenredor.poortorich.googleApis.GoogleAnalyticsClass;
import com.fenredor.poortorich.googleApis.GoogleGamesClass;
import com.fenredor.poortorich.levels.LevelManager;
import com.fenredor.poortorich.lottery.LotteryActionManager;
import com.fenredor.poortorich.lottery.LotteryUpgradeManager;
import com.fenredor.poortorich.resources.ResourceManager;
import com.fenredor.poortorich.tapIcons.TapIconManager;
import com.fenredor.poortorich.viewpager.SectionsPagerAdapter;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to true by Watch_Ad when no usable rewarded ad exists and a new one is requested;
     * nothing in this class clears it.
     */
    public boolean watchRewarded = false;
    /**
     * Shared game state (money, level, sound flag, easter egg flags, offline minutes, load and
     * start flags), built with this activity and saved from onStop only after Loaded is true.
     */
    public Data_Class Data = new Data_Class(this);
    /**
     * Six golden upgrade slots; slot 5's Level scales the Reset point reward, and
     * initializeUiAfterLoad calls Init on every slot, so all six must be filled before it runs.
     */
    public Golden_Upgrade[] Golden_Upgrades = new Golden_Upgrade[6];
    /**
     * Bound to the layout as "misc" in onCreate; its getters build the strings the layout shows.
     */
    public Observable_Main OD = new Observable_Main();
    public ResourceManager resourceManager;
    public AchievementManager achievementManager;
    public ClickUpgradeManager clickUpgradeManager;
    public ClickActionManager clickActionManager;
    public AutoUpgradeManager autoUpgradeManager;
    public ExtraGameManager extraGameManager;
    public LevelManager levelManager;
    public TapIconManager tapIconManager;
    public GoogleAnalyticsClass googleAnalytics = new GoogleAnalyticsClass();
    public GoogleGamesClass googleGamesClass = new GoogleGamesClass();
    SQLiteDatabase Database;

    DailyBonusManager dailyBonusManager;
    LotteryActionManager lotteryActionManager;
    LotteryUpgradeManager lotteryUpgradeManager;

    /**
     * Five notification slots; each one's Init is called in initializeUiAfterLoad, so every slot
     * must be filled by then.
     */
    Notification[] Notifications = new Notification[5];

    /**
     * Watch_Ad shows this ad only when it is non-null and not expired; otherwise it asks Op for a
     * new one.
     */
    public AdColonyInterstitial rewardedAd;
    public AdColonyInterstitial interstitialAd;

    /**
     * Holds ad state that onResume reads (Ad_Clicked, Ad_Ended, Ads_Reward), plus level and
     * achievement helpers.
     */
    public Operations Op = new Operations(this);
    public AutoActionManager autoActionManager = new AutoActionManager(this);
    /**
     * Alias for this activity, used inside anonymous Runnables and listeners where "this" would
     * mean the inner object.
     */
    MainActivity A = this;
    /**
     * The last message text sent from Send_Message, so the same text is not logged twice in a row.
     */
    String Last_Message = "";
    /**
     * Eight menu entries, each initialised in initializeUiAfterLoad.
     */
    Menu_Item[] Menu_Items = new Menu_Item[8];
    /**
     * Registered by Hide_Loading_Method and unregistered in onDestroy.
     */
    NetworkReceiver NR = new NetworkReceiver();
    Tabs_Class Tabs = new Tabs_Class(this);
    Calendar c = Calendar.getInstance();
    public ViewPager viewPager;
    SectionsPagerAdapter SPA;
    /**
     * Runs the delayed UI steps: hiding the loading screen, registering the receiver, opening the
     * store and showing the daily bonus.
     */
    Handler handler = new Handler();
    Handler Resource_Handler = new Handler();
    /**
     * Becomes true once Rate has started a store or web intent.
     */
    public boolean rated = false;
    /**
     * When true, onResume pays the reward chosen by Op.Ads_Reward and then clears it.
     */
    public boolean Rewarded = false;
    ShareDialog shareDialog;
    CallbackManager callbackManager;
    //Facebook Intent
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        // Starts from the plain web URI. If the Facebook app package is installed and enabled, the
        // URL is wrapped in the app's facewebmodal scheme so the page opens inside the app. A
        // missing package throws NameNotFoundException, which is swallowed, so the web URI is
        // kept.
        try {
            android.content.pm.ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
    //Binding Adapter To Set The Font Of A Text View
    @BindingAdapter("font")
    public static void setFont(TextView textView, String fontName) {
        // The font is loaded from the assets "font/" folder on every bind, so font="a.ttf" reads
        // assets/font/a.ttf.
        Typeface tf = Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + fontName);
        textView.setTypeface(tf);
    }
    /**
     * Only the in-memory flag and the button label change here; nothing is saved at this point.
     */
    public void ChangeSound(View v) {
        if (Data.Sound_Enabled) {
            Data.Sound_Enabled = false;
            ((Button) findViewById(R.id.button_sound)).setText(getString(R.string.sound_off));
        } else {
            Data.Sound_Enabled = true;
            ((Button) findViewById(R.id.button_sound)).setText(getString(R.string.sound_on));
        }
    }
    //Change Reward On Watch Ad Tab
    public void Change_Reward(View view) {
        // The two buttons are kept exclusive by hand: the other one is unchecked and the tapped
        // one is re-checked, so tapping a checked button leaves it checked. Ads_Reward 0 pays half
        // the current money and 1 pays 5 achievement points, as onResume applies.
        if (view.getId() == R.id.radio_reward1) {
            Op.Ads_Reward = 0;
            ((RadioButton) findViewById(R.id.radio_reward2)).setChecked(false);
        } else if (view.getId() == R.id.radio_reward2) {
            Op.Ads_Reward = 1;
            ((RadioButton) findViewById(R.id.radio_reward1)).setChecked(false);
        }
        ((RadioButton) view).setChecked(true);
    }
    //Click On a Tab
    public void Click_Tab(View view) {
        // Tab switching itself lives in Tabs; the pager's page listener calls the same method.
        Tabs.Click_Tab(view);
    }
    //Click On The Facebook Button On The Main Menu
    public void Facebook_Click(View view) {
        // Without network only a notification is shown and no intent starts.
        if (Utils.hasNetwork()) {
            Intent facebookIntent = newFacebookIntent(getBaseContext().getPackageManager(), "https://www.facebook.com/ExampleGamePage/");
            startActivity(facebookIntent);
        } else {
            Utils.showNotification("Connect to the internet first!");
        }
    }

    //When clicked on an Easter Egg, it will check if it was the first and give him a gift!
    public void Get_Easter_Egg(View v) {
        // Maps the tapped view to an index into Data.Easter_Eggs; a view outside the four cases
        // keeps index 0.
        int eastereggid = 0;
        switch (v.getId()) {
            case R.id.easter_egg1:
                eastereggid = 1;
                break;
            case R.id.easter_egg3:
                eastereggid = 3;
                break;
            case R.id.text_lottery_prize:
                eastereggid = 2;
                break;
            case R.id.text_stats:
                eastereggid = 4;
                break;
        }
        // The event is sent on every tap, including taps on eggs that were already found.
        googleAnalytics.sendEvent("Statistics", "Easter Egg", "Found " + Integer.toString(eastereggid));
        // Only the first find of each egg pays out; the flag is set before the prize and stored
        // through Save_Easter_Eggs.
        if (!Data.Easter_Eggs[eastereggid]) {
            Data.Easter_Eggs[eastereggid] = true;
            // The prize grows with level as (L*L - L + 1) * 1000: level 1 gives 1000, level 3
            // gives (9 - 3 + 1) * 1000 = 7000, level 10 gives 91000.
            int amount = (((Data.Level * Data.Level) - Data.Level + 1) * 1000);
            BigInteger PrizeMoney = new BigInteger(Integer.toString(amount));
            Random Gen = new Random();
            // nextInt(2) returns 0 or 1 with equal chance, choosing money or 5 achievement points.
            int Prize = Gen.nextInt(2);
            switch (Prize) {
                case 0:
                    //Give Money
                    Utils.changeMoney(PrizeMoney);
                    Utils.showNotification("You got " + Utils.bigIntegerToString(PrizeMoney) + " $!\nMerry Christmas (sorry I'm late)!");
                    break;
                case 1:
                    //Give Points
                    achievementManager.increasePoints(5);
                    Utils.showNotification("You got 5 achievement points because you're awesome!");
                    break;
            }
            Data.Save_Easter_Eggs(eastereggid);
        }
    }

    //Hide Keyboard, For Example: On Lottery
    public void Hide_Keyboard(View view) {
        // Any view in the window supplies a valid token; the lottery field is used here whichever
        // field has focus.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow((findViewById(R.id.editText_Lottery)).getWindowToken(), 0);
    }
    //Hide The Popup Layout
    public void Hide_Layouts(View view) {
        // A result of 0 is treated as "no popup open", so the method then skips the sound, the
        // shadow and the slide.
        int visible_layout = Utils.getVisible(0);
        if (visible_layout != 0) {
            Utils.playSound(Utils.s4);
            // Asking again with the closing layout's id; a result of 0 is treated as nothing else
            // staying open, so the shadow fades unless the daily bonus collect layout is shown in
            // its place.
            if (Utils.getVisible(visible_layout) == 0) {
                if (!dailyBonusManager.showCollectLayout()) {
                    new FadeOut(R.id.layout_shadow, 700, 200);
                }
            }
            // Slides the layout up by a full screen height over 500 ms, taking it off the top
            // edge.
            new UpDown(visible_layout, 0, -Utils.screenHeight, 500, 0, 4);
        }
        Utils.hideKeyboard();
        // Clearing Starting lets later onResume calls offer the daily bonus.
        Data.Starting = false;
        // Pending messages and callbacks on the resource manager's handler are dropped whenever
        // popups close.
        resourceManager.handler.removeCallbacksAndMessages(null);
    }
    //Hides The Loading Layout
    void Hide_Loading_Method() {
        // After one second the loading screen goes, the shadow fades in and popup_layout slides
        // down. The loading time is logged in whole seconds, and a further second later the
        // connectivity receiver is registered.
        handler.postDelayed(new Runnable() {
            public void run() {
                (findViewById(R.id.loading_screen)).setVisibility(View.GONE);
                new FadeIn(R.id.layout_shadow, 500, 0);
                new UpDown(R.id.popup_layout, -Utils.screenHeight, 0, 500, 0, 0);
                // loadingTime holds the millisecond clock from onCreate; the subtraction and
                // integer division turn it into whole seconds, e.g. 4700 ms becomes 4.
                loadingTime = System.currentTimeMillis() - loadingTime;
                loadingTime/=1000;
                googleAnalytics.sendEvent("Statistics", "Loading time 3.0.6", Long.toString(loadingTime) + " seconds");
                Op.Check_Startup_Achievements();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        // CONNECTIVITY_ACTION is a sticky broadcast, so registering usually
                        // delivers the current state to NetworkReceiver at once.
                        registerReceiver(NR, filter);
                    }
                }, 1000);
            }
        }, 1000);
    }
    //Quit The App
    public void Quit(View v) {
        // Calls the superclass directly because this class's onBackPressed only opens or closes
        // layouts and never leaves the activity.
        super.onBackPressed();
    }
    //Rate The App
    public void Rate(View view) {
        // Popups are hidden first, and the store opens one second later, after the slide-out has
        // had time to run.
        Hide_Layouts(view);
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    // The market scheme needs a store app; when no activity handles it, the web
                    // store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.game")));
                } catch (ActivityNotFoundException anfe_market) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.game")));
                }
                rated = true;
            }
        }, 1000);
    }

    public void Reset(View view) {
        // Returns the pager to the first page before the popups close and the game state resets.
        viewPager.setCurrentItem(0);
        Hide_Layouts(findViewById(R.id.layout_main_all));
        // Points = Level * 5 * (1 + 0.5 * golden slot 5 level), cut to an int: level 10 with
        // golden level 2 gives 50 * 2 = 100; level 3 with golden level 1 gives 22.5, which becomes
        // 22. This is computed before Data.Reset, so it uses the level being left.
        int Points = (int) ((Data.Level * 5) * (1 + 0.5 * (Golden_Upgrades[5].Level)));
        Data.Finished = false;
        achievementManager.increasePoints(Points);
        Utils.showNotification("You received " + Integer.toString(Points) + " points!");
        // The reset runs after the points are granted; Set_Level_Text then refreshes the level
        // display for the new state.
        Data.Reset();
        Utils.playSound(Utils.s4);
        new FadeOut(R.id.layout_shadow, 500, 0);
        Op.Set_Level_Text();
    }

    public void Scroll_Menu(View view) {
        // Right arrow moves one menu item forward; the left arrow moves one back.
        int change = 1;
        if (view.getId() == R.id.menu_arrow_left) {
            change = -1;
        }
        // Item width is 80% of the screen split into five. The current item is the scroll offset
        // divided by that width, rounded down, and the menu snaps to the next or previous item
        // edge. Example: on a 1000 px screen an item is 160 px, so a scroll of 350 gives item 2;
        // the right arrow scrolls to 480 and the left arrow to 160.
        int Elements = ((findViewById(R.id.scroll_menu)).getScrollX() / (int) ((double) Utils.screenWidth * 0.8 / 5));
        ((findViewById(R.id.scroll_menu))).scrollTo((int) ((double) Utils.screenWidth * 0.8 / 5) * ((Elements) + change), 0);
    }
    public void Send_Message(View v) {
        // Needs network; an empty string or a single space is rejected. A new text is sent as an
        // analytics event and counts once toward achievement index 4. Repeating the last text
        // shows the same thanks but sends and counts nothing.
        if (Utils.hasNetwork()) {
            EditText ET = (EditText) findViewById(R.id.editText_Message);
            String Message = ET.getText().toString();
            if (!Message.equals("") && !Message.equals(" ")) {
                if (!Message.equals(Last_Message)) {
                    googleAnalytics.sendEvent("Messages", "Version 3.0.6", Message);
                    Utils.showNotification("Message sent! Thank you for your contribution!");
                    achievementManager.checkEarnable(BigInteger.ONE, 4);
                    Last_Message = Message;
                } else {
                    Utils.showNotification("Message sent! Thank you for your contribution!");
                }
            } else {
                Utils.showNotification("Enter some text!");
            }
        } else {
            Utils.showNotification("Connect to the internet!");
        }
    }
    public void Share(View V) {
        // When the dialog cannot show link content, nothing happens and no message is shown.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setImageUrl(Uri.parse("https://images.example/share-icon.png"))
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"))
                    .setContentDescription("Free clicker game in which you make loads of Money and get from poor to rich!")
                    .build();
            shareDialog.show(linkContent);
        }
    }
    public void Show_Acst_Tab(View v) {
        // Three side panels sit in the order achievements, upgrades, statistics. The old panel
        // slides out and the new one slides in from the other side, each moving 80% of the screen
        // width over 500 ms. Nothing moves if the target panel is already visible or if neither of
        // the other two is visible.
        int WidthChange = (int) (Utils.screenWidth * 0.80);
        switch (v.getId()) {
            case R.id.image_upgrades_tab:
                if ((findViewById(R.id.layout_upgrades)).getVisibility() != View.VISIBLE) {
                    if ((findViewById(R.id.layout_achievements)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_achievements, 0, -WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_upgrades, WidthChange, 0, 500, 0, 0);
                    } else if ((findViewById(R.id.layout_statistics)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_statistics, 0, WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_upgrades, -WidthChange, 0, 500, 0, 0);
                    }
                }
                break;
            case R.id.image_achievements_tab:
                if ((findViewById(R.id.layout_achievements)).getVisibility() != View.VISIBLE) {
                    if ((findViewById(R.id.layout_statistics)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_statistics, 0, WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_achievements, -WidthChange, 0, 500, 0, 0);
                    } else if ((findViewById(R.id.layout_upgrades)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_upgrades, 0, WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_achievements, -WidthChange, 0, 500, 0, 0);
                    }
                }
                break;
            case R.id.image_stats_tab:
                if ((findViewById(R.id.layout_statistics)).getVisibility() != View.VISIBLE) {
                    if ((findViewById(R.id.layout_achievements)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_achievements, 0, -WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_statistics, WidthChange, 0, 500, 0, 0);
                    } else if ((findViewById(R.id.layout_upgrades)).getVisibility() == View.VISIBLE) {
                        new LeftRight(R.id.layout_upgrades, 0, -WidthChange, 500, 0, 4);
                        new LeftRight(R.id.layout_statistics, WidthChange, 0, 500, 0, 0);
                    }
                }
                break;
        }
    }
    public void showLayout(View view) {
        // Turns the clicked view into the id of the layout to open; any view not listed opens
        // itself.
        int Layout_ID = 0;
        switch (view.getId()) {
            case R.id.button_credits:
                // Credits reuse the shared popup layout: the menu is hidden and the popup text
                // replaced only when the menu's animation has ended.
                if (Utils.animationEnded(R.id.layout_menu)) {
                    (findViewById(R.id.layout_menu)).setVisibility(View.INVISIBLE);
                    ((TextView) findViewById(R.id.popup_title)).setText("Credits");
                    ((TextView) findViewById(R.id.popup_text)).setText("Badges and vectors designed by Freepik.com \nIcons designed by icons.mysitemyway.com");
                }
                Layout_ID = R.id.popup_layout;
                break;
            case R.id.layout_getmore_points:
                Layout_ID = R.id.layout_extra_games;
                break;
            case R.id.layout_getmore_auto:
                // Switches the big panel to the upgrades tab before it opens.
                Show_Acst_Tab(findViewById(R.id.image_upgrades_tab));
                Layout_ID = R.id.layout_acst_big;
                break;
            case R.id.layout_menu:
                Layout_ID = R.id.layout_menu;
                break;
            case R.id.layout_resource:
                Layout_ID = R.id.layout_resource;
                break;
            default:
                Layout_ID = view.getId();
                break;
        }
        if (Layout_ID != 0) {
            // Nothing happens while the target layout's previous animation is still running, so
            // repeated taps do not restart the slide.
            if (Utils.animationEnded(Layout_ID)) {
                Utils.playSound(Utils.s4);
                if (!((findViewById(R.id.layout_shadow)).getVisibility() == View.VISIBLE)) {
                    new FadeIn(R.id.layout_shadow, 700, 0);
                }
                // The layout drops in from one screen height above, over 500 ms after a 200 ms
                // delay, giving the shadow fade a head start.
                new UpDown(Layout_ID, -Utils.screenHeight, 0, 500, 200, 0);
            }
        }
    }
    //Writes The Stats
    public void Stats_Text() {
        ((TextView) findViewById(R.id.text_stats)).setText("Clicks: " + Integer.toString(clickActionManager.getTotalClicks())
                + "\nClicks this Level: " + Integer.toString(clickActionManager.getClicksThisLevel())
                + "\nClicks this minute: " + Integer.toString(clickActionManager.getClicksThisMinute())
                + "\nClick bonus: " + Integer.toString(clickActionManager.getManualPercent() - 100) + "%"
                + "\nAuto bonus: " + Integer.toString(autoActionManager.getAutoPercent() - 100) + "%"
                + "\nResource finding chance: " + Integer.toString(resourceManager.getFindChance()) + "%"
                + "\nMax lottery Bet: " + Utils.bigIntegerToString(lotteryActionManager.maxBet)
                + "\nLottery plays: " + Integer.toString(lotteryActionManager.getLotteryPlays())
                + "\nLottery plays this Level: " + Integer.toString(lotteryActionManager.getLotteryPlaysThisLevel())
                + "\nLottery wins: " + Integer.toString(lotteryActionManager.getLotteryWins())
                + "\nLottery wins this Level: " + Integer.toString(lotteryActionManager.getLotteryWinsThisLevel())
                + "\nPlayed this session: " + Integer.toString(autoActionManager.getTimePlayedThisSession() / 60) + "h " + Integer.toString(autoActionManager.getTimePlayedThisSession() % 60) + "m"
                + "\nTotal time played: " + Integer.toString(autoActionManager.getTotalTimePlayed() / 60) + "h " + Integer.toString(autoActionManager.getTotalTimePlayed() % 60) + "m"
                + "\nOffline time: " + Long.toString(Data.Total_Offline / 60 / 24) + "d " + Long.toString((Data.Total_Offline / 60) % 24) + "h " + Long.toString(Data.Total_Offline % 60) + "m"
                + "\nOffline this Level: " + Long.toString(Data.Offline_This_Level / 60 / 24) + "d " + Long.toString((Data.Offline_This_Level / 60) % 24) + "h " + Long.toString(Data.Offline_This_Level % 60) + "m");
    }
    //Check If You Have Network If Yes Then Checks If Rewarded Ad Is Loaded If Yes Shows It
    public void Watch_Ad(View V) {
        if (Utils.hasNetwork()) {
            // When there is no ad or it has expired, a new one is requested and the player is told
            // to wait; this tap shows nothing.
            if (rewardedAd == null || rewardedAd.isExpired()) {
                watchRewarded = true;
                Utils.showNotification("The ad is loading, please wait!");
                Op.requestNewRewarded();
            }
            else {
                // The reward itself is paid in onResume once Rewarded is true.
                rewardedAd.show();
            }
        } else {
            Utils.showNotification("Connect to the internet first!");
        }
    }
    //On Activity Over Method
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to the Facebook callback manager first, so share dialog results
        // reach it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // 9001 is the Google Games sign-in request
        if (requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                // Only a successful sign-in result leads to a connect; a cancelled or failed one
                // is ignored.
                googleGamesClass.connect();
            }
        }
    }

    //The intercept the back key
    @Override
    public void onBackPressed() {
        // Back never leaves the activity here: with no popup open it opens the menu, otherwise it
        // closes what is open.
        int Visible = Utils.getVisible(0);
        if (Visible == 0) {
            showLayout(findViewById(R.id.layout_menu));
        } else {
            Hide_Layouts(findViewById(R.id.activity_main));
        }
    }
    //When MainActivity is created this method initializes the view pager
    public void initializeViewPager(){
        //Creates The Class Of The Sections Pager
        SPA = new SectionsPagerAdapter(this);
        //Gets The ViewPager From The Layout
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to five pages on each side of the current one alive, so their views stay in the
        // hierarchy for findViewById lookups like those in initializeUI.
        viewPager.setOffscreenPageLimit(5);
        //Sets The ViewPager To Have The Sections Pager Adapter
        viewPager.setAdapter(SPA);
        //Sets A Page Change Listener To The ViewPager With Methods:  onPageSelected On Page Change//

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override//On Page Selected Changes The Current Tab
            public void onPageSelected(int position) {
                try {
                    // Positions start at 0 but tab icon ids start at 1, so page 2 selects
                    // "tab3_icon", looked up by name; any failure is reported instead of thrown.
                    Tabs.Click_Tab(A.findViewById(Utils.getId("tab" + Integer.toString(position + 1) + "_icon", R.id.class)));
                    Utils.playSound(Utils.s4);
                } catch (Exception e) {
                    Utils.reportException(e);
                }
            }
        });
        // Waits for the pager's layout pass so the pages and the lottery button exist and have a
        // text size before initializeUI reads them.
        Utils.executeOnGlobalLayoutFinished(R.id.pager, new Runnable() {
            @Override
            public void run() {
                initializeUI();
            }
        });
    }
    public void initializeUI() {
        try {
            //Sets The Text Size Of The EditText In The Lottery Tab To Fit The Lottery Button
            EditText ET1 = (EditText) A.findViewById(R.id.editText_Lottery);
            // getTextSize returns pixels, so COMPLEX_UNIT_PX copies the lottery button's size
            // exactly to each of the three fields.
            ET1.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
            EditText ET2 = (EditText) A.findViewById(R.id.editText_Resources);
            ET2.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
            EditText ET3 = (EditText) A.findViewById(R.id.editText_Message);
            ET3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((Button) A.findViewById(R.id.button_lottery)).getTextSize());
        } catch (Exception e){
            // When a view is not ready yet, the error is reported and the whole method runs again
            // after 250 ms, repeating until it succeeds.
            Utils.reportException(e);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initializeUI();
                }
            }, 250);
        }
    }
    public void initializeUiAfterLoad(){
        // Posting to the UI thread lets callers on worker threads use this method. Managers build
        // their views first, then the action managers start, then every golden upgrade, menu item
        // and notification is initialised.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Initializes The UI
                achievementManager.initUi();
                autoUpgradeManager.initUi();
                clickUpgradeManager.initUi();
                dailyBonusManager.initUi();
                extraGameManager.initUi();
                lotteryUpgradeManager.initUi();
                resourceManager.initUi();
                tapIconManager.initUi();
                autoActionManager.init();
                clickActionManager.init();
                lotteryActionManager.init();
                for (int i = 0; i < A.Golden_Upgrades.length; i++) {
                    A.Golden_Upgrades[i].Init();
                }
                for (int i = 0; i < A.Menu_Items.length; i++) {
                    A.Menu_Items[i].Init();
                }
                for (int i = 0; i < A.Notifications.length; i++) {
                    A.Notifications[i].Init();
                }
            }
        });
    }
    /**
     * Start time in milliseconds, set in onCreate and turned into elapsed seconds in
     * Hide_Loading_Method.
     */
    long loadingTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //  1.On Create
        super.onCreate(savedInstanceState);
        // Taken first so the logged loading time covers the whole start-up.
        loadingTime = System.currentTimeMillis();
        //  2.Initializes The Utils
        Utils.init(this);
        //  3.Initializes Metrics
        Utils.initMetrics();
        //  4.Initializes The Google Analytics
        googleAnalytics.init(this);
        //  5.Hides The Notification Bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //  6.Initializes The observable data
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The binding's data is set before the worker threads start.
        binding.setMisc(OD);
        // Both worker threads get the activity and start before the pager is built, so they run
        // alongside the rest of onCreate.
        new Thread1(A).start();
        new Thread2(A).start();
        //  7.Initializes UI
        initializeViewPager();
    }
    //Key Down, Intercepts the press of buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the menu key so the system does not act on it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            //On Menu Key Pressed Open/Close The Menu
            if ((findViewById(R.id.layout_menu)).getVisibility() != View.VISIBLE) {
                showLayout(findViewById(R.id.layout_menu));
            } else {
                Hide_Layouts(findViewById(R.id.layout_menu));
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    protected void onPause(){
        super.onPause();
        // Marks the auto action manager as paused while the activity is in the background;
        // onResume clears it only once data has loaded.
        autoActionManager.isPaused = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // When an ad has not ended, returning here counts as its end: the ad text fades out and
        // the next-level animations run.
        Op.Ad_Clicked = false;
        if (!Op.Ad_Ended) {
            Op.Ad_Ended = true;
            new FadeOut(R.id.text_ad, 500, 0);
            Op.Next_Level_Animations();
        }
        // Resume work waits for loaded data. The daily bonus is offered one second later, and only
        // if nothing is still starting, a bonus can be collected, and no popup is open.
        if(Data.Loaded) {
            autoActionManager.isPaused = false;
            if (!Data.Starting) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (dailyBonusManager.checkCollectable() && Utils.getVisible(0) == 0) {
                            showLayout(findViewById(R.id.layout_daily_bonuses));
                        }
                    }
                }, 1000);
            }
        }
        if(Rewarded) {
            if(Op.Ads_Reward==0){
                // Reward 0 pays half the current money, rounded down by BigInteger division: 1001
                // gives 500. The same quotient is shown and added, since money does not change
                // between the two lines.
                Utils.showNotification("You received " + Utils.bigIntegerToString(Data.Money.divide(new BigInteger("2"))) + " $!");
                Utils.changeMoney(Data.Money.divide(new BigInteger("2")));
            }
            else{
                Utils.showNotification("You received 5 Achievement Points!");
                achievementManager.increasePoints(5);
            }
            // Cleared after paying so the next resume does not pay again.
            Rewarded = false;
        }
    }
    @Override
    protected void onDestroy(){
        // The receiver is registered only once the loading screen has hidden, so it may be absent.
        try {
            unregisterReceiver(NR);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroy();
    }
    @Override
    protected void onStart(){
        super.onStart();
    }
    @Override
    protected void onStop(){
        // The stop time is recorded on every stop, while saving happens only after loading, so
        // unloaded default state is never written over saved data.
        Data.Stopped_At=Calendar.getInstance();
        //Save Data
        if (Data.Loaded) {
            Data.Save();
            Data.Save_Global_Stats();
        }
        super.onStop();
    }
    public void viewPolicy(View v){
        // Opens the privacy policy page with the system's view action.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/poor-to-rich"));
        startActivity(browserIntent);
    }
    /**
     * Runs on every connectivity broadcast. The online bonus is applied first whatever the state.
     * With network, app events are activated, game services connect and an interstitial is
     * requested; without it, they are deactivated and disconnected. Exceptions are reported rather
     * than thrown.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Op.applyOnlineBonus();
                if (Utils.hasNetwork()) {
                    AppEventsLogger.activateApp(Utils.A);
                    googleGamesClass.connect();
                    Op.requestNewInterstitial();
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
     * Getters compute their text from current state each time the binding reads them, so the
     * layout updates only after the object signals a change through BaseObservable's notify
     * methods. Money is a plain field that other code must set.
     */
    public class Observable_Main extends BaseObservable {
        @Bindable
        public String Money="$ 0";

        @Bindable
        public String getAchievementPointsAvailable(){
            return Integer.toString(Data.Achievement_Points_Available)+ " Points Left";
        }
        @Bindable
        public String getAchievementPointsAvailable2(){
            return Integer.toString(Data.Achievement_Points_Available);
        }
        @Bindable
        public String getAchievementPointsTotal(){
            return Integer.toString(Data.Achievement_Points_Total)+ " Points Earned";
        }

        @Bindable
        public String getAutoText(){
            return Utils.bigIntegerToString(autoActionManager.getAutoIncrease()) + " $/s";
        }

        @Bindable
        public String getLevelName(){
            // Each name string covers two levels: Level / 2 picks "levelN" and the parity adds a
            // suffix. Level 4 gives level2 + " I" and level 5 gives level2 + " II".
            return getString(Utils.getId("level" + Integer.toString(Data.Level / 2), R.string.class)) + (Data.Level % 2 == 0 ? " I" : " II");
        }
        @Bindable
        public String getLevelNumber(){
            return getString(R.string.level) + " " + Integer.toString(Data.Level);
        }

        @Bindable
        public String getRequirementsText(){
            try {
                // The status view's maximum line count is set to the number of requirement lines,
                // so "a\nb\nc" allows 3 lines. Any failure is reported and an empty string is
                // shown.
                String text = levelManager.getNextLevelRequirements(false, Data.Level);
                String[] split = text.split("\n");
                ((TextView) findViewById(R.id.stats_status)).setMaxLines(split.length);
                return text;
            } catch (Exception e){
                Utils.reportException(e);
                return "";
            }
        }

        @Bindable
        public String getTapText(){
            // Binding can read this before the managers are created, so an empty string is
            // returned until both exist.
            if (clickUpgradeManager != null && clickActionManager != null)
                return "Tap to " + clickUpgradeManager.getTapText()
                        + "\n" + Utils.bigIntegerToString(clickActionManager.getManualIncrease()) + " $";
            else
                return "";
        }



    }
}
