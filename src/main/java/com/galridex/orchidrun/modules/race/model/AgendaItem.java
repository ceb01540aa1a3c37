/*
 * Immutable value holding one agenda row: a title, a time, up to three participant names and an
 * icon resource.
 */
package com.galridex.orchidrun.modules.race.model;

/**
 * One row of the race day agenda; iconRes 0 means the row has no icon.
 */
public final class AgendaItem {
    public final String title;
    public final String time;
    public final String participant1;
    public final String participant2;
    public final String participant3;
    public final int iconRes;

    /**
     * Short form for plain rows: all three participants are null and iconRes is 0, so the row has
     * no icon.
     */
    public AgendaItem(String title, String time) {
        this(title, time, null, null, null, 0);
    }

    public AgendaItem(String title, String time, String participant1, String participant2, String participant3, int iconRes) {
        this.title = title;
        this.time = time;
        this.participant1 = participant1;
        this.participant2 = participant2;
        this.participant3 = participant3;
        this.iconRes = iconRes;
    }
}
