/*
 * One runner's race result, filled by Gson from the annotated keys and passed between Android
 * components as a Parcelable. Most values are kept as strings. The pos key lands in status, which
 * may be a number such as "12.0" or text, and getPosition, getRankText and getStatusText each
 * branch on whether it parses as a number. compareTo orders rows by netCatPos.
 */
package com.galridex.orchidrun.modules.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RunnerResult implements Parcelable, Comparable {
    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to size arrays of results.
     */
    public static final Parcelable.Creator<RunnerResult> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new RunnerResult(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RunnerResult[size];
        }
    };

    @Expose
    @SerializedName("speed12KM")
    public String speed12KM;

    @Expose
    @SerializedName("gunTime")
    private String gunTime;

    @Expose
    @SerializedName("categoryPos")
    public String categoryPos;

    @Expose
    @SerializedName("split5KM")
    public String split5KM;

    @Expose
    @SerializedName("split9KM")
    public String split9KM;

    @Expose
    @SerializedName("split12KM")
    public String split12KM;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("pos9KM")
    public String pos9KM;

    @Expose
    @SerializedName("pos12KM")
    public String pos12KM;

    @Expose
    @SerializedName("raceTime5KM")
    public String raceTime5KM;

    @Expose
    @SerializedName("raceTime9KM")
    public String raceTime9KM;

    @Expose
    @SerializedName("raceTime12KM")
    public String raceTime12KM;

    @Expose
    @SerializedName("speed5KM")
    public String speed5KM;

    @Expose
    @SerializedName("speed9KM")
    public String speed9KM;

    @Expose
    @SerializedName("sno")
    private String sno;

    /**
     * The pos key maps to status, not to a field named pos.
     */
    @Expose
    @SerializedName("pos")
    private String status;
    /**
     * Has no annotations, unlike the exposed fields. In this class it is only carried through the
     * parcel and printed by getRankText.
     */
    public int rank;

    @Expose
    @SerializedName("genderPos")
    public String genderPos;

    @Expose
    @SerializedName("bibNo")
    private String bibNo;

    @Expose
    @SerializedName("pos5KM")
    public String pos5KM;

    /**
     * A boxed Integer, so a missing value can stay null; writeValue and readValue carry that null
     * through the parcel, while compareTo unboxes it.
     */
    @Expose
    @SerializedName("netCatPos")
    private Integer netCatPos;

    @Expose
    @SerializedName("netTime")
    public String netTime;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("gender")
    public String gender;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The reads must match writeToParcel field for field, in the same order and with matching
     * types. A field added to one method but not the other shifts every value after it.
     */
    public RunnerResult(Parcel parcel) {
        this.sno = parcel.readString();
        this.status = parcel.readString();
        this.name = parcel.readString();
        this.bibNo = parcel.readString();
        this.categoryPos = parcel.readString();
        this.genderPos = parcel.readString();
        this.gunTime = parcel.readString();
        // readValue gives back null when the source was null.
        this.netCatPos = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.netTime = parcel.readString();
        this.pos5KM = parcel.readString();
        this.pos9KM = parcel.readString();
        this.pos12KM = parcel.readString();
        this.raceTime5KM = parcel.readString();
        this.raceTime9KM = parcel.readString();
        this.raceTime12KM = parcel.readString();
        this.speed5KM = parcel.readString();
        this.speed9KM = parcel.readString();
        this.speed12KM = parcel.readString();
        this.split5KM = parcel.readString();
        this.split9KM = parcel.readString();
        this.split12KM = parcel.readString();
        this.category = parcel.readString();
        this.gender = parcel.readString();
        // rank is the last value in both directions.
        this.rank = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sno);
        parcel.writeString(this.status);
        parcel.writeString(this.name);
        parcel.writeString(this.bibNo);
        parcel.writeString(this.categoryPos);
        parcel.writeString(this.genderPos);
        parcel.writeString(this.gunTime);
        // netCatPos is null when Gson found no key for it, so it is written as a value.
        parcel.writeValue(this.netCatPos);
        parcel.writeString(this.netTime);
        parcel.writeString(this.pos5KM);
        parcel.writeString(this.pos9KM);
        parcel.writeString(this.pos12KM);
        parcel.writeString(this.raceTime5KM);
        parcel.writeString(this.raceTime9KM);
        parcel.writeString(this.raceTime12KM);
        parcel.writeString(this.speed5KM);
        parcel.writeString(this.speed9KM);
        parcel.writeString(this.speed12KM);
        parcel.writeString(this.split5KM);
        parcel.writeString(this.split9KM);
        parcel.writeString(this.split12KM);
        parcel.writeString(this.category);
        parcel.writeString(this.gender);
        parcel.writeInt(this.rank);
    }

    public final String getPosition() {
        // A fractional part is dropped: "12.0" gives "12". A leading dot, as in ".5", gives an
        // empty string.
        if (this.status != null && this.status.length() > 0 && this.status.contains(".")) {
            try {
                return this.status.substring(0, this.status.indexOf("."));
            } catch (Exception ignored) {
            }
        }
        // A plain integer such as "7" comes back unchanged. Any other text, such as "DNF", gives
        // "-", as does null.
        if (this.status != null) {
            try {
                Integer.parseInt(this.status);
                return this.status;
            } catch (Exception ignored) {
                return "-";
            }
        } else {
            return "-";
        }
    }

    public final String getRankText() {
        try {
            // Only checks that status parses as a float. For "12.0" it returns rank, for example
            // "3" when rank is 3. A text status gives "-", and a null status makes Float.valueOf
            // throw, which is also caught as "-".
            Float.valueOf(this.status).floatValue();
            return String.valueOf(this.rank);
        } catch (Exception ignored) {
            return "-";
        }
    }

    public final String getStatusText() {
        if (this.status != null) {
            // The reverse of getRankText: a numeric status gives an empty string, and a text
            // status such as "DNF" is returned as it is.
            try {
                Float.valueOf(this.status).floatValue();
                return "";
            } catch (Exception ignored) {
                return this.status;
            }
        } else {
            return "";
        }
    }

    public final String getCategoryName() {
        try {
            // Trace: "Runner (F40)" contains "(" and gives "F40". A name without parentheses also
            // enters here; the split has no second part, and the caught exception returns bibNo,
            // as a null name does. The name comes back whole only when it has ")" without "(".
            if (this.name.contains("(") || !this.name.contains(")")) {
                return this.name.split("\\(")[1].replace(")", "");
            }
            return this.name;
        } catch (Exception ignored) {
            return this.bibNo;
        }
    }

    public final String getGunTime() {
        // A null gun time becomes an empty string, so callers always get text to show.
        return this.gunTime != null ? this.gunTime : "";
    }

    /**
     * The runner's time, which is the net time.
     */
    public final String getTimeText() {
        return this.netTime;
    }

    /**
     * The runner's place in the whole field, shown against the total count of runners.
     */
    public final String getGroupName() {
        return getPosition();
    }

    public final String getDisplayName() {
        try {
            // Takes the text before the first "(": "Runner (F40)" gives "Runner " with its
            // trailing space. A name without parentheses comes back whole, and a null name falls
            // to the catch, which returns null.
            if (this.name.contains("(") || !this.name.contains(")")) {
                return this.name.split("\\(")[0];
            }
            return this.name;
        } catch (Exception ignored) {
            return this.name;
        }
    }

    /**
     * Orders by netCatPos; rows without a positive value come after the others and compare equal
     * among themselves. Either side being null throws.
     */
    @Override
    public final int compareTo(Object obj) {
        RunnerResult runnerResult = (RunnerResult) obj;
        if (this.netCatPos.intValue() > 0) {
            // Example: 3 against 7 gives -4, so 3 sorts first; 3 against 0 gives -1, which keeps
            // rows without a positive value at the end.
            return runnerResult.netCatPos.intValue() > 0 ? this.netCatPos.intValue() - runnerResult.netCatPos.intValue() : -1;
        }
        return runnerResult.netCatPos.intValue() > 0 ? 1 : 0;
    }
}
