/*
 * Keeps the lottery upgrade row in step with one observable item: its name, its increase text, its
 * button label, whether the button is enabled, and which colour and background the button and its
 * frame use. setLUO registers a listener on the item and marks the whole object dirty. onChangeLUO
 * turns each property change into its own bit in mDirtyFlags. executeBindings later takes and
 * clears those bits and updates only the views they touch. Every method that reads or writes
 * mDirtyFlags does so inside synchronized(this), because changes can be flagged while a pass is
 * running.
 */
package com.fenredor.poortorichfree.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.lottery.Observable;

public class LayoutLotteryUpgradeBindingImpl extends LayoutLotteryUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // image_lu has an id but no bound expression, so it is placed at slot 5 of the six-view
        // array; slots 0 to 4 are filled from the views' binding tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_lu, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView3;

    public LayoutLotteryUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLotteryUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.buyLu.setTag(null);
        this.layoutUpgradeDesign.setTag(null);
        this.lu.setTag(null);
        this.luIncrease.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first pass applies the fonts and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough to refresh everything, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Only the LUO variable is accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.LUO == variableId) {
            setLUO((com.fenredor.poortorichfree.frontEnd.lottery.Observable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLUO(@Nullable com.fenredor.poortorichfree.frontEnd.lottery.Observable LUO) {
        // Moves the change listener for local field 0 onto the new item, so its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, LUO);
        this.mLUO = LUO;
        synchronized(this) {
            // Bit 0x1 marks the whole item as replaced, and every read mask below includes it, so
            // all properties are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LUO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLUO((com.fenredor.poortorichfree.frontEnd.lottery.Observable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLUO(com.fenredor.poortorichfree.frontEnd.lottery.Observable LUO, int fieldId) {
        // Each recognised property sets its own bit and returns true, which reports that a rebind
        // is needed; an id not listed returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.increase) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bought) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buyable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change flagged
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lUOIncrease = null;
        String lUOName = null;
        Observable LUO = mLUO;
        String lUOButtonText = null;
        int lUO2ColorButton = 0;
        boolean lUOBuyable = false;
        boolean lUOBought = false;
        boolean lUI_buy = false;
        int lUIColorButton = 0;
        Drawable lUIDrawableButton = null;
        Drawable lUI_drawableButton = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // Mask 0x45 means full invalidation, a new item or an increase change; with no
                // item, the text stays null and the view is cleared.
                if ((dirtyFlags & 0x45L) != 0 && LUO != null) {
                    // read LUO.increase
                    lUOIncrease = LUO.getIncrease();
                }
                if ((dirtyFlags & 0x43L) != 0 && LUO != null) {
                    // read LUO.name
                    lUOName = LUO.getName();
                }
            // Mask 0x59 covers a new item, bought, buyable and full invalidation, which are the
            // inputs that decide the button's style.
            if ((dirtyFlags & 0x59L) != 0) {
                    if (LUO != null) {
                        // read LUO.bought
                        lUOBought = LUO.bought;
                    }
                if((dirtyFlags & 0x59L) != 0) {
                    // bought items use the grey style, others depend on LUO.buyable
                    if(lUOBought) {
                            // The high bits pick a branch: bought sets 0x4400, which skips the
                            // buyable block below, while not bought sets 0x2200, which runs that
                            // block to choose green or red.
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {

                        // read !LUO.bought
                        lUI_buy = !lUOBought;
                }
            }
                if ((dirtyFlags & 0x61L) != 0 && LUO != null) {
                    // read LUO.buttonText
                    lUOButtonText = LUO.getButtonText();
                }
        }

        // Example: bought false and buyable true give the green_button colour and the
        // button_green_upgrades drawable, while buyable false gives the red pair. With no item,
        // both booleans stay false, so the red pair is chosen.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (LUO != null) {
                    // read LUO.buyable
                    lUOBuyable = LUO.buyable;
                }
                if((dirtyFlags & 0x200L) != 0) {
                        dirtyFlags |= lUOBuyable ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x2000L) != 0) {
                        dirtyFlags |= lUOBuyable ? 0x1000L : 0x800L;
                }

                if ((dirtyFlags & 0x200L) != 0) {
                    // read LUO.buyable? @color/green_button:@color/red_button
                    lUO2ColorButton = lUOBuyable ? getColorFromResource(buyLu, R.color.green_button) : getColorFromResource(buyLu, R.color.red_button);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read LUO.buyable? @drawable/button_green_upgrades:@drawable/button_red_upgrades
                    Context context = mboundView3.getContext();
                    lUIDrawableButton = lUOBuyable ? AppCompatResources.getDrawable(context, R.drawable.button_green_upgrades) : AppCompatResources.getDrawable(context, R.drawable.button_red_upgrades);
                }
        }

            // Bought overrides buyable: bought true yields grey_button and button_grey_upgrades;
            // otherwise the colour and drawable chosen in the block above are reused.
            if ((dirtyFlags & 0x59L) != 0) {
                // read LUO.bought? @color/grey_button:buyable color
                lUIColorButton = lUOBought ? getColorFromResource(buyLu, R.color.grey_button) : lUO2ColorButton;
                // read LUO.bought? @drawable/button_grey_upgrades:buyable drawable
                lUI_drawableButton = lUOBought ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.button_grey_upgrades) : lUIDrawableButton;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                // Fonts are set only on full invalidation, not on item or property changes,
                // because nothing here reads the item.
                MainActivity.setFont(this.buyLu, "Komika.ttf");
                MainActivity.setFont(this.lu, "Komika.ttf");
                MainActivity.setFont(this.luIncrease, "MarkerFelt.ttf");
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // The button is enabled exactly when the item is not bought; with no item, it is
                // enabled.
                this.buyLu.setEnabled(lUI_buy);
            }
            if ((dirtyFlags & 0x59L) != 0) {
                this.buyLu.setTextColor(lUIColorButton);
                // The state background goes on the frame around the button, while the text colour
                // goes on the button itself.
                ViewBindingAdapter.setBackground(this.mboundView3, lUI_drawableButton);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.buyLu, lUOButtonText);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                TextViewBindingAdapter.setText(this.lu, lUOName);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                TextViewBindingAdapter.setText(this.luIncrease, lUOIncrease);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LUO
        flag 1 (0x2L): LUO.name
        flag 2 (0x4L): LUO.increase
        flag 3 (0x8L): LUO.bought
        flag 4 (0x10L): LUO.buyable
        flag 5 (0x20L): LUO.buttonText
        flag 6 (0x40L): null
        higher flags select the colour and background branches
    flag mapping end*/
}
