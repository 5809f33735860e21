/*
 * Abstract holder for the tab1 layout that exposes each named view as a public final field and
 * keeps the Observable_Main value that a subclass binds through setMisc. The inflate overloads
 * build a new tree from R.layout.tab1, and the bind overloads wrap a tree that is already
 * inflated. Any overload without a DataBindingComponent uses DataBindingUtil's default component.
 * DataBindingUtil creates the concrete instance and hands the located views to the protected
 * constructor.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;

public abstract class Tab1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView easterEgg0;
    @NonNull
    public final ImageView layoutGetmoreAuto;
    @NonNull
    public final ImageView layoutGetmorePoints;
    @NonNull
    public final LinearLayout layoutMenuScroll;
    @NonNull
    public final RelativeLayout layoutTapAnimations;
    @NonNull
    public final ImageView menuArrowLeft;
    @NonNull
    public final ImageView menuArrowRight;
    @NonNull
    public final HorizontalScrollView scrollMenu;
    @NonNull
    public final AppCompatTextView statsStatus;
    @NonNull
    public final RelativeLayout tab1;
    @NonNull
    public final PercentRelativeLayout tab1Menu;
    @NonNull
    public final PercentRelativeLayout tab1Texts;
    @NonNull
    public final PercentRelativeLayout tab1TopIcons;
    @NonNull
    public final AppCompatTextView tapText;
    @NonNull
    public final AppCompatTextView textAutoTab1;
    @NonNull
    public final AppCompatTextView textLevelName;
    @NonNull
    public final AppCompatTextView textLevelNumber;
    @NonNull
    public final AppCompatTextView textPointsTab1;
    @Bindable
    protected MainActivity.Observable_Main mMisc;

    /**
     * localFieldCount is how many observable slots the subclass registers. The views are taken in
     * field order and stored exactly as passed.
     */
    protected Tab1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView easterEgg0, ImageView layoutGetmoreAuto, ImageView layoutGetmorePoints,
        LinearLayout layoutMenuScroll, RelativeLayout layoutTapAnimations,
        ImageView menuArrowLeft, ImageView menuArrowRight,
        HorizontalScrollView scrollMenu, AppCompatTextView statsStatus,
        RelativeLayout tab1, PercentRelativeLayout tab1Menu,
        PercentRelativeLayout tab1Texts, PercentRelativeLayout tab1TopIcons,
        AppCompatTextView tapText, AppCompatTextView textAutoTab1,
        AppCompatTextView textLevelName, AppCompatTextView textLevelNumber,
        AppCompatTextView textPointsTab1) {
        super(bindingComponent, root, localFieldCount);
        this.easterEgg0 = easterEgg0;
        this.layoutGetmoreAuto = layoutGetmoreAuto;
        this.layoutGetmorePoints = layoutGetmorePoints;
        this.layoutMenuScroll = layoutMenuScroll;
        this.layoutTapAnimations = layoutTapAnimations;
        this.menuArrowLeft = menuArrowLeft;
        this.menuArrowRight = menuArrowRight;
        this.scrollMenu = scrollMenu;
        this.statsStatus = statsStatus;
        this.tab1 = tab1;
        this.tab1Menu = tab1Menu;
        this.tab1Texts = tab1Texts;
        this.tab1TopIcons = tab1TopIcons;
        this.tapText = tapText;
        this.textAutoTab1 = textAutoTab1;
        this.textLevelName = textLevelName;
        this.textLevelNumber = textLevelNumber;
        this.textPointsTab1 = textPointsTab1;
    }
    public abstract void setMisc(@Nullable MainActivity.Observable_Main Misc);
    @Nullable
    public MainActivity.Observable_Main getMisc() {
        return mMisc;
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to R.layout.tab1, so the returned binding is of this type.
        return (Tab1Binding)DataBindingUtil.<Tab1Binding>inflate(inflater, R.layout.tab1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the inflated root gets no container layout parameters and is not
        // attached anywhere.
        return (Tab1Binding)DataBindingUtil.<Tab1Binding>inflate(inflater, R.layout.tab1, null, false, bindingComponent);
    }
    /**
     * For a tree that was inflated some other way: the view must be the root of an R.layout.tab1
     * tree.
     */
    public static Tab1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Tab1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id ties the lookup to tab1, and the cast relies on that.
        return (Tab1Binding)bind(bindingComponent, view, R.layout.tab1);
    }
}
