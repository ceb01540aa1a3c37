/*
 * Binds a results pager screen, forwards a ResultTitle model to an included header, and serves as
 * the click listener target for the subtitle view. The 11-slot array holds the root at 0, a
 * content layout at 1, the subtitle at 2, the header at 3 and id-mapped views at 4 to 10. b()
 * re-sends the model for flag 0x2 or 0x4 and attaches the click listener only for 0x4. A click
 * then opens a web page through the model's context.
 */
package com.galridex.orchidrun.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.generated.callback.ClickHandler;
import com.galridex.orchidrun.modules.results.ResultTitle;

public final class ViewPagerBinding extends ViewPagerBaseBinding implements  ClickHandler.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.a(
            new String[] {"common_header_toobar"},
            new int[] {3},
            new int[] {com.galridex.orchidrun.R.layout.common_header_toobar});
        // The subtitle at slot 2 has no id entry; it is reached by slot only, and its tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 4);
        sViewsWithIds.put(R.id.gl_left, 5);
        sViewsWithIds.put(R.id.gl_right, 6);
        sViewsWithIds.put(R.id.tv_2018, 7);
        sViewsWithIds.put(R.id.divider_one, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    
    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (BaseHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        a(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                // Assigning 0x4 makes the next b() both re-send the model and attach the listener;
                // c() runs at the end of the constructor, after clickListener exists.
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
            setViewModel((ResultTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ResultTitle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.e();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is routed to onHeaderChanged.
                return onHeaderChanged(fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true; other ids return false.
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
        ResultTitle viewModel = this.viewModel;
        // Example: after construction the flags are 0x4, so both tests pass; a later setViewModel
        // gives 0x2, which updates the header but skips the listener, since 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is created in the constructor with this binding and the value 1; it is
            // set again only on a full rebind.
            this.subtitleText.setOnClickListener(clickListener);
        }
        a(headerBinding);
    }

    // opens the race results page when the subtitle is clicked
    @Override
    public final void onClickInternal(int callbackArg_0) {
        // localize variables for thread safety
        ResultTitle viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set, or after a null one, does nothing.
        if (viewModelJavaLangObjectNull) {
            // The intent is fixed and takes nothing from the model; the model only supplies the
            // context that starts it.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.sportsplits.com/races/15727"));
            viewModel.context.startActivity(intent);
        }
    }
    // dirty flags: 0x1 header, 0x2 view model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
