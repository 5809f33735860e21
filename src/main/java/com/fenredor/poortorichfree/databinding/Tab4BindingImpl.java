/*
 * Applies fixed fonts to the text-bearing views of the tab4 layout and binds no data. The
 * constructor maps the hierarchy into nine slots and hands eight views to Tab4Binding in its
 * parameter order. It keeps the untitled text view in slot 1, clears the tags and calls
 * invalidateAll, which sets bit 0x1. executeBindings takes and clears the bits under the lock and,
 * when 0x1 was set, sets Komika on the button and the slot-1 view and MarkerFelt on the edit text
 * and the three lottery texts. No observable is registered, so only invalidateAll brings the fonts
 * back.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.R;

public class Tab4BindingImpl extends Tab4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are filled by id lookup; slots 0 to 6 hold the root and the views the
        // constructor reads by index.
        sViewsWithIds.put(R.id.progressBar_lottery, 7);
        sViewsWithIds.put(R.id.layout_lottery_upgrades, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public Tab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Tab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots to parameters by position; for example slot 5 is the button and
        // slot 6 the result text, so reordering either side mismatches views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.buttonLottery.setTag(null);
        this.editTextLottery.setTag(null);
        // Slot 1 is not passed to Tab4Binding, so it is kept here for the font setup.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tab4.setTag(null);
        this.textLotteryChance.setTag(null);
        this.textLotteryPrize.setTag(null);
        this.textLotteryResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here; setting it makes the next pass reapply all six fonts.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once after construction and again only after invalidateAll, since nothing else sets
        // 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            MainActivity.setFont(this.buttonLottery, "Komika.ttf");
            MainActivity.setFont(this.editTextLottery, "MarkerFelt.ttf");
            MainActivity.setFont(this.mboundView1, "Komika.ttf");
            MainActivity.setFont(this.textLotteryChance, "MarkerFelt.ttf");
            MainActivity.setFont(this.textLotteryPrize, "MarkerFelt.ttf");
            MainActivity.setFont(this.textLotteryResult, "MarkerFelt.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
