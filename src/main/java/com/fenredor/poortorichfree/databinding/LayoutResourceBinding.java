/*
 * Base binding for the resource row. It exposes the row layout, its image, its two text views and
 * the ResourceObservable variable that subclasses bind into them. Callers get an instance through
 * the static inflate or bind methods, all of which resolve R.layout.layout_resource, and then hand
 * it an observable through setResourceObs.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.R;

public abstract class LayoutResourceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout layoutResourceDesign;
    @NonNull
    public final android.widget.ImageView resourceImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resourceNamePrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resourceOwned;
    // variables
    @Bindable
    protected com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable mResourceObs;

    /**
     * Parameter order is fixed: the two AppCompatTextView parameters share a type, so swapping
     * their arguments compiles but would put the name and price text in the owned view.
     */
    protected LayoutResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.percentlayout.widget.PercentRelativeLayout layoutResourceDesign
        , android.widget.ImageView resourceImage
        , androidx.appcompat.widget.AppCompatTextView resourceNamePrice
        , androidx.appcompat.widget.AppCompatTextView resourceOwned
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutResourceDesign = layoutResourceDesign;
        this.resourceImage = resourceImage;
        this.resourceNamePrice = resourceNamePrice;
        this.resourceOwned = resourceOwned;
    }
    //getters and setters
    public abstract void setResourceObs(@Nullable com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable resourceObs);
    @Nullable
    public com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable getResourceObs() {
        return mResourceObs;
    }
    /**
     * Uses the default binding component; root can be null, and attachToRoot decides whether the
     * row is added to it.
     */
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutResourceBinding>inflateInternal(inflater, R.layout.layout_resource, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<LayoutResourceBinding>inflateInternal(inflater, R.layout.layout_resource, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutResourceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from layout_resource and casts the result to this type.
        return (LayoutResourceBinding)bind(bindingComponent, view, R.layout.layout_resource);
    }

    
}
