package com.galridex.orchidrun.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.f;
import androidx.e.a.a;
import androidx.g.a.d;
import androidx.lifecycle.o;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.NavDrawerBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.home.HomeFragment;

import java.util.Arrays;

public class ContainerActivity extends androidx.appcompat.app.c {
    LinearLayoutManager layoutManager;
    NavDrawerBinding binding;
    Navigator navigator;

    /**
     * Passing isFromBack into the anim parameter means the enter and exit animations run only when
     * this is true.
     */
    public final void showFragment(String fragTitle, d frag, boolean isFromBack){
        navigator.navigateTo(fragTitle,binding.frameContainer.getId(),frag,isFromBack);
    }

    public final void setDrawerLocked(final boolean enabled) {
        // The lock change is delayed by AppConstants.THUMBNAIL_SIZE, so a lock set here can be
        // overridden by a call made sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (enabled)
                    binding.drawerLayout.setDrawerLockMode(1); // locked closed
                else
                    binding.drawerLayout.setDrawerLockMode(0); // unlocked
            }
        }, AppConstants.THUMBNAIL_SIZE);
    }

    public final void openDrawer() {
        a drawer = binding.drawerLayout;
        // 8388611 is Gravity.START, so this acts on the drawer on the start edge.
        final View drawerView = drawer.a(8388611);
        if (drawerView != null)
            drawer.f(drawerView);
        else
            throw new IllegalArgumentException("No drawer view found with gravity " + a.b(8388611));
    }

    public final void closeDrawer() {
        a drawer = binding.drawerLayout;
        final View drawerView = drawer.a(8388611);
        if (drawerView != null)
            drawer.g(drawerView);
        else
            throw new IllegalArgumentException("No drawer view found with gravity " + a.b(8388611));
    }

    @Override
    public void onBackPressed() {
        boolean drawerOpen;
        a drawer = binding.drawerLayout;
        // The back press closes an open start drawer first and only then falls through to the
        // default back handling.
        View drawerView = drawer.a(8388611);
        if (drawerView != null)
            drawerOpen = drawer.h(drawerView);
        else
            drawerOpen = false;

        if (drawerOpen) {
            closeDrawer();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = (NavDrawerBinding) f.a(this, R.layout.activity_container);
        layoutManager = new LinearLayoutManager();
        navigator = new Navigator(this);
        binding.setViewModel(navigator);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new SideMenuAdapter(this, Arrays.asList(getResources().getStringArray(R.array.side_menu))));
        // Home is shown with animation turned on and always replaces the container contents.
        showFragment(AppConstants.HOME_FRAGMENT_TAG, new HomeFragment(),true);

        // Each pageTitle value other than AppConstants.CLOSE_ARG opens the drawer, so any title
        // posted here opens it.
        navigator.pageTitle.a(this, new o<String>() {
            @Override
            public final void a(String o) {
                // This throws NullPointerException if a null title is posted.
                if (o.equals(AppConstants.CLOSE_ARG))
                    closeDrawer();
                else
                    openDrawer();
            }
        });
    }
}
