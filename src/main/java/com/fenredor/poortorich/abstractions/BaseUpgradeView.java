/*
 * Shows one upgrade row whose content comes from data binding to a BaseUpgradeModelObservable. The
 * constructor only stores the activity and the model, and initUI must be called afterwards to
 * inflate and bind the layout.
 */
package com.fenredor.poortorich.abstractions;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.databinding.LayoutBaseUpgradeBinding;

public class BaseUpgradeView extends LinearLayout {
    private MainActivity A;
    private BaseUpgradeModelObservable baseObservable;

    public BaseUpgradeView(MainActivity A, BaseUpgradeModelObservable baseObservable) {
        super(A.getBaseContext());
        this.A = A;
        this.baseObservable = baseObservable;

    }
    /**
     * The work is posted to the UI thread, so initUI can be called from any thread, but the view
     * stays empty until the runnable runs.
     */
    protected void initUI() {
        final BaseUpgradeView thisLayout = this;
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing true attaches the inflated views inside this LinearLayout, which lets
                // the findViewById calls below find them.
                LayoutBaseUpgradeBinding upgradeBinding = DataBindingUtil.inflate((LayoutInflater) A.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_base_upgrade, thisLayout, true);
                setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Once bound, the model's notifyPropertyChanged calls refresh the button text,
                // color and background.
                upgradeBinding.setBaseObservable(baseObservable);

                setSoundEffectsEnabled(false);

                //Set the height of the upgrade layout to 0.2 of the screen width
                LinearLayout.LayoutParams buttonParams =
                        (LinearLayout.LayoutParams) findViewById(R.id.layout_upgrade_design).getLayoutParams();
                // The row height follows the screen width; e.g. a screenWidth of 1080 gives 216
                // pixels after the int cast.
                buttonParams.height = (int) (0.2 * Utils.screenWidth);
                findViewById(R.id.layout_upgrade_design).setLayoutParams(buttonParams);

            }
        });
    }

}
