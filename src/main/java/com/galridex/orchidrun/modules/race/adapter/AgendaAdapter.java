/*
 * Shows agenda entries as a vertical timeline in a RecyclerView. onCreateViewHolder inflates one
 * item_agenda row, and the holder caches its child views. onBindViewHolder then writes the entry's
 * time and title, shows or hides the icon, and hides the connector line on the final row.
 */
package com.galridex.orchidrun.modules.race.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.race.model.AgendaItem;

import java.util.ArrayList;

public final class AgendaAdapter extends RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder> {

    ArrayList<AgendaItem> items;

    public AgendaAdapter(ArrayList<AgendaItem> items) {
        // Stored by reference, not copied; the adapter reads the caller's list directly.
        this.items = items;
    }

    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.item_agenda, parent, false);
        return new AgendaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder holder, int position) {
        holder.timeView.setText(items.get(position).time);

        // Visibility is set explicitly on each bind because rows are recycled and may carry state
        // from an earlier entry.
        holder.singleTitleView.setVisibility(View.VISIBLE);
        holder.singleTitleView.setText(items.get(position).title);

        // The icon is shown only for a nonzero drawable id; otherwise it is set GONE, so a
        // recycled row never keeps an old icon.
        boolean hide = true;
        if (items.get(position).iconRes != 0) {
            hide = false;
            holder.iconView.setImageResource(items.get(position).iconRes);
            holder.iconView.setVisibility(View.VISIBLE);
        }

        if (hide)
            holder.iconView.setVisibility(View.GONE);

        // For the nine-entry agenda, position 8 hides the line, so the timeline stops at the last
        // entry.
        if (position == items.size() - 1)
            holder.lineView.setVisibility(View.GONE);
        else
            holder.lineView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks each child view up once per inflated row so binding does no view searches.
     */
    public final class AgendaViewHolder extends RecyclerView.ViewHolder {

        TextView timeView;
        TextView titleView;
        ImageView iconView;
        TextView participant1View;
        TextView participant2View;
        TextView participant3View;
        TextView singleTitleView;

        View lineView;

        public AgendaViewHolder(View view) {
            super(view);

            timeView = view.findViewById(R.id.textView_time);
            titleView = view.findViewById(R.id.textView_title);
            iconView = view.findViewById(R.id.image_icon);
            participant1View = view.findViewById(R.id.textView_participant1);
            participant2View = view.findViewById(R.id.textView_participant2);
            participant3View = view.findViewById(R.id.textView_participant3);

            singleTitleView = view.findViewById(R.id.textView_single_title);

            lineView = view.findViewById(R.id.line_view);
        }
    }
}
