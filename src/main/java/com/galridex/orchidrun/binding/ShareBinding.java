/*
 * Binds the share screen: one SelfieTitle item, set through setItem or variable id 3, is passed on
 * to the included header binding's setViewModel. Bit 0x1 marks a new item and c() sets the
 * full-rebind bit 0x2; b() clears both and forwards the item when either is set, then calls
 * a(headerBinding) on every pass.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;

public final class ShareBinding extends ShareBindingBase {
  /**
   * Seven slots: root 0, toolbar 1, the included header 2, and the mapped views 3 to 6.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts.a(
        new String[] {"common_header_toobar"},
        new int[] {2},
        new int[] {R.layout.common_header_toobar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.editorContainerLayout, 3);
    viewIdMap.put(R.id.shareImage, 4);
    viewIdMap.put(R.id.fb_share, 5);
    viewIdMap.put(R.id.share_btn, 6);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final com.galridex.orchidrun.binding.BaseHeaderBinding headerBinding;

  public ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerBinding = (com.galridex.orchidrun.binding.BaseHeaderBinding) bindings[2];
    // Registers the included header binding (slot 2) with this binding.
    b(this.headerBinding);
    this.toolbar.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Assigns 0x2, dropping pending setter bits; 0x2 is inside mask 0x3, so the next pass
        // still forwards the item.
        dirtyFlags = 0x2L;
    }
    headerBinding.c();
    e();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or its header has unbound changes.
    if (headerBinding.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only id 3 is accepted; an object of another type fails the cast with ClassCastException.
    if (3 == variableId) {
        setItem((com.galridex.orchidrun.modules.image.editor.SelfieTitle) variable);
        variableSet = true;
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(com.galridex.orchidrun.modules.image.editor.SelfieTitle Item) {
    this.mItem = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    a(3);
    super.e();
  }

  @Override
  public final boolean a(int localFieldId, int fieldId) {
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.galridex.orchidrun.modules.image.editor.SelfieTitle item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
        // The item may be null and is passed to the header as is.
        this.headerBinding.setViewModel(item);
    }
    a(headerBinding);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}
