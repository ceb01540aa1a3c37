/*
 * Shows one page of the results pager, where the section index from its arguments picks female
 * (0), male (1) or open (2) runners. initViews starts loading in its own ResultViewModel and
 * registers two observers. One builds the adapter when results arrive; the other applies search
 * queries to it. A query that comes first is held in queryData and applied once the adapter
 * exists. loadData hides the keyboard when the list is touched.
 */
package com.galridex.orchidrun.modules.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.RecyclerBaseBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.result.RunnerCategories;

public final class ResultListFragment extends BaseFragment {

    RecyclerBaseBinding binding;
    Context context;
    ResultViewModel viewModel;
    LinearLayoutManager layoutManager;
    /**
     * Stays 0 when the fragment has no arguments, which selects the female section.
     */
    int sectionType;
    ResultListAdapter adapter;

    public static ResultListFragment newInstance(int section) {
        Bundle args = new Bundle();
        args.putInt(AppConstants.POSITION_ARG, section);
        ResultListFragment fragment = new ResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            sectionType = getArguments().getInt(AppConstants.POSITION_ARG);
        }
        binding = androidx.databinding.DataBindingUtil.a(inflater, R.layout.frag_result_list, container);
        // A new ResultViewModel is built on each view creation, so every page loads and parses the
        // results asset on its own.
        viewModel = new ResultViewModel(context);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void initViews() {
        // Needs the binding and viewModel created in onCreateView.
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.progressBar.setVisibility(View.VISIBLE);

        // resultsData is set only by a task posted to the main thread, so the observer registered
        // below in this same call receives it.
        viewModel.loadAndParseResult();

        viewModel.resultsData.observe(this, (Object data) -> {
            // The section picks both the runner list and the category count the rows carry. For
            // example, section 1 pairs maleRunners with maleCount, while every page passes the
            // same totalCount.
            switch (sectionType){
                case 0:
                    adapter = new ResultListAdapter(this.context, ResultViewModel.selectResults((RunnerCategories) data, sectionType), viewModel.femaleCount, viewModel.totalCount);
                    break;
                case 1:
                    adapter = new ResultListAdapter(this.context, ResultViewModel.selectResults((RunnerCategories) data, sectionType), viewModel.maleCount, viewModel.totalCount);
                    break;
                case 2:
                    adapter = new ResultListAdapter(this.context, ResultViewModel.selectResults((RunnerCategories) data, sectionType), viewModel.openCount, viewModel.totalCount);
                    break;
            }
            // The progress bar shown at the start of initViews is hidden once a result list has
            // arrived.
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(adapter);
            // A query typed before the results arrived is applied to the new list.
            if (viewModel.queryData.getValue() != null)
                adapter.getFilter().filter(viewModel.queryData.getValue());
        });

        viewModel.queryData.observe(this, (String data)->{
            // A query that arrives before results have loaded waits for them (see above).
            if (adapter != null)
                adapter.getFilter().filter(data);
        });
    }

    @Override
    public final void loadData() {
        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden; the stored context must be an Activity for the cast.
        binding.recyclerView.setOnTouchListener((View v, MotionEvent event) -> {
            BaseFragment.hideKeyboard((Activity) this.context);
            return false;
        });
    }
}
