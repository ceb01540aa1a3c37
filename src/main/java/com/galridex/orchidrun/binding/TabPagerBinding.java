/*
 * Binds a tab layout, pager, toolbar and included header, and forwards a TabPagerViewModel to that
 * header. A header change notification sets 0x1, setViewModel sets 0x2, and c() assigns 0x4 while
 * also calling the header's c(). b() consumes the flags under the lock and re-sends the model to
 * the header only when 0x2 or 0x4 is set, so a header-only change skips that step.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.tabs.TabPagerViewModel;

public final class TabPagerBinding extends TabPagerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.a(
            new String[] {"common_header_toobar"},
            new int[] {2},
            new int[] {com.galridex.orchidrun.R.layout.common_header_toobar});
        // Slots 0 and 1 are the root and content layouts and slot 2 the included header; the three
        // ids here fill slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.my_tab_layout, 4);
        sViewsWithIds.put(R.id.my_view_pager, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    
    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The header comes from slot 2 and goes first; the toolbar from slot 3 goes last, matching
        // the superclass parameter order.
        super(bindingComponent, root, (BaseHeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.galridex.orchidrun.customviews.OrchidViewPager) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        a(root);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerBinding.c();
        e();
    }
    @Override
    public final boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((TabPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TabPagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.e();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Only local field 0 is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged(fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; other ids are ignored.
            case 0 :{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabPagerViewModel viewModel = this.viewModel;
        // The 0x6 mask leaves out the header bit. Example: flags 0x1 give 0x1 & 0x6 = 0, so the
        // model is not re-sent; flags 0x2 give 0x2 and it is.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setViewModel(viewModel);
        }
        a(headerBinding);
    }
    // dirty flags: 0x1 header, 0x2 view model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
