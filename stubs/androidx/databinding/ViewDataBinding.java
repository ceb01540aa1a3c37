/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Written from the generated bindings that call it; members keep the
 * short names those bindings use.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/** Base of the generated bindings: holds the root view, runs bindings and watches LiveData. */
public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        a();
    };
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LiveData<?> mLiveData;
    private final Observer<Object> mLiveDataObserver = value -> {
        if (a(0, 0)) {
            e();
        }
    };

    /**
     * Ignores the component and local field count, which the library keeps for its field
     * listeners.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the binding variable with the given id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when observed local field localFieldId changed; true when that dirtied the binding. */
    protected abstract boolean a(int localFieldId, int fieldId);

    /** Executes the bindings. */
    protected abstract void b();

    /** Invalidates all bindings and asks for a rebind. */
    public abstract void c();

    /** True while bindings are pending. */
    public abstract boolean d();

    /** Asks for a rebind on the main looper; a contained binding asks its container. */
    protected void e() {
        if (mContainingBinding != null) {
            mContainingBinding.e();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the main handler, whereas the library on recent Android waits for the next
        // Choreographer frame.
        sMainHandler.post(mRebindRunnable);
    }

    /** Executes the pending bindings now. */
    public void a() {
        if (mContainingBinding != null) {
            mContainingBinding.a();
        } else if (d()) {
            b();
        }
    }

    /** Notifies that a bindable property changed; nothing here listens for property changes. */
    public void a(int propertyId) {
    }

    /** Tags the root view with this binding. */
    protected void a(View root) {
        // Kept in a weak map, where the library tags the root view itself.
        sRootBindings.put(root, this);
    }

    /** Takes an included layout's binding in, so its rebinds run with this one. */
    protected void b(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    /** Runs another binding's pending bindings. */
    protected void a(ViewDataBinding binding) {
        if (binding.d()) {
            binding.b();
        }
    }

    /** Observes the LiveData of local field 0; a change dirties the binding and asks for a rebind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean a(LiveData<?> liveData) {
        if (mLiveData == liveData) {
            return false;
        }
        if (mLiveData != null) {
            ((LiveData) mLiveData).removeObserver(mLiveDataObserver);
        }
        mLiveData = liveData;
        if (liveData != null) {
            ((LiveData) liveData).observeForever(mLiveDataObserver);
        }
        return true;
    }

    /**
     * Finds the views of a binding layout: the root and views tagged binding_N go to slot N, views
     * whose id is in viewsWithIds go to its slot, and each included layout named in includes gets
     * its own binding in the include's slot.
     */
    protected static Object[] a(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean isBound = false;
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith("layout/")) {
                isBound = setSlot(bindings, slotOf(tagText), view);
            } else if (tagText.startsWith("binding_")) {
                isBound = setSlot(bindings, slotOf(tagText), view);
            }
        }
        if (!isBound && viewsWithIds != null && view.getId() != View.NO_ID) {
            setSlot(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null ? -1 : includes.indexOf(child.getTag());
            if (include >= 0) {
                bindings[includes.slots[include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int slotOf(String tag) {
        try {
            return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean setSlot(Object[] bindings, int slot, View view) {
        if (slot < 0 || slot >= bindings.length) {
            return false;
        }
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
        return true;
    }

    /** The layouts included in a binding layout: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        String[] names = new String[0];
        int[] slots = new int[0];
        int[] layoutIds = new int[0];

        public IncludedLayouts(int bindingCount) {
        }

        public void a(String[] names, int[] slots, int[] layoutIds) {
            this.names = names;
            this.slots = slots;
            this.layoutIds = layoutIds;
        }

        int indexOf(Object tag) {
            for (int i = 0; i < names.length; i++) {
                if (("layout/" + names[i] + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
