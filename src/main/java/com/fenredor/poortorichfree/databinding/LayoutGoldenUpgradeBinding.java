/*
 * Provides a typed handle to the views of the layout_golden_upgrade resource. The buy button,
 * image, effect text, root layout and title text are exposed as final fields, and a bindable
 * Golden_Upgrade.Observable_Golden_Upgrade is held in mOGU. Instances come from the static inflate
 * and bind overloads, which pass this layout's resource id and a binding component to the
 * ViewDataBinding helpers. The package's subclass implements setOGU and pushes the model's strings
 * into the views.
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
import com.fenredor.poortorichfree.frontEnd.Golden_Upgrade;

public abstract class LayoutGoldenUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyGu;

  @NonNull
  public final ImageView imageGu;

  @NonNull
  public final AppCompatTextView increaseGu;

  @NonNull
  public final PercentRelativeLayout layoutGuDesign;

  @NonNull
  public final AppCompatTextView textGu;

  /**
   * Holds the current model, which getOGU returns and the subclass reads on each binding pass. It
   * is null until setOGU is called.
   */
  @Bindable
  protected Golden_Upgrade.Observable_Golden_Upgrade mOGU;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of
   * observable slots the base class watches for change events.
   */
  protected LayoutGoldenUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyGu, ImageView imageGu, AppCompatTextView increaseGu,
      PercentRelativeLayout layoutGuDesign, AppCompatTextView textGu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyGu = buyGu;
    this.imageGu = imageGu;
    this.increaseGu = increaseGu;
    this.layoutGuDesign = layoutGuDesign;
    this.textGu = textGu;
  }

  /**
   * The subclass stores the model, registers for its change events, marks the bindings dirty and
   * requests a rebind.
   */
  public abstract void setOGU(@Nullable Golden_Upgrade.Observable_Golden_Upgrade OGU);

  @Nullable
  public Golden_Upgrade.Observable_Golden_Upgrade getOGU() {
    return mOGU;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutGoldenUpgradeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutGoldenUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding that belongs to
    // layout_golden_upgrade.
    return (LayoutGoldenUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_golden_upgrade, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent by delegating with the default component.
   */
  @NonNull
  public static LayoutGoldenUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutGoldenUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the root view comes back unattached for the
    // caller to place.
    return (LayoutGoldenUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_golden_upgrade, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to an existing view tree inflated from layout_golden_upgrade.
   */
  public static LayoutGoldenUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent as passed in by DataBindingUtil.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGoldenUpgradeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout resource id selects which binding type is looked up, and the result is cast to
    // this class.
    return (LayoutGoldenUpgradeBinding)bind(bindingComponent, view, R.layout.layout_golden_upgrade);
  }
}
