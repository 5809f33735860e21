/*
 * Holds typed references to the views of the tab5 layout and to one bindable
 * ResourceTabObservable, and offers static factories that either inflate R.layout.tab5 or attach
 * to a view already inflated from it. Each factory without a DataBindingComponent forwards to the
 * overload that takes one, passing DataBindingUtil's default component. The setter for the
 * observable is abstract, so a subclass decides how a new value schedules a view update. The
 * getter only returns the protected field that the subclass setter writes.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorich.R;
import com.fenredor.poortorich.resources.ResourceTabObservable;

public abstract class Tab5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView easterEgg3;
    @NonNull
    public final LinearLayout layoutResources;
    @NonNull
    public final RelativeLayout tab5;
    @NonNull
    public final AppCompatTextView timeRemaining;
    /**
     * Null until a subclass setter stores a value, so getTab5Observable returns null before the
     * first set.
     */
    @Bindable
    protected ResourceTabObservable mTab5Observable;
    /**
     * _localFieldCount tells the base class how many observable slots it may register listeners
     * in. The view arguments are stored as they arrive, without checks.
     */
    protected Tab5Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is left
     * without a parent.
     */
    @NonNull
    public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab5Binding>inflate(inflater, R.layout.tab5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the inflated view gets no parent and no layout parameters
     * from one.
     */
    @NonNull
    public static Tab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab5Binding>inflate(inflater, R.layout.tab5, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from tab5; the layout id is passed so the library can build the
     * binding that matches that layout.
     */
    public static Tab5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Tab5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (Tab5Binding)bind(bindingComponent, view, R.layout.tab5);
    }
}
