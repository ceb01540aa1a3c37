/*
 * Abstract base for the share screen binding: it holds the editor container, share layout, share
 * button, share image and toolbar handed in by the subclass, plus the item field that the
 * subclass's setItem fills.
 */
package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBindingBase extends ViewDataBinding {
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout editorContainer;
  public final android.widget.RelativeLayout fbShareLayout;
  public final android.widget.Button shareButton;
  public final android.widget.ImageView shareImage;
  public final androidx.appcompat.widget.Toolbar toolbar;
  // variables
  protected com.galridex.orchidrun.modules.image.editor.SelfieTitle mItem;

  protected ShareBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
    , androidx.constraintlayout.widget.ConstraintLayout editorContainer
    , android.widget.RelativeLayout fbShareLayout
    , android.widget.Button shareButton
    , android.widget.ImageView shareImage
    , androidx.appcompat.widget.Toolbar toolbar
  ) {
    // Declares no observable local fields, which matches the subclass's a(int, int) that always
    // returns false.
    super(bindingComponent, root, 0);
    this.editorContainer = editorContainer;
    this.fbShareLayout = fbShareLayout;
    this.shareButton = shareButton;
    this.shareImage = shareImage;
    this.toolbar = toolbar;
  }
  public abstract void setItem(com.galridex.orchidrun.modules.image.editor.SelfieTitle Item);
}
