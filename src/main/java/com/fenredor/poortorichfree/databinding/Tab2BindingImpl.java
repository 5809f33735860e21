/*
 * Binds the tab2 layout, which has no data variables. The only binding work is setting one font on
 * easterEgg1 during the initial pass. The single dirty bit 0x1 is set by invalidateAll from the
 * constructor and cleared by executeBindings, and only another invalidateAll sets it again.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.R;

public class Tab2BindingImpl extends Tab2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_click_upgrades is found by id into slot 2. Slots 0 and 1 hold the root and the
        // tag-located easterEgg1.
        sViewsWithIds.put(R.id.layout_click_upgrades, 2);
    }

    public Tab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Tab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing is registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.easterEgg1.setTag(null);
        this.tab2.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll, so ordinary rebinds do not reapply the font.
        if ((dirtyFlags & 0x1L) != 0) {

            MainActivity.setFont(this.easterEgg1, "Komika.ttf");
        }
    }
    /**
     * The initializer sets every bit until the constructor's invalidateAll replaces the value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
