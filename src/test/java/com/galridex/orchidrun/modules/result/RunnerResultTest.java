/*
 * Checks RunnerResult objects parsed from JSON with Gson. The checks cover the texts derived from
 * pos, the category and display name taken from the name, ordering by net category position, and a
 * Parcel round trip. The JSON here uses single quotes and unquoted names, which Gson's fromJson
 * accepts.
 */
package com.galridex.orchidrun.modules.result;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RunnerResultTest {
    private static RunnerResult runner(String json) {
        return new Gson().fromJson(json, RunnerResult.class);
    }

    @Test
    public void positionRankAndStatusTextsFollowPos() {
        // pos, position, rank, status
        String[][] cases = {{"'12.0'", "12", "3", ""}, {"'7'", "7", "3", ""}, {"'DNF'", "-", "-", "DNF"}, {"null", "-", "-", ""}};
        for (String[] c : cases) {
            RunnerResult r = runner("{pos:" + c[0] + "}");
            r.rank = 3;
            assertEquals(Arrays.asList(c[1], c[2], c[3]), Arrays.asList(r.getPosition(), r.getRankText(), r.getStatusText()));
        }
    }

    @Test
    public void categoryAndDisplayNameComeFromTheNameAndGunTimeIsNeverNull() {
        // The part in brackets becomes the category, and the display name keeps the space before
        // it. Without brackets, the category falls back to bibNo, and a missing gunTime reads as
        // an empty string.
        RunnerResult ann = runner("{name:'Ann Lee (F40)',bibNo:'2008',gunTime:'01:05:38'}");
        assertEquals(Arrays.asList("F40", "Ann Lee ", "01:05:38"), Arrays.asList(ann.getCategoryName(), ann.getDisplayName(), ann.getGunTime()));
        RunnerResult john = runner("{name:'John Smith',bibNo:'1015'}");
        assertEquals(Arrays.asList("1015", "John Smith", ""), Arrays.asList(john.getCategoryName(), john.getDisplayName(), john.getGunTime()));
    }

    @Test
    public void sortingOrdersByNetCategoryPosition() {
        List<RunnerResult> list = new ArrayList<>(Arrays.asList(runner("{netCatPos:3,name:c}"), runner("{netCatPos:0,name:z}"),
                runner("{netCatPos:1,name:a}"), runner("{netCatPos:2,name:b}")));
        // sort(null) uses the class's natural order. netCatPos 0 ends up last, after 1, 2 and 3.
        list.sort(null);
        assertEquals("abcz", list.get(0).name + list.get(1).name + list.get(2).name + list.get(3).name);
    }

    @Test
    public void parcelGivesBackEveryParcelledField() throws Exception {
        // The round trip is run once with netCatPos set and once with every field at its default.
        for (String json : new String[] {"{netCatPos:4}", "{}"})
            parcelGivesBackEveryParcelledField(runner(json));
    }

    private static void parcelGivesBackEveryParcelledField(RunnerResult in) throws Exception {
        // Each String field is set to its own name, so every field holds a distinct non-null
        // value. A mix-up between writing and reading order then shows up as a mismatch.
        for (Field f : RunnerResult.class.getDeclaredFields()) {
            if (f.getType() == String.class) {
                f.setAccessible(true);
                f.set(in, f.getName());
            }
        }
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        RunnerResult out = RunnerResult.CREATOR.createFromParcel(parcel);
        for (Field f : RunnerResult.class.getDeclaredFields()) {
            // Static fields and int fields are left out, so only the other instance fields must
            // survive the round trip.
            if (!Modifier.isStatic(f.getModifiers()) && f.getType() != int.class) {
                f.setAccessible(true);
                assertEquals(f.getName(), f.get(in), f.get(out));
            }
        }
    }
}
