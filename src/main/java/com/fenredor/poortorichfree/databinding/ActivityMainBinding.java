/*
 * Gives typed access to the views of the activity_main layout and to one bindable variable of type
 * MainActivity.Observable_Main. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_main. Those overloads pass DataBindingUtil's default component unless the
 * caller gives one. The concrete subclass that comes back fills the final view fields through the
 * protected constructor. The views are fixed once the binding exists. The variable sits in mMisc
 * and is set through the subclass's setMisc, and getMisc reads it back. Field names follow the
 * layout ids, so renaming or removing an id in the XML changes this class and breaks callers that
 * use the old field.
 */
package com.fenredor.poortorichfree.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;

/**
 * Abstract because setMisc, and the link from mMisc to the views, are left to a subclass; the
 * constructor is protected, so callers get instances only through the static inflate and bind
 * methods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView Money;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout alignmentLayout;

  @NonNull
  public final TextView buttonCollectBonus;

  @NonNull
  public final Button buttonCredits;

  /**
   * The three Google rows (achievements, taps, time) each follow the same pattern: an ImageView
   * numbered 1, a TextView numbered 2 and an ImageView numbered 3.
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

  /**
   * buttonPopup, listed among these Buttons, is a TextView, so Button-only methods are not
   * available on it.
   */
  @NonNull
  public final Button buttonPolicy;

  @NonNull
  public final TextView buttonPopup;

  @NonNull
  public final Button buttonQuit;

  @NonNull
  public final Button buttonSound;

  /**
   * The only two EditText fields in the binding; all other text fields here are TextView.
   */
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final EditText editTextResources;

  @NonNull
  public final ImageView imageAchievementsTab;

  /**
   * imageReward1 and imageReward2 pair by number with radioReward1 and radioReward2 further down.
   */
  @NonNull
  public final ImageView imageReward1;

  @NonNull
  public final ImageView imageReward2;

  @NonNull
  public final ImageView imageStatsTab;

  @NonNull
  public final ImageView imageUpgradesTab;

  /**
   * Of the layout fields, most are PercentRelativeLayout; the scroll, bonus and notification
   * containers are LinearLayout, and the rest are RelativeLayout, so casts to a common layout type
   * must allow for all three.
   */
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

  /**
   * A RelativeLayout among the percent panels; code that sets percent-based layout params on
   * panels must treat this one differently.
   */
  @NonNull
  public final RelativeLayout layoutMainAll;

  @NonNull
  public final PercentRelativeLayout layoutMenu;

  @NonNull
  public final PercentRelativeLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutNotificationsLinear;

  /**
   * The two achievement popups differ in type: layoutPopupAchievement2 is a RelativeLayout and
   * layoutPopupAchievementBig a PercentRelativeLayout.
   */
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
   * Only a ViewPager reference; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PercentRelativeLayout popupLayout;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final TextView popupTitle;

  /**
   * The only ProgressBar in the binding.
   */
  @NonNull
  public final ProgressBar progressBar2;

  /**
   * AppCompatRadioButton extends the platform RadioButton, so code that expects a RadioButton can
   * take these fields directly.
   */
  @NonNull
  public final AppCompatRadioButton radioReward1;

  @NonNull
  public final AppCompatRadioButton radioReward2;

  /**
   * The resource popup fields (buy, image, max buy, name, price, sell) sit together here, apart
   * from the layoutResource panel above.
   */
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

  /**
   * selectedTab is a RelativeLayout, separate from the five tab icons and from tabsLayout below.
   */
  @NonNull
  public final RelativeLayout selectedTab;

  /**
   * Five tab icons numbered 1 to 5, each an ImageView.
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
   * Five notification TextViews numbered 1 to 5, separate from the LinearLayout
   * layoutNotificationsLinear above.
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

  /**
   * Named only by number, as in the layout; nothing in this class tells these three TextViews
   * apart except the field.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @Bindable
  protected MainActivity.Observable_Main mMisc;

  /**
   * Hands the binding component, root view and _localFieldCount to ViewDataBinding, then copies
   * each view into its final field. Every parameter is positional, and many share a type such as
   * TextView or ImageView. The subclass must therefore pass views in exactly this order: a swap
   * still compiles but puts the wrong view in a field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Money, RelativeLayout activityMain, RelativeLayout alignmentLayout,
      TextView buttonCollectBonus, Button buttonCredits, ImageView buttonGoogleAchievements1,
      TextView buttonGoogleAchievements2, ImageView buttonGoogleAchievements3,
      ImageView buttonGoogleTaps1, TextView buttonGoogleTaps2, ImageView buttonGoogleTaps3,
      ImageView buttonGoogleTime1, TextView buttonGoogleTime2, ImageView buttonGoogleTime3,
      Button buttonPolicy, TextView buttonPopup, Button buttonQuit, Button buttonSound,
      EditText editTextMessage, EditText editTextResources, ImageView imageAchievementsTab,
      ImageView imageReward1, ImageView imageReward2, ImageView imageStatsTab,
      ImageView imageUpgradesTab, PercentRelativeLayout layoutAchievements,
      PercentRelativeLayout layoutAcstBig, LinearLayout layoutBonuses1,
      LinearLayout layoutBonuses2, PercentRelativeLayout layoutConfirmation,
      PercentRelativeLayout layoutDailyBonuses, PercentRelativeLayout layoutExtraGames,
      LinearLayout layoutExtraGamesScroll, PercentRelativeLayout layoutFacebookMenu,
      PercentRelativeLayout layoutGoogleGames, RelativeLayout layoutMainAll,
      PercentRelativeLayout layoutMenu, PercentRelativeLayout layoutMessage,
      LinearLayout layoutNotificationsLinear, RelativeLayout layoutPopupAchievement2,
      PercentRelativeLayout layoutPopupAchievementBig, PercentRelativeLayout layoutRateDialog,
      PercentRelativeLayout layoutResource, PercentRelativeLayout layoutRewards,
      LinearLayout layoutScrollAchievements, LinearLayout layoutScrollGu,
      RelativeLayout layoutShadow, PercentRelativeLayout layoutStatistics,
      PercentRelativeLayout layoutUpgrades, RelativeLayout loadingScreen, ViewPager pager,
      PercentRelativeLayout popupLayout, TextView popupText, TextView popupTitle,
      ProgressBar progressBar2, AppCompatRadioButton radioReward1,
      AppCompatRadioButton radioReward2, Button resourcePopupBuy, ImageView resourcePopupImage,
      TextView resourcePopupMaxBuy, TextView resourcePopupName, TextView resourcePopupPrice,
      Button resourcePopupSell, RelativeLayout selectedTab, ImageView tab1Icon, ImageView tab2Icon,
      ImageView tab3Icon, ImageView tab4Icon, ImageView tab5Icon, PercentRelativeLayout tabsLayout,
      TextView textAd, TextView textEarned, TextView textLoadingAchievements,
      TextView textNotification1, TextView textNotification2, TextView textNotification3,
      TextView textNotification4, TextView textNotification5, TextView textPointsTotal,
      TextView textResetPoints, TextView textStats, TextView textView16, TextView textView17,
      TextView textView18) {
    // The base class receives the root view and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Money = Money;
    this.activityMain = activityMain;
    this.alignmentLayout = alignmentLayout;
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

  public abstract void setMisc(@Nullable MainActivity.Observable_Main misc);

  /**
   * Returns whatever mMisc holds, which is null until the subclass stores a value.
   */
  @Nullable
  public MainActivity.Observable_Main getMisc() {
    return mMisc;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can inflate it and pick the matching concrete binding;
   * component may be null and is forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload below, so no
   * parent layout params are applied to the root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached from any parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main; binds it with the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this view and layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
