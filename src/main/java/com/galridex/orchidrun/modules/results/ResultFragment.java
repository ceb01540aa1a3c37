/*
 * Hosts the results screen: a title bar, an underlined subtitle and a tab strip over a ViewPager.
 * Each page is a ResultListFragment, one per entry of the results_tabs string array. newInstance
 * hands out one shared instance and onDestroy clears it. onResume returns the pager to the first
 * page each time the screen comes back.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.ViewPagerBaseBinding;
import com.galridex.orchidrun.config.AppConstants;

public final class ResultFragment extends BaseFragment {

    /**
     * A single shared instance is reused until it is destroyed, so every call to newInstance
     * resets its arguments and returns the same fragment.
     */
    private static ResultFragment instance = null;

    /**
     * Taken in onAttach; initViews uses it for resources and for inflating tab views, so initViews
     * relies on attachment having happened.
     */
    private Context context;
    private boolean showBack;
    ResultTitle titleView;
    ViewPagerBaseBinding binding;

    public static Fragment newInstance() {

        if (instance == null) {
            instance = new ResultFragment();
        }

        Bundle args = new Bundle();
        // newInstance always stores false here, so the title built in onCreateView receives
        // showBack as false.
        args.putBoolean(AppConstants.SHOW_BACK_ARG, false);
        instance.setArguments(args);

        return instance;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passing false jumps straight to page 0 without the scroll animation.
        binding.viewPager.setCurrentItem(0, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shared instance ends with its screen, so it holds no old context or binding.
        instance = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getArguments() != null) {
            showBack = getArguments().getBoolean(AppConstants.SHOW_BACK_ARG);
        }

        binding = androidx.databinding.DataBindingUtil.a(inflater, R.layout.frag_result, container);
        // showBack stays false when no arguments are present.
        titleView = new ResultTitle(context, getResources().getString(R.string.title_results), showBack);
        binding.setViewModel(titleView);

        return binding.getRoot();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void initViews() {
        // ORing in the underline flag keeps the paint flags the text view already had.
        binding.subtitleText.setPaintFlags(binding.subtitleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The child fragment manager keeps the page fragments nested under this fragment, and the
        // length of the tab title array sets the page count.
        binding.viewPager.setAdapter(new ResultPagerAdapter(getChildFragmentManager(), this.context.getResources().getStringArray(R.array.results_tabs)));
        // setupWithViewPager creates one tab per page from getPageTitle, so the loop below finds
        // every tab already in place.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // replace each tab's title with a custom text view
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // The inflated root must be a TextView because it is cast on the next line; no parent
            // is passed to the inflater.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_tab, null);
            ((TextView)view).setText(binding.tabLayout.getTabAt(i).getText());
            binding.tabLayout.getTabAt(i).setCustomView(view);
        }
    }

    @Override
    public final void loadData() {

    }
}
