/*
 * Keeps the views of the extra-game layout in step with one ExtraGameObservable. setEXO stores the
 * object and registers for its property changes, and onChangeEXO records each change as a bit in
 * mDirtyFlags. A later executeBindings pass takes those bits, reads only the getters they call
 * for, and writes the strings into three text views. The 0x10 bit, which invalidateAll sets from
 * the constructor, also applies fonts and refreshes every text.
 */
package com.fenredor.poortorich.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenredor.poortorich.R;

public class LayoutExtraGameBindingImpl extends LayoutExtraGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image view has no binding expression, so mapBindings finds it by id and puts it in
        // slot 4 of its five-slot array; slots 0 to 3 hold the root and the tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_eg, 4);
    }
    /**
     * Pending-update bits: 0x1 is the whole EXO object, 0x2 name, 0x4 description, 0x8 buttonText
     * and 0x10 a full refresh; the -1 start value lasts only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutExtraGameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutExtraGameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.percent.PercentRelativeLayout) bindings[0]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        this.descriptionEg.setTag(null);
        this.downloadEg.setTag(null);
        this.layoutEgDesign.setTag(null);
        this.textEg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any other bits, but no update is lost: 0x10 is part of every
                // mask in executeBindings, so the pass still refreshes all three texts and the
                // fonts.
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
        if (com.fenredor.poortorich.BR.EXO == variableId) {
            setEXO((com.fenredor.poortorich.extraGames.ExtraGameObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEXO(@Nullable com.fenredor.poortorich.extraGames.ExtraGameObservable EXO) {
        // Slot 0 is the one observed field, matching the local field count of 1 passed to super.
        // Registering moves the listener from any previous object to EXO, or removes it when EXO
        // is null, so later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, EXO);
        this.mEXO = EXO;
        synchronized(this) {
            // 0x1 is in every text mask, so a new object refreshes all three texts but leaves the
            // fonts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenredor.poortorich.BR.EXO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeEXO((com.fenredor.poortorich.extraGames.ExtraGameObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEXO(com.fenredor.poortorich.extraGames.ExtraGameObservable EXO, int fieldId) {
        if (fieldId == com.fenredor.poortorich.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == com.fenredor.poortorich.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // description
        else if (fieldId == com.fenredor.poortorich.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // buttonText
        else if (fieldId == com.fenredor.poortorich.BR.buttonText) {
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
            // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
            // bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exoButtonText = null;
        java.lang.String exoName = null;
        java.lang.String exoDescription = null;
        com.fenredor.poortorich.extraGames.ExtraGameObservable exo = mEXO;

        // Each mask joins a field's own bit with 0x1 and 0x10. For example, a name change alone
        // leaves 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x19 and 0x2 & 0x15 are zero, so only
        // textEg is updated.
        if ((dirtyFlags & 0x19L) != 0) {
                    // With no object set, the string stays null and the view is given null text.
                    if (exo != null) {
                        // read exo.buttonText
                        exoButtonText = exo.getButtonText();
                    }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                    if (exo != null) {
                        // read exo.name
                        exoName = exo.getName();
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    if (exo != null) {
                        // read exo.description
                        exoDescription = exo.getDescription();
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenredor.poortorich.MainActivity.setFont(this.descriptionEg, "MarkerFelt.ttf");
            com.fenredor.poortorich.MainActivity.setFont(this.downloadEg, "Komika.ttf");
            com.fenredor.poortorich.MainActivity.setFont(this.textEg, "Komika.ttf");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEg, exoDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadEg, exoButtonText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEg, exoName);
        }
    }

}
