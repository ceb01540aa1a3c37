/*
 * Concrete binding for a layout with a LinearLayout root and one button. The constructor resolves
 * views into a two-slot array: index 0 is the root and index 1 is the button, as mapped in
 * sViewsWithIds. It then calls c() to mark the binding dirty. There are no variables and no
 * observed fields, so after construction the dirty flag only moves between 0x1 and 0.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;

public final class ButtonBinding extends BaseButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRootView;

    static {
        // This maps the button to slot 1, which the private constructor casts to Button.
        sViewsWithIds.put(R.id.bt_click, 1);
    }

    /**
     * Starting at -1 sets every bit, but the constructor's call to c() replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);

        mRootView = (LinearLayout) bindings[0];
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
        // Every id is reported as set and nothing is stored, because no field here holds a
        // variable.
        return true;
    }

    @Override
    public final void b() {
        // With nothing to apply, b() only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
