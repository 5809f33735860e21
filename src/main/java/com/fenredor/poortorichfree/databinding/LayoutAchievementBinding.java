/*
 * Declares the binding for the achievement item layout: six typed, non-null fields, one for each
 * view, plus static factories. Every inflate overload ends in inflateInternal with this layout's
 * resource. bind attaches a binding to a view that is already inflated. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.R;

public abstract class LayoutAchievementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coverAchievement;

  @NonNull
  public final AppCompatTextView descriptionAchievement;

  @NonNull
  public final ImageView imageAchievement;

  @NonNull
  public final PercentRelativeLayout layoutAchievementDesign;

  @NonNull
  public final AppCompatTextView textPointsDesign;

  @NonNull
  public final AppCompatTextView titleAchievement;

  /**
   * Called by the concrete binding, which passes each view already located and cast. The final
   * fields are set once here and never reassigned.
   */
  protected LayoutAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coverAchievement, AppCompatTextView descriptionAchievement,
      ImageView imageAchievement, PercentRelativeLayout layoutAchievementDesign,
      AppCompatTextView textPointsDesign, AppCompatTextView titleAchievement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverAchievement = coverAchievement;
    this.descriptionAchievement = descriptionAchievement;
    this.imageAchievement = imageAchievement;
    this.layoutAchievementDesign = layoutAchievementDesign;
    this.textPointsDesign = textPointsDesign;
    this.titleAchievement = titleAchievement;
  }

  /**
   * Inflates the achievement layout with the default component. When attachToRoot is true, the new
   * view is added to root.
   */
  @NonNull
  public static LayoutAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly. All non-deprecated inflate overloads
   * delegate here or to the sibling overload.
   */
  @NonNull
  @Deprecated
  public static LayoutAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAchievementBinding>inflateInternal(inflater, R.layout.layout_achievement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller has to add the returned root view to a container
   * itself.
   */
  @NonNull
  public static LayoutAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, because there is no parent to attach the view to.
    return ViewDataBinding.<LayoutAchievementBinding>inflateInternal(inflater, R.layout.layout_achievement, null, false, component);
  }

  /**
   * Builds a binding for a view that is already inflated, using the default component.
   */
  @NonNull
  public static LayoutAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the achievement layout, since that layout's
    // resource id is passed along with it.
    return (LayoutAchievementBinding)bind(component, view, R.layout.layout_achievement);
  }
}
