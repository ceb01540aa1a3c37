/*
 * Binds one runner result to a list row that shows display name, rank text, gun time, category
 * name and net time, and routes a tap on the row root to the navigator's openDetail. setVariable
 * stores the runner (bit 0x1) or the navigator (bit 0x2), and c() sets the full-rebind bit 0x4.
 * b() takes and clears the bits, writes the five texts when 0x1 or 0x4 is set, and attaches the
 * click listener only on 0x4.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.generated.callback.ClickHandler;
import com.galridex.orchidrun.modules.results.ResultNavigator;
import com.galridex.orchidrun.modules.result.RunnerResult;

public final class RowBinding extends ResultItemBinding implements ClickHandler.Listener {
  /**
   * The row includes no other layout; viewIdMap gives slots 6 to 13 to the guidelines and divider,
   * which are passed to the superclass and never written here.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.gl_start, 6);
    viewIdMap.put(R.id.gl_name_start, 7);
    viewIdMap.put(R.id.gl_name_end, 8);
    viewIdMap.put(R.id.gl_gun_start, 9);
    viewIdMap.put(R.id.gl_gun_end, 10);
    viewIdMap.put(R.id.gl_net_start, 11);
    viewIdMap.put(R.id.gl_end, 12);
    viewIdMap.put(R.id.view_divider, 13);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public RowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The row uses a 14-slot array: slot 0 is the root, 1 to 5 the text views, 6 to 13 the mapped
    // views.
    this(bindingComponent, root, a(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  private RowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[13]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryNameView.setTag(null);
    this.gunTimeView.setTag(null);
    this.displayNameView.setTag(null);
    this.netTimeView.setTag(null);
    this.rankView.setTag(null);
    a(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Replaces the all-ones initial value with 0x4, which is in both masks of b(), so the
        // first pass writes the texts and attaches the listener.
        dirtyFlags = 0x4L;
    }
    e();
  }

  @Override
  public final boolean d() {
    // No included bindings, so only this object's own flags count.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // propertyId starts at 4 and becomes 3 otherwise; any id other than 3 or 4 returns false
    // before a flag is set or a property is notified.
    int propertyId = 4;
    if (4 == variableId) {
        mRunnerResult = (RunnerResult) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
    }
    else {
        propertyId = 3;
        if (3 != variableId) {
            return false;
        }
        // Bit 0x2 is in no mask of b(), so a new navigator changes no view; onClickInternal reads
        // this field at tap time instead.
        mResultNavigator = (ResultNavigator) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
    }
    a(propertyId);
    super.e();
    return true;
  }

  @Override
  public final boolean a(int localFieldId, int fieldId) {
    // Always returns false for every field id; updates come only through setVariable.
    return false;
  }

  @Override
  public final void b() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String rowRaceViewModelDisplayName = null;
    java.lang.String rowRaceViewModelGetCategoryName = null;
    java.lang.String rowRaceViewModelNetTime = null;
    java.lang.String rowRaceViewModelGetRankText = null;
    java.lang.String rowRaceViewModelGetGunTime = null;
    RunnerResult rowRaceViewModel = mRunnerResult;
    // Mask 0x5 is a runner change or a full rebind; if the runner is null the five texts stay null
    // and are written as null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (rowRaceViewModel != null) {
            rowRaceViewModelDisplayName = rowRaceViewModel.getDisplayName();
            rowRaceViewModelGetRankText = rowRaceViewModel.getRankText();
            rowRaceViewModelGetGunTime = rowRaceViewModel.getGunTime();
            rowRaceViewModelGetCategoryName = rowRaceViewModel.getCategoryName();
            // Net time is read as a field; the other four texts come from getters.
            rowRaceViewModelNetTime = rowRaceViewModel.netTime;
        }
    }
    // Attached once per full rebind, not on runner or navigator changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.a.a.a(this.categoryNameView, rowRaceViewModelGetCategoryName);
        androidx.databinding.a.a.a(this.gunTimeView, rowRaceViewModelGetGunTime);
        androidx.databinding.a.a.a(this.displayNameView, rowRaceViewModelDisplayName);
        androidx.databinding.a.a.a(this.netTimeView, rowRaceViewModelNetTime);
        androidx.databinding.a.a.a(this.rankView, rowRaceViewModelGetRankText);
    }
  }

  @Override
  public final void onClickInternal(int sourceId) {
    // Both fields are read at tap time, so the latest runner and navigator are used; the runner
    // may be null and is passed as is, and sourceId is not used.
    RunnerResult runnerResult = mRunnerResult;
    ResultNavigator resultNavigator = mResultNavigator;

    // With no navigator set, a tap does nothing.
    if (resultNavigator != null) {
        resultNavigator.openDetail(runnerResult);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}
