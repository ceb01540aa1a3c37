/*
 * Abstract binding for the navigation drawer layout. It holds final references to the drawer,
 * navigation view, content frame, list, image and nav layout, plus a protected Navigator slot that
 * only the subclass's setViewModel fills.
 */
package com.galridex.orchidrun.binding;

/**
 * Data binding for the layout with the navigation drawer.
 */
public abstract class NavDrawerBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout frameContainer;
    public final com.galridex.orchidrun.customviews.FullDrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navigationDrawer;
    public final androidx.constraintlayout.widget.ConstraintLayout navLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // View model
    protected com.galridex.orchidrun.base.Navigator viewModel;

    /**
     * Arguments are stored in order, with two renamed: fragment becomes frameContainer and
     * mainLayout becomes drawerLayout. The 0 passed to ViewDataBinding means no observed local
     * fields.
     */
    protected NavDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView imageView, android.widget.FrameLayout fragment, com.galridex.orchidrun.customviews.FullDrawerLayout mainLayout, com.google.android.material.navigation.NavigationView navigationDrawer, androidx.constraintlayout.widget.ConstraintLayout navLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.frameContainer = fragment;
        this.drawerLayout = mainLayout;
        this.navigationDrawer = navigationDrawer;
        this.navLayout = navLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Set the view model.
     *
     * @param viewModel the navigator
     */
    public abstract void setViewModel(com.galridex.orchidrun.base.Navigator viewModel);

}
