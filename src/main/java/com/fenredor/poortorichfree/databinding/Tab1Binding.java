/*
 * Base binding for the first tab's layout. It exposes the layout's eighteen views and one bindable
 * MainActivity.Observable_Main variable named misc. Instances come from the static inflate and
 * bind methods, which all resolve R.layout.tab1 and pass DataBindingUtil's default component when
 * the caller supplies none. setMisc is left to subclasses, and getMisc returns whatever they store
 * in mMisc.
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
import com.fenredor.poortorichfree.frontEnd.MainActivity;

public abstract class Tab1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView easterEgg0;
    @NonNull
    public final android.widget.ImageView layoutGetmoreAuto;
    @NonNull
    public final android.widget.ImageView layoutGetmorePoints;
    @NonNull
    public final android.widget.LinearLayout layoutMenuScroll;
    @NonNull
    public final android.widget.RelativeLayout layoutTapAnimations;
    @NonNull
    public final android.widget.ImageView menuArrowLeft;
    @NonNull
    public final android.widget.ImageView menuArrowRight;
    @NonNull
    public final android.widget.HorizontalScrollView scrollMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsStatus;
    /**
     * The view field tab1 is distinct from R.layout.tab1, which names the layout itself.
     */
    @NonNull
    public final android.widget.RelativeLayout tab1;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout tab1Menu;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout tab1Texts;
    @NonNull
    public final androidx.percentlayout.widget.PercentRelativeLayout tab1TopIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tapText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAutoTab1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLevelName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLevelNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPointsTab1;
    // variables
    @Bindable
    protected MainActivity.Observable_Main mMisc;

    /**
     * Eighteen views are passed by position, six of them AppCompatTextView and five ImageView. A
     * caller that swaps two views of the same type still compiles but binds each to the wrong
     * field, so the argument order must match the field list.
     */
    protected Tab1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView easterEgg0
        , android.widget.ImageView layoutGetmoreAuto
        , android.widget.ImageView layoutGetmorePoints
        , android.widget.LinearLayout layoutMenuScroll
        , android.widget.RelativeLayout layoutTapAnimations
        , android.widget.ImageView menuArrowLeft
        , android.widget.ImageView menuArrowRight
        , android.widget.HorizontalScrollView scrollMenu
        , androidx.appcompat.widget.AppCompatTextView statsStatus
        , android.widget.RelativeLayout tab1
        , androidx.percentlayout.widget.PercentRelativeLayout tab1Menu
        , androidx.percentlayout.widget.PercentRelativeLayout tab1Texts
        , androidx.percentlayout.widget.PercentRelativeLayout tab1TopIcons
        , androidx.appcompat.widget.AppCompatTextView tapText
        , androidx.appcompat.widget.AppCompatTextView textAutoTab1
        , androidx.appcompat.widget.AppCompatTextView textLevelName
        , androidx.appcompat.widget.AppCompatTextView textLevelNumber
        , androidx.appcompat.widget.AppCompatTextView textPointsTab1
    ) {
        // The base constructor runs first, and the view fields are stored only after it returns,
        // so it cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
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
    //getters and setters
    public abstract void setMisc(@Nullable MainActivity.Observable_Main misc);
    @Nullable
    public MainActivity.Observable_Main getMisc() {
        return mMisc;
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root may be null, and attachToRoot
        // decides whether the inflated tab is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload that takes an explicit binding component; the result is expected to
        // be the binding class registered for R.layout.tab1.
        return ViewDataBinding.<Tab1Binding>inflateInternal(inflater, R.layout.tab1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Tab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<Tab1Binding>inflateInternal(inflater, R.layout.tab1, null, false, bindingComponent);
    }
    @NonNull
    public static Tab1Binding bind(@NonNull View view) {
        // Binds a view already inflated from the tab1 layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Tab1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for R.layout.tab1 and casts it, so the returned object exposes all
        // eighteen view fields.
        return (Tab1Binding)bind(bindingComponent, view, R.layout.tab1);
    }

    
}
