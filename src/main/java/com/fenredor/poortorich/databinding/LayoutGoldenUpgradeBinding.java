/*
 * Abstract base of the golden-upgrade layout binding. It holds final references to the layout's
 * five views and the current Observable_Golden_Upgrade. Its static inflate and bind methods create
 * the concrete binding for layout_golden_upgrade, or attach one to an existing view. Each overload
 * without a DataBindingComponent passes DataBindingUtil's default component on to a fuller
 * overload, so every creation path ends in DataBindingUtil.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorich.Golden_Upgrade;

public abstract class LayoutGoldenUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatButton buyGu;
    @NonNull
    public final android.widget.ImageView imageGu;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView increaseGu;
    @NonNull
    public final android.support.percent.PercentRelativeLayout layoutGuDesign;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView textGu;
    /**
     * Only the subclass's setOGU writes this field; getOGU returns it, and it is null until a
     * value has been set.
     */
    @Bindable
    protected Golden_Upgrade.Observable_Golden_Upgrade mOGU;

    protected LayoutGoldenUpgradeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton buyGu
        , android.widget.ImageView imageGu
        , android.support.v7.widget.AppCompatTextView increaseGu
        , android.support.percent.PercentRelativeLayout layoutGuDesign
        , android.support.v7.widget.AppCompatTextView textGu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyGu = buyGu;
        this.imageGu = imageGu;
        this.increaseGu = increaseGu;
        this.layoutGuDesign = layoutGuDesign;
        this.textGu = textGu;
    }
    /**
     * The implementation in LayoutGoldenUpgradeBindingImpl stores the object here, watches it for
     * property changes and schedules a view update.
     */
    public abstract void setOGU(@Nullable Golden_Upgrade.Observable_Golden_Upgrade OGU);
    @Nullable
    public Golden_Upgrade.Observable_Golden_Upgrade getOGU() {
        return mOGU;
    }
    @NonNull
    public static LayoutGoldenUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * There is no parent and attachToRoot is false, so the returned view tree is detached and the
     * caller must add the root view itself.
     */
    @NonNull
    public static LayoutGoldenUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutGoldenUpgradeBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_golden_upgrade, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutGoldenUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGoldenUpgradeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutGoldenUpgradeBinding>inflate(inflater, com.fenredor.poortorich.R.layout.layout_golden_upgrade, root, attachToRoot, bindingComponent);
    }
    public static LayoutGoldenUpgradeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGoldenUpgradeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base class helper builds the binding that belongs to the given layout id for this
        // view, and the result is cast to this type.
        return (LayoutGoldenUpgradeBinding)bind(bindingComponent, view, com.fenredor.poortorich.R.layout.layout_golden_upgrade);
    }
}
