/*
 * Abstract holder for the header bar's back icon, search icon and title, plus a nullable
 * BackStackHandler model. It passes 1 to super because HeaderBinding observes one local field: the
 * title LiveData, which it handles as field id 0.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.base.BackStackHandler;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final TextView tvTitle;

    @Nullable
    protected BackStackHandler viewModel;

    protected BaseHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSearch,
            TextView tvTitle) {
        super(bindingComponent, root, 1);
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable BackStackHandler viewModel);
}
