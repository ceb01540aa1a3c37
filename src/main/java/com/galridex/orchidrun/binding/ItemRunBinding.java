/*
 * Binds one row of a results list. Rank, name, category, gun time and net time text views are
 * filled from a RunnerResult, and a click on the row root opens that result through a
 * ResultNavigator. setVariable accepts the result (id 4, bit 0x1) and the navigator (id 3, bit
 * 0x2), and c() sets bit 0x4 for a full rebind. b() refreshes the texts on 0x1 or 0x4 and attaches
 * the row click listener only on 0x4. The navigator and the result are read from their fields when
 * the click happens.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.generated.callback.ClickHandler;
import com.galridex.orchidrun.modules.results.ResultNavigator;
import com.galridex.orchidrun.modules.result.RunnerResult;

public final class ItemRunBinding extends BaseItemBinding implements ClickHandler.Listener {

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
        // Guidelines and the divider fill slots 6 to 13 and are kept only as references. Slots 1
        // to 5 are the text views, which the constructor casts and whose tags it clears.
        sViewsWithIds.put(R.id.gl_start, 6);
        sViewsWithIds.put(R.id.gl_name_start, 7);
        sViewsWithIds.put(R.id.gl_name_end, 8);
        sViewsWithIds.put(R.id.gl_gun_start, 9);
        sViewsWithIds.put(R.id.gl_gun_end, 10);
        sViewsWithIds.put(R.id.gl_net_start, 11);
        sViewsWithIds.put(R.id.gl_end, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
    }

    public ItemRunBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ItemRunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[9],
                (Guideline) bindings[8], (Guideline) bindings[7], (Guideline) bindings[11], (Guideline) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[1], (View) bindings[13]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        categoryTextView.setTag(null);
        gunTimeTextView.setTag(null);
        nameTextView.setTag(null);
        netTimeTextView.setTag(null);
        rankTextView.setTag(null);
        a(root);
        // The listener is created before c(), so b() can attach it on the first full rebind.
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
        // Id 4 stores the result and marks 0x1 so the texts are refreshed. Id 3 stores the
        // navigator and marks 0x2, which b() never tests because the navigator is read only on
        // click.
        if (4 == variableId) {
            this.runnerResult = (RunnerResult) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            a(4);
            super.e();
        } else if (3 == variableId) {
            this.navigator = (ResultNavigator) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            a(3);
            super.e();
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunnerResult runnerResult = this.runnerResult;
        String stringRunnerResultGunTime = null;
        String stringRunnerResultNetTime = null;
        String stringRunnerResultCategoryName = null;
        String stringRunnerResultRankText = null;
        String stringRunnerResultDisplayName = null;
        // With a null result every string stays null, so all five text views receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (runnerResult != null) {
                stringRunnerResultRankText = runnerResult.getRankText();
                stringRunnerResultGunTime = runnerResult.getGunTime();
                stringRunnerResultCategoryName = runnerResult.getCategoryName();
                // Net time is read from a public field; the other values come through getters.
                stringRunnerResultNetTime = runnerResult.netTime;
                stringRunnerResultDisplayName = runnerResult.getDisplayName();
            }
        }
        // The row click listener is attached only on a full rebind. For example, a recycled row
        // given a new result sets only 0x1, so b() updates the texts and leaves the listener in
        // place.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mRootView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.a.a.a(this.categoryTextView, stringRunnerResultCategoryName);
            androidx.databinding.a.a.a(this.gunTimeTextView, stringRunnerResultGunTime);
            androidx.databinding.a.a.a(this.nameTextView, stringRunnerResultDisplayName);
            androidx.databinding.a.a.a(this.netTimeTextView, stringRunnerResultNetTime);
            androidx.databinding.a.a.a(this.rankTextView, stringRunnerResultRankText);
        }
    }

    @Override
    public final void onClickInternal(int sourceId) {
        RunnerResult runnerResult = this.runnerResult;
        ResultNavigator navigator = this.navigator;

        // Only a missing navigator stops the click; a null result is still passed to openDetail.
        if (navigator != null) {
            navigator.openDetail(runnerResult);
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            // 0x4 is included in the 0x5 test, so a full rebind also refreshes the texts.
            mDirtyFlags = 0x4L;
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
