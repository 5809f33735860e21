/*
 * Keeps the golden-upgrade views in step with one Observable_Golden_Upgrade. setOGU stores and
 * observes the object, and onChangeOGU turns each reported property change into a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, calls only the getters they
 * select, and sets the text of buyGu, increaseGu and textGu. The 0x10 bit from invalidateAll also
 * sets fonts and forces every text to refresh.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorich.R;

public class LayoutGoldenUpgradeBindingImpl extends LayoutGoldenUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is looked up by id, and it goes into slot 4; slots 0 to 3 are the
        // root and the three tagged views that carry expressions.
        sViewsWithIds.put(R.id.image_gu, 4);
    }
    /**
     * Bits: 0x1 is the whole OGU object, 0x2 title, 0x4 effect, 0x8 cost_GU and 0x10 a full
     * refresh; the constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public LayoutGoldenUpgradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGoldenUpgradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.percent.PercentRelativeLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.buyGu.setTag(null);
        this.increaseGu.setTag(null);
        this.layoutGuDesign.setTag(null);
        this.textGu.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies fonts and all three texts at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.fenredor.poortorich.BR.OGU == variableId) {
            setOGU((com.fenredor.poortorich.Golden_Upgrade.Observable_Golden_Upgrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOGU(@Nullable com.fenredor.poortorich.Golden_Upgrade.Observable_Golden_Upgrade OGU) {
        // Slot 0 is the single observed field, since the local field count is 1. Registering here
        // swaps the listener from the old object to OGU, so its changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, OGU);
        this.mOGU = OGU;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenredor.poortorich.BR.OGU);
        // The update runs later, in one pass, so several setter calls made in a row are applied
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOGU((com.fenredor.poortorich.Golden_Upgrade.Observable_Golden_Upgrade) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOGU(com.fenredor.poortorich.Golden_Upgrade.Observable_Golden_Upgrade OGU, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole object, the same as
        // setting a new one.
        if (fieldId == com.fenredor.poortorich.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == com.fenredor.poortorich.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // effect
        else if (fieldId == com.fenredor.poortorich.BR.effect) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cost_GU
        else if (fieldId == com.fenredor.poortorich.BR.cost_GU) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change made during this pass is
            // kept for the next pass and not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oGUCost_GU = null;
        java.lang.String oGUTitle = null;
        com.fenredor.poortorich.Golden_Upgrade.Observable_Golden_Upgrade oGU = mOGU;
        java.lang.String oGUEffect = null;

        // Masks pair a field's bit with 0x1 and 0x10. For example, an effect change alone gives
        // 0x4: 0x4 & 0x15 is nonzero, but 0x4 & 0x19 and 0x4 & 0x13 are zero, so only increaseGu
        // gets new text.
        if ((dirtyFlags & 0x19L) != 0) {


                    if (oGU != null) {
                        // read oGU.cost_GU
                        oGUCost_GU = oGU.getCost_GU();
                    }
        }
        if ((dirtyFlags & 0x13L) != 0) {


                    if (oGU != null) {
                        // read oGU.title
                        oGUTitle = oGU.getTitle();
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {


                    if (oGU != null) {
                        // read oGU.effect
                        oGUEffect = oGU.getEffect();
                    }
        }
        // Fonts do not depend on OGU, so they are set only on a full refresh, never when a single
        // property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenredor.poortorich.MainActivity.setFont(this.buyGu, "Komika.ttf");
            com.fenredor.poortorich.MainActivity.setFont(this.increaseGu, "MarkerFelt.ttf");
            com.fenredor.poortorich.MainActivity.setFont(this.textGu, "Komika.ttf");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyGu, oGUCost_GU);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.increaseGu, oGUEffect);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGu, oGUTitle);
        }
    }

}
