/*
 * A pager adapter for five fixed tabs, each a fragment that inflates its own data-binding layout.
 * The first and fifth tabs also bind an observable object to their layout. The count, the
 * position-to-fragment mapping and the titles are written out separately, so all three have to
 * change together when a tab is added or removed.
 */
package com.fenredor.poortorichfree.frontEnd.viewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.databinding.Tab1Binding;
import com.fenredor.poortorichfree.databinding.Tab5Binding;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;
import com.fenredor.poortorichfree.frontEnd.resources.ResourceManager;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    private MainActivity activity;

    /**
     * Each tab fragment is created once with the adapter, and getItem hands back these same
     * instances rather than making new ones on each call.
     */
    private Fragment1 tab1 = new Fragment1();
    private Fragment2 tab2 = new Fragment2();
    private Fragment3 tab3 = new Fragment3();
    private Fragment4 tab4 = new Fragment4();
    private Fragment5 tab5 = new Fragment5();

    /**
     * The activity's support fragment manager hosts the pages, and the activity is kept for string
     * lookups in getPageTitle.
     */
    public SectionsPagerAdapter(MainActivity activity) {
        super(activity.getSupportFragmentManager());

        this.activity = activity;
    }

    /**
     * The first tab binds the OD object from Utils.A as its misc variable, so the layout reads its
     * values from that object.
     */
    public static class Fragment1 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Tab1Binding binding = DataBindingUtil.inflate(inflater, R.layout.tab1, container, false); //Create binding object linked to layout

            ((Tab1Binding) DataBindingUtil.getBinding(binding.getRoot())).setMisc(Utils.A.OD); //Link the OD object to this layout

            return binding.getRoot();
        }
    }

    /**
     * These three tabs only inflate their layout and bind no variables.
     */
    public static class Fragment2 extends Fragment { //Tab which needs no further initialisation
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return DataBindingUtil.inflate(inflater, R.layout.tab2, container, false).getRoot();
        }
    }

    public static class Fragment3 extends Fragment { //Tab which needs no further initialisation
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return DataBindingUtil.inflate(inflater, R.layout.tab3, container, false).getRoot();
        }
    }

    public static class Fragment4 extends Fragment { //Tab which needs no further initialisation
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return DataBindingUtil.inflate(inflater, R.layout.tab4, container, false).getRoot();
        }
    }

    /**
     * The resources tab binds ResourceManager's static resourceTabObservable, so whatever that
     * field holds when this view is created is what the layout's bindings read, including the
     * update countdown text.
     */
    public static class Fragment5 extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Tab5Binding binding = DataBindingUtil.inflate(inflater, R.layout.tab5, container, false); //Create binding object linked to layout

            ((Tab5Binding) DataBindingUtil.getBinding(binding.getRoot())).setTab5Observable(ResourceManager.resourceTabObservable);

            return binding.getRoot();
        }
    }

    /**
     * Positions 0 to 4 map to tabs one to five in order; any other position falls back to the
     * fourth tab rather than returning null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) { //Depending on position return correct tab
            return tab1;
        } else if (position == 1) {
            return tab2;
        } else if (position == 2) {
            return tab3;
        } else if (position == 3) {
            return tab4;
        } else if (position == 4) {
            return tab5;
        } else {
            return tab4;
        }
    }

    /**
     * Five pages, matching the branches in getItem and the cases in getPageTitle.
     */
    @Override
    public int getCount() {
        return 5;
    }

    /**
     * Titles come from string resources, so they follow the app's locale; a position outside 0 to
     * 4 gives a null title.
     */
    @Override
    public CharSequence getPageTitle(int position) { //Return tab name from strings.xml
        switch (position) {
            case 0: {
                return activity.getString(R.string.tab_title_1);
            }
            case 1: {
                return activity.getString(R.string.tab_title_2);
            }
            case 2: {
                return activity.getString(R.string.tab_title_3);
            }
            case 3: {
                return activity.getString(R.string.tab_title_4);
            }
            case 4: {
                return activity.getString(R.string.tab_title_5);
            }
            default: {
                return null;
            }
        }
    }
}
