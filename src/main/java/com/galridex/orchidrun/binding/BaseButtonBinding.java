/*
 * Abstract binding holder that exposes the layout's single button as a public final field, set
 * once by the subclass constructor. It observes no local fields, so super receives 0.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {

    public final Button btClick;

    protected BaseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btClick) {
        super(bindingComponent, root, 0);
        this.btClick = btClick;
    }
}
