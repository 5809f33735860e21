/*
 * Slides the selected-tab marker under a tapped tab and switches the activity's view pager to the
 * matching page, keeping the marker's last left position so that each slide starts where the
 * previous one ended.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.fenredor.poortorichfree.R;

public class Tabs_Class
{
    MainActivity A;

    Tabs_Class(MainActivity a)
    {
        A = a;
    }

    int selected_tab = 0;
    int width = 0;
    int current_left = 0;

    public void Click_Tab(View tab)
    {
        int tab_number = Get_Tab_Number(tab.getId());

        if(selected_tab != tab_number)
        {
            if(width == 0)
            {
                width = (A.findViewById(R.id.selected_tab).getWidth() - tab.getHeight()) / 2;
            }

            final TranslateAnimation move = new TranslateAnimation(current_left, tab.getLeft(), 0, 0);
            move.setDuration(250);
            move.setFillBefore(true);
            move.setFillAfter(true);

            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    A.findViewById(R.id.selected_tab).startAnimation(move);
                }
            });

            // current_left is updated as soon as the animation is posted, so the next move starts
            // from this tab's left edge.
            current_left = tab.getLeft();

            selected_tab = tab_number;

            // Tab numbers start at 1 and pager pages at 0, so tab 3 selects page 2; the page is
            // set only when it differs.
            if(A.viewPager.getCurrentItem() != (tab_number - 1))
            {
                A.viewPager.setCurrentItem(tab_number - 1);
            }
        }
    }

    int Get_Tab_Number(int id)
    {
        switch(id)
        {
            case R.id.tab1_icon: {return 1;}
            case R.id.tab2_icon: {return 2;}
            case R.id.tab3_icon: {return 3;}
            case R.id.tab4_icon: {return 4;}
            case R.id.tab5_icon: {return 5;}
        }

        return 0;
    }
}
