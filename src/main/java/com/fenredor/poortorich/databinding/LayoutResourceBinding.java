/*
 * Abstract base of the resource layout binding. It keeps final references to the layout's root,
 * image and two text views, plus the ResourceObservable currently bound to them. The static
 * inflate overloads without a DataBindingComponent supply DataBindingUtil's default component and
 * delegate to the full overload for layout_resource. The bind overloads attach a binding to an
 * already inflated view. A subclass implements setResourceObs to fill the views.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorich.resources.ResourceObservable;

public abstract class LayoutResourceBinding extends ViewDataBinding {
    @NonNull
    public final android.support.percent.PercentRelativeLayout layoutResourceDesign;
    @NonNull
    public final android.widget.ImageView resourceImage;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView resourceNamePrice;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView resourceOwned;
    /**
     * Set only through the subclass's setResourceObs; getResourceObs returns it and is null until
     * a value has been set.
     */
    @Bindable
    protected ResourceObservable mResourceObs;

    protected LayoutResourceBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.percent.PercentRelativeLayout layoutResourceDesign
        , android.widget.ImageView resourceImage
        , android.support.v7.widget.AppCompatTextView resourceNamePrice
        , android.support.v7.widget.AppCompatTextView resourceOwned
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutResourceDesign = layoutResourceDesign;
        this.resourceImage = resourceImage;
        this.resourceNamePrice = resourceNamePrice;
        this.resourceOwned = resourceOwned;
    }
    public abstract void setResourceObs(@Nullable ResourceObservable ResourceObs);
    @Nullable
    public ResourceObservable getResourceObs() {
        return mResourceObs;
    }
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view tree is built with no parent and attachToRoot false, so the caller decides
        // where the root view goes.
        return android.databinding.DataBindingUtil.<LayoutResourceBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_resource, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutResourceBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_resource, root, attachToRoot, bindingComponent);
    }
    public static LayoutResourceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutResourceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base class helper creates the binding for the layout_resource id and the view, and
        // the result is cast to this type.
        return (LayoutResourceBinding)bind(bindingComponent, view, com.fenredor.poortorich.R.layout.layout_resource);
    }
}
