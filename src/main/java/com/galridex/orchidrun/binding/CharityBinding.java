/*
 * Binds the charity screen's views, including a looping pager, a web view and a donate button, to
 * typed superclass fields and forwards its tabs view model to the included header binding. The
 * bindings array has 10 slots: 0 is the root, 1 the toolbar, 2 the header, and 3 to 9 come from
 * the id table. setViewModel ORs in 0x1, c() assigns 0x2 and also calls the header's c(), and b()
 * clears the flags and passes the model to the header if either bit was set.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;

public final class CharityBinding extends BaseCharityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.a(
            new String[] {"common_header_toobar"},
            new int[] {2},
            new int[] {com.galridex.orchidrun.R.layout.common_header_toobar});
        // Slots 3 to 9 must line up with the casts in the private constructor; the web view, for
        // example, is read from slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.page_indicator, 5);
        sViewsWithIds.put(R.id.donate_web_view, 6);
        sViewsWithIds.put(R.id.bt_donate, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tv_error, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final com.galridex.orchidrun.binding.BaseHeaderBinding headerBinding;
    
    public CharityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CharityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Superclass parameter order differs from slot order: the donate button at slot 7 is
        // passed first and the pager at slot 4 last.
        super(bindingComponent, root, (android.widget.Button) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (com.galridex.orchidrun.binding.BaseHeaderBinding) bindings[2];
        b(headerBinding);
        this.toolBar.setTag(null);
        a(root);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; the 0x3 mask in b() still sends the model
                // to the header.
                mDirtyFlags = 0x2L;
        }
        headerBinding.c();
        e();
    }
    @Override
    public final boolean d() {
        synchronized(this) {
            // This binding's own flags are checked first; only when they are zero does the
            // header's d() decide.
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
        // Id 3 alone is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((com.galridex.orchidrun.modules.charity.CharityTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galridex.orchidrun.modules.charity.CharityTabsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(3);
        super.e();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // No observed fields, so every change notification returns false.
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // The swap happens under the lock so a concurrent setViewModel is not cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galridex.orchidrun.modules.charity.CharityTabsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setViewModel(viewModel);
        }
        a(headerBinding);
    }
    // dirty flags: 0x1 view model, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
