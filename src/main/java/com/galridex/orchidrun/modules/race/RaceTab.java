/*
 * Defines the race pager's pages in display order, each pairing a header string with the layout to
 * inflate; the pager adapter treats page position as the ordinal.
 */
package com.galridex.orchidrun.modules.race;

import com.galridex.orchidrun.R;

public enum RaceTab {
    INFORMATION(R.string.race_information_header, R.layout.race_information_layout),
    TIMELINE(R.string.race_agenda_header, R.layout.race_timeline_layout),
    CONTACT(R.string.race_contact_header, R.layout.race_contact_layout);

    private int titleRes;
    public int layoutRes;

    RaceTab(int titleRes, int layoutRes) {
        this.titleRes = titleRes;
        this.layoutRes = layoutRes;
    }
}
