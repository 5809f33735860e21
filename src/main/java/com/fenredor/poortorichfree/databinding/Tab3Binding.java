/*
 * Exposes the tab3 layout's root RelativeLayout and its LinearLayout layoutAutoUpgrades as final
 * fields, together with static factories that inflate R.layout.tab3 or bind a view already
 * inflated from it through DataBindingUtil. Factories without a DataBindingComponent forward to
 * the overloads taking one, passing the default component. There is no bindable variable, so the
 * class offers no setter or getter.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorichfree.R;

public abstract class Tab3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAutoUpgrades;
    @NonNull
    public final RelativeLayout tab3;
    /**
     * _localFieldCount sets how many observable slots the base class may track; both views are
     * stored as passed.
     */
    protected Tab3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutAutoUpgrades, RelativeLayout tab3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAutoUpgrades = layoutAutoUpgrades;
        this.tab3 = tab3;
    }
    @NonNull
    public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab3Binding>inflate(inflater, R.layout.tab3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and false leave the inflated view detached, with no layout parameters from a
     * parent.
     */
    @NonNull
    public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab3Binding>inflate(inflater, R.layout.tab3, null, false, bindingComponent);
    }
    public static Tab3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id must be tab3; the library uses it to choose the binding class for the view.
     */
    public static Tab3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (Tab3Binding)bind(bindingComponent, view, R.layout.tab3);
    }
}
