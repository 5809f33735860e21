/*
 * Keeps the tab5 layout in step with a ResourceTabObservable. The constructor places the layout's
 * views into five slots: slot 0 is the root, slot 1 is a text view with no public field, slot 2 is
 * timeRemaining, and slots 3 and 4 are found by id. It then marks everything dirty and requests a
 * rebind. The setter and change callbacks from the observable set bits in mDirtyFlags, and each
 * method that touches those bits does so inside synchronized(this). executeBindings takes and
 * clears the bits. It applies fonts only on the full pass after invalidateAll and refreshes the
 * time-remaining text whenever any bit is set.
 */
package com.fenredor.poortorichfree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.resources.ResourceTabObservable;

public class Tab5BindingImpl extends Tab5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go to slots 3 and 4 of the bindings array. mapBindings fills
        // the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.easter_egg3, 3);
        sViewsWithIds.put(R.id.layout_resources, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public Tab5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Tab5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, which setTab5Observable
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tab5.setTag(null);
        this.timeRemaining.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings apply the fonts, because only invalidateAll sets
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only the full-refresh
                // bit stays set.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.Tab5Observable == variableId) {
            setTab5Observable((ResourceTabObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTab5Observable(@Nullable ResourceTabObservable Tab5Observable) {
        // Slot 0 listens to the new observable in place of the previous one. When the value is
        // null, nothing is observed.
        updateRegistration(0, Tab5Observable);
        this.mTab5Observable = Tab5Observable;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x7 mask, so the text is rebound. It is not 0x4, so the
            // fonts are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Tab5Observable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab5Observable((ResourceTabObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab5Observable(ResourceTabObservable Tab5Observable, int fieldId) {
        // BR._all means the whole object changed. Any field other than updateText returns false
        // and sets no bit, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.updateText) {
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
            // The flags are copied and zeroed under the lock. Changes that arrive while binding
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String komikaFont = null;
        com.fenredor.poortorichfree.frontEnd.resources.ResourceTabObservable tab5Observable = mTab5Observable;
        java.lang.String tab5ObservableUpdateText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no observable, the text value stays null and is still passed to setText
                // below.
                if (tab5Observable != null) {
                    // read Tab5Observable.updateText
                    tab5ObservableUpdateText = tab5Observable.getUpdateText();
                }


                // read @{"Komika.ttf"}
                komikaFont = "Komika.ttf";
        }
        // Example: after the constructor the flags are 0x4, so both fonts are set. After a later
        // updateText change the flags are 0x2, so only the text block runs.
        if ((dirtyFlags & 0x4L) != 0) {

            // komikaFont is set in the 0x7 block above, which always runs when 0x4 is set, so it
            // is not null here.
            MainActivity.setFont(this.mboundView1, komikaFont);
            MainActivity.setFont(this.timeRemaining, "MarkerFelt.ttf");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRemaining, tab5ObservableUpdateText);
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
