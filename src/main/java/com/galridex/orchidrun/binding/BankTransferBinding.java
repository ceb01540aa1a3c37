/*
 * Binds the bank-transfer screen's inflated views to typed fields and passes its view model on to
 * an included header binding. The static block fixes which slot of the bindings array each view id
 * lands in. The private constructor casts those slots into the superclass fields, keeps the root
 * and header, and ends with c(). After that, setViewModel sets flag 0x1, c() replaces the flags
 * with 0x2, and b() takes and clears them under the lock, handing the model to the header when
 * either bit was set.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;

/**
 * The slot numbers are shared by the static block and the private constructor: slot 0 is the root,
 * slot 1 the toolbar, slot 2 the included header, and slots 3 to 23 come from sViewsWithIds.
 */
public final class BankTransferBinding extends BankTransferBaseBinding  {

    /**
     * Sized 24, the same count passed to a(...) in the public constructor, so every index up to 23
     * is in range.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers a single included layout at slot 2, which the private constructor reads back
        // as headerBinding.
        sIncludes.a(
            new String[] {"common_header_toobar"},
            new int[] {2},
            new int[] {com.galridex.orchidrun.R.layout.common_header_toobar});
        // Each put pairs a view id with one slot; a changed slot must be matched in the cast list
        // of the private constructor, or a field receives the wrong view or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.gl_top, 5);
        sViewsWithIds.put(R.id.tv_label_bank, 6);
        sViewsWithIds.put(R.id.tv_bank_name, 7);
        sViewsWithIds.put(R.id.tv_label_accout, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.tv_label_bearer, 10);
        sViewsWithIds.put(R.id.tv_bearer, 11);
        sViewsWithIds.put(R.id.tv_label_reference, 12);
        sViewsWithIds.put(R.id.tv_reference, 13);
        sViewsWithIds.put(R.id.instruction_container, 14);
        sViewsWithIds.put(R.id.gl_container_top, 15);
        sViewsWithIds.put(R.id.gl_container_bottom, 16);
        sViewsWithIds.put(R.id.gl_container_left, 17);
        sViewsWithIds.put(R.id.gl_container_right, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.tv_point_one, 20);
        sViewsWithIds.put(R.id.tv_point_two, 21);
        sViewsWithIds.put(R.id.tv_point_three, 22);
        sViewsWithIds.put(R.id.bt_upload, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final com.galridex.orchidrun.binding.BaseHeaderBinding headerBinding;
    
    public BankTransferBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BankTransferBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the upload button from
        // slot 23 comes first, then the guidelines from slots 16, 17, 18 and 15.
        super(bindingComponent, root, (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (com.galridex.orchidrun.binding.BaseHeaderBinding) bindings[2];
        b(headerBinding);
        this.toolbar.setTag(null);
        a(root);
        // rebind dirty flags
        c();
    }
    @Override
    public final void c() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; b() still forwards the
                // model because it tests the mask 0x3, which covers 0x2.
                mDirtyFlags = 0x2L;
        }
        headerBinding.c();
        e();
    }
    @Override
    public final boolean d() {
        synchronized(this) {
            // The all-ones starting value makes this true from construction until the first b()
            // clears it; only when the flags are zero is the header's own d() consulted.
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
        // Any other id returns false with nothing stored; a value of another type under id 3
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.galridex.orchidrun.modules.charity.BankTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.galridex.orchidrun.modules.charity.BankTransferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x3 test in b() on the next pass.
            mDirtyFlags |= 0x1L;
        }
        a(3);
        super.e();
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // This binding observes no fields of its own, so no change notification is handled here.
        return false;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setViewModel that runs during
        // the pass sets its bit on the fresh zero and is seen next time. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 is 0x2, so the header receives the current
        // model, null if none was set yet.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galridex.orchidrun.modules.charity.BankTransferViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setViewModel(viewModel);
        }
        a(headerBinding);
    }
    // dirty flags: 0x1 view model, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
