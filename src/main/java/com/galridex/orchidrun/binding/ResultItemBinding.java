/*
 * Abstract binding for a plain row of the results list. It has the same kinds of views as the
 * highlighted row, under different field names such as rankView and displayNameView. It holds the
 * guidelines, text views and divider handed to the constructor. Its two model fields stay null
 * until the generated subclass sets them.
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
 * Base binding of a plain results row (item_result_list).
 */
public abstract class ResultItemBinding extends ViewDataBinding {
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
  public final TextView categoryNameView;

  @NonNull
  public final TextView gunTimeView;

  @NonNull
  public final TextView displayNameView;

  @NonNull
  public final TextView netTimeView;

  @NonNull
  public final TextView rankView;

  /**
   * A plain View rather than a TextView; it carries no text.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Nullable, like mResultNavigator: nothing here requires either model to exist before the views
   * do.
   */
  @Nullable
  protected RunnerResult mRunnerResult;

  @Nullable
  protected ResultNavigator mResultNavigator;

  protected ResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Guideline glEnd, Guideline glGunEnd, Guideline glGunStart, Guideline glNameEnd,
      Guideline glNameStart, Guideline glNetStart, Guideline glStart, TextView categoryNameView,
      TextView gunTimeView, TextView displayNameView, TextView netTimeView, TextView rankView,
      View viewDivider) {
    // The count of local observable fields is 0, so this base tracks none.
    super(bindingComponent, root, 0);
    this.glEnd = glEnd;
    this.glGunEnd = glGunEnd;
    this.glGunStart = glGunStart;
    this.glNameEnd = glNameEnd;
    this.glNameStart = glNameStart;
    this.glNetStart = glNetStart;
    this.glStart = glStart;
    this.categoryNameView = categoryNameView;
    this.gunTimeView = gunTimeView;
    this.displayNameView = displayNameView;
    this.netTimeView = netTimeView;
    this.rankView = rankView;
    this.viewDivider = viewDivider;
  }
}
