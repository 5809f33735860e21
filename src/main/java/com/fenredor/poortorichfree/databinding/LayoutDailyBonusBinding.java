/*
 * Declares the typed view handles and static factories for the daily-bonus layout,
 * R.layout.layout_daily_bonus. It has no bound variable, so a binding made through inflate or bind
 * only exposes its four views. inflate builds a new tree, bind wraps an existing one, and both go
 * through ViewDataBinding, which maps the layout id to a concrete binding.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.R;

public abstract class LayoutDailyBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBonus;

  @NonNull
  public final PercentRelativeLayout layoutDailyBonusDesign;

  @NonNull
  public final AppCompatTextView textBonus;

  @NonNull
  public final AppCompatTextView textDay;

  /**
   * Called by the subclass with the views it located; _localFieldCount is the number of observed
   * objects, and the subclass passes 0.
   */
  protected LayoutDailyBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBonus, PercentRelativeLayout layoutDailyBonusDesign,
      AppCompatTextView textBonus, AppCompatTextView textDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBonus = imageBonus;
    this.layoutDailyBonusDesign = layoutDailyBonusDesign;
    this.textBonus = textBonus;
    this.textDay = textDay;
  }

  /**
   * Uses the default component; attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static LayoutDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyBonusBinding>inflateInternal(inflater, R.layout.layout_daily_bonus, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root to a container.
   */
  @NonNull
  public static LayoutDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyBonusBinding>inflateInternal(inflater, R.layout.layout_daily_bonus, null, false, component);
  }

  /**
   * The view must be the root of a layout_daily_bonus tree, since the result is cast to this type.
   */
  public static LayoutDailyBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyBonusBinding)bind(component, view, R.layout.layout_daily_bonus);
  }
}
