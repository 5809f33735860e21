/*
 * Exposes the views of the tab4 lottery layout as final fields: a button, an edit text, an
 * upgrades layout, a progress bar, the root RelativeLayout and three text views. Static factories
 * inflate R.layout.tab4 or bind a view already inflated from it through DataBindingUtil, and
 * overloads without a DataBindingComponent forward to those taking one with the default component.
 * There is no bindable variable, so callers reach the views only through these fields.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fenredor.poortorichfree.R;

public abstract class Tab4Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonLottery;
    @NonNull
    public final EditText editTextLottery;
    @NonNull
    public final LinearLayout layoutLotteryUpgrades;
    @NonNull
    public final ProgressBar progressBarLottery;
    @NonNull
    public final RelativeLayout tab4;
    @NonNull
    public final AppCompatTextView textLotteryChance;
    @NonNull
    public final AppCompatTextView textLotteryPrize;
    @NonNull
    public final AppCompatTextView textLotteryResult;
    /**
     * _localFieldCount sets how many observable slots the base class tracks. The eight views are
     * stored in the order passed, so a subclass must give them in this parameter order.
     */
    protected Tab4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonLottery, EditText editTextLottery, LinearLayout layoutLotteryUpgrades,
        ProgressBar progressBarLottery, RelativeLayout tab4, AppCompatTextView textLotteryChance,
        AppCompatTextView textLotteryPrize, AppCompatTextView textLotteryResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLottery = buttonLottery;
        this.editTextLottery = editTextLottery;
        this.layoutLotteryUpgrades = layoutLotteryUpgrades;
        this.progressBarLottery = progressBarLottery;
        this.tab4 = tab4;
        this.textLotteryChance = textLotteryChance;
        this.textLotteryPrize = textLotteryPrize;
        this.textLotteryResult = textLotteryResult;
    }
    @NonNull
    public static Tab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static Tab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab4Binding>inflate(inflater, R.layout.tab4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Tab4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and false return a detached view with no parent layout parameters.
     */
    @NonNull
    public static Tab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Tab4Binding>inflate(inflater, R.layout.tab4, null, false, bindingComponent);
    }
    public static Tab4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the tab4 layout; the layout id lets the library build the matching
     * binding.
     */
    public static Tab4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (Tab4Binding)bind(bindingComponent, view, R.layout.tab4);
    }
}
