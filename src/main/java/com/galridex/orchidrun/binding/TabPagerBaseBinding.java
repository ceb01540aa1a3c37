/*
 * Declares the views of a tabbed pager screen, including an included header binding, and a
 * protected TabPagerViewModel that the subclass sets through the abstract setViewModel.
 */
package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.galridex.orchidrun.customviews.OrchidViewPager;
import com.galridex.orchidrun.modules.tabs.TabPagerViewModel;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeaderBinding headerBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OrchidViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  protected TabPagerViewModel viewModel;

  protected TabPagerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      BaseHeaderBinding headerBinding, TabLayout tabLayout, OrchidViewPager viewPager,
      Toolbar toolbar) {
    // Passes 1 as the count of observed local fields; TabPagerBinding answers change notifications
    // for local field 0 by marking its header flag.
    super(bindingComponent, root, 1);
    this.headerBinding = headerBinding;
    b(this.headerBinding);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TabPagerViewModel viewModel);
}
