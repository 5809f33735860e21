/*
 * Backs a five-page view pager with one fragment per tab, built once when the adapter is made.
 * getItem returns those same instances each time, and getPageTitle reads each tab's title from
 * string resources. Each fragment inflates its own tab layout through data binding. The first and
 * fifth tabs also bind a shared model into their layout: tab 1 gets the activity's OD object and
 * tab 5 gets the static ResourceTabObservable from ResourceManager.
 */
package com.fenredor.poortorich.viewpager;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;
import com.fenredor.poortorich.databinding.Tab1Binding;
import com.fenredor.poortorich.databinding.Tab5Binding;
import com.fenredor.poortorich.resources.ResourceManager;

/**
 * A [FragmentStatePagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * These instances live as long as the adapter, so getItem never creates a fragment and each
     * position always maps to the same object.
     */
    private Fragment1 tab1 = new Fragment1();
    private Fragment2 tab2 = new Fragment2();
    private Fragment3 tab3 = new Fragment3();
    private Fragment4 tab4 = new Fragment4();
    private Fragment5 tab5 = new Fragment5();
    private MainActivity A;

    public SectionsPagerAdapter(MainActivity A) {
        // The pages are managed by the activity's support FragmentManager, which can destroy and
        // recreate their views, so each onCreateView binds its data again every time.
        super(A.getSupportFragmentManager());
        this.A=A;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount keeps the pager at positions 0 to 4. Any other position falls back to the
        // fourth tab.
        if (position == 0)
            return tab1;
        else if (position == 1)
            return tab2;
        else if (position == 2)
            return tab3;
        else if (position == 3)
            return tab4;
        else if (position == 4)
            return tab5;
        else
            return tab4;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return A.getString(R.string.tab_title_1);
            case 1:
                return A.getString(R.string.tab_title_2);
            case 2:
                return A.getString(R.string.tab_title_3);
            case 3:
                return A.getString(R.string.tab_title_4);
            case 4:
                return A.getString(R.string.tab_title_5);
        }
        // Positions outside 0 to 4 have no title.
        return null;
    }

    public static class Fragment1 extends android.support.v4.app.Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToParent is false because the pager adds the returned view to the container
            // itself.
            ViewDataBinding viewdata = DataBindingUtil.inflate(inflater, R.layout.tab1, container, false);
            View view = viewdata.getRoot();
            // Looks up the binding attached to the inflated root and casts it to the tab1 type, so
            // its layout variables can be set.
            Tab1Binding binding = (Tab1Binding) DataBindingUtil.getBinding(view);
            // Gives the tab1 layout the activity's OD object as its misc variable.
            binding.setMisc(Utils.A.OD);
            return view;
        }
    }

    public static class Fragment2 extends android.support.v4.app.Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Tabs 2 to 4 bind no variables, so their layouts show only what they define
            // themselves.
            ViewDataBinding viewdata = DataBindingUtil.inflate(inflater, R.layout.tab2, container, false);
            View view = viewdata.getRoot();
            return view;
        }
    }

    public static class Fragment3 extends android.support.v4.app.Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewDataBinding viewdata = DataBindingUtil.inflate(inflater, R.layout.tab3, container, false);
            View view = viewdata.getRoot();
            return view;
        }
    }

    public static class Fragment4 extends android.support.v4.app.Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewDataBinding viewdata = DataBindingUtil.inflate(inflater, R.layout.tab4, container, false);
            View view = viewdata.getRoot();

            return view;
        }
    }

    public static class Fragment5 extends android.support.v4.app.Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewDataBinding viewdata = DataBindingUtil.inflate(inflater, R.layout.tab5, container, false);
            View view = viewdata.getRoot();
            Tab5Binding binding = (Tab5Binding) DataBindingUtil.getBinding(view);
            // Tab 5 shares the static observable, so its update text comes from
            // ResourceTabObservable.getUpdateText.
            binding.setTab5Observable(ResourceManager.resourceTabObservable);
            return view;
        }
    }
}
