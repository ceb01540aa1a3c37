/*
 * Concrete tabbed-home binding. The constructor takes the toolbar, tab layout, pager and included
 * header from an indexed view array, and b() forwards the current RaceModel to the header binding.
 * dirtyFlags, guarded by this object's lock, uses bit 1 for a change reported through a(int, int),
 * bit 2 for a new view model, and bit 4 for the reset done by c(), which also resets the included
 * header.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.race.RaceModel;

public final class TabbedHomeBindingImpl extends TabbedHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Bind with the base toolbar
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 of the 6-slot array is the included header layout, held as its own binding and
        // passed to the base as includedToolbar. Slots 3 to 5 come from viewIds, and slots 0 and 1
        // are the two ConstraintLayouts.
        includes.a(new String[] { "common_header_toobar" }, new int[] { 2 }, new int[] { R.layout.common_header_toobar });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.my_toolbar, 3);
        viewIds.put(R.id.tab_race, 4);
        viewIds.put(R.id.viewpager, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    private long dirtyFlags = -1;

    public TabbedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 6, includes, viewIds));
    }

    private TabbedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        super(bindingComponent, root,
                (BaseHeaderBinding) binding[2],
                (Toolbar) binding[3],
                (TabLayout) binding[4],
                (ViewPager) binding[5]
        );
        this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) binding[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) binding[1];
        this.secondLayout.setTag(null);
        a(root);
        c();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included header does, so one check covers both
        // bindings.
        if (includedToolbar.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        includedToolbar.c();
        e();
    }

    private boolean onChangeViewModel(int viewModel) {
        if (viewModel == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean a(int variableId, int fieldId) {
        switch (variableId) {
            default:
                return false;
            // Only local field 0 is handled, the single one the base passes to ViewDataBinding. A
            // change there with field id 0 sets bit 1 and returns true; any other field id returns
            // false.
            case 0:
                return onChangeViewModel(fieldId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHomeViewModel((com.galridex.orchidrun.modules.race.RaceModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHomeViewModel(com.galridex.orchidrun.modules.race.RaceModel viewModel) {
        this.homeViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        a(3);
        super.e();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RaceModel homeViewModel = this.homeViewModel;
        // Mask 6 covers bits 2 and 4. After setHomeViewModel (flags 2) or c() (flags 4) the model
        // is pushed into the header, but flags of 1 alone give 1 & 6 = 0, so the header keeps its
        // old model.
        if ((dirtyFlags & 6L) != 0) {
            includedToolbar.setViewModel(homeViewModel);
        }
        a(this.includedToolbar);
    }
}
