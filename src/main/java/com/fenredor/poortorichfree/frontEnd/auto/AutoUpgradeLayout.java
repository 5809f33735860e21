/*
 * Builds one auto-upgrade row. The constructor blocks focus on child views, mutes click sounds and
 * sizes the row. initializeDataBinding inflates layout_auto_upgrade into the row and binds the
 * given observable; each call attaches another inflated copy, so it is called once per row.
 */
package com.fenredor.poortorichfree.frontEnd.auto;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.LayoutAutoUpgradeBinding;
import com.fenredor.poortorichfree.frontEnd.Utils;

public class AutoUpgradeLayout extends LinearLayout {

    public AutoUpgradeLayout(Activity activity) {
        super(activity.getBaseContext());

        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setSoundEffectsEnabled(false);
        // Height is a fifth of the screen width, truncated: a width of 1080 gives 216.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ((int) (Utils.screenWidth * 0.8 / 4))));
    }

    public void initializeDataBinding(AutoUpgradeObservable autoUpgradeObservable) {
        LayoutAutoUpgradeBinding layoutAutoUpgradeBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_auto_upgrade, this, true);
        layoutAutoUpgradeBinding.setAutoUpgradeObservable(autoUpgradeObservable);
    }
}
