/*
 * Supplies the results pager with one page per title; each page is a new ResultListFragment whose
 * section index is its position, titled from the same array.
 */
package com.galridex.orchidrun.modules.results;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class ResultPagerAdapter extends FragmentPagerAdapter {

    String[] titles;

    public ResultPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Position 0 becomes section 0, which ResultListFragment maps to the female runners.
     */
    @Override
    public final Fragment getItem(int position) {
        return ResultListFragment.newInstance(position);
    }

    @Override
    public final int getCount() {
        return this.titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
