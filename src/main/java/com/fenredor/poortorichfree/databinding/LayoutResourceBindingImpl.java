/*
 * Fills the resource row from one ResourceObservable: the combined name and price text, the owned
 * text, and one text colour shared by both text views. setResourceObs registers a listener and
 * flags the whole object. onChangeResourceObs gives each changed property its own bit.
 * executeBindings takes and clears the bits under the lock and re-reads only the properties those
 * bits select. Fonts are applied only on the full invalidation that the constructor requests.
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

public class LayoutResourceBindingImpl extends LayoutResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // resource_image has an id but no bound expression, so it sits at slot 3; slots 0 to 2
        // come from binding tags that the constructor clears.
        sViewsWithIds.put(R.id.resource_image, 3);
    }

    public LayoutResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutResourceDesign.setTag(null);
        this.resourceNamePrice.setTag(null);
        this.resourceOwned.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full pass, because every mask in executeBindings includes it.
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
        // Only ResourceObs is accepted; any other id returns false.
        if (BR.ResourceObs == variableId) {
            setResourceObs((com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceObs(@Nullable com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable resourceObs) {
        // Moves the listener for local field 0 to the new object before storing it, so the
        // object's property changes reach onFieldChange.
        updateRegistration(0, resourceObs);
        this.mResourceObs = resourceObs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ResourceObs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResourceObs((com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResourceObs(com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable resourceObs, int fieldId) {
        // Each listed property sets its own bit and returns true to request a rebind; any other id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.namePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.owned) {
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
            // Snapshot and clear under the lock, so a change flagged mid-pass sets a new bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceOwned = null;
        int color = 0;
        java.lang.String resourceNamePrice = null;
        com.fenredor.poortorichfree.frontEnd.resources.ResourceObservable resourceObs = mResourceObs;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Each mask is the property's own bit plus 0x1 and 0x10. For example, an owned
                // change (0x8) passes 0x19 but fails 0x15 and 0x13, so only resourceOwned is
                // re-read and set.
                if ((dirtyFlags & 0x19L) != 0 && resourceObs != null) {
                    // read resourceObs.owned
                    resourceOwned = resourceObs.getOwned();
                }
                // With no observable, color stays 0, which as an ARGB value is fully transparent,
                // so both texts become invisible after a colour update.
                if ((dirtyFlags & 0x15L) != 0 && resourceObs != null) {
                    // read resourceObs.color
                    color = resourceObs.getColor();
                }
                if ((dirtyFlags & 0x13L) != 0 && resourceObs != null) {
                    // read resourceObs.namePrice
                    resourceNamePrice = resourceObs.getNamePrice();
                }
        }
            if ((dirtyFlags & 0x10L) != 0) {
                // Fonts don't depend on the observable, so they are set only when 0x10 is present.
                MainActivity.setFont(this.resourceNamePrice, "Komika.ttf");
                MainActivity.setFont(this.resourceOwned, "MarkerFelt.ttf");
            }
            if ((dirtyFlags & 0x13L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resourceNamePrice, resourceNamePrice);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // One colour drives both text views, so a color change repaints the name and owned
                // text together.
                this.resourceNamePrice.setTextColor(color);
                this.resourceOwned.setTextColor(color);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null owned string, as when no observable is set, clears the view's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resourceOwned, resourceOwned);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourceObs
        flag 1 (0x2L): resourceObs.namePrice
        flag 2 (0x4L): resourceObs.color
        flag 3 (0x8L): resourceObs.owned
        flag 4 (0x10L): null
    flag mapping end*/
}
