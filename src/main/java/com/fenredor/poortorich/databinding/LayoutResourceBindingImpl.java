/*
 * Keeps one layout (a root PercentRelativeLayout with an image and two text views) in step with a
 * ResourceObservable: its namePrice and owned strings fill the two text views, and its color is
 * applied to both. Setting the object, or a change to one of its tracked properties, only ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The initial-binding bit also
 * applies the fonts, and the constructor sets it through invalidateAll.
 */
package com.fenredor.poortorich.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.resources.ResourceObservable;

public class LayoutResourceBindingImpl extends LayoutResourceBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * resource_image is never written during binding, so it is found by its id and placed in slot
     * 3 rather than located by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.resource_image, 3);
    }

    /**
     * mapBindings walks the tree under root into a 4-slot array before the private constructor
     * runs: the root is in slot 0, the two tagged text views in slots 1 and 2, and the id-mapped
     * image in slot 3.
     */
    public LayoutResourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable slots, because only the resource is registered, in slot 0.
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     */
    private LayoutResourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.percent.PercentRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings has already located these views, so their binding tags are no longer needed
        // and are cleared.
        this.layoutResourceDesign.setTag(null);
        this.resourceNamePrice.setTag(null);
        this.resourceOwned.setTag(null);
        setRootTag(root);
        // Every refresh mask in executeBindings includes 0x10. So the first pass applies the fonts
        // and writes all three bound properties, even before any resource is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already reaches every branch of
                // executeBindings.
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (com.fenredor.poortorich.BR.ResourceObs == variableId) {
            setResourceObs((ResourceObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceObs(@Nullable ResourceObservable ResourceObs) {
        // Moves the property-change listener in slot 0 to the new object, so its later changes
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ResourceObs);
        this.mResourceObs = ResourceObs;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so a new resource re-reads color, namePrice and
            // owned together.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to listeners on the binding object itself, which is
        // separate from refreshing the views.
        notifyPropertyChanged(com.fenredor.poortorich.BR.ResourceObs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResourceObs((ResourceObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed, while an unknown fieldId changes
     * nothing and returns false. BR._all sets the same bit as replacing the whole object.
     */
    private boolean onChangeResourceObs(ResourceObservable ResourceObs, int fieldId) {
        if (fieldId == com.fenredor.poortorich.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.fenredor.poortorich.BR.namePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.fenredor.poortorich.BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.fenredor.poortorich.BR.owned) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take-and-clear happens under the lock. A change that lands while the views are being
        // written sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when resourceObs is null: both texts become null and the
        // color becomes 0, which is fully transparent.
        java.lang.String resourceObsNamePrice = null;
        int resourceObsColor = 0;
        java.lang.String resourceObsOwned = null;
        com.fenredor.poortorich.resources.ResourceObservable resourceObs = mResourceObs;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, 0x15 = 0x10 initial | 0x4 color | 0x1 whole object. A color change
            // alone (0x4) re-reads only getColor and skips the two string getters.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (resourceObs != null) {
                        // read resourceObs.color
                        resourceObsColor = resourceObs.getColor();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (resourceObs != null) {
                        // read resourceObs.namePrice
                        resourceObsNamePrice = resourceObs.getNamePrice();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (resourceObs != null) {
                        // read resourceObs.owned
                        resourceObsOwned = resourceObs.getOwned();
                    }
            }
        }
        // Fonts are set only under the initial-binding bit, so property changes never reapply
        // them; only invalidateAll does.
        if ((dirtyFlags & 0x10L) != 0) {
            MainActivity.setFont(this.resourceNamePrice, "Komika.ttf");
            MainActivity.setFont(this.resourceOwned, "MarkerFelt.ttf");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resourceNamePrice, resourceObsNamePrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.resourceNamePrice.setTextColor(resourceObsColor);
            this.resourceOwned.setTextColor(resourceObsColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resourceOwned, resourceObsOwned);
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll then replaces the value
     * with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourceObs
        flag 1 (0x2L): resourceObs.namePrice
        flag 2 (0x4L): resourceObs.color
        flag 3 (0x8L): resourceObs.owned
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
