/*
 * Binding for a navigation drawer layout whose root is a FullDrawerLayout; its only bound
 * behaviour is a click listener on the image view. b() attaches that listener when c() has set the
 * full-rebind bit 0x2. The click reads the Navigator model at the moment it happens, so swapping
 * the model needs no view update. With a model present, a click posts AppConstants.CLOSE_ARG to
 * its pageTitle; with no model it does nothing.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.Navigator;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.customviews.FullDrawerLayout;
import com.galridex.orchidrun.generated.callback.ClickHandler;

public final class DrawerNavigationBinding extends NavDrawerBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        // These ids fill slots 2 to 5. The constructor casts slot 0 to the drawer layout and slot
        // 1 to the image view.
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.my_navigation_view, 3);
        sViewsWithIds.put(R.id.navigation_container, 4);
        sViewsWithIds.put(R.id.rv_menu_list, 5);
    }

    public DrawerNavigationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DrawerNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (FrameLayout) bindings[2], (FullDrawerLayout) bindings[0], (NavigationView) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5]);
        imageView.setTag(null);
        drawerLayout.setTag(null);
        a(root);
        // The listener is built before c(), so mCallback is already set when b() installs it.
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
        // Only id 3 is accepted, and it is cast to Navigator. A non-null value of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setViewModel((Navigator) value);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void setViewModel(@Nullable Navigator viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but b() tests only 0x2, because the model is read at click time
            // and is not bound to any view.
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
        // Only the full-rebind bit installs the listener. For example, setViewModel alone leaves
        // the flags at 0x1, and b() then changes no view.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickInternal(int sourceId) {
        Navigator viewModel = this.viewModel;

        // A click that comes before setViewModel finds a null model and does nothing.
        if (viewModel != null) {
            viewModel.pageTitle.setValue(AppConstants.CLOSE_ARG);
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
