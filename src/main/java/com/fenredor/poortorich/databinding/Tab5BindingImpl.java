/*
 * Implements Tab5Binding by tracking pending work as bits in mDirtyFlags and applying it to the
 * views in executeBindings. The constructor maps the inflated hierarchy into a five-slot array,
 * keeps the views it needs, clears their tags and calls invalidateAll. setTab5Observable and
 * change notifications from the registered observable set further bits and request a rebind.
 * executeBindings takes and clears the bits under the object's lock, reads getUpdateText and
 * writes it into timeRemaining; fonts are applied only when bit 0x4 is set.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.resources.ResourceTabObservable;

public class Tab5BindingImpl extends Tab5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads slots 0 to 2 for the root and the two text views; these entries
        // add slots 3 and 4 for views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.easter_egg3, 3);
        sViewsWithIds.put(R.id.layout_resources, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public Tab5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Tab5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setTab5Observable registers and
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // The views were located through their tags during mapping; clearing them afterwards
        // leaves each tag as null.
        this.mboundView1.setTag(null);
        this.tab5.setTag(null);
        this.timeRemaining.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies both the fonts and the current text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit; nothing is lost,
                // because 0x4 alone passes both 0x7 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only Tab5Observable is taken. Any other id returns false and leaves the binding
        // unchanged.
        if (com.fenredor.poortorich.BR.Tab5Observable == variableId) {
            setTab5Observable((ResourceTabObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab5Observable(@Nullable ResourceTabObservable Tab5Observable) {
        // Moves the change listener in slot 0 from the previous observable to the new one; a null
        // argument only removes it. The field is written next, then bit 0x1 is set so the text is
        // re-read.
        updateRegistration(0, Tab5Observable);
        this.mTab5Observable = Tab5Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding's own Tab5Observable property; the rebind request that
        // follows schedules executeBindings.
        notifyPropertyChanged(com.fenredor.poortorich.BR.Tab5Observable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTab5Observable((ResourceTabObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab5Observable(ResourceTabObservable Tab5Observable, int fieldId) {
        // BR._all means any property may have changed and sets 0x1; an updateText notification
        // sets 0x2. Either returns true so a rebind follows; any other property id returns false
        // and changes nothing.
        if (fieldId == com.fenredor.poortorich.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.fenredor.poortorich.BR.updateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tab5ObservableUpdateText = null;
        com.fenredor.poortorich.resources.ResourceTabObservable tab5Observable = mTab5Observable;

        // 0x7 covers all three bits, so any pending change re-reads the text; with a null
        // observable the text stays null. Example: an updateText notification leaves 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (tab5Observable != null) {
                    // read tab5Observable.updateText
                    tab5ObservableUpdateText = tab5Observable.getUpdateText();
                }
        }
        // Only 0x4 triggers this block, and invalidateAll is the only method that sets it, so a
        // new observable or a text change never reapplies the fonts.
        if ((dirtyFlags & 0x4L) != 0) {

            MainActivity.setFont(this.mboundView1, "Komika.ttf");
            MainActivity.setFont(this.timeRemaining, "MarkerFelt.ttf");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemaining, tab5ObservableUpdateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab5Observable
        flag 1 (0x2L): tab5Observable.updateText
        flag 2 (0x4L): null
    flag mapping end*/
}
