/*
 * Base binding for the menu item layout. It holds the item's root layout and its two image views,
 * and offers static inflate and bind entry points that all lead to the library's inflateInternal
 * or bind with R.layout.layout_menu_item. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenredor.poortorichfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.R;

public abstract class LayoutMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView buttonMenuGold;
    @NonNull
    public final android.widget.ImageView buttonMenuImage;
    @NonNull
    public final android.widget.RelativeLayout layoutMenuItemDesign;

    /**
     * Views arrive by position and must follow this order; the two ImageView parameters could be
     * swapped without a compile error and would then bind the wrong view.
     */
    protected LayoutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView buttonMenuGold
        , android.widget.ImageView buttonMenuImage
        , android.widget.RelativeLayout layoutMenuItemDesign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMenuGold = buttonMenuGold;
        this.buttonMenuImage = buttonMenuImage;
        this.layoutMenuItemDesign = layoutMenuItemDesign;
    }

    /**
     * Uses the default component; root may be null, and attachToRoot decides whether the inflated
     * item is added to it.
     */
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout.layout_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout.layout_menu_item, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from layout_menu_item and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static LayoutMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMenuItemBinding)bind(bindingComponent, view, R.layout.layout_menu_item);
    }

    
}
