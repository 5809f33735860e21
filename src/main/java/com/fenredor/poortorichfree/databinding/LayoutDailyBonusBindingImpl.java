/*
 * Sets up the daily-bonus views and applies their fonts, with no data bound. The constructor maps
 * the four views, clears their mapping tags and calls invalidateAll. That call raises the single
 * bit 0x1, which makes the next executeBindings set the two text fonts and then clear the flag.
 */
package com.fenredor.poortorichfree.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;

@SuppressWarnings("unchecked")
public class LayoutDailyBonusBindingImpl extends LayoutDailyBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image is found by its id in slot 3 rather than by a binding tag, so the constructor does
     * not clear its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bonus, 3);
    }

    public LayoutDailyBonusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots by index: 0 layoutDailyBonusDesign, 1 textDay, 2 textBonus, 3 imageBonus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

@SuppressWarnings("unchecked")
    private LayoutDailyBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never has a change to react
        // to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (PercentRelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.layoutDailyBonusDesign.setTag(null);
        this.textBonus.setTag(null);
        this.textDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; after the first pass, only another
        // invalidateAll sets them again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            MainActivity.setFont(this.textBonus, "MarkerFelt.ttf");
            MainActivity.setFont(this.textDay, "Komika.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
