/*
 * Abstract binding for the highlighted row of the results list. It keeps the row's seven
 * guidelines, its five text views (rank, name, category, gun time and net time) and the divider.
 * It also holds a RunnerResult and a ResultNavigator for the generated subclass to bind. The
 * constructor only stores what it is given; both model fields start as null.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.result.RunnerResult;
import com.galridex.orchidrun.modules.results.ResultNavigator;

/**
 * Base binding of the highlighted results row (item_result_list_highlight).
 */
public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glGunEnd;

  @NonNull
  public final Guideline glGunStart;

  @NonNull
  public final Guideline glNameEnd;

  @NonNull
  public final Guideline glNameStart;

  @NonNull
  public final Guideline glNetStart;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView gunTimeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView netTimeTextView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final View viewDivider;

  /**
   * Nullable, so the row must tolerate a missing result, such as before one is assigned.
   */
  @Nullable
  protected RunnerResult runnerResult;

  @Nullable
  protected ResultNavigator navigator;

  protected BaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Guideline glEnd, Guideline glGunEnd, Guideline glGunStart, Guideline glNameEnd,
      Guideline glNameStart, Guideline glNetStart, Guideline glStart, TextView categoryTextView,
      TextView gunTimeTextView, TextView nameTextView, TextView netTimeTextView,
      TextView rankTextView, View viewDivider) {
    // Passing 0 as ViewDataBinding's local observable field count means this base registers no
    // observable fields.
    super(bindingComponent, root, 0);
    this.glEnd = glEnd;
    this.glGunEnd = glGunEnd;
    this.glGunStart = glGunStart;
    this.glNameEnd = glNameEnd;
    this.glNameStart = glNameStart;
    this.glNetStart = glNetStart;
    this.glStart = glStart;
    this.categoryTextView = categoryTextView;
    this.gunTimeTextView = gunTimeTextView;
    this.nameTextView = nameTextView;
    this.netTimeTextView = netTimeTextView;
    this.rankTextView = rankTextView;
    this.viewDivider = viewDivider;
  }
}
