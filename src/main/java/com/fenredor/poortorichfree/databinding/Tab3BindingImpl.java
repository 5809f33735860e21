/*
 * Applies a fixed font to one text view of the tab3 layout and otherwise binds no data. The
 * constructor maps the hierarchy into three slots, keeps the root, the layout and the text view,
 * clears their tags and calls invalidateAll. That sets bit 0x1, and the next executeBindings takes
 * and clears the bits under the lock, then sets the Komika font once. With a local field count of
 * 0, no observable is registered, so onFieldChange never requests a rebind.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.R;

public class Tab3BindingImpl extends Tab3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the layout found by id; the constructor reads slots 0 and 1 for the root
        // and the text view.
        sViewsWithIds.put(R.id.layout_auto_upgrades, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public Tab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Tab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so no change listener is ever registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tab3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; setting it makes the next pass apply the
                // font.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a later invalidateAll sets the bit again for a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // False after the first pass until invalidateAll runs again, so the font is not reapplied
        // on each rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            MainActivity.setFont(this.mboundView1, "Komika.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
