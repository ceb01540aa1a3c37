/*
 * Binds a PDF screen's back icon to CharityViewModel.onBackClick. The toolbar, title and PDF view
 * are only found by id and are not bound to data. setViewModel marks 0x1 and c() marks 0x2, but
 * b() acts only on 0x2 by attaching the back listener, because the model is looked up when the
 * click occurs. A model change therefore needs no view update, and a click before any model is set
 * does nothing.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.generated.callback.ClickHandler;
import com.galridex.orchidrun.modules.charity.CharityViewModel;

public final class PdfScreenBinding extends BasePdfBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        // These ids fill slots 2 to 4. The constructor casts slot 1 to the back icon and slot 0 to
        // the root.
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
    }

    public PdfScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PdfScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (PDFView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[2], (TextView) bindings[3]);
        ivBack.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        a(root);
        // The listener is created before c(), so mCallback is already set when b() installs it on
        // ivBack.
        mCallback = new ClickHandler(this, 1);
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
        // Only id 3 is accepted. A non-null value of another type fails the cast to
        // CharityViewModel.
        if (3 == variableId) {
            setViewModel((CharityViewModel) value);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void setViewModel(@Nullable CharityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        // Bit 0x1 from setViewModel alone leaves the views untouched; only the full-rebind bit
        // attaches the listener.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.ivBack.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickInternal(int sourceId) {
        CharityViewModel viewModel = this.viewModel;

        // Reading the field at click time picks up the latest model; with a null model the click
        // is ignored.
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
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
