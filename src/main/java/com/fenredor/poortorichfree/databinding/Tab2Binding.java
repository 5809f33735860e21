/*
 * Abstract binding for the tab2 layout that exposes three views (easterEgg1, layoutClickUpgrades
 * and the root tab2) and holds no bound variables. The inflate overloads create the tree from
 * R.layout.tab2, and the bind overloads wrap a tree that already exists. Any overload without a
 * DataBindingComponent uses DataBindingUtil's default component.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorichfree.R;

public abstract class Tab2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView easterEgg1;
    @NonNull
    public final LinearLayout layoutClickUpgrades;
    @NonNull
    public final RelativeLayout tab2;

    /**
     * localFieldCount is the number of observable slots the concrete class uses. The three views
     * are stored exactly as passed.
     */
    protected Tab2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        AppCompatTextView easterEgg1, LinearLayout layoutClickUpgrades,
        RelativeLayout tab2) {
        super(bindingComponent, root, localFieldCount);
        this.easterEgg1 = easterEgg1;
        this.layoutClickUpgrades = layoutClickUpgrades;
        this.tab2 = tab2;
    }
    @NonNull
    public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the tree is added to root. The result is a Tab2Binding because
        // the layout id is always R.layout.tab2.
        return DataBindingUtil.<Tab2Binding>inflate(inflater, R.layout.tab2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the root view gets no container layout parameters and is not
        // attached.
        return DataBindingUtil.<Tab2Binding>inflate(inflater, R.layout.tab2, null, false, bindingComponent);
    }
    public static Tab2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an R.layout.tab2 tree, and the cast relies on that fixed layout
     * id.
     */
    public static Tab2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (Tab2Binding)bind(bindingComponent, view, R.layout.tab2);
    }
}
