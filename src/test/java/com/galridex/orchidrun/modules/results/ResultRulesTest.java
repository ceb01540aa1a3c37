/*
 * Unit-checks three rules of the results screen under Robolectric: how a section index picks a
 * category list, how the name filter behaves across successive queries, and which placeholders the
 * detail layout shows when a runner's data is incomplete. A single Gson instance turns inline JSON
 * into the model objects each test needs.
 */
package com.galridex.orchidrun.modules.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.ResultsBinding;
import com.galridex.orchidrun.modules.result.RunnerCategories;
import com.galridex.orchidrun.modules.result.RunnerResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {
    private static final Gson GSON = new Gson();

    @Test
    public void selectResultsGivesAnEmptyListForAMissingCategoryAndNoneForAnUnknownSection() {
        // Only the F list is filled in this JSON.
        RunnerCategories categories = GSON.fromJson("{F:[{name:a}]}", RunnerCategories.class);
        // Section 2 reads a category with no entries in the data and gets an empty list rather
        // than null, while section 3 gets null instead of a list.
        assertTrue(ResultViewModel.selectResults(categories, 2).isEmpty());
        assertNull(ResultViewModel.selectResults(categories, 3));
    }

    @Test
    public void filterSearchesAllRunnersAgainAfterANameWithNoMatch() {
        RunnerResult[] runners = GSON.fromJson("[{name:'Ann Lee (F40)'},{name:'Mei Ling (FO)'},{name:'Lee Wei (M40)'}]", RunnerResult[].class);
        ResultListAdapter adapter = new ResultListAdapter(Robolectric.buildActivity(ContainerActivity.class).get(), Arrays.asList(runners), 0, 0);
        ResultListAdapter.ResultFilter filter = (ResultListAdapter.ResultFilter) adapter.getFilter();
        // performFiltering and publishResults are called directly on the test thread, so the
        // adapter changes at once instead of after the filter's background pass.
        filter.publishResults("xyz", filter.performFiltering("xyz"));
        assertEquals(0, adapter.getItemCount());
        // 'lee' matches two of the three names regardless of case; getting 2 right after the empty
        // 'xyz' result shows each query filters the full list, not the previous result.
        filter.publishResults("lee", filter.performFiltering("lee"));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void detailShowsPlaceholdersForMissingData() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        ResultsBinding detail = DataBindingUtil.a(LayoutInflater.from(activity), R.layout.fragment_result_detail, null);
        // No times or positions are given and gender X is not one the layout names, so the
        // expected text shows UNKNOWN, a dash for each place and placeholders for every split.
        detail.setRaceViewModel(GSON.fromJson("{name:'Kim',gender:'X',category:'Open'}", RunnerResult.class));
        detail.setCategoryCount(2);
        detail.setTotalCount(9);
        // Runs the pending bindings immediately, so the texts are read without waiting for a
        // rebind posted to the main looper.
        detail.a();
        assertEquals("Kim, Gun time: , Place, - / 2, Open, - / 2, UNKNOWN, - / 9, "
                + "5 km, Position: , Split, Race time, Speed, --:--:--, --:--:--, --.--/--:--, "
                + "9 km, Position: , Split, Race time, Speed, --:--:--, --:--:--, --.--/--:--, "
                + "12 km, Position: , Split, Race time, Speed, --:--:--, --:--:--, --.--/--:--", String.join(", ", AppDriver.texts(detail.getRoot())));
    }
}
