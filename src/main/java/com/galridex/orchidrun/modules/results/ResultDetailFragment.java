/*
 * Detail screen for a single runner result. newInstance packs the result and two runner counts
 * into the arguments, and onCreateView restores them. onCreateView then binds a title model and,
 * when a result is present, binds the result and the counts into the layout. The host activity
 * must be a ContainerActivity. The drawer is locked when the view is built and unlocked in
 * onDestroyView, so the two calls pair over the view's lifetime.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.ResultsBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.result.RunnerResult;

import java.util.Objects;

public final class ResultDetailFragment extends BaseFragment {

    /**
     * Restored from the arguments bundle in onCreateView, as result is, so they survive recreation.
     */
    private int totalCount, categoryCount;

    /**
     * Set in onAttach, which runs before onCreateView, where it is used to build the title model.
     */
    private Context context;
    private RunnerResult result;
    ResultDetailTitle titleView;
    ResultsBinding binding;

    public static ResultDetailFragment newInstance(RunnerResult result, int categoryCount, int totalCount) {

        final ResultDetailFragment f = new ResultDetailFragment();

        Bundle args = new Bundle();
        // onCreateView reads the counts back with the same keys.
        args.putInt(AppConstants.CATEGORY_COUNT_ARG, categoryCount);
        args.putInt(AppConstants.TOTAL_COUNT_ARG, totalCount);
        // The result travels as a Parcelable under the literal key "Data", which onCreateView must
        // use when reading it back.
        args.putParcelable("Data", result);
        f.setArguments(args);

        return f;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            categoryCount = args.getInt(AppConstants.CATEGORY_COUNT_ARG);
            totalCount = args.getInt(AppConstants.TOTAL_COUNT_ARG);
            this.result = args.getParcelable("Data");
        }

        // The drawer stays locked while this detail screen is shown; onDestroyView() unlocks it again.
        binding = androidx.databinding.DataBindingUtil.a(inflater, R.layout.fragment_result_detail, container);
        ((ContainerActivity) Objects.requireNonNull(getActivity())).setDrawerLocked(true);

        // The title text is fixed to the results title string, whatever result is shown.
        titleView = new ResultDetailTitle(context, getString(R.string.title_results));
        binding.setResultsViewModel(titleView);

        // Without a result, only the title model is bound, and the result and counts stay unset in
        // the layout.
        if (this.result != null) {
            binding.setRaceViewModel(this.result);
            binding.setTotalCount(totalCount);
            binding.setCategoryCount(categoryCount);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onDestroyView() {
        ((ContainerActivity) Objects.requireNonNull(getActivity())).setDrawerLocked(false);
        super.onDestroyView();
    }
}
