/*
 * A Gson model holding three result lists under the JSON keys F, M and O. Each list starts empty,
 * so a key missing from the JSON leaves an empty list rather than null.
 */
package com.galridex.orchidrun.modules.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RunnerCategories {
    @SerializedName("F")
    @Expose
    public List<RunnerResult> femaleRunners = new ArrayList<>();

    @SerializedName("M")
    @Expose
    public List<RunnerResult> maleRunners = new ArrayList<>();

    @SerializedName("O")
    @Expose
    public List<RunnerResult> openRunners = new ArrayList<>();
}
