/*
 * Declares the typed view handles and the static entry points for the auto-upgrade row layout,
 * R.layout.layout_auto_upgrade. The inflate overloads build a new view tree with its binding, and
 * bind wraps a tree that is already inflated. Both paths go through ViewDataBinding, which maps
 * the layout id to a concrete binding. Callers then supply data through setAutoUpgradeObservable,
 * which the subclass implements.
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
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeObservable;

public abstract class LayoutAutoUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView au;

  @NonNull
  public final AppCompatTextView auIncrease;

  @NonNull
  public final AppCompatButton buyAu;

  @NonNull
  public final ImageView imageAu;

  @NonNull
  public final PercentRelativeLayout layoutUpgradeDesign;

  /**
   * Bound variable that the subclass reads when it refreshes the views; null is accepted, and
   * getAutoUpgradeObservable returns it unchanged.
   */
  @Bindable
  protected AutoUpgradeObservable mAutoUpgradeObservable;

  /**
   * Only the subclass calls this, passing the views it located in the inflated tree;
   * _localFieldCount tells the base class how many observed objects to track.
   */
  protected LayoutAutoUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView au, AppCompatTextView auIncrease, AppCompatButton buyAu,
      ImageView imageAu, PercentRelativeLayout layoutUpgradeDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.au = au;
    this.auIncrease = auIncrease;
    this.buyAu = buyAu;
    this.imageAu = imageAu;
    this.layoutUpgradeDesign = layoutUpgradeDesign;
  }

  public abstract void setAutoUpgradeObservable(@Nullable AutoUpgradeObservable autoUpgradeObservable);

  @Nullable
  public AutoUpgradeObservable getAutoUpgradeObservable() {
    return mAutoUpgradeObservable;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static LayoutAutoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoUpgradeBinding>inflateInternal(inflater, R.layout.layout_auto_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent-derived layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static LayoutAutoUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoUpgradeBinding>inflateInternal(inflater, R.layout.layout_auto_upgrade, null, false, component);
  }

  /**
   * The view must be the root of a layout_auto_upgrade tree, since the result is cast to this
   * type.
   */
  public static LayoutAutoUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAutoUpgradeBinding)bind(component, view, R.layout.layout_auto_upgrade);
  }
}
