/*
 * Keeps the golden-upgrade card views synchronized with an Observable_Golden_Upgrade through dirty
 * bits. setOGU and the model's change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later consumes the bits under the lock and rewrites only the affected views. Bit
 * 0 is a new model, bits 1 to 3 are title, effect and cost, and bit 4 is a full refresh that also
 * applies the fonts.
 */
package com.fenredor.poortorichfree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.Golden_Upgrade;

public class LayoutGoldenUpgradeBindingImpl extends LayoutGoldenUpgradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is located by id, into slot 4. The remaining four views occupy slots 0 to 3
    // of the five-slot array.
    sViewsWithIds.put(R.id.image_gu, 4);
  }

  /**
   * All bits are set at start, and invalidateAll in the constructor replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutGoldenUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutGoldenUpgradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root PercentRelativeLayout, 1 the title, 2 the effect text, 3 the buy button
    // and 4 the image. One observable slot is reserved for the model.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags used only for lookup are cleared, and the root tag lets bind(View) return this binding
    // later.
    this.buyGu.setTag(null);
    this.increaseGu.setTag(null);
    this.layoutGuDesign.setTag(null);
    this.textGu.setTag(null);
    setRootTag(root);
    // Ensures the first pass applies the fonts and all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each text mask below contains 0x10, so a full refresh rereads every property and also
        // sets the fonts.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings still has views to update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than BR.OGU are rejected with false and change nothing.
    if (BR.OGU == variableId) {
      setOGU((Golden_Upgrade.Observable_Golden_Upgrade) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOGU(@Nullable Golden_Upgrade.Observable_Golden_Upgrade OGU) {
    // Shifts the change listener in slot 0 onto the new model.
    updateRegistration(0, OGU);
    this.mOGU = OGU;
    synchronized(this) {
      // Bit 0 appears in all three text masks, so a new model rewrites every text but not the
      // fonts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.OGU);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOGU((Golden_Upgrade.Observable_Golden_Upgrade) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id into its dirty bit. For example, a cost change sets 0x8: only 0x8 & 0x19
   * is nonzero, so only buyGu is rewritten. Unrecognized ids return false and set nothing.
   */
  private boolean onChangeOGU(Golden_Upgrade.Observable_Golden_Upgrade OGU, int fieldId) {
    // BR._all reports that any property may have changed, so it is treated like a new model.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.effect) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.cost_GU) {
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
      // Copies and clears the flags atomically, so a change arriving mid-update sets a new bit and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String oGUCost_GU = null;
    java.lang.String oGUEffect = null;
    java.lang.String oGUTitle = null;
    // The model reference is read once, so all three getters run on the same object.
    com.fenredor.poortorichfree.frontEnd.Golden_Upgrade.Observable_Golden_Upgrade oGU = mOGU;

    if (((dirtyFlags & 0x19L) != 0)) {
        // If the model is null the string stays null, and the button gets null text.
        if (oGU != null) {
          // read OGU.cost_GU
          oGUCost_GU = oGU.getCost_GU();
        }
    }
    if (((dirtyFlags & 0x15L) != 0)) {
        if (oGU != null) {
          // read OGU.effect
          oGUEffect = oGU.getEffect();
        }
    }
    if (((dirtyFlags & 0x13L) != 0)) {
        if (oGU != null) {
          // read OGU.title
          oGUTitle = oGU.getTitle();
        }
    }
    // Fonts are set only when bit 4 is present, which happens only through invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buyGu, "Komika.ttf");
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.increaseGu, "MarkerFelt.ttf");
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textGu, "Komika.ttf");
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyGu, oGUCost_GU);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.increaseGu, oGUEffect);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGu, oGUTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): OGU
      flag 1 (0x2L): OGU.title
      flag 2 (0x4L): OGU.effect
      flag 3 (0x8L): OGU.cost_GU
      flag 4 (0x10L): null
    flag mapping end*/
}
