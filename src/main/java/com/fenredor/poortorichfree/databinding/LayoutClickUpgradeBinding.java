/*
 * Declares the typed view handles and static factories for the click-upgrade row layout,
 * R.layout.layout_click_upgrade. The inflate overloads build a new tree, and bind wraps an
 * existing one. Both go through ViewDataBinding, which maps the layout id to a concrete binding.
 * Data comes in through setCUO, which the subclass implements to keep the views in step with the
 * Observable.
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
import com.fenredor.poortorichfree.frontEnd.click.Observable;

public abstract class LayoutClickUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyCu;

  @NonNull
  public final AppCompatTextView cu;

  @NonNull
  public final AppCompatTextView cuIncrease;

  @NonNull
  public final ImageView imageCu;

  @NonNull
  public final PercentRelativeLayout layoutUpgradeDesign;

  /**
   * Bound variable that the subclass reads when refreshing the views; null is accepted, and getCUO
   * returns it unchanged.
   */
  @Bindable
  protected Observable mCUO;

  /**
   * Called by the subclass with the views it found; _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected LayoutClickUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyCu, AppCompatTextView cu, AppCompatTextView cuIncrease,
      ImageView imageCu, PercentRelativeLayout layoutUpgradeDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCu = buyCu;
    this.cu = cu;
    this.cuIncrease = cuIncrease;
    this.imageCu = imageCu;
    this.layoutUpgradeDesign = layoutUpgradeDesign;
  }

  public abstract void setCUO(@Nullable Observable cUO);

  @Nullable
  public Observable getCUO() {
    return mCUO;
  }

  /**
   * Delegates with the default component; attachToRoot keeps its usual LayoutInflater meaning,
   * where false means the caller adds the returned root itself.
   */
  @NonNull
  public static LayoutClickUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClickUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClickUpgradeBinding>inflateInternal(inflater, R.layout.layout_click_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutClickUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClickUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClickUpgradeBinding>inflateInternal(inflater, R.layout.layout_click_upgrade, null, false, component);
  }

  /**
   * The view must be the root of a layout_click_upgrade tree, since the result is cast to this
   * type.
   */
  public static LayoutClickUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClickUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutClickUpgradeBinding)bind(component, view, R.layout.layout_click_upgrade);
  }
}
