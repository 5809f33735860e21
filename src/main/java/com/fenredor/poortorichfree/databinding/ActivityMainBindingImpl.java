/*
 * Binds the main activity layout to one observable model, keeping three text views in step with it
 * and giving most labels and buttons a custom font. The constructors collect the layout's views
 * into a 111-slot array, keep the bound ones and clear their tags. They then call invalidateAll,
 * which schedules the first executeBindings pass. Later, setMisc or a property change on the model
 * sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views whose bits were set. Fonts are applied only on a
 * full invalidation, never on a model change.
 */
package com.fenredor.poortorichfree.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. These views are only kept for reference
     * and carry no binding expression, which is why their slots (63 to 110) come after the slots
     * of the expression-bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array is filled once in this static block and only read afterwards by the public
        // constructor's mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_layout, 63);
        sViewsWithIds.put(R.id.tab1_icon, 64);
        sViewsWithIds.put(R.id.tab2_icon, 65);
        sViewsWithIds.put(R.id.tab3_icon, 66);
        sViewsWithIds.put(R.id.tab4_icon, 67);
        sViewsWithIds.put(R.id.tab5_icon, 68);
        sViewsWithIds.put(R.id.selected_tab, 69);
        sViewsWithIds.put(R.id.pager, 70);
        sViewsWithIds.put(R.id.layout_main_all, 71);
        sViewsWithIds.put(R.id.layout_shadow, 72);
        sViewsWithIds.put(R.id.layout_acst_big, 73);
        sViewsWithIds.put(R.id.image_achievements_tab, 74);
        sViewsWithIds.put(R.id.image_upgrades_tab, 75);
        sViewsWithIds.put(R.id.image_stats_tab, 76);
        sViewsWithIds.put(R.id.layout_achievements, 77);
        sViewsWithIds.put(R.id.layout_scroll_achievements, 78);
        sViewsWithIds.put(R.id.layout_upgrades, 79);
        sViewsWithIds.put(R.id.layout_scroll_gu, 80);
        sViewsWithIds.put(R.id.layout_statistics, 81);
        sViewsWithIds.put(R.id.popup_layout, 82);
        sViewsWithIds.put(R.id.layout_resource, 83);
        sViewsWithIds.put(R.id.resource_popup_image, 84);
        sViewsWithIds.put(R.id.layout_message, 85);
        sViewsWithIds.put(R.id.layout_menu, 86);
        sViewsWithIds.put(R.id.layout_confirmation, 87);
        sViewsWithIds.put(R.id.layout_extra_games, 88);
        sViewsWithIds.put(R.id.layout_extra_games_scroll, 89);
        sViewsWithIds.put(R.id.layout_rewards, 90);
        sViewsWithIds.put(R.id.image_reward1, 91);
        sViewsWithIds.put(R.id.image_reward2, 92);
        sViewsWithIds.put(R.id.layout_rate_dialog, 93);
        sViewsWithIds.put(R.id.layout_facebook_menu, 94);
        sViewsWithIds.put(R.id.layout_google_games, 95);
        sViewsWithIds.put(R.id.buttonGoogleAchievements1, 96);
        sViewsWithIds.put(R.id.buttonGoogleAchievements3, 97);
        sViewsWithIds.put(R.id.buttonGoogleTaps1, 98);
        sViewsWithIds.put(R.id.buttonGoogleTaps3, 99);
        sViewsWithIds.put(R.id.buttonGoogleTime1, 100);
        sViewsWithIds.put(R.id.buttonGoogleTime3, 101);
        sViewsWithIds.put(R.id.layout_daily_bonuses, 102);
        sViewsWithIds.put(R.id.layout_bonuses1, 103);
        sViewsWithIds.put(R.id.layout_bonuses2, 104);
        sViewsWithIds.put(R.id.layout_popup_achievement_big, 105);
        sViewsWithIds.put(R.id.layout_popup_achievement_2, 106);
        sViewsWithIds.put(R.id.layout_notifications_Linear, 107);
        sViewsWithIds.put(R.id.alignment_layout, 108);
        sViewsWithIds.put(R.id.loading_screen, 109);
        sViewsWithIds.put(R.id.progressBar2, 110);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Like mboundView18 above it, this and the following mboundView fields hold views that get a
     * font but have no public field in the base class. The number matches the view's slot in the
     * bindings array, so mboundView19 is bindings[19].
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.Button mboundView23;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.Button mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.Button mboundView44;
    @NonNull
    private final android.widget.Button mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree and places each found view into an array of 111 slots.
     * Views with ids are placed using sViewsWithIds. The array is then handed to the private
     * constructor, which picks views out by slot.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from the public constructor and passes views to the base class in
     * the exact order of its constructor parameters.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks: the model, watched as local
        // field 0. Each cast must match the real view class in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.TextView) bindings[52]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[75]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[77]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[87]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[102]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[94]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[71]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[86]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[106]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[105]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[93]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[83]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[72]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[81]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[109]
            , (androidx.viewpager.widget.ViewPager) bindings[70]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[110]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            );
        // Clears the tag that mapBindings used to find each expression-bound view. Views that came
        // in through sViewsWithIds, such as the pager or the tab icons, are left as they are.
        this.Money.setTag(null);
        this.activityMain.setTag(null);
        this.buttonCollectBonus.setTag(null);
        this.buttonCredits.setTag(null);
        this.buttonGoogleAchievements2.setTag(null);
        this.buttonGoogleTaps2.setTag(null);
        this.buttonGoogleTime2.setTag(null);
        this.buttonPolicy.setTag(null);
        this.buttonPopup.setTag(null);
        this.buttonQuit.setTag(null);
        this.buttonSound.setTag(null);
        this.editTextMessage.setTag(null);
        this.editTextResources.setTag(null);
        // Each final mboundView field is filled from its slot here, before invalidateAll below,
        // because executeBindings passes all of them to setFont.
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.Button) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.Button) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.popupText.setTag(null);
        this.popupTitle.setTag(null);
        this.radioReward1.setTag(null);
        this.radioReward2.setTag(null);
        this.resourcePopupBuy.setTag(null);
        this.resourcePopupMaxBuy.setTag(null);
        this.resourcePopupName.setTag(null);
        this.resourcePopupPrice.setTag(null);
        this.resourcePopupSell.setTag(null);
        this.textAd.setTag(null);
        this.textEarned.setTag(null);
        this.textLoadingAchievements.setTag(null);
        this.textNotification1.setTag(null);
        this.textNotification2.setTag(null);
        this.textNotification3.setTag(null);
        this.textNotification4.setTag(null);
        this.textNotification5.setTag(null);
        this.textPointsTotal.setTag(null);
        this.textResetPoints.setTag(null);
        this.textStats.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // bind. That first bind applies the fonts and fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 alone is enough to refresh everything, because it is part of every
                // mask in executeBindings (0x13, 0x15, 0x19 and the font check).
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
        if (BR.Misc == variableId) {
            // A value of the wrong type for BR.Misc throws a ClassCastException here. Null is
            // allowed and clears the model.
            setMisc((com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMisc(@Nullable com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main Misc) {
        // Moves the property listener from the previous model to this one under local field id 0,
        // which is the id onFieldChange routes to onChangeMisc. With null, the old model is simply
        // no longer watched.
        updateRegistration(0, Misc);
        this.mMisc = Misc;
        synchronized(this) {
            // Bit 0x1 is part of all three text masks, so executeBindings re-reads money and both
            // point totals from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its own BR.Misc property changed.
        notifyPropertyChanged(BR.Misc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMisc((com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit and returns true so that a rebind follows.
     * Changes to unknown properties return false and leave the flags as they are.
     */
    private boolean onChangeMisc(com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main Misc, int fieldId) {
        // BR._all means every property may have changed, so bit 0x1 is set; that bit triggers all
        // three text reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.Money) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.achievementPointsTotal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.achievementPointsAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returns false for properties that feed no view, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String misc1 = null;
        java.lang.String miscAchievementPointsTotalMisc4 = null;
        java.lang.String miscAchievementPointsAvailableMisc2 = null;
        // Reads the model once into a local, so every view in this pass sees the same model even
        // if setMisc runs at the same time.
        com.fenredor.poortorichfree.frontEnd.MainActivity.Observable_Main misc = mMisc;

        // 0x1f covers every defined bit and is used to skip all model reads when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: a change to Money sets 0x2. Since 0x2 & 0x13 is non-zero, Money is
                // read, while 0x2 & 0x15 and 0x2 & 0x19 are both zero, so neither point total is
                // read.
                if (((dirtyFlags & 0x13L) != 0)) {
                        // With no model set, the three strings stay null, and the views receive
                        // null text further down.
                        if (misc != null) {
                            // read misc.Money
                            misc1 = misc.Money;
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (misc != null) {
                            // read misc.getAchievementPointsTotal()
                            miscAchievementPointsTotalMisc4 = misc.getAchievementPointsTotal();
                        }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (misc != null) {
                            // read misc.getAchievementPointsAvailable()
                            miscAchievementPointsAvailableMisc2 = misc.getAchievementPointsAvailable();
                        }
                }
        }
        // Only invalidateAll sets bit 0x10, so each font file is applied to its views on the first
        // bind and after later full invalidations, never on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.Money, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonCollectBonus, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonCredits, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonGoogleAchievements2, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonGoogleTaps2, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonGoogleTime2, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonPolicy, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonPopup, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonQuit, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.buttonSound, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.editTextMessage, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.editTextResources, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView18, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView19, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView20, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView22, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView23, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView28, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView29, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView3, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView30, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView32, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView33, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView34, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView35, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView36, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView37, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView38, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView41, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView42, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView43, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView44, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView45, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView46, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView47, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView5, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView51, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView6, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.mboundView7, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.popupText, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.popupTitle, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.radioReward1, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.radioReward2, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.resourcePopupBuy, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.resourcePopupMaxBuy, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.resourcePopupName, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.resourcePopupPrice, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.resourcePopupSell, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textAd, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textEarned, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textLoadingAchievements, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textNotification1, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textNotification2, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textNotification3, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textNotification4, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textNotification5, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textPointsTotal, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textResetPoints, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textStats, "MarkerFelt.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textView16, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textView17, "Komika.ttf");
            com.fenredor.poortorichfree.frontEnd.MainActivity.setFont(this.textView18, "Komika.ttf");
        }
        // Uses the same masks as the reads above, so a view is set only when its string was
        // freshly read in this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Money, misc1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, miscAchievementPointsAvailableMisc2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPointsTotal, miscAchievementPointsTotalMisc4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): misc
        flag 1 (0x2L): misc.Money
        flag 2 (0x4L): misc.achievementPointsTotal
        flag 3 (0x8L): misc.achievementPointsAvailable
        flag 4 (0x10L): null
    flag mapping end*/
}
