/*
 * Holds the race screen's view state on top of BackStackHandler and supplies the fixed race-day
 * agenda. The constructor passes context, title and back flag up, then builds its own pager
 * adapter from a fresh agenda list. buildAgendaItems is static so RaceInfoFragment can get the
 * same list without a model instance.
 */
package com.galridex.orchidrun.modules.race;

import android.content.Context;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BackStackHandler;
import com.galridex.orchidrun.modules.race.adapter.RaceTabPagerAdapter;
import com.galridex.orchidrun.modules.race.model.AgendaItem;

import java.util.ArrayList;

public final class RaceModel extends BackStackHandler {
    RaceTabPagerAdapter pagerAdapter;

    public RaceModel(Context context, String title, boolean showBack) {
        super(context, title, showBack);

        context.getResources().getStringArray(R.array.map_tabs);
        ArrayList<AgendaItem> agendaItems = buildAgendaItems();
        pagerAdapter = new RaceTabPagerAdapter(context, agendaItems);
    }

    /**
     * Returns a new list on each call, so callers never share one. Entries are in time order, and
     * AgendaAdapter hides the connector line below the last one, Ends.
     */
    public static ArrayList<AgendaItem> buildAgendaItems() {
        ArrayList<AgendaItem> agendaItems = new ArrayList<>();
        agendaItems.add(new AgendaItem("Warm up session", "6.30 AM"));
        //run
        agendaItems.add(new AgendaItem("Flag off 12km run ", "6.45 AM", "YBhg Tan Sri Ali Hassan", "YBhg Puan Sri Dr.Siti Aminah", "Valtteri Bottas", R.drawable.ic_runner));
        //ride
        agendaItems.add(new AgendaItem("Flag off 8km ride ", "7.05 AM","Encik Farid Osman", "Valtteri Bottas", "",R.drawable.ic_rider));
        //run
        agendaItems.add(new AgendaItem("Flag off 5km run ", "7.15 AM","Encik Farid Osman", "Datuk Rahman Idris", "", R.drawable.ic_runner));

        agendaItems.add(new AgendaItem("Stage Performance by Drum Circle", "8.15 AM"));
        agendaItems.add(new AgendaItem("Mock Cheque Presentation", "9.15 AM"));
        agendaItems.add(new AgendaItem("Prize Giving Ceremony", "9.30 AM"));
        agendaItems.add(new AgendaItem("Showtime by Aman Ra", "9.45 AM"));
        agendaItems.add(new AgendaItem("Ends", "10.30 AM"));

        return agendaItems;
    }
}
