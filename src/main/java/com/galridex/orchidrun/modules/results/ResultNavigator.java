/*
 * Builds a ResultDetailFragment for a chosen result and shows it through the host activity,
 * passing along the category and total counts fixed at construction.
 */
package com.galridex.orchidrun.modules.results;

import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.modules.result.RunnerResult;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Opens the detail screen for one result, carrying the runner counts chosen when the list
 * was built.
 */
public final class ResultNavigator extends ViewModel {

    private final AppCompatActivity activity;
    private int totalCount, categoryCount;

    public ResultNavigator(AppCompatActivity activity, int categoryCount, int totalCount) {
        this.activity = activity;
        this.categoryCount = categoryCount;
        this.totalCount = totalCount;
    }

    /**
     * The stored activity must be a ContainerActivity for this cast; the detail fragment is shown
     * under the tag "result_details_fragment".
     */
    public final void openDetail(RunnerResult result) {
        ContainerActivity act = (ContainerActivity) this.activity;
        final Fragment f = ResultDetailFragment.newInstance(result, categoryCount, totalCount);
        act.showFragment("result_details_fragment", f, true);
    }
}
