/*
 * Adapter for the drawer menu, with one row per string; clicking a row's title shows a screen
 * through ContainerActivity.showFragment. The screen is picked by row position, not by text, so
 * the side_menu array order must match the switch in onBindViewHolder.
 */
package com.galridex.orchidrun.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.charity.CharityFragment;
import com.galridex.orchidrun.modules.home.HomeFragment;
import com.galridex.orchidrun.modules.image.editor.CameraFragment;
import com.galridex.orchidrun.modules.map.MapFragment;
import com.galridex.orchidrun.modules.race.RaceInfoFragment;
import com.galridex.orchidrun.modules.results.ResultFragment;

import java.util.List;

public final class SideMenuAdapter extends RecyclerView.Adapter {
    /**
     * Cast to ContainerActivity on each click, so the adapter must be built with that activity.
     */
    Context context;
    LayoutInflater inflater;
    List<String> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public SideMenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root layout attributes of item_side_menu are not
        // resolved against the RecyclerView.
        return new MenuViewHolder(this.inflater.inflate(R.layout.item_side_menu, null));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // A holder that is not a MenuViewHolder is left unbound.
        if (viewHolder instanceof MenuViewHolder) {
            MenuViewHolder menuItemViewHolder = (MenuViewHolder) viewHolder;
            menuItemViewHolder.title.setText(this.items.get(position));
            menuItemViewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Positions 0 to 6 map to home, race info, map, camera, charity, results and
                    // contact, which reuses RaceInfoFragment with its first flag true; higher
                    // positions do nothing. Every row passes animate false.
                    switch (position) {
                        case 0:
                            //home fragment
                            ((ContainerActivity) context).showFragment(AppConstants.HOME_FRAGMENT_TAG, HomeFragment.newInstance(), false);
                            break;
                        case 1:
                            //race fragment
                            ((ContainerActivity) context).showFragment(AppConstants.RACE_FRAGMENT_TAG, RaceInfoFragment.newInstance(false,false), false);
                            break;
                        case 2:
                            //map fragment
                            ((ContainerActivity) context).showFragment("map_fragment", MapFragment.newInstance(false), false);
                            break;
                        case 3:
                            //camera fragment
                            ((ContainerActivity) context).showFragment("camera_fragment", CameraFragment.newInstance(false), false);
                            break;
                        case 4:
                            //charity fragment
                            ((ContainerActivity) context).showFragment(AppConstants.CHARITY_FRAGMENT_TAG, CharityFragment.newInstance(false), false);
                            break;
                        case 5:
                            //result fragment
                            ((ContainerActivity) context).showFragment("result_fragment", ResultFragment.newInstance(), false);
                            break;
                        case 6:
                            //contact fragment
                            ((ContainerActivity) context).showFragment(AppConstants.CONTACT_FRAGMENT_TAG, RaceInfoFragment.newInstance(true,false), false);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    final class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            // onBindViewHolder attaches clicks to this view, not to the whole row.
            this.title = itemView.findViewById(R.id.tv_menu_name);
        }
    }
}
