/*
 * Splash binding with only a RelativeLayout root and no other bound views, so the single slot in
 * the bindings array is that root. setViewModel stores the model without touching the dirty flags,
 * and b() reads nothing from it and only clears them.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.splash.SplashViewModel;

public final class SplashBinding extends BaseSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;

    public SplashBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        mRootView = (RelativeLayout) bindings[0];
        mRootView.setTag(null);
        a(root);
        c();
    }

    @Override
    public final boolean a(int localFieldId, int localFieldIndex) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        // Id 3 goes to setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((SplashViewModel) value);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void setViewModel(@Nullable SplashViewModel viewModel) {
        // Only the field changes. No dirty bit is set, so this call on its own schedules nothing
        // through the flags.
        this.viewModel = viewModel;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            // c() sets 0x2, which d() reports as pending until b() clears it to 0.
            mDirtyFlags = 0x2L;
        }
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
