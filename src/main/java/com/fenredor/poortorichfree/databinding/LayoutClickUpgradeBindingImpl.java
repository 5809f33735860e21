/*
 * Keeps the click-upgrade row in step with an Observable, with one dirty bit per cause: 0x1 for
 * the variable or a whole-object notify, 0x2 name, 0x4 increase, 0x8 buyable, 0x10 buttonText and
 * 0x20 a full invalidation. Setters and property callbacks only raise bits and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, rereads only the properties whose bit
 * (or 0x1 or 0x20) is set, and updates only the matching views. Fonts are applied only on the 0x20
 * pass that the constructor starts.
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
import com.fenredor.poortorichfree.frontEnd.click.Observable;

@SuppressWarnings("unchecked")
public class LayoutClickUpgradeBindingImpl extends LayoutClickUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image is mapped by its id into slot 5 rather than through a binding tag, which is why
     * the constructor does not clear its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_cu, 5);
    }
    /**
     * Container whose background follows buyable; only this class holds a reference to it.
     */
    @NonNull
    private final RelativeLayout mboundView3;

    public LayoutClickUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots by index: 0 layoutUpgradeDesign, 1 cu, 2 cuIncrease, 3 mboundView3, 4 buyCu, 5
        // imageCu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

@SuppressWarnings("unchecked")
    private LayoutClickUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[5]
            , (PercentRelativeLayout) bindings[0]
            );
        // Clears the mapping tags on the tag-mapped views so those tags are free for other uses.
        this.buyCu.setTag(null);
        this.cu.setTag(null);
        this.cuIncrease.setTag(null);
        this.layoutUpgradeDesign.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, which matches every mask in
        // executeBindings, so the first pass fills every view and sets the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than CUO, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1: CUO
        if (BR.CUO == variableId) {
            setCUO((Observable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCUO(@Nullable Observable cuo) {
        // Moves the slot-0 change listener to the new object, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, cuo);
        this.mCUO = cuo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CUO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCUO((Observable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to its own bit and returns true so that a rebind is requested; a
     * property id not listed here returns false and changes nothing.
     */
    private boolean onChangeCUO(Observable cuo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // increase
        else if (fieldId == BR.increase) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // buyable
        else if (fieldId == BR.buyable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // buttonText
        else if (fieldId == BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

@Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so bits raised while the views are
        // being written survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonText = null;
        Observable cuo = mCUO;
        boolean cUOBuyable = false;
        Drawable cUOBuyableRDrawableButtonGreenUpgradesRDrawableButtonRedUpgrades = null;
        int cUOBuyableBuyCuAndroidColorGreenButtonBuyCuAndroidColorRedButton = 0;
        String name = null;
        String cuIncreaseIncrease = null;

        // Example: a notify for name alone gives flags 0x2, which matches only this mask and 0x23,
        // so only the name is reread and only cu's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (cuo != null) {
                        // read CUO.buttonText
                        buttonText = cuo.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (cuo != null) {
                        // read CUO.increase
                        cuIncreaseIncrease = cuo.getIncrease();
                    }
            }
            // With a null observable, buyable stays false, so the row shows the red color and the
            // red drawable.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (cuo != null) {
                        // read CUO.buyable
                        cUOBuyable = cuo.buyable;
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (cUOBuyable) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                    // read CUO.buyable ? @color/green_button : @color/red_button
                    cUOBuyableBuyCuAndroidColorGreenButtonBuyCuAndroidColorRedButton = getColorFromResource(buyCu, cUOBuyable ? R.color.green_button : R.color.red_button);
                    // read CUO.buyable ? @drawable/button_green_upgrades : @drawable/button_red_upgrades
                    cUOBuyableRDrawableButtonGreenUpgradesRDrawableButtonRedUpgrades = AppCompatResources.getDrawable(mboundView3.getContext(), cUOBuyable ? R.drawable.button_green_upgrades : R.drawable.button_red_upgrades);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (cuo != null) {
                        // read CUO.name
                        name = cuo.getName();
                    }
            }
        }
        // The fonts do not depend on data and are set only on a full invalidation, never on a
        // single property change.
        if ((dirtyFlags & 0x20L) != 0) {

            MainActivity.setFont(this.buyCu, "Komika.ttf");
            MainActivity.setFont(this.cu, "Komika.ttf");
            MainActivity.setFont(this.cuIncrease, "MarkerFelt.ttf");
        }
        // The color and the background are written together because both come from buyable.
        if ((dirtyFlags & 0x29L) != 0) {

            this.buyCu.setTextColor(cUOBuyableBuyCuAndroidColorGreenButtonBuyCuAndroidColorRedButton);
            ViewBindingAdapter.setBackground(this.mboundView3, cUOBuyableRDrawableButtonGreenUpgradesRDrawableButtonRedUpgrades);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.buyCu, buttonText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.cu, name);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.cuIncrease, cuIncreaseIncrease);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
