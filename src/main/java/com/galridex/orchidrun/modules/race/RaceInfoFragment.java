/*
 * Hosts the race screen: a tab strip over a pager of three pages built by RaceTabPagerAdapter,
 * bound to a RaceModel that carries the title and back-button flag. newInstance puts showBack in
 * the arguments bundle but sets scrollToContact straight on the instance. onCreateView reads the
 * bundle and creates the binding and model. initViews then fills the pager, picks the starting
 * page and gives every tab a custom label view.
 */
package com.galridex.orchidrun.modules.race;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.TabbedHomeBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.race.adapter.RaceTabPagerAdapter;
import com.galridex.orchidrun.modules.race.model.AgendaItem;

import java.util.ArrayList;

public final class RaceInfoFragment extends BaseFragment {
    private TabbedHomeBinding binding;
    private RaceModel viewModel;
    private Context context;
    private boolean showBack;
    private TextView tabLabelView;

    /**
     * When true, initViews opens on the contact page instead of the first one.
     */
    private boolean scrollToContact = false;

    public static RaceInfoFragment newInstance(boolean scrollToContact, boolean showBack) {
        RaceInfoFragment raceInfoFragment = new RaceInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppConstants.SHOW_BACK_ARG, showBack);
        raceInfoFragment.setArguments(args);
        raceInfoFragment.scrollToContact = scrollToContact;
        return raceInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments bundle, showBack keeps its default of false.
        if (getArguments() != null)
            showBack = getArguments().getBoolean(AppConstants.SHOW_BACK_ARG);
        binding = DataBindingUtil.a(inflater, R.layout.fragment_race_info, container);
        viewModel = new RaceModel(getActivity(), getResources().getString(R.string.title_race), showBack);
        binding.setHomeViewModel(viewModel);
        return binding.getRoot();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initViews, which inflates views and reads resources through it, so onAttach
        // must have run first.
        this.context = context;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        String[] tabTitles = context.getResources().getStringArray(R.array.race_tabs);
        ArrayList<AgendaItem> items = RaceModel.buildAgendaItems();

        binding.viewPager.setAdapter(new RaceTabPagerAdapter(context, items));
        // Page 2 is RaceTab.CONTACT, since the pager adapter maps position to enum ordinal; a
        // smooth scroll is requested only for that jump.
        if (scrollToContact)
            binding.viewPager.setCurrentItem(2, true);
        else
            binding.viewPager.setCurrentItem(0);

        // Builds one tab per pager page, so custom tab views can only be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            //noinspection ConstantConditions
            tabLabelView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tab, null);
            // tabTitles is indexed by tab position, so race_tabs needs at least as many entries as
            // the adapter's three pages.
            tabLabelView.setText(tabTitles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabLabelView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
