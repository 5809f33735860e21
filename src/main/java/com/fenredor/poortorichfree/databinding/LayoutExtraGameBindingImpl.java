/*
 * Keeps the extra-game card views in step with an ExtraGameObservable by means of a bit set of
 * dirty flags. Setting the model or receiving one of its change events ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Bit 0 marks a new model, bits 1 to 3 mark name,
 * description or button text, and bit 4 marks a full refresh that also applies the fonts.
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
import com.fenredor.poortorichfree.frontEnd.extraGames.ExtraGameObservable;

public class LayoutExtraGameBindingImpl extends LayoutExtraGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the image is found through its id, into slot 4. The other four views fill slots 0 to 3,
    // giving the five slots that mapBindings is asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_eg, 4);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll call narrows this to 0x10 before
   * any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutExtraGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutExtraGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root PercentRelativeLayout, 1 the name text, 2 the description, 3 the download
    // text and 4 the image. The 1 reserves a single observable slot for the model.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the view tags used during lookup. setRootTag then lets bind(View) find this binding
    // from the root later.
    this.descriptionEg.setTag(null);
    this.downloadEg.setTag(null);
    this.layoutEgDesign.setTag(null);
    this.textEg.setTag(null);
    setRootTag(root);
    // Guarantees that the first binding pass sets the fonts and all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 is set, but every read mask in executeBindings includes 0x10, so all three
        // texts and the fonts refresh.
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
    // Any other id leaves this binding unchanged and returns false, signalling that the variable
    // does not belong to this layout.
    if (BR.EXO == variableId) {
      setEXO((ExtraGameObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEXO(@Nullable ExtraGameObservable EXO) {
    // Moves the change listener in slot 0 from the previous model to this one.
    updateRegistration(0, EXO);
    this.mEXO = EXO;
    synchronized(this) {
      // Bit 0 is in every text mask, so a new model rewrites all three texts but does not reapply
      // the fonts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.EXO);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEXO((ExtraGameObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to its dirty bit. For example, a description change sets 0x4: 0x4 & 0x13
   * and 0x4 & 0x19 are zero while 0x4 & 0x15 is not, so only descriptionEg is rewritten. Unknown
   * ids set nothing and return false.
   */
  private boolean onChangeEXO(ExtraGameObservable EXO, int fieldId) {
    // BR._all means any property may have changed, so it is handled the same as a new model.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.description) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.buttonText) {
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
      // Snapshot and reset happen in one locked step. A change that lands while the views are
      // being updated sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eXOName = null;
    java.lang.String eXOButtonText = null;
    java.lang.String eXODescription = null;
    // Reads the model once so that all three reads below use the same reference.
    com.fenredor.poortorichfree.frontEnd.extraGames.ExtraGameObservable eXO = mEXO;

    if (((dirtyFlags & 0x13L) != 0)) {
        // With a null model the string stays null, and the matching view is given null text.
        if (eXO != null) {
          // read EXO.name
          eXOName = eXO.getName();
        }
    }
    if (((dirtyFlags & 0x19L) != 0)) {
        if (eXO != null) {
          // read EXO.buttonText
          eXOButtonText = eXO.getButtonText();
        }
    }
    if (((dirtyFlags & 0x15L) != 0)) {
        if (eXO != null) {
          // read EXO.description
          eXODescription = eXO.getDescription();
        }
    }
    // Fonts are applied only on a full refresh, never on a model or property change.
    if ((dirtyFlags & 0x10L) != 0) {
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.descriptionEg, "MarkerFelt.ttf");
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.downloadEg, "Komika.ttf");
        com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textEg, "Komika.ttf");
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEg, eXODescription);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadEg, eXOButtonText);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEg, eXOName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): EXO
      flag 1 (0x2L): EXO.name
      flag 2 (0x4L): EXO.description
      flag 3 (0x8L): EXO.buttonText
      flag 4 (0x10L): null
    flag mapping end*/
}
