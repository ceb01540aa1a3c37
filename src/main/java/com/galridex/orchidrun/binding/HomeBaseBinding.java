/*
 * Declares the home screen's view references as public final fields, each filled once from the
 * subclass constructor's argument list, so the subclass alone decides which inflated view goes to
 * which field. It carries no view model of its own.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final com.asksira.loopingviewpager.LoopingViewPager homePager;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView charityIcon;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ImageView sideMenuIcon;

  /**
   * Fields are assigned in parameter order; a new view needs a parameter here and a matching cast
   * in the subclass.
   */
  protected HomeBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout bottomBar, Guideline leftGuideline, Guideline rightGuideline,
      com.asksira.loopingviewpager.LoopingViewPager homePager, ImageView cameraIcon,
      ImageView charityIcon, ImageView mapIcon, Toolbar toolbar, TabLayout pageIndicator,
      ImageView sideMenuIcon) {
    // Passes 0 as the count of observed local fields, matching HomeBinding, whose a(int, int)
    // handles no field ids.
    super(bindingComponent, root, 0);
    this.bottomBar = bottomBar;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.homePager = homePager;
    this.cameraIcon = cameraIcon;
    this.charityIcon = charityIcon;
    this.mapIcon = mapIcon;
    this.toolbar = toolbar;
    this.pageIndicator = pageIndicator;
    this.sideMenuIcon = sideMenuIcon;
  }
}
