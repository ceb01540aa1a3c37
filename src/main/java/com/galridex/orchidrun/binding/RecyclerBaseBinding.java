/*
 * Declares the view references of a screen built around a RecyclerView with a text input, a
 * progress bar, four text views and a set of guidelines, plus a protected ResultViewModel slot.
 * Every view field is public final and set once from the constructor in parameter order, while
 * setting the model is left to the abstract setViewModel. The superclass receives 0 observed local
 * fields.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.modules.results.ResultViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenterLeft;

  @NonNull
  public final Guideline guidelineCenterRight;

  @NonNull
  public final Guideline guidelineCenterTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Protected and not final, so a subclass's setViewModel can replace it after construction; it
   * may be null since the setter accepts null.
   */
  protected ResultViewModel viewModel;

  /**
   * Fifteen view arguments follow bindingComponent and root; a subclass must pass them in exactly
   * this order.
   */
  protected RecyclerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, EditText inputEdit, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineCenterLeft, Guideline guidelineCenterRight, Guideline guidelineCenterTop,
      ProgressBar progressBar, RecyclerView recyclerView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterLeft = guidelineCenterLeft;
    this.guidelineCenterRight = guidelineCenterRight;
    this.guidelineCenterTop = guidelineCenterTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Implementations decide how the model reaches the views; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ResultViewModel viewModel);
}
