/*
 * Binds the race share screen: a share button in the superclass plus a root, toolbar and included
 * header held here, with a RaceModel passed on to that header. The 4-slot array puts the root at
 * 0, the toolbar at 1, the header at 2 and the share button at 3. setVariable stores the model for
 * id 3 directly and sets flag 0x1, c() assigns 0x2, and b() clears the flags and forwards the
 * model to the header when either is set.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.race.RaceModel;

public final class RaceShareBinding extends ShareBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.a(
            new String[] {"common_header_toobar"},
            new int[] {2},
            new int[] {com.galridex.orchidrun.R.layout.common_header_toobar});
        sViewsWithIds = new SparseIntArray();
        // Only the share button is looked up by id; slots 0 to 2 are read in the constructor as
        // root, toolbar and header.
        sViewsWithIds.put(R.id.bt_share, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final Toolbar toolbar;
    @NonNull
    private final BaseHeaderBinding headerBinding;
    
    public RaceShareBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RaceShareBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.headerBinding = (BaseHeaderBinding) bindings[2];
        b(headerBinding);
        a(root);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // There is no setViewModel here; the store, the flag update and the a(3) and e() calls
            // are done inline for id 3.
            this.viewModel = (RaceModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            a(3);
            super.e();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // No observed fields, so notifications are never handled.
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a concurrent setVariable's bit for the
        // next pass; after construction the flags are 0x2, which passes the 0x3 test.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RaceModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setViewModel(viewModel);
        }
        a(headerBinding);
    }
    // dirty flags: 0x1 view model, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
