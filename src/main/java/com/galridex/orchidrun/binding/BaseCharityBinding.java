/*
 * Abstract binding holder for a charity screen with a web view, tabs, a progress bar, a scroll
 * view, a toolbar, a title and a looping view pager. The subclass constructor passes each view
 * once, and they stay fixed as public final fields. A nullable CharityTabsViewModel slot is filled
 * through setViewModel, and super is told that 0 local fields are observed.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galridex.orchidrun.modules.charity.CharityTabsViewModel;

public abstract class BaseCharityBinding extends ViewDataBinding {

    public final Button btBack;

    public final WebView webView;

    public final TabLayout tabLayout;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final Toolbar toolBar;

    public final TextView tvTitle;

    public final LoopingViewPager viewPager;

    /**
     * This is protected so that subclass update and click code can read it. It stays null until a
     * setViewModel implementation assigns it.
     */
    @Nullable
    protected CharityTabsViewModel viewModel;

    protected BaseCharityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btBack,
            WebView webView, TabLayout tabLayout, ProgressBar progressBar,
            ScrollView scrollView, Toolbar toolBar, TextView tvTitle, LoopingViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.btBack = btBack;
        this.webView = webView;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable CharityTabsViewModel viewModel);
}
