/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Written from the generated bindings that call it.
 */
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Creates the binding of an inflated layout; a mapper returns null for layouts it does not know. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
