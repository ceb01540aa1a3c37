package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.race.RaceModel;

/**
 * {@link ViewDataBinding} for the layout with the race tabs.
 */
public abstract class TabbedHomeBinding extends ViewDataBinding {

    // Base toolbar
    public final BaseHeaderBinding includedToolbar;
    // Toolbar
    public final Toolbar toolbar;
    // Tab layout
    public final com.google.android.material.tabs.TabLayout tabLayout;
    // View pager
    public final androidx.viewpager.widget.ViewPager viewPager;

    // View model
    protected RaceModel homeViewModel;

    protected TabbedHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, BaseHeaderBinding linkHeader, androidx.appcompat.widget.Toolbar myToolbar, com.google.android.material.tabs.TabLayout tabRace, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent,root, 1);
        this.includedToolbar = linkHeader;
        b(this.includedToolbar);
        this.toolbar = myToolbar;
        this.tabLayout = tabRace;
        this.viewPager = viewPager;

    }

    /**
     * Set the view model.
     *
     * @param viewModel the race model
     */
    public abstract void setHomeViewModel(RaceModel viewModel);
}
