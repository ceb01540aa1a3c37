/*
 * Holds a share button and a protected RaceModel that RaceShareBinding assigns in setVariable and
 * reads in b().
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.race.RaceModel;

public abstract class ShareBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button shareButton;

  protected RaceModel viewModel;

  protected ShareBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Button shareButton) {
    super(bindingComponent, root, 0);
    this.shareButton = shareButton;
  }
}
