/*
 * Declares the views of a results pager screen, including an included header binding, a year
 * label, a subtitle and a tab layout, plus a protected ResultTitle model set through the abstract
 * setViewModel. All view fields are public final and assigned once from the constructor.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galridex.orchidrun.modules.results.ResultTitle;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final BaseHeaderBinding headerBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  protected ResultTitle viewModel;

  protected ViewPagerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      View divider, Guideline leftGuideline, Guideline rightGuideline,
      BaseHeaderBinding headerBinding, Toolbar toolbar, TabLayout tabLayout, TextView yearText,
      TextView subtitleText, ViewPager viewPager) {
    // One observed local field is declared; ViewPagerBinding's a(int, int) handles local field 0
    // as header changes.
    super(bindingComponent, root, 1);
    this.divider = divider;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.headerBinding = headerBinding;
    b(this.headerBinding);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.yearText = yearText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the model and mark it dirty; ViewPagerBinding also reads it when its subtitle
   * is clicked.
   */
  public abstract void setViewModel(@Nullable ResultTitle viewModel);
}
