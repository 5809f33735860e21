/*
 * Keeps the auto-upgrade row's views in step with an AutoUpgradeObservable through a set of dirty
 * bits: bit 0x1 marks the variable replaced or fully notified, and bit 0x2 marks a full
 * invalidation. Setters and change callbacks only raise bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, reads every observable property once, and
 * writes the texts, image, button color and background. The constructor calls invalidateAll, so
 * the first pass also applies the fonts, which are set only on a full invalidation.
 */
package com.fenredor.poortorichfree.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeObservable;

import java.math.BigInteger;

@SuppressWarnings("unchecked")
public class LayoutAutoUpgradeBindingImpl extends LayoutAutoUpgradeBinding {

    /**
     * Both tables are null, so mapBindings finds every bound view by its binding tag rather than
     * by id, and it expands no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Container whose background switches between the green and red drawables; the base class has
     * no public field for it, so only this class holds a reference.
     */
    @NonNull
    private final RelativeLayout mboundView4;

    public LayoutAutoUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped, and the private constructor reads them by index: 0
        // layoutUpgradeDesign, 1 imageAu, 2 au, 3 auIncrease, 4 mboundView4, 5 buyAu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

@SuppressWarnings("unchecked")
    private LayoutAutoUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (ImageView) bindings[1]
            , (PercentRelativeLayout) bindings[0]
            );
        // Clearing the tags that were used for mapping frees each view's tag for other uses once
        // the references are held.
        this.au.setTag(null);
        this.auIncrease.setTag(null);
        this.buyAu.setTag(null);
        this.imageAu.setTag(null);
        this.layoutUpgradeDesign.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, which matches the 0x3 mask, so the first
        // pass both reads the observable and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the one variable this layout declares, so a caller
        // can tell the variable was not applied.
        boolean variableSet = true;
        // 14: autoUpgradeObservable
        if (BR.autoUpgradeObservable == variableId) {
            setAutoUpgradeObservable((AutoUpgradeObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoUpgradeObservable(@Nullable AutoUpgradeObservable autoUpgradeObservable) {
        // Slot 0 is the only local field; registering here moves the change listener from any
        // previous observable to the new one, so onFieldChange receives the new object's
        // notifications.
        updateRegistration(0, autoUpgradeObservable);
        this.mAutoUpgradeObservable = autoUpgradeObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules executeBindings instead of
        // running it inline.
        notifyPropertyChanged(BR.autoUpgradeObservable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoUpgradeObservable((AutoUpgradeObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the row dirty. A change reported for a
     * single property returns false and leaves the views as they are until a full notify or a new
     * variable arrives.
     */
    private boolean onChangeAutoUpgradeObservable(AutoUpgradeObservable autoUpgradeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

@Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means that a change flagged while the
        // views are being written raises new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoUpgradeObservable autoUpgradeObservable = mAutoUpgradeObservable;
        boolean autoUpgradeObservableIsCanBuy = false;
        int autoUpgradeObservableLevel = 0;
        boolean autoUpgradeObservableIsPercentage = false;
        int autoUpgradeObservableImage = 0;
        BigInteger autoUpgradeObservableIncrease = null;
        BigInteger autoUpgradeObservableCost = null;
        String autoUpgradeObservableAction = null;
        String autoUpgradeObservableName = null;
        Drawable buyBackground = null;
        int buyTextColor = 0;
        String increaseText = null;
        String buttonText = null;

        // Runs for a new variable or a full invalidation; with a null observable the locals keep
        // their defaults, so canBuy is false and the row shows the red drawable and red color.
        if ((dirtyFlags & 0x3L) != 0) {

                if (autoUpgradeObservable != null) {
                    // read autoUpgradeObservable.canBuy
                    autoUpgradeObservableIsCanBuy = autoUpgradeObservable.isCanBuy();
                    // read autoUpgradeObservable.level
                    autoUpgradeObservableLevel = autoUpgradeObservable.getLevel();
                    // read autoUpgradeObservable.isPercentage()
                    autoUpgradeObservableIsPercentage = autoUpgradeObservable.isPercentage();
                    // read autoUpgradeObservable.image
                    autoUpgradeObservableImage = autoUpgradeObservable.getImage();
                    // read autoUpgradeObservable.increase
                    autoUpgradeObservableIncrease = autoUpgradeObservable.getIncrease();
                    // read autoUpgradeObservable.cost
                    autoUpgradeObservableCost = autoUpgradeObservable.getCost();
                    // read autoUpgradeObservable.action
                    autoUpgradeObservableAction = autoUpgradeObservable.getAction();
                    // read autoUpgradeObservable.name
                    autoUpgradeObservableName = autoUpgradeObservable.getName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (autoUpgradeObservableIsCanBuy) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (autoUpgradeObservableIsPercentage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: canBuy true gives the green drawable and the green text color; false
                // gives both red ones.
                buyBackground = autoUpgradeObservableIsCanBuy
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.button_green_upgrades)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.button_red_upgrades);
                buyTextColor = getColorFromResource(buyAu, autoUpgradeObservableIsCanBuy ? R.color.green_button : R.color.red_button);
                // The two unit strings differ by a leading space: if increaseString is "5", a
                // percentage gives "+5%/sec" and any other case gives "+5 $/sec".
                String increaseUnit = autoUpgradeObservableIsPercentage ? "%/sec" : " $/sec";
                String increaseString = Utils.bigIntegerToString(autoUpgradeObservableIncrease);
                String costString = Utils.bigIntegerToString(autoUpgradeObservableCost);
                increaseText = "+" + increaseString + increaseUnit;
                // Example: action "Buy", costString "100" and level 3 give "Buy - 100 $", a line
                // break, then "You own:3"; a null action becomes the text "null" through string
                // concatenation.
                buttonText = autoUpgradeObservableAction + " - " + costString + " $\nYou own:" + autoUpgradeObservableLevel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.au, autoUpgradeObservableName);
            TextViewBindingAdapter.setText(this.auIncrease, increaseText);
            TextViewBindingAdapter.setText(this.buyAu, buttonText);
            this.buyAu.setTextColor(buyTextColor);
            this.imageAu.setImageResource(autoUpgradeObservableImage);
            ViewBindingAdapter.setBackground(this.mboundView4, buyBackground);
        }
        // The fonts depend on no data, so they are set only when bit 0x2 from invalidateAll is
        // present, not on each observable change.
        if ((dirtyFlags & 0x2L) != 0) {

            MainActivity.setFont(this.au, "Komika.ttf");
            MainActivity.setFont(this.auIncrease, "MarkerFelt.ttf");
            MainActivity.setFont(this.buyAu, "Komika.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
