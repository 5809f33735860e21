/*
 * Gives typed access to the views of the activity_main layout plus one bindable value, a
 * MainActivity.Observable_Main held in mMisc. Callers get an instance from the static inflate or
 * bind methods. Each of these ends in a DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.activity_main, and that library call builds the concrete subclass. The subclass passes
 * every view it found into the protected constructor, which stores each one in a final field, so
 * the references are fixed for the life of the binding. getMisc returns whatever mMisc holds,
 * which stays null until some subclass code assigns the protected field.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenredor.poortorich.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Bindable marks mMisc as a property the data binding library can observe. It is protected so
     * a concrete subclass can assign it. Unlike the view fields below it is not final, so the held
     * value can change after construction.
     */
    @Bindable
    protected MainActivity.Observable_Main mMisc;
    @NonNull
    public final TextView Money;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final TextView buttonCollectBonus;
    @NonNull
    public final Button buttonCredits;
    /**
     * Achievements, Taps and Time each have a group of three fields numbered 1 to 3: an ImageView,
     * a TextView, then an ImageView. Code that changes one group's look usually has to touch all
     * three fields of that group.
     */
    @NonNull
    public final ImageView buttonGoogleAchievements1;
    @NonNull
    public final TextView buttonGoogleAchievements2;
    @NonNull
    public final ImageView buttonGoogleAchievements3;
    @NonNull
    public final ImageView buttonGoogleTaps1;
    @NonNull
    public final TextView buttonGoogleTaps2;
    @NonNull
    public final ImageView buttonGoogleTaps3;
    @NonNull
    public final ImageView buttonGoogleTime1;
    @NonNull
    public final TextView buttonGoogleTime2;
    @NonNull
    public final ImageView buttonGoogleTime3;
    @NonNull
    public final Button buttonPolicy;
    @NonNull
    public final TextView buttonPopup;
    @NonNull
    public final Button buttonQuit;
    @NonNull
    public final Button buttonSound;
    /**
     * editTextMessage and editTextResources are the only EditText fields, which makes them the
     * only views in this binding that take typed input.
     */
    @NonNull
    public final EditText editTextMessage;
    @NonNull
    public final EditText editTextResources;
    @NonNull
    public final ImageView imageAchievementsTab;
    @NonNull
    public final ImageView imageReward1;
    @NonNull
    public final ImageView imageReward2;
    @NonNull
    public final ImageView imageStatsTab;
    @NonNull
    public final ImageView imageUpgradesTab;
    @NonNull
    public final PercentRelativeLayout layoutAchievements;
    @NonNull
    public final PercentRelativeLayout layoutAcstBig;
    @NonNull
    public final LinearLayout layoutBonuses1;
    @NonNull
    public final LinearLayout layoutBonuses2;
    @NonNull
    public final PercentRelativeLayout layoutConfirmation;
    @NonNull
    public final PercentRelativeLayout layoutDailyBonuses;
    @NonNull
    public final PercentRelativeLayout layoutExtraGames;
    @NonNull
    public final LinearLayout layoutExtraGamesScroll;
    @NonNull
    public final PercentRelativeLayout layoutFacebookMenu;
    @NonNull
    public final PercentRelativeLayout layoutGoogleGames;
    @NonNull
    public final RelativeLayout layoutMainAll;
    @NonNull
    public final PercentRelativeLayout layoutMenu;
    @NonNull
    public final PercentRelativeLayout layoutMessage;
    @NonNull
    public final LinearLayout layoutNotificationsLinear;
    @NonNull
    public final RelativeLayout layoutPopupAchievement2;
    @NonNull
    public final PercentRelativeLayout layoutPopupAchievementBig;
    @NonNull
    public final PercentRelativeLayout layoutRateDialog;
    @NonNull
    public final PercentRelativeLayout layoutResource;
    @NonNull
    public final PercentRelativeLayout layoutRewards;
    @NonNull
    public final LinearLayout layoutScrollAchievements;
    @NonNull
    public final LinearLayout layoutScrollGu;
    @NonNull
    public final RelativeLayout layoutShadow;
    @NonNull
    public final PercentRelativeLayout layoutStatistics;
    @NonNull
    public final PercentRelativeLayout layoutUpgrades;
    @NonNull
    public final RelativeLayout loadingScreen;
    /**
     * pager is the only ViewPager here, and nothing in this class sets an adapter on it.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final PercentRelativeLayout popupLayout;
    @NonNull
    public final TextView popupText;
    @NonNull
    public final TextView popupTitle;
    @NonNull
    public final ProgressBar progressBar2;
    /**
     * The two reward radio buttons are separate fields. Whether checking one unchecks the other
     * depends on their parent in the layout, not on this class.
     */
    @NonNull
    public final AppCompatRadioButton radioReward1;
    @NonNull
    public final AppCompatRadioButton radioReward2;
    @NonNull
    public final Button resourcePopupBuy;
    @NonNull
    public final ImageView resourcePopupImage;
    @NonNull
    public final TextView resourcePopupMaxBuy;
    @NonNull
    public final TextView resourcePopupName;
    @NonNull
    public final TextView resourcePopupPrice;
    @NonNull
    public final Button resourcePopupSell;
    @NonNull
    public final RelativeLayout selectedTab;
    /**
     * The tab icons are numbered 1 to 5, and each is a plain ImageView with no selection state of
     * its own in this class.
     */
    @NonNull
    public final ImageView tab1Icon;
    @NonNull
    public final ImageView tab2Icon;
    @NonNull
    public final ImageView tab3Icon;
    @NonNull
    public final ImageView tab4Icon;
    @NonNull
    public final ImageView tab5Icon;
    @NonNull
    public final PercentRelativeLayout tabsLayout;
    @NonNull
    public final TextView textAd;
    @NonNull
    public final TextView textEarned;
    @NonNull
    public final TextView textLoadingAchievements;
    /**
     * Five notification text views, numbered 1 to 5, are exposed individually rather than as an
     * array, so code that cycles through them has to name each field.
     */
    @NonNull
    public final TextView textNotification1;
    @NonNull
    public final TextView textNotification2;
    @NonNull
    public final TextView textNotification3;
    @NonNull
    public final TextView textNotification4;
    @NonNull
    public final TextView textNotification5;
    @NonNull
    public final TextView textPointsTotal;
    @NonNull
    public final TextView textResetPoints;
    @NonNull
    public final TextView textStats;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    /**
     * Takes the binding component, the inflated root view and localFieldCount, then one argument
     * for each view field in the same order as the field declarations. Reordering two parameters
     * of the same type, such as two TextViews, would still compile but would silently swap which
     * view each field points to.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView Money, RelativeLayout activityMain, TextView buttonCollectBonus, Button buttonCredits
        , ImageView buttonGoogleAchievements1, TextView buttonGoogleAchievements2, ImageView buttonGoogleAchievements3
        , ImageView buttonGoogleTaps1, TextView buttonGoogleTaps2, ImageView buttonGoogleTaps3, ImageView buttonGoogleTime1
        , TextView buttonGoogleTime2, ImageView buttonGoogleTime3, Button buttonPolicy, TextView buttonPopup
        , Button buttonQuit, Button buttonSound, EditText editTextMessage, EditText editTextResources
        , ImageView imageAchievementsTab, ImageView imageReward1, ImageView imageReward2, ImageView imageStatsTab
        , ImageView imageUpgradesTab, PercentRelativeLayout layoutAchievements, PercentRelativeLayout layoutAcstBig
        , LinearLayout layoutBonuses1, LinearLayout layoutBonuses2, PercentRelativeLayout layoutConfirmation
        , PercentRelativeLayout layoutDailyBonuses, PercentRelativeLayout layoutExtraGames
        , LinearLayout layoutExtraGamesScroll, PercentRelativeLayout layoutFacebookMenu
        , PercentRelativeLayout layoutGoogleGames, RelativeLayout layoutMainAll, PercentRelativeLayout layoutMenu
        , PercentRelativeLayout layoutMessage, LinearLayout layoutNotificationsLinear
        , RelativeLayout layoutPopupAchievement2, PercentRelativeLayout layoutPopupAchievementBig
        , PercentRelativeLayout layoutRateDialog, PercentRelativeLayout layoutResource
        , PercentRelativeLayout layoutRewards, LinearLayout layoutScrollAchievements, LinearLayout layoutScrollGu
        , RelativeLayout layoutShadow, PercentRelativeLayout layoutStatistics, PercentRelativeLayout layoutUpgrades
        , RelativeLayout loadingScreen, ViewPager pager, PercentRelativeLayout popupLayout, TextView popupText
        , TextView popupTitle, ProgressBar progressBar2, AppCompatRadioButton radioReward1
        , AppCompatRadioButton radioReward2, Button resourcePopupBuy, ImageView resourcePopupImage
        , TextView resourcePopupMaxBuy, TextView resourcePopupName, TextView resourcePopupPrice
        , Button resourcePopupSell, RelativeLayout selectedTab, ImageView tab1Icon, ImageView tab2Icon
        , ImageView tab3Icon, ImageView tab4Icon, ImageView tab5Icon, PercentRelativeLayout tabsLayout
        , TextView textAd, TextView textEarned, TextView textLoadingAchievements, TextView textNotification1
        , TextView textNotification2, TextView textNotification3, TextView textNotification4
        , TextView textNotification5, TextView textPointsTotal, TextView textResetPoints, TextView textStats
        , TextView textView16, TextView textView17, TextView textView18) {
        // Java requires the super call to come first. ViewDataBinding uses localFieldCount to size
        // its table of observed variables, so the value must match how many observable values the
        // concrete binding watches.
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned directly with no null checks, so any null passed in would be
        // stored as is despite the @NonNull annotation.
        this.Money = Money;
        this.activityMain = activityMain;
        this.buttonCollectBonus = buttonCollectBonus;
        this.buttonCredits = buttonCredits;
        this.buttonGoogleAchievements1 = buttonGoogleAchievements1;
        this.buttonGoogleAchievements2 = buttonGoogleAchievements2;
        this.buttonGoogleAchievements3 = buttonGoogleAchievements3;
        this.buttonGoogleTaps1 = buttonGoogleTaps1;
        this.buttonGoogleTaps2 = buttonGoogleTaps2;
        this.buttonGoogleTaps3 = buttonGoogleTaps3;
        this.buttonGoogleTime1 = buttonGoogleTime1;
        this.buttonGoogleTime2 = buttonGoogleTime2;
        this.buttonGoogleTime3 = buttonGoogleTime3;
        this.buttonPolicy = buttonPolicy;
        this.buttonPopup = buttonPopup;
        this.buttonQuit = buttonQuit;
        this.buttonSound = buttonSound;
        this.editTextMessage = editTextMessage;
        this.editTextResources = editTextResources;
        this.imageAchievementsTab = imageAchievementsTab;
        this.imageReward1 = imageReward1;
        this.imageReward2 = imageReward2;
        this.imageStatsTab = imageStatsTab;
        this.imageUpgradesTab = imageUpgradesTab;
        this.layoutAchievements = layoutAchievements;
        this.layoutAcstBig = layoutAcstBig;
        this.layoutBonuses1 = layoutBonuses1;
        this.layoutBonuses2 = layoutBonuses2;
        this.layoutConfirmation = layoutConfirmation;
        this.layoutDailyBonuses = layoutDailyBonuses;
        this.layoutExtraGames = layoutExtraGames;
        this.layoutExtraGamesScroll = layoutExtraGamesScroll;
        this.layoutFacebookMenu = layoutFacebookMenu;
        this.layoutGoogleGames = layoutGoogleGames;
        this.layoutMainAll = layoutMainAll;
        this.layoutMenu = layoutMenu;
        this.layoutMessage = layoutMessage;
        this.layoutNotificationsLinear = layoutNotificationsLinear;
        this.layoutPopupAchievement2 = layoutPopupAchievement2;
        this.layoutPopupAchievementBig = layoutPopupAchievementBig;
        this.layoutRateDialog = layoutRateDialog;
        this.layoutResource = layoutResource;
        this.layoutRewards = layoutRewards;
        this.layoutScrollAchievements = layoutScrollAchievements;
        this.layoutScrollGu = layoutScrollGu;
        this.layoutShadow = layoutShadow;
        this.layoutStatistics = layoutStatistics;
        this.layoutUpgrades = layoutUpgrades;
        this.loadingScreen = loadingScreen;
        this.pager = pager;
        this.popupLayout = popupLayout;
        this.popupText = popupText;
        this.popupTitle = popupTitle;
        this.progressBar2 = progressBar2;
        this.radioReward1 = radioReward1;
        this.radioReward2 = radioReward2;
        this.resourcePopupBuy = resourcePopupBuy;
        this.resourcePopupImage = resourcePopupImage;
        this.resourcePopupMaxBuy = resourcePopupMaxBuy;
        this.resourcePopupName = resourcePopupName;
        this.resourcePopupPrice = resourcePopupPrice;
        this.resourcePopupSell = resourcePopupSell;
        this.selectedTab = selectedTab;
        this.tab1Icon = tab1Icon;
        this.tab2Icon = tab2Icon;
        this.tab3Icon = tab3Icon;
        this.tab4Icon = tab4Icon;
        this.tab5Icon = tab5Icon;
        this.tabsLayout = tabsLayout;
        this.textAd = textAd;
        this.textEarned = textEarned;
        this.textLoadingAchievements = textLoadingAchievements;
        this.textNotification1 = textNotification1;
        this.textNotification2 = textNotification2;
        this.textNotification3 = textNotification3;
        this.textNotification4 = textNotification4;
        this.textNotification5 = textNotification5;
        this.textPointsTotal = textPointsTotal;
        this.textResetPoints = textResetPoints;
        this.textStats = textStats;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }
    public abstract void setMisc(@Nullable MainActivity.Observable_Main Misc);
    /**
     * getMisc reads the field directly and has no side effects. It returns null when nothing has
     * been assigned yet.
     */
    @Nullable
    public MainActivity.Observable_Main getMisc() {
        return mMisc;
    }
    /**
     * Shortcut that fills in the default component. For example, inflate(inflater, container,
     * false) becomes inflate(inflater, container, false, DataBindingUtil.getDefaultComponent()).
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_main through DataBindingUtil. Under LayoutInflater rules,
        // attachToRoot true adds the new view tree to root, while false uses root only for layout
        // parameters. The cast narrows the generic result to this abstract type.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.fenredor.poortorich.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * The shortest form: it needs only an inflater and relies on the next overload for the null
     * root and the default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds DataBindingUtil.getDefaultComponent() and forwards to the two-argument overload, so
        // inflate(inflater) and inflate(inflater, defaultComponent) produce the same result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and attachToRoot false, so the returned binding's root view has no
        // parent. The caller has to place it itself, for example with
        // setContentView(binding.getRoot()) in an activity.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.fenredor.poortorich.R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        // bind(view) is the same as bind(view, DataBindingUtil.getDefaultComponent()), just as the
        // no-component inflate overloads are.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of an inflated activity_main layout. The layout id passed to the
     * library tells it which binding class to construct for that view tree.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the protected static bind inherited from ViewDataBinding with the component first,
        // which is the reverse of this method's argument order. The cast narrows the result to
        // ActivityMainBinding.
        return (ActivityMainBinding)bind(bindingComponent, view, com.fenredor.poortorich.R.layout.activity_main);
    }
}
