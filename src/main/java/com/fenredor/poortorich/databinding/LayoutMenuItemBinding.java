/*
 * Abstract base of the menu-item layout binding, holding final references to two image views and
 * the RelativeLayout root of layout_menu_item. It declares no data variable, so the binding only
 * gives typed access to those views. The static inflate overloads without a DataBindingComponent
 * supply DataBindingUtil's default component and then delegate, and the bind overloads attach a
 * binding to a view that has already been inflated.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class LayoutMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonMenuGold;
    @NonNull
    public final android.widget.ImageView buttonMenuImage;
    @NonNull
    public final android.widget.RelativeLayout layoutMenuItemDesign;

    protected LayoutMenuItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonMenuGold
        , android.widget.ImageView buttonMenuImage
        , android.widget.RelativeLayout layoutMenuItemDesign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMenuGold = buttonMenuGold;
        this.buttonMenuImage = buttonMenuImage;
        this.layoutMenuItemDesign = layoutMenuItemDesign;
    }
    /**
     * Inflates with no parent, as the two-argument overload does, so the caller must attach the
     * returned root.
     */
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutMenuItemBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_menu_item, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every other inflate overload ends here, and DataBindingUtil creates the concrete binding for
     * layout_menu_item.
     */
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutMenuItemBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_menu_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutMenuItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMenuItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base class helper builds the binding for the layout_menu_item id, and the result is
        // cast to this abstract type.
        return (LayoutMenuItemBinding)bind(bindingComponent, view, com.fenredor.poortorich.R.layout.layout_menu_item);
    }
}
