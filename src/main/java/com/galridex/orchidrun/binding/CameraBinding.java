/*
 * Concrete camera binding whose layout includes the common header toolbar layout. The included
 * layout's binding is kept as mHeader and receives this binding's view model. setViewModel marks
 * bit 0x1, c() marks 0x2 and also resets the header, and b() forwards the model to the header when
 * either bit is pending. d() reports pending work when this binding or the header has unflushed
 * flags, so the two act as one unit.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.image.AutoFitTextureView;
import com.galridex.orchidrun.modules.image.editor.TitledEditorView;

public final class CameraBinding extends BaseCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 of the nine-slot bindings array holds the included header, which the constructor
        // casts to BaseHeaderBinding and keeps as mHeader.
        sIncludes.a(new String[] { "common_header_toobar" }, new int[] { 2 }, new int[] { R.layout.common_header_toobar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureContainer, 3);
        sViewsWithIds.put(R.id.texture, 4);
        sViewsWithIds.put(R.id.control_layout_top_position, 5);
        sViewsWithIds.put(R.id.topBox, 6);
        sViewsWithIds.put(R.id.picture, 7);
        sViewsWithIds.put(R.id.switchButton, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private final BaseHeaderBinding mHeader;
    private long mDirtyFlags = -1L;

    public CameraBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[5], (ImageView) bindings[7], (ImageView) bindings[8],
                (AutoFitTextureView) bindings[4], (FrameLayout) bindings[3], (Toolbar) bindings[1],
                (ConstraintLayout) bindings[6]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        // mHeader must be assigned before c() runs, because c() calls mHeader.c().
        mHeader = (BaseHeaderBinding) bindings[2];
        b(mHeader);
        toolbar.setTag(null);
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
        // Id 3 is the only variable this binding accepts. Any other id returns false so the caller
        // knows it was not handled.
        if (3 == variableId) {
            setViewModel((TitledEditorView) value);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void setViewModel(@Nullable TitledEditorView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model for b() to pass on to the header.
            mDirtyFlags |= 0x1L;
        }
        a(3);
        super.e();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitledEditorView viewModel = this.viewModel;

        // 0x3 covers both a new model (0x1) and a full rebind from c() (0x2). For example, right
        // after construction the flags are 0x2, so the header receives the current model even if
        // it is null.
        if ((dirtyFlags & 0x3L) != 0L) {
            mHeader.setViewModel(viewModel);
        }
        // The header is handled here on every b() call, whichever bits were pending.
        a(mHeader);
    }

    @Override
    public final void c() {
        synchronized (this) {
            // This replaces any pending bits with 0x2, the full-rebind bit, which makes b()
            // forward the model even if setViewModel was never called.
            mDirtyFlags = 0x2L;
        }
        // This also resets the included header binding's own flags, so both bindings rebind
        // together.
        mHeader.c();
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the header still counts as pending work for this binding.
        if (mHeader.d()) {
            return true;
        }
        return false;
    }
}
