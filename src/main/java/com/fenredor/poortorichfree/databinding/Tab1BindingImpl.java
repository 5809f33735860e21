/*
 * Drives the tab1 screen's text views from one MainActivity.Observable_Main held in observable
 * slot 0. Six strings (achievementPointsAvailable2, levelNumber, autoText, levelName,
 * requirementsText and tapText) each refresh one text view. setMisc and property callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, calls only the getters whose bits are set and writes the matching views. The
 * initial-binding bit, set by invalidateAll, also assigns fonts to eight text views, including two
 * private ones that never receive data.
 */
package com.fenredor.poortorichfree.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;

public class Tab1BindingImpl extends Tab1Binding {

    /**
     * No included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slots 9 to 19 and are never written during binding. Slots 0 to 8
     * hold the root and the views found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tap_animations, 9);
        sViewsWithIds.put(R.id.tab1_top_icons, 10);
        sViewsWithIds.put(R.id.easter_egg0, 11);
        sViewsWithIds.put(R.id.layout_getmore_points, 12);
        sViewsWithIds.put(R.id.layout_getmore_auto, 13);
        sViewsWithIds.put(R.id.tab1_texts, 14);
        sViewsWithIds.put(R.id.tab1_menu, 15);
        sViewsWithIds.put(R.id.menu_arrow_left, 16);
        sViewsWithIds.put(R.id.scroll_menu, 17);
        sViewsWithIds.put(R.id.layout_menu_scroll, 18);
        sViewsWithIds.put(R.id.menu_arrow_right, 19);
    }
    /**
     * Slots 2 and 5 are not passed to the base constructor, so they are held here. Only the font
     * branch of executeBindings uses them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings fills a 20-slot array, one slot per located view, before the private constructor
     * casts the entries.
     */
    public Tab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observable slot used for misc. The argument order and each cast must
     * line up with the base constructor and the layout, or a mismatched type throws
     * ClassCastException here. Slot 0, the root, becomes tab1.
     */
    private Tab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[15]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[14]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These two are assigned after super, because super must run first and does not receive
        // them.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the binding tags of the tag-located views, which mapBindings no longer needs.
        this.statsStatus.setTag(null);
        this.tab1.setTag(null);
        this.tapText.setTag(null);
        this.textAutoTab1.setTag(null);
        this.textLevelName.setTag(null);
        this.textLevelNumber.setTag(null);
        this.textPointsTab1.setTag(null);
        setRootTag(root);
        // Only bit 0x80 is set, and every refresh mask includes it. So the first pass sets the
        // fonts and all six texts, writing null texts while misc is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone reaches every branch, so
                // earlier pending bits add nothing.
                mDirtyFlags = 0x80L;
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
        // 5: misc
        if (BR.Misc == variableId) {
            // A value of the wrong type for id 5 throws ClassCastException.
            setMisc((MainActivity.Observable_Main) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMisc(@Nullable MainActivity.Observable_Main Misc) {
        // Moves the listener in slot 0 to this object, so its notifications arrive as
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Misc);
        this.mMisc = Misc;
        synchronized(this) {
            // 0x1 is in all six data masks, so a new object re-reads every getter.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to listeners on the binding object itself.
        notifyPropertyChanged(BR.Misc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMisc((MainActivity.Observable_Main) object, fieldId);
        }
        return false;
    }
    /**
     * Field id to bit: 0 whole object 0x1, 11 achievementPointsAvailable2 0x2, 24 levelNumber 0x4,
     * 13 autoText 0x8, 23 levelName 0x10, 28 requirementsText 0x20, 29 tapText 0x40. Unknown ids
     * return false.
     */
    private boolean onChangeMisc(MainActivity.Observable_Main Misc, int fieldId) {
        // Each matched branch only marks a bit. Returning true lets the base class schedule the
        // rebind that applies it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.achievementPointsAvailable2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.levelNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.autoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.levelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.requirementsText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tapText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take-and-clear happens under the lock. A property change that lands while the views are
        // being written sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a null misc clears all six texts on the next pass.
        java.lang.String miscAutoText = null;
        java.lang.String miscLevelNumber = null;
        com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main misc = mMisc;
        java.lang.String miscTapText = null;
        java.lang.String miscRequirementsText = null;
        java.lang.String miscLevelName = null;
        java.lang.String miscAchievementPointsAvailable2 = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is the property's own bit plus 0x1 (whole object) and 0x80 (initial).
            // For example, 0x89 = 0x80 | 0x8 | 0x1, so a levelName change (0x10) skips this
            // getAutoText call.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (misc != null) {
                        // read misc.autoText
                        miscAutoText = misc.getAutoText();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (misc != null) {
                        // read misc.levelNumber
                        miscLevelNumber = misc.getLevelNumber();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (misc != null) {
                        // read misc.tapText
                        miscTapText = misc.getTapText();
                    }
            }
            // 0xa1 = 0x80 | 0x20 | 0x1. The requirementsText value read here is written to
            // statsStatus.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (misc != null) {
                        // read misc.requirementsText
                        miscRequirementsText = misc.getRequirementsText();
                    }
            }
            // 0x83 = 0x80 | 0x2 | 0x1. The points value read here is written to textPointsTab1.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (misc != null) {
                        // read misc.achievementPointsAvailable2
                        miscAchievementPointsAvailable2 = misc.getAchievementPointsAvailable2();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (misc != null) {
                        // read misc.levelName
                        miscLevelName = misc.getLevelName();
                    }
            }
        }
        // Fonts are set only on the initial pass, so later property changes leave them untouched.
        if ((dirtyFlags & 0x80L) != 0) {

            MainActivity.setFont(this.mboundView2, "MarkerFelt.ttf");
            MainActivity.setFont(this.mboundView5, "MarkerFelt.ttf");
            MainActivity.setFont(this.statsStatus, "MarkerFelt.ttf");
            MainActivity.setFont(this.tapText, "MarkerFelt.ttf");
            MainActivity.setFont(this.textAutoTab1, "MarkerFelt.ttf");
            MainActivity.setFont(this.textLevelName, "Komika.ttf");
            MainActivity.setFont(this.textLevelNumber, "Komika.ttf");
            MainActivity.setFont(this.textPointsTab1, "MarkerFelt.ttf");
        }
        // Each write mask equals its read mask, so a view is written only when its value was just
        // read, or left null because misc is null.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsStatus, miscRequirementsText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tapText, miscTapText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAutoTab1, miscAutoText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLevelName, miscLevelName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLevelNumber, miscLevelNumber);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointsTab1, miscAchievementPointsAvailable2);
        }
    }
    /**
     * The initializer sets every bit until the constructor's invalidateAll replaces the value with
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): misc
        flag 1 (0x2L): misc.achievementPointsAvailable2
        flag 2 (0x4L): misc.levelNumber
        flag 3 (0x8L): misc.autoText
        flag 4 (0x10L): misc.levelName
        flag 5 (0x20L): misc.requirementsText
        flag 6 (0x40L): misc.tapText
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
