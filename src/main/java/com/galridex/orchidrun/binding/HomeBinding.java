/*
 * Binds the home screen's views to the fields of HomeBaseBinding and holds no view model. The
 * 11-slot bindings array has the root at slot 0 and ids at slots 1 to 10, with no included
 * layouts. The flag logic is reduced to a single full-rebind bit: c() sets it, d() reports it, and
 * b() just clears it since there is nothing to apply.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;

public final class HomeBinding extends HomeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.side_menu, 2);
        sViewsWithIds.put(R.id.gl_right, 3);
        sViewsWithIds.put(R.id.dl_left, 4);
        sViewsWithIds.put(R.id.home_pager, 5);
        sViewsWithIds.put(R.id.page_indicator, 6);
        sViewsWithIds.put(R.id.cl_bottom_bar, 7);
        sViewsWithIds.put(R.id.iv_map, 8);
        sViewsWithIds.put(R.id.iv_camera, 9);
        sViewsWithIds.put(R.id.iv_charity, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids registered above.
        this(bindingComponent, root, a(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts match the id table: the left guideline id sits at slot 4 and the right at slot
        // 3, and they are passed in that order as leftGuideline and rightGuideline.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
          // Reports every variable id as set without storing anything; this binding keeps no
          // variable fields.
          return true;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
