/*
 * Provides a typed handle to the views of the layout_lottery_upgrade resource. The buy button,
 * image, root layout and two text views are exposed as final fields, and a bindable lottery
 * Observable is held in mLUO. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with this layout's resource id, and each result is cast back to this type. setLUO is abstract,
 * so writing the model into the views is left to a subclass.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.lottery.Observable;

public abstract class LayoutLotteryUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyLu;

  @NonNull
  public final ImageView imageLu;

  @NonNull
  public final PercentRelativeLayout layoutUpgradeDesign;

  @NonNull
  public final AppCompatTextView lu;

  @NonNull
  public final AppCompatTextView luIncrease;

  /**
   * Holds the bound model, returned by getLUO. It stays null until a setLUO implementation assigns
   * it.
   */
  @Bindable
  protected Observable mLUO;

  /**
   * Takes views already resolved from the inflated tree. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected LayoutLotteryUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyLu, ImageView imageLu, PercentRelativeLayout layoutUpgradeDesign,
      AppCompatTextView lu, AppCompatTextView luIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLu = buyLu;
    this.imageLu = imageLu;
    this.layoutUpgradeDesign = layoutUpgradeDesign;
    this.lu = lu;
    this.luIncrease = luIncrease;
  }

  /**
   * Implementations are expected to store the model and schedule a view refresh.
   */
  public abstract void setLUO(@Nullable Observable LUO);

  @Nullable
  public Observable getLUO() {
    return mLUO;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutLotteryUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent as passed in by DataBindingUtil.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutLotteryUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for
    // layout_lottery_upgrade.
    return (LayoutLotteryUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lottery_upgrade, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent by delegating with the default component.
   */
  @NonNull
  public static LayoutLotteryUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent as passed in by DataBindingUtil.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutLotteryUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return (LayoutLotteryUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_lottery_upgrade, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from layout_lottery_upgrade rather than inflating anew.
   */
  public static LayoutLotteryUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent as passed in by DataBindingUtil.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutLotteryUpgradeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by layout resource id and then cast to this class.
    return (LayoutLotteryUpgradeBinding)bind(bindingComponent, view, R.layout.layout_lottery_upgrade);
  }
}
