/*
 * Declares the binding for the tab5 layout. It holds four views from that layout and one
 * ResourceTabObservable variable, and leaves the setter for that variable to a subclass. Static
 * factories either inflate R.layout.tab5 or bind a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.resources.ResourceTabObservable;

public abstract class Tab5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView easterEgg3;

  @NonNull
  public final LinearLayout layoutResources;

  @NonNull
  public final RelativeLayout tab5;

  @NonNull
  public final AppCompatTextView timeRemaining;

  @Bindable
  protected ResourceTabObservable mTab5Observable;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observables this
   * binding can track. Tab5BindingImpl passes 1.
   */
  protected Tab5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView easterEgg3, LinearLayout layoutResources, RelativeLayout tab5,
      AppCompatTextView timeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easterEgg3 = easterEgg3;
    this.layoutResources = layoutResources;
    this.tab5 = tab5;
    this.timeRemaining = timeRemaining;
  }

  public abstract void setTab5Observable(@Nullable ResourceTabObservable tab5Observable);

  @Nullable
  public ResourceTabObservable getTab5Observable() {
    return mTab5Observable;
  }

  @NonNull
  public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<Tab5Binding>inflateInternal(inflater, R.layout.tab5, root, attachToRoot, component);
  }

  @NonNull
  public static Tab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent.
    return ViewDataBinding.<Tab5Binding>inflateInternal(inflater, R.layout.tab5, null, false, component);
  }

  public static Tab5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Tab5Binding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper. It returns the base
    // type, so the result is cast to Tab5Binding.
    return (Tab5Binding)bind(component, view, R.layout.tab5);
  }
}
