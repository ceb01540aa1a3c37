/*
 * Shows one category's results in a RecyclerView, switching between a highlighted and a normal row
 * layout, and narrows the rows by a name search. allResults keeps the full list, while
 * shownResults is what the rows display. The filter builds a new list off the main thread, and
 * publishResults swaps it in. Each bound row gets its runner and a ResultNavigator carrying the
 * counts given at construction.
 */
package com.galridex.orchidrun.modules.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.BaseItemBinding;
import com.galridex.orchidrun.binding.ResultItemBinding;
import com.galridex.orchidrun.modules.result.RunnerResult;

import java.util.ArrayList;
import java.util.List;

public final class ResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    LayoutInflater inflater;
    /**
     * Not replaced after construction; each filter pass starts from this full list, so an earlier
     * query never narrows a later one.
     */
    private final List<RunnerResult> allResults;
    /**
     * Starts as the same list object as allResults and is reassigned only by publishResults.
     */
    private List<RunnerResult> shownResults;
    private final int categoryCount, totalCount;
    private final AppCompatActivity activity;

    private final int highlightViewType = 1;
    private final int normalViewType = 2;

    public ResultListAdapter(Context context, List<RunnerResult> results, int categoryCount, int totalCount) {
        // The context must be an AppCompatActivity, since it is cast here and later handed to each
        // row's ResultNavigator.
        this.activity = (AppCompatActivity) context;
        this.inflater = LayoutInflater.from(context);
        this.allResults = results;
        this.shownResults = this.allResults;
        this.categoryCount = categoryCount;
        this.totalCount = totalCount;
    }

    final class ResultViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ResultViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * rank comes from selectResults and is not renumbered by filtering. A search that leaves only
     * the runner ranked 5 still shows that row with the normal layout.
     */
    @Override
    public final int getItemViewType(int position) {
        // the first three places use the highlighted layout
        if (shownResults.get(position).rank <= 3) {
            return highlightViewType;
        }

        return normalViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType holds the values getItemViewType returns; any value other than
        // highlightViewType gets the normal layout.
        if(viewType == highlightViewType) {
            BaseItemBinding binding = androidx.databinding.DataBindingUtil.a(inflater, R.layout.item_result_list_highlight, parent);
            return new ResultViewHolder(binding);
        } else {
            ResultItemBinding binding = androidx.databinding.DataBindingUtil.a(inflater, R.layout.item_result_list, parent);
            return new ResultViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        RunnerResult runner = shownResults.get(position);

        // binding variable ids: 4 is the result item, 3 is the navigator
        viewHolder.binding.setVariable(4, runner);
        // Every row gets a fresh navigator holding the adapter's category and total counts.
        viewHolder.binding.setVariable(3, new ResultNavigator(activity, categoryCount, totalCount));
        viewHolder.binding.a();
    }

    @Override
    public final int getItemCount() {
        return shownResults.size();
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on each call; all of them read allResults and write
        // shownResults.
        return new ResultFilter();
    }

    final class ResultFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString();
            // Runs on a worker thread, so the shown list is swapped only in publishResults.
            List<RunnerResult> matches;
            // An empty query restores the full list object itself rather than a copy.
            if (charString.length() == 0) {
                matches = allResults;
            } else {
                List<RunnerResult> filteredList = new ArrayList<>();
                for (RunnerResult runner : allResults) {
                    // Both sides are lower-cased and trimmed before the contains check, so the
                    // query " ann " matches the name "Joanna".
                    if (runner.name.toLowerCase().trim().contains(charString.toLowerCase().trim())) {
                        filteredList.add(runner);
                    }
                }
                matches = filteredList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The main thread takes the list that performFiltering built, then redraws every row.
            shownResults = (List<RunnerResult>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
