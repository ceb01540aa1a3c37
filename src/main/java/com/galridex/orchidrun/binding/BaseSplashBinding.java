/*
 * Abstract splash binding that holds no views, only a nullable SplashViewModel slot for
 * setViewModel to fill. It observes no local fields, so super receives 0.
 */
package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.splash.SplashViewModel;

public abstract class BaseSplashBinding extends ViewDataBinding {

    @Nullable
    protected SplashViewModel viewModel;

    protected BaseSplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
