/*
 * Shows each FrameItem as a thumbnail in a RecyclerView and reports taps to an
 * OnFrameSelectedListener. The adapter does not copy the list; it reads the selected flags from
 * the owner's list at bind time, so the owner changes the flags and then notifies the adapter. For
 * the frame4 and frame5 resources, the thumbnail also shows the overlay text given at
 * construction.
 */
package com.galridex.orchidrun.modules.image.frame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.image.model.FrameItem;

import java.util.ArrayList;

public final class FrameAdapter extends RecyclerView.Adapter {
    ArrayList<FrameItem> frames;
    OnFrameSelectedListener listener;
    String overlayText;

    /**
     * Looks up its child views once per holder, so binding does not search the view tree again.
     */
    final class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView frameImage;
        ConstraintLayout frameContainer;
        ConstraintLayout overlayImage;
        TextView timeText;

        public FrameViewHolder(View view) {
            super(view);
            this.frameImage = view.findViewById(R.id.frame_image);
            this.frameContainer = view.findViewById(R.id.frame_image_container);
            this.overlayImage = view.findViewById(R.id.overlay_image);
            this.timeText = view.findViewById(R.id.time_text);
        }
    }

    /**
     * Receives the tapped item; the adapter itself changes no selection state.
     */
    public interface OnFrameSelectedListener {
        void onFrameSelected(FrameItem frameItem);
    }

    public FrameAdapter(ArrayList<FrameItem> frames, OnFrameSelectedListener listener, String time) {
        this.frames = frames;
        this.listener = listener;
        this.overlayText = time;
    }

    @Override
    public final int getItemCount() {
        return this.frames.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the root's XML width and height params are dropped and
        // RecyclerView supplies default ones.
        return new FrameViewHolder(View.inflate(viewGroup.getContext(), R.layout.frame_recyclerview_item, null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FrameViewHolder viewHolder = (FrameViewHolder) holder;
        // Passing the resource id as an Integer makes Glide load it as a drawable resource.
        Glide.with(viewHolder.itemView).load(Integer.valueOf(this.frames.get(position).frameRes)).into(viewHolder.frameImage);
        viewHolder.frameContainer.setSelected(this.frames.get(position).selected);
        // A selected frame is raised to elevation 30 and others are set back to 0, because
        // recycled holders keep their last value.
        ViewCompat.setElevation(viewHolder.frameContainer, this.frames.get(position).selected ? 30.0f : 0.0f);
        if (this.frames.get(position).frameRes == R.drawable.frame5 || this.frames.get(position).frameRes == R.drawable.frame4) {
            viewHolder.timeText.setVisibility(View.VISIBLE);
            viewHolder.timeText.setText(this.overlayText);
        } else {
            // Hidden explicitly because a recycled holder may still show text from an earlier
            // frame4 or frame5 bind.
            viewHolder.timeText.setVisibility(View.GONE);
        }
        viewHolder.frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the item at the position captured at bind time; selection and
                // re-rendering are left to the listener.
                FrameAdapter.this.listener.onFrameSelected(FrameAdapter.this.frames.get(position));
            }
        });
    }
}
