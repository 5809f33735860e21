/*
 * Fills in the achievement item binding. It takes no variables and watches no observables, so its
 * only work is setting the fonts on three text views. The constructor places the layout's six
 * views into slots and clears the tags of the four tagged views. It then calls invalidateAll,
 * which sets bit 0x1. The single executeBindings pass that follows applies the fonts and clears
 * the flag. No later change sets the bit again except another invalidateAll.
 */
package com.fenredor.poortorichfree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.R;

public class LayoutAchievementBindingImpl extends LayoutAchievementBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the two views with ids that carry no binding expression. They get the last slots, 4
     * and 5, after the root in slot 0 and the three font-bound text views in slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_achievement, 4);
        sViewsWithIds.put(R.id.cover_achievement, 5);
    }

    /**
     * Collects the layout's views into a six-slot array through mapBindings and hands it to the
     * private constructor.
     */
    public LayoutAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slots go to the base class in its
        // parameter order, with slot 0 being the root layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags on the root and the three text views. The image and cover views
        // came in by id and are left alone.
        this.descriptionAchievement.setTag(null);
        this.layoutAchievementDesign.setTag(null);
        this.textPointsDesign.setTag(null);
        this.titleAchievement.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1, so the first bind applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for the font setup.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has applied the fonts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.descriptionAchievement, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textPointsDesign, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.titleAchievement, "Komika.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
