/*
 * Builds the tabbed route screen: onCreateView reads whether to show a back control and sets the
 * header model, and initViews fills a pager with one page per route name from R.array.map_tabs,
 * links the tab row to it and swaps each tab's label for an inflated item_tab text view.
 */
package com.galridex.orchidrun.modules.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.TabPagerBaseBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.customviews.ImagePagerAdapter;
import com.galridex.orchidrun.modules.tabs.TabPagerViewModel;

import java.util.Arrays;

/**
 * Race routes: one tab and one route page per entry of R.array.map_tabs.
 */
public final class MapFragment extends BaseFragment {
    private TabPagerBaseBinding binding;
    private boolean showBack;

    public static MapFragment newInstance(boolean showBack) {
        MapFragment mapFragment = new MapFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppConstants.SHOW_BACK_ARG, showBack);
        mapFragment.setArguments(args);
        return mapFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments showBack stays false, so the header shows no back control.
        if (getArguments() != null)
            showBack = getArguments().getBoolean(AppConstants.SHOW_BACK_ARG);
        binding = DataBindingUtil.a(inflater, R.layout.frag_map, container);
        binding.setViewModel(new TabPagerViewModel(getActivity(), getString(R.string.title_map), showBack));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        String[] routes = getResources().getStringArray(R.array.map_tabs);
        // Every route shows the same placeholder route image above its name.
        int[] images = new int[routes.length];
        Arrays.fill(images, R.drawable.map_route_placeholder);
        binding.viewPager.setAdapter(new ImagePagerAdapter(getActivity(), images, routes));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom labels must be set
        // after it, not before.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Inflated with no parent, so the layout_ attributes on item_tab's root view are not
            // applied.
            TextView tabLabelView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
            tabLabelView.setText(routes[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabLabelView);
        }
    }

    @Override
    protected void loadData() {

    }
}
