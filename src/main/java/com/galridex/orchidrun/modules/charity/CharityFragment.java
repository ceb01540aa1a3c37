/*
 * onCreateView reads showBack from the arguments and inflates frag_charity with a
 * CharityTabsViewModel. initViews fills the pager with one page per entry of the charity_pages
 * array and hooks up the donate button. loadData either loads the charity web page or, with no
 * network, shows the error text instead. The binding field is set in onCreateView, so the other
 * two methods must run after it.
 */
package com.galridex.orchidrun.modules.charity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.BaseCharityBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.config.NetworkUtils;
import com.galridex.orchidrun.customviews.ImagePagerAdapter;

import java.util.Arrays;

/**
 * Charity screen: a pager of charity pages, the charity's web page and the donate button.
 */
public final class CharityFragment extends BaseFragment {
    static final String CHARITY_PAGE_URL = "https://www.example.org/charity/";

    private BaseCharityBinding binding;
    private boolean showBack;

    public static CharityFragment newInstance(boolean showBack) {
        CharityFragment charityFragment = new CharityFragment();
        Bundle args = new Bundle();
        args.putBoolean(AppConstants.SHOW_BACK_ARG, showBack);
        charityFragment.setArguments(args);
        return charityFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments showBack stays false, which hides the back control.
        if (getArguments() != null)
            showBack = getArguments().getBoolean(AppConstants.SHOW_BACK_ARG);
        binding = DataBindingUtil.a(inflater, R.layout.frag_charity, container);
        binding.setViewModel(new CharityTabsViewModel(getActivity(), getString(R.string.title_charity), showBack));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        String[] captions = getResources().getStringArray(R.array.charity_pages);
        // Every page gets the same drawable and only the caption differs; for example, three
        // captions give three pages that all show charity_page_image.
        int[] images = new int[captions.length];
        Arrays.fill(images, R.drawable.charity_page_image);
        binding.viewPager.setAdapter(new ImagePagerAdapter(getActivity(), images, captions));
        // The second argument makes the tabs refresh when the pager's adapter changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);

        // btBack opens DonateFragment under the tag donate_fragment, passing true as
        // showFragment's last argument.
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ContainerActivity) getActivity()).showFragment("donate_fragment", DonateFragment.newInstance(), true);
            }
        });
    }

    @Override
    protected void loadData() {
        // Offline, the error text takes the web view's place.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // The client is set before loadUrl so that onPageFinished can hide the spinner for
            // this load.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
            binding.webView.loadUrl(CHARITY_PAGE_URL);
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
