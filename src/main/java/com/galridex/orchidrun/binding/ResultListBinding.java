/*
 * Data binding for the results list layout that wires ResultViewModel's query text and text
 * watcher into the input edit text. Views are gathered into slots by index through a static id map
 * and passed to the base binding. Setting the view model or a full rebind sets dirty bits under
 * the object's lock; b() reads and clears them, then pushes queryData's value and queryWatcher
 * into inputEdit.
 */
package com.galridex.orchidrun.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.results.ResultViewModel;

public final class  ResultListBinding extends RecyclerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the starting -1 sets every bit until
     * c() overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ResultListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: 0 is the root, 1 the edit text with no id entry, and 2 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, a(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ResultListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot that id has in the static map, for example slot 14 for rv_list
        // as the RecyclerView.
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (EditText)bindings[1], (Guideline)bindings[9], (Guideline)bindings[7], (Guideline)bindings[6], (Guideline)bindings[5], (Guideline)bindings[4], (Guideline)bindings[8], (Guideline)bindings[3], (ProgressBar)bindings[15], (RecyclerView)bindings[14], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13]);
        this.inputEdit.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.a(root);
        this.c();
    }

    @Override
    public final void setViewModel(ResultViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 1 alone is enough for b() to rebind the edit text on its next run.
            this.mDirtyFlags |= 1L;
        }

        // Variable id 3 is the one matched in setVariable; the flag is set under the lock
        // before the rebind is requested.
        this.a(3);
        super.e();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false, and an object that is not a
        // ResultViewModel fails the cast.
        if(3 == variableId) {
            this.setViewModel((ResultViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void b() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set during the rebind stay for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ResultViewModel Viewmodel = this.viewModel;
        String queryDataAndroidDatabindingsStringsGet;
        TextWatcher queryWatcherAndroidDatabindingsNullInversegetWithDefault;
        if((dirtyFlags & 3L) != 0L) {
            if(Viewmodel != null) {
                queryDataAndroidDatabindingsStringsGet = Viewmodel.queryData.getValue();
                queryWatcherAndroidDatabindingsNullInversegetWithDefault = Viewmodel.queryWatcher;
            } else {
                queryDataAndroidDatabindingsStringsGet = null;
                queryWatcherAndroidDatabindingsNullInversegetWithDefault = null;
            }
        } else {
            queryWatcherAndroidDatabindingsNullInversegetWithDefault = null;
            queryDataAndroidDatabindingsStringsGet = null;
        }

        // Mask 3 covers both bits; after c() the flags are 2, and 2 & 3 is 2, so the first pass
        // binds even with no view model, sending nulls.
        if((dirtyFlags & 3L) != 0L) {
            androidx.databinding.a.a.a(this.inputEdit, queryDataAndroidDatabindingsStringsGet);
            // The watcher is removed before it is added, so a rebind never adds it twice.
            this.inputEdit.removeTextChangedListener(queryWatcherAndroidDatabindingsNullInversegetWithDefault);
            this.inputEdit.addTextChangedListener(queryWatcherAndroidDatabindingsNullInversegetWithDefault);
        }

    }

    @Override
    public final void c() {
        synchronized(this) {
            // Assigning 2 rather than OR-ing replaces any pending bits, including the starting -1.
            this.mDirtyFlags = 2L;
        }

        this.e();
    }

    @Override
    public final boolean d() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean a(int localFieldId, int fieldId) {
        // Gives false for any pair of ids and sets no dirty bit.
        return false;
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are layout view ids; values are slots in the bindings array the constructor reads.
        sViewsWithIds.put(R.id.cl_heard, 2);
        sViewsWithIds.put(R.id.gl_start, 3);
        sViewsWithIds.put(R.id.gl_name_start, 4);
        sViewsWithIds.put(R.id.gl_name_end, 5);
        sViewsWithIds.put(R.id.gl_gun_start, 6);
        sViewsWithIds.put(R.id.gl_gun_end, 7);
        sViewsWithIds.put(R.id.gl_net_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
        sViewsWithIds.put(R.id.tv_gun_time, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_net_time, 12);
        sViewsWithIds.put(R.id.tv_pos, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
}
