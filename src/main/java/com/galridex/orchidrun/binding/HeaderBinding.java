/*
 * Binds the header bar to a BackStackHandler. The title text follows the model's titleLiveData,
 * showBack picks which of the back and search icons is shown, and each icon's click goes to the
 * model. Three dirty bits drive b(): 0x1 when the observed title LiveData changes, 0x2 when
 * setViewModel supplies a new model, and 0x4 from c() for a full rebind. b() reads the model once
 * and applies only the parts whose bits are set, so a title change alone leaves the icons and
 * listeners untouched.
 */
package com.galridex.orchidrun.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.base.BackStackHandler;
import com.galridex.orchidrun.generated.callback.ClickHandler;

/**
 * Header bar: a back icon when showBack is set, otherwise a search icon, with a title taken from
 * the live data.
 */
public final class HeaderBinding extends BaseHeaderBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * This listener is built with source id 2, which onClickInternal handles as the search action;
     * b() attaches it to ivSearch.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * This listener is built with source id 1, which onClickInternal handles as back; b() attaches
     * it to ivBack.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public HeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, a(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ivBack.setTag(null);
        mRootView = (RelativeLayout) bindings[0];
        mRootView.setTag(null);
        ivSearch.setTag(null);
        tvTitle.setTag(null);
        a(root);
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        c();
    }

    @Override
    public final boolean a(int localFieldId, int localFieldIndex) {
        switch (localFieldId) {
            // Local field 0 is the model's titleLiveData. Any other field id is not observed here
            // and returns false.
            case 0:
                return onChangeViewModelTitleLiveData((int) localFieldIndex);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        // Id 6 is the only variable this binding accepts; other ids return false.
        if (6 == variableId) {
            setViewModel((BackStackHandler) value);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void setViewModel(@Nullable BackStackHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model, which changes the title source, the visibility and
            // the showBack value.
            mDirtyFlags |= 0x2L;
        }
        a(6);
        super.e();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackStackHandler viewModel = this.viewModel;
        String titleLiveDataGetValue = null;
        boolean viewModelShowBack = false;
        androidx.lifecycle.MutableLiveData<String> titleLiveData = null;
        int ivBackVisibleInvisible = 0;
        int ivSearchVisibleInvisible = 0;

        // Any of the three bits recomputes the title and visibility from the current model. With a
        // null model the title stays null and showBack stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                titleLiveData = viewModel.titleLiveData;
                viewModelShowBack = viewModel.showBack;
            }
            a(titleLiveData);
            if (titleLiveData != null) {
                titleLiveDataGetValue = titleLiveData.getValue();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelShowBack) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Exactly one icon shows: with showBack the back icon is visible and search is gone,
            // otherwise the reverse; with no view model, search shows.
            ivBackVisibleInvisible = viewModelShowBack ? View.VISIBLE : View.GONE;
            ivSearchVisibleInvisible = viewModelShowBack ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on a full rebind. They read the model at click time, so they
        // never need replacing.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.ivBack.setOnClickListener(this.mCallback2);
            this.ivSearch.setOnClickListener(this.mCallback1);
        }
        // Visibility is applied for a new model or a full rebind, but not for a title-only change
        // (0x1).
        if ((dirtyFlags & 0x6L) != 0L) {
            ivBack.setVisibility(ivBackVisibleInvisible);
            ivSearch.setVisibility(ivSearchVisibleInvisible);
        }
        // The title is pushed for any bit. For example, flags of 0x1 after the LiveData emits push
        // only the new text, because the 0x4 and 0x6 tests both fail.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.databinding.a.a.a(this.tvTitle, titleLiveDataGetValue);
        }
    }

    @Override
    public final void onClickInternal(int sourceId) {
        switch (sourceId) {
            case 2: {
                BackStackHandler viewModel = this.viewModel;

                if (viewModel != null) {
                    // "open" is posted to the navigator's page title before the soft keyboard is
                    // hidden.
                    viewModel.navigator.pageTitle.setValue("open");
                    // The cast fails if context is not an Activity.
                    Activity context = (Activity) viewModel.context;
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    View view = context.getCurrentFocus();
                    // When nothing has focus, a fresh View stands in, so that requestFocus and
                    // getWindowToken have a target.
                    if (view == null) {
                        view = new View(context);
                    }
                    view.requestFocus();
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            }
            case 1: {
                BackStackHandler viewModel = this.viewModel;

                if (viewModel != null) {
                    // The back click is handed entirely to the model; with a null model the click
                    // is ignored.
                    viewModel.handleBack();
                }
                break;
            }
        }
    }

    /**
     * This is reached through a(int,int) for field 0. Index 0 sets bit 0x1 and returns true; any
     * other index returns false.
     */
    private boolean onChangeViewModelTitleLiveData(int dirtyFlag) {
        switch (dirtyFlag) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void c() {
        synchronized (this) {
            // c() sets only 0x4, yet b() treats it as covering title, visibility and listeners,
            // because the 0x7, 0x6 and 0x4 tests all include that bit.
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
