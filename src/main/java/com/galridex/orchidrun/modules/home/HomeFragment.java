/*
 * onCreateView inflates frag_home. initViews fills the pager with three fixed images captioned
 * from the home_pages array and wires up four icons. The side-menu icon opens the drawer through
 * ContainerActivity. The map, camera and charity icons ask ContainerActivity to show their
 * fragments. loadData is empty.
 */
package com.galridex.orchidrun.modules.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.HomeBaseBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.customviews.ImagePagerAdapter;
import com.galridex.orchidrun.modules.charity.CharityFragment;
import com.galridex.orchidrun.modules.image.editor.CameraFragment;
import com.galridex.orchidrun.modules.map.MapFragment;

/**
 * Start screen: a pager of race pages with its indicator, the side-menu icon and shortcuts to the
 * map, camera and charity screens.
 */
public final class HomeFragment extends BaseFragment {
    private HomeBaseBinding binding;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.a(inflater, R.layout.frag_home, container);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // One page per race: the 12km run, the 8km ride and the 5km run.
        binding.homePager.setAdapter(new ImagePagerAdapter(getActivity(),
                new int[]{R.drawable.ic_runner, R.drawable.ic_rider, R.drawable.ic_runner},
                getResources().getStringArray(R.array.home_pages)));
        // Each home_pages caption needs an image at the same index; with three images, a fourth
        // caption would index past the array.
        binding.pageIndicator.setupWithViewPager(binding.homePager, true);

        binding.sideMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContainerActivity) getActivity()).openDrawer();
            }
        });
        // The shortcuts open their screens with the back control shown.
        binding.mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContainerActivity) getActivity()).showFragment("map_fragment", MapFragment.newInstance(true), false);
            }
        });
        // Like the map shortcut, this passes false as showFragment's last argument, whereas the
        // donate and editor screens are shown with true.
        binding.cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContainerActivity) getActivity()).showFragment("camera_fragment", CameraFragment.newInstance(true), false);
            }
        });
        // The charity screen is the only one here whose tag is the constant
        // AppConstants.CHARITY_FRAGMENT_TAG.
        binding.charityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContainerActivity) getActivity()).showFragment(AppConstants.CHARITY_FRAGMENT_TAG, CharityFragment.newInstance(true), false);
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
