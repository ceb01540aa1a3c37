/*
 * Single-activity shell holding a drawer layout with a side menu list and a frame where fragments
 * are swapped. onCreate makes a Navigator the binding's view model, fills the menu from the
 * side_menu string array and shows the home fragment. Fragment changes go through that Navigator,
 * and this activity watches its pageTitle LiveData to close or open the start drawer.
 */
package com.galridex.orchidrun.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.NavDrawerBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.home.HomeFragment;

import java.util.Arrays;

public class ContainerActivity extends AppCompatActivity {
    LinearLayoutManager layoutManager;
    NavDrawerBinding binding;
    Navigator navigator;

    /**
     * Passing animate into the anim parameter means the enter and exit animations run only when
     * this is true.
     */
    public final void showFragment(String tag, Fragment frag, boolean animate){
        // The frame container's id is the slot the navigator replaces fragments into.
        navigator.navigateTo(tag,binding.frameContainer.getId(),frag,animate);
    }

    public final void setDrawerLocked(final boolean locked) {
        // The lock change is delayed by AppConstants.DRAWER_DELAY_MILLIS, so a lock set here can be
        // overridden by a call made sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (locked)
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                else
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }, AppConstants.DRAWER_DELAY_MILLIS);
    }

    public final void openDrawer() {
        // GravityCompat.START acts on the drawer on the start edge.
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public final void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press; only when it is closed does the default
        // handling, and with it the fragment back stack, see the press.
        boolean drawerOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START);

        if (drawerOpen) {
            closeDrawer();
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        binding = DataBindingUtil.a(this, R.layout.activity_container);
        layoutManager = new LinearLayoutManager(this);
        navigator = new Navigator(this);
        binding.setViewModel(navigator);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Menu rows follow the side_menu array order, which SideMenuAdapter maps by position to
        // screens.
        binding.recyclerView.setAdapter(new SideMenuAdapter(this, Arrays.asList(getResources().getStringArray(R.array.side_menu))));
        // The home tag takes navigateTo's branch that empties the back stack and sets no custom
        // animations.
        showFragment(AppConstants.HOME_FRAGMENT_TAG, new HomeFragment(),true);

        navigator.pageTitle.observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String o) {
                // CLOSE_ARG closes the drawer and any other value opens it; Navigator sets
                // CLOSE_ARG in its constructor and again after each navigation delay.
                if (o.equals(AppConstants.CLOSE_ARG))
                    closeDrawer();
                else
                    openDrawer();
            }
        });
    }
}
