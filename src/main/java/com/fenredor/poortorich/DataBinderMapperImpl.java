/*
 * Connects Android layout resource ids and root-view tags to the binding classes for thirteen
 * layouts. getDataBinder turns a resource id into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId does the reverse
 * lookup, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * numeric bindable-property ids into names through InnerBrLookup. collectDependencies returns the
 * base-adapters library's mapper as the single dependency. Adding a layout means updating the
 * constant list, both lookup tables and the switch together.
 */
package com.fenredor.poortorich;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenredor.poortorich.databinding.ActivityMainBindingImpl;
import com.fenredor.poortorich.databinding.LayoutAchievementBindingImpl;
import com.fenredor.poortorich.databinding.LayoutBaseUpgradeBindingImpl;
import com.fenredor.poortorich.databinding.LayoutDailyBonusBindingImpl;
import com.fenredor.poortorich.databinding.LayoutExtraGameBindingImpl;
import com.fenredor.poortorich.databinding.LayoutGoldenUpgradeBindingImpl;
import com.fenredor.poortorich.databinding.LayoutMenuItemBindingImpl;
import com.fenredor.poortorich.databinding.LayoutResourceBindingImpl;
import com.fenredor.poortorich.databinding.Tab1BindingImpl;
import com.fenredor.poortorich.databinding.Tab2BindingImpl;
import com.fenredor.poortorich.databinding.Tab3BindingImpl;
import com.fenredor.poortorich.databinding.Tab4BindingImpl;
import com.fenredor.poortorich.databinding.Tab5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of these layouts". The `localizedLayoutId > 0` checks in both getDataBinder
   * overloads rely on this, so no layout may be given index 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_LAYOUTACHIEVEMENT = 2;

  private static final int LAYOUT_LAYOUTBASEUPGRADE = 3;

  private static final int LAYOUT_LAYOUTDAILYBONUS = 4;

  private static final int LAYOUT_LAYOUTEXTRAGAME = 5;

  private static final int LAYOUT_LAYOUTGOLDENUPGRADE = 6;

  private static final int LAYOUT_LAYOUTMENUITEM = 7;

  private static final int LAYOUT_LAYOUTRESOURCE = 8;

  private static final int LAYOUT_TAB1 = 9;

  private static final int LAYOUT_TAB2 = 10;

  private static final int LAYOUT_TAB3 = 11;

  private static final int LAYOUT_TAB4 = 12;

  private static final int LAYOUT_TAB5 = 13;

  /**
   * Keyed by R.layout resource id, with values 1 to 13. It is filled once in the static block when
   * the class loads and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement, LAYOUT_LAYOUTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_upgrade, LAYOUT_LAYOUTBASEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_bonus, LAYOUT_LAYOUTDAILYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extra_game, LAYOUT_LAYOUTEXTRAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_golden_upgrade, LAYOUT_LAYOUTGOLDENUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resource, LAYOUT_LAYOUTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1, LAYOUT_TAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab2, LAYOUT_TAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab3, LAYOUT_TAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab4, LAYOUT_TAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab5, LAYOUT_TAB5);
  }

  /**
   * For an unknown layoutId this returns null without looking at the view. For a known one, a
   * missing tag throws RuntimeException and a tag other than the expected string throws
   * IllegalArgumentException. For example, R.layout.tab3 maps to 11, which selects case
   * LAYOUT_TAB3, so the tag must equal "layout/tab3_0" before a Tab3BindingImpl is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so an untagged view for a layout not
      // listed here gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the IllegalArgumentException instead of causing a ClassCastException.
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
        case  LAYOUT_LAYOUTBASEUPGRADE: {
          if ("layout/layout_base_upgrade_0".equals(tag)) {
            return new LayoutBaseUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_upgrade is invalid. Received: " + tag);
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
    // Reached only for ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 13
    // indices has a case that either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, only the first
   * view's tag is checked for null. Every path that does not throw returns null.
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
    }
    return null;
  }

  /**
   * A null tag or an unknown tag yields 0, which matches the "not found" value used by the
   * internal index table. For example, "layout/tab1_0" yields R.layout.tab1, unboxed from the
   * map's Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id that has no entry, so callers must handle a null name.
   * For example, 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds exactly one mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so Java builds this table only on the first access to
   * InnerBrLookup.sKeys, from convertBrIdToString. Names are case-sensitive, so pairs such as
   * "misc"/"Misc" and "eXO"/"EXO" are separate properties with their own ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "color");
      sKeys.put(2, "resourceObs");
      sKeys.put(3, "description");
      sKeys.put(4, "namePrice");
      sKeys.put(5, "updateText");
      sKeys.put(6, "title");
      sKeys.put(7, "requirementsText");
      sKeys.put(8, "ResourceObs");
      sKeys.put(9, "achievementPointsAvailable2");
      sKeys.put(10, "Tab5Observable");
      sKeys.put(11, "Money");
      sKeys.put(12, "baseObservable");
      sKeys.put(13, "levelNumber");
      sKeys.put(14, "achievementPointsAvailable");
      sKeys.put(15, "tapText");
      sKeys.put(16, "Downloaded");
      sKeys.put(17, "oGU");
      sKeys.put(18, "cost_GU");
      sKeys.put(19, "eXO");
      sKeys.put(20, "misc");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "image");
      sKeys.put(23, "achievementPointsTotal");
      sKeys.put(24, "Misc");
      sKeys.put(25, "levelName");
      sKeys.put(26, "increase");
      sKeys.put(27, "textColor");
      sKeys.put(28, "tab5Observable");
      sKeys.put(29, "buttonBackground");
      sKeys.put(30, "owned");
      sKeys.put(31, "effect");
      sKeys.put(32, "name");
      sKeys.put(33, "OGU");
      sKeys.put(34, "autoText");
      sKeys.put(35, "EXO");
    }
  }

  /**
   * The exact inverse of the tag checks in getDataBinder: each key is the tag a switch case
   * expects, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case.
   * Like InnerBrLookup, it is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_main_0", com.fenredor.poortorich.R.layout.activity_main);
      sKeys.put("layout/layout_achievement_0", com.fenredor.poortorich.R.layout.layout_achievement);
      sKeys.put("layout/layout_base_upgrade_0", com.fenredor.poortorich.R.layout.layout_base_upgrade);
      sKeys.put("layout/layout_daily_bonus_0", com.fenredor.poortorich.R.layout.layout_daily_bonus);
      sKeys.put("layout/layout_extra_game_0", com.fenredor.poortorich.R.layout.layout_extra_game);
      sKeys.put("layout/layout_golden_upgrade_0", com.fenredor.poortorich.R.layout.layout_golden_upgrade);
      sKeys.put("layout/layout_menu_item_0", com.fenredor.poortorich.R.layout.layout_menu_item);
      sKeys.put("layout/layout_resource_0", com.fenredor.poortorich.R.layout.layout_resource);
      sKeys.put("layout/tab1_0", com.fenredor.poortorich.R.layout.tab1);
      sKeys.put("layout/tab2_0", com.fenredor.poortorich.R.layout.tab2);
      sKeys.put("layout/tab3_0", com.fenredor.poortorich.R.layout.tab3);
      sKeys.put("layout/tab4_0", com.fenredor.poortorich.R.layout.tab4);
      sKeys.put("layout/tab5_0", com.fenredor.poortorich.R.layout.tab5);
    }
  }
}
