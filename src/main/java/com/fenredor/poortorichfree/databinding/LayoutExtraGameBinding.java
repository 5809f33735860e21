/*
 * Provides a typed handle to the views of the layout_extra_game resource. The root layout and four
 * child views are exposed as final fields, and one bindable ExtraGameObservable is held in mEXO.
 * The static inflate and bind methods each pass this layout's resource id and a binding component
 * to the ViewDataBinding helpers. The subclass in this package implements setEXO and copies the
 * model's text into the views.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.extraGames.ExtraGameObservable;

public abstract class LayoutExtraGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionEg;

  @NonNull
  public final AppCompatTextView downloadEg;

  @NonNull
  public final ImageView imageEg;

  @NonNull
  public final PercentRelativeLayout layoutEgDesign;

  @NonNull
  public final AppCompatTextView textEg;

  /**
   * Holds the currently bound model, which getEXO returns and the subclass reads when refreshing
   * views. It stays null until setEXO assigns it.
   */
  @Bindable
  protected ExtraGameObservable mEXO;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable slots it must track listeners for.
   */
  protected LayoutExtraGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionEg, AppCompatTextView downloadEg, ImageView imageEg,
      PercentRelativeLayout layoutEgDesign, AppCompatTextView textEg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEg = descriptionEg;
    this.downloadEg = downloadEg;
    this.imageEg = imageEg;
    this.layoutEgDesign = layoutEgDesign;
    this.textEg = textEg;
  }

  /**
   * The subclass stores the model, moves its change listener onto it, marks the bindings dirty and
   * requests a rebind.
   */
  public abstract void setEXO(@Nullable ExtraGameObservable EXO);

  @Nullable
  public ExtraGameObservable getEXO() {
    return mEXO;
  }

  /**
   * Fills in the default component from DataBindingUtil so callers need not supply one. The
   * four-argument overload does the actual inflation.
   */
  @NonNull
  public static LayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutExtraGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_extra_game, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the overload above but with no parent view.
   */
  @NonNull
  public static LayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent and
    // the caller must add it to a hierarchy.
    return (LayoutExtraGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_extra_game, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_extra_game instead of inflating a new one.
   */
  public static LayoutExtraGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param bindingComponent The DataBindingComponent as passed in by DataBindingUtil.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutExtraGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by the layout resource id, and its result is cast to this type.
    return (LayoutExtraGameBinding)bind(bindingComponent, view, R.layout.layout_extra_game);
  }
}
