/*
 * Resolves data binding requests for the app's fifteen layouts. A layout resource ID is first
 * folded into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code then
 * checks the root view's tag string and builds the matching binding class, and an unknown ID
 * yields null. getLayoutId runs the other way, from tag string to resource ID, and
 * convertBrIdToString turns the integer ids in BR back into property names. collectDependencies
 * adds the data binding library's base adapters mapper as the one dependency.
 */
package com.fenredor.poortorichfree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.databinding.ActivityMainBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutAchievementBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutAutoUpgradeBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutClickUpgradeBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutDailyBonusBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutExtraGameBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutGoldenUpgradeBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutLotteryUpgradeBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutMenuItemBindingImpl;
import com.fenredor.poortorichfree.databinding.LayoutResourceBindingImpl;
import com.fenredor.poortorichfree.databinding.Tab1BindingImpl;
import com.fenredor.poortorichfree.databinding.Tab2BindingImpl;
import com.fenredor.poortorichfree.databinding.Tab3BindingImpl;
import com.fenredor.poortorichfree.databinding.Tab4BindingImpl;
import com.fenredor.poortorichfree.databinding.Tab5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not handled here. Each code must be unique and must appear both in the static
   * block and as a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_LAYOUTACHIEVEMENT = 2;

  private static final int LAYOUT_LAYOUTAUTOUPGRADE = 3;

  private static final int LAYOUT_LAYOUTCLICKUPGRADE = 4;

  private static final int LAYOUT_LAYOUTDAILYBONUS = 5;

  private static final int LAYOUT_LAYOUTEXTRAGAME = 6;

  private static final int LAYOUT_LAYOUTGOLDENUPGRADE = 7;

  private static final int LAYOUT_LAYOUTLOTTERYUPGRADE = 8;

  private static final int LAYOUT_LAYOUTMENUITEM = 9;

  private static final int LAYOUT_LAYOUTRESOURCE = 10;

  private static final int LAYOUT_TAB1 = 11;

  private static final int LAYOUT_TAB2 = 12;

  private static final int LAYOUT_TAB3 = 13;

  private static final int LAYOUT_TAB4 = 14;

  private static final int LAYOUT_TAB5 = 15;

  /**
   * Keyed by R.layout resource ID. The capacity of 15 matches the fifteen entries put below, so
   * the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Runs once when the class is initialized, so the table is full before either getDataBinder
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_achievement, LAYOUT_LAYOUTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_auto_upgrade, LAYOUT_LAYOUTAUTOUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_click_upgrade, LAYOUT_LAYOUTCLICKUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_daily_bonus, LAYOUT_LAYOUTDAILYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_extra_game, LAYOUT_LAYOUTEXTRAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_golden_upgrade, LAYOUT_LAYOUTGOLDENUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_lottery_upgrade, LAYOUT_LAYOUTLOTTERYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.layout_resource, LAYOUT_LAYOUTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.tab1, LAYOUT_TAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.tab2, LAYOUT_TAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.tab3, LAYOUT_TAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.tab4, LAYOUT_TAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenredor.poortorichfree.R.layout.tab5, LAYOUT_TAB5);
  }

  /**
   * Returns a binding for a single-root view. An unknown layout ID gives null. A known ID with a
   * null tag throws RuntimeException, and a known ID whose tag is not the one expected string
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tab3 maps to 13 and lands in the LAYOUT_TAB3 case. A resource ID not
    // in the table yields 0, skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known, so views from unhandled layouts never need to
      // carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is an exact match with the string literal on the left. A tag of another
          // type or another string, such as layout/activity_main_1, falls through to the throw
          // below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACHIEVEMENT: {
          if ("layout/layout_achievement_0".equals(tag)) {
            return new LayoutAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTOUPGRADE: {
          if ("layout/layout_auto_upgrade_0".equals(tag)) {
            return new LayoutAutoUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auto_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLICKUPGRADE: {
          if ("layout/layout_click_upgrade_0".equals(tag)) {
            return new LayoutClickUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_click_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYBONUS: {
          if ("layout/layout_daily_bonus_0".equals(tag)) {
            return new LayoutDailyBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTRAGAME: {
          if ("layout/layout_extra_game_0".equals(tag)) {
            return new LayoutExtraGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_extra_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDENUPGRADE: {
          if ("layout/layout_golden_upgrade_0".equals(tag)) {
            return new LayoutGoldenUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_golden_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOTTERYUPGRADE: {
          if ("layout/layout_lottery_upgrade_0".equals(tag)) {
            return new LayoutLotteryUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lottery_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUITEM: {
          if ("layout/layout_menu_item_0".equals(tag)) {
            return new LayoutMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESOURCE: {
          if ("layout/layout_resource_0".equals(tag)) {
            return new LayoutResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB1: {
          if ("layout/tab1_0".equals(tag)) {
            return new Tab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB2: {
          if ("layout/tab2_0".equals(tag)) {
            return new Tab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB3: {
          if ("layout/tab3_0".equals(tag)) {
            return new Tab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab3 is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB4: {
          if ("layout/tab4_0".equals(tag)) {
            return new Tab4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab4 is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB5: {
          if ("layout/tab5_0".equals(tag)) {
            return new Tab5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab5 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and only views[0] supplies the tag that
   * is checked for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // The switch above has no cases, so every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root-view tag back to its resource ID through InnerLayoutIdLookup; for example,
   * "layout/tab1_0" gives R.layout.tab1. A null tag or an unknown string gives 0, the same
   * not-found value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a BR id: 25 gives "name" and 0 gives "_all". An id with no entry returns
   * null, as SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Java initializes it, and so fills sKeys, only when convertBrIdToString
   * first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds the 32 ids 0 through 31 of BR. If an id is added to BR without a matching put here,
     * convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(1, "CUO");
      sKeys.put(2, "Downloaded");
      sKeys.put(3, "EXO");
      sKeys.put(4, "LUO");
      sKeys.put(5, "Misc");
      sKeys.put(6, "Money");
      sKeys.put(7, "OGU");
      sKeys.put(8, "ResourceObs");
      sKeys.put(9, "Tab5Observable");
      // Insertion order does not matter, since SparseArray keeps its keys sorted, so 0 still sorts
      // first although it is added here.
      sKeys.put(0, "_all");
      sKeys.put(10, "achievementPointsAvailable");
      sKeys.put(11, "achievementPointsAvailable2");
      sKeys.put(12, "achievementPointsTotal");
      sKeys.put(13, "autoText");
      sKeys.put(14, "autoUpgradeObservable");
      sKeys.put(15, "bought");
      sKeys.put(16, "buttonText");
      sKeys.put(17, "buyable");
      sKeys.put(18, "color");
      sKeys.put(19, "cost_GU");
      sKeys.put(20, "description");
      sKeys.put(21, "effect");
      sKeys.put(22, "increase");
      sKeys.put(23, "levelName");
      sKeys.put(24, "levelNumber");
      sKeys.put(25, "name");
      sKeys.put(26, "namePrice");
      sKeys.put(27, "owned");
      sKeys.put(28, "requirementsText");
      sKeys.put(29, "tapText");
      sKeys.put(30, "title");
      sKeys.put(31, "updateText");
    }
  }

  /**
   * Filled on first use by getLayoutId, like InnerBrLookup. Its keys are the same tag strings that
   * getDataBinder compares, so a tag changed in one place must change in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 15 becomes a 16-slot table with a resize threshold of 12 under the default
     * 0.75 load factor. The table therefore grows once while the 15 entries are added, which does
     * not affect lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", com.fenredor.poortorichfree.R.layout.activity_main);
      sKeys.put("layout/layout_achievement_0", com.fenredor.poortorichfree.R.layout.layout_achievement);
      sKeys.put("layout/layout_auto_upgrade_0", com.fenredor.poortorichfree.R.layout.layout_auto_upgrade);
      sKeys.put("layout/layout_click_upgrade_0", com.fenredor.poortorichfree.R.layout.layout_click_upgrade);
      sKeys.put("layout/layout_daily_bonus_0", com.fenredor.poortorichfree.R.layout.layout_daily_bonus);
      sKeys.put("layout/layout_extra_game_0", com.fenredor.poortorichfree.R.layout.layout_extra_game);
      sKeys.put("layout/layout_golden_upgrade_0", com.fenredor.poortorichfree.R.layout.layout_golden_upgrade);
      sKeys.put("layout/layout_lottery_upgrade_0", com.fenredor.poortorichfree.R.layout.layout_lottery_upgrade);
      sKeys.put("layout/layout_menu_item_0", com.fenredor.poortorichfree.R.layout.layout_menu_item);
      sKeys.put("layout/layout_resource_0", com.fenredor.poortorichfree.R.layout.layout_resource);
      sKeys.put("layout/tab1_0", com.fenredor.poortorichfree.R.layout.tab1);
      sKeys.put("layout/tab2_0", com.fenredor.poortorichfree.R.layout.tab2);
      sKeys.put("layout/tab3_0", com.fenredor.poortorichfree.R.layout.tab3);
      sKeys.put("layout/tab4_0", com.fenredor.poortorichfree.R.layout.tab4);
      sKeys.put("layout/tab5_0", com.fenredor.poortorichfree.R.layout.tab5);
    }
  }
}
