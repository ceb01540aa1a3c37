/*
 * Abstract base for the result details binding. It holds final references to the layout's views
 * and protected slots for two view models and two counts, and leaves the setters to a subclass,
 * which also decides how those values reach the views. The constructor copies each positional view
 * argument into its field, so the subclass must pass them in exactly this order. Most views come
 * in parallel groups whose names end in 12KM, 5km or 9km: a container, a detail layout,
 * guidelines, and race time, speed and split texts with their titles.
 */
package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.result.RunnerResult;
import com.galridex.orchidrun.modules.results.ResultDetailTitle;

/**
 * {@link ViewDataBinding} for the result details layout.
 */
public abstract class ResultsBinding extends ViewDataBinding {

    public final android.widget.TextView categoryNameText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView categoryTitleText;

    /**
     * One container per distance group. The constructor takes them in the order 12KM, 5km, 9km,
     * the same order that most grouped argument lists below follow.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container12KM;
    public final androidx.constraintlayout.widget.ConstraintLayout container5km;
    public final androidx.constraintlayout.widget.ConstraintLayout container9km;
    /**
     * The detail layouts are separate arguments of the same type as the containers, so swapping a
     * container with its detail still compiles and wires the wrong view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout detail12KM;
    public final androidx.constraintlayout.widget.ConstraintLayout detail5km;
    public final androidx.constraintlayout.widget.ConstraintLayout detail9km;

    /**
     * Plain View dividers, passed to the constructor as top and bottom.
     */
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;

    /**
     * Two guidelines per distance group, with One before Two. All eleven Guideline arguments share
     * one type, so a misordered argument moves a reference without any compile error.
     */
    public final androidx.constraintlayout.widget.Guideline gl12KMOne;
    public final androidx.constraintlayout.widget.Guideline gl12KMTwo;
    public final androidx.constraintlayout.widget.Guideline gl5kmOne;
    public final androidx.constraintlayout.widget.Guideline gl5kmTwo;
    public final androidx.constraintlayout.widget.Guideline gl9kmOne;
    public final androidx.constraintlayout.widget.Guideline gl9kmTwo;
    /**
     * These guidelines belong to no distance group. The constructor takes them in alphabetical
     * order of name, glLeft, glOne, glRight, glTop, glTwo, and the fields mirror that order.
     */
    public final androidx.constraintlayout.widget.Guideline glLeft;
    public final androidx.constraintlayout.widget.Guideline glOne;
    public final androidx.constraintlayout.widget.Guideline glRight;
    public final androidx.constraintlayout.widget.Guideline glTop;
    public final androidx.constraintlayout.widget.Guideline glTwo;

    public final android.widget.TextView gunTimeText;
    /**
     * The location headings break the 12-5-9 pattern: there is a 12KM heading and a 9km heading,
     * and locationHead has no suffix.
     */
    public final android.widget.TextView location12KMHead;
    public final android.widget.TextView location9kmHead;
    public final android.widget.TextView locationHead;
    public final android.widget.TextView displayNameText;
    public final android.widget.TextView place;
    public final android.widget.TextView raceTime12kmText;
    public final android.widget.TextView raceTime5kmText;
    public final android.widget.TextView raceTime9kmText;
    public final android.widget.TextView raceTitle12KM;
    public final android.widget.TextView raceTitle5km;
    public final android.widget.TextView raceTitle9km;
    /**
     * Three rank-related texts, followed by the rankContainer and resultCard ConstraintLayouts,
     * each passed separately.
     */
    public final android.widget.TextView categoryPlaceText;
    public final android.widget.TextView categoryPositionText;
    public final android.widget.TextView groupRankText;

    public final androidx.constraintlayout.widget.ConstraintLayout rankContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout resultCard;

    /**
     * Speed values and their titles each come as a 12, 5, 9 triple, and the value triple comes
     * before the title triple in the constructor.
     */
    public final android.widget.TextView speed12kmText;
    public final android.widget.TextView speed5kmText;
    public final android.widget.TextView speed9kmText;
    public final android.widget.TextView speedTitle12KM;
    public final android.widget.TextView speedTitle5km;
    public final android.widget.TextView speedTitle9km;
    /**
     * Split values and titles follow the same value-then-title, 12-5-9 order as the speed group
     * above.
     */
    public final android.widget.TextView split12kmText;
    public final android.widget.TextView split5kmText;
    public final android.widget.TextView split9kmText;
    public final android.widget.TextView splitTitle12KM;
    public final android.widget.TextView splitTitle5km;
    public final android.widget.TextView splitTitle9km;

    public final androidx.appcompat.widget.Toolbar toolbar;

    // View models
    protected RunnerResult raceViewModel;
    /**
     * Both view models are protected and written only through the abstract setters; their types
     * differ, so each setter fills one slot.
     */
    protected ResultDetailTitle resultsViewModel;
    // Counts
    protected Integer categoryCount;
    /**
     * Boxed Integer counts, so they are null by default until setCategoryCount and setTotalCount
     * are called; how null is shown is up to the subclass.
     */
    protected Integer totalCount;

    /**
     * Takes 52 view arguments after root, in the field order shown above.
     */
    protected ResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView categoryNameText, android.widget.TextView genderText, android.widget.TextView categoryTitleText, androidx.constraintlayout.widget.ConstraintLayout container12KM, androidx.constraintlayout.widget.ConstraintLayout container5km, androidx.constraintlayout.widget.ConstraintLayout container9km, androidx.constraintlayout.widget.ConstraintLayout detail12KM, androidx.constraintlayout.widget.ConstraintLayout detail5km, androidx.constraintlayout.widget.ConstraintLayout detail9km, android.view.View top, android.view.View bottom, androidx.constraintlayout.widget.Guideline gl12KMOne, androidx.constraintlayout.widget.Guideline gl12KMTwo, androidx.constraintlayout.widget.Guideline gl5kmOne, androidx.constraintlayout.widget.Guideline gl5kmTwo, androidx.constraintlayout.widget.Guideline gl9kmOne, androidx.constraintlayout.widget.Guideline gl9kmTwo, androidx.constraintlayout.widget.Guideline glLeft, androidx.constraintlayout.widget.Guideline glOne, androidx.constraintlayout.widget.Guideline glRight, androidx.constraintlayout.widget.Guideline glTop, androidx.constraintlayout.widget.Guideline glTwo, android.widget.TextView gunTimeText, android.widget.TextView location12KMHead, android.widget.TextView location9kmHead, android.widget.TextView locationHead, android.widget.TextView displayNameText, android.widget.TextView place, android.widget.TextView raceTime12kmText, android.widget.TextView raceTime5kmText, android.widget.TextView raceTime9kmText, android.widget.TextView raceTitle12KM, android.widget.TextView raceTitle5km, android.widget.TextView raceTitle9km, android.widget.TextView categoryPlaceText, android.widget.TextView categoryPositionText, android.widget.TextView groupRankText, androidx.constraintlayout.widget.ConstraintLayout rankContainer, androidx.constraintlayout.widget.ConstraintLayout resultCard, android.widget.TextView speed12kmText, android.widget.TextView speed5kmText, android.widget.TextView speed9kmText, android.widget.TextView speedTitle12KM, android.widget.TextView speedTitle5km, android.widget.TextView speedTitle9km, android.widget.TextView split12kmText, android.widget.TextView split5kmText, android.widget.TextView split9kmText, android.widget.TextView splitTitle12KM, android.widget.TextView splitTitle5km, android.widget.TextView splitTitle9km, androidx.appcompat.widget.Toolbar toolb) {
        // The 0 given to ViewDataBinding is its observed local field count, so no observable field
        // is registered here.
        super(bindingComponent,root, 0);
        this.categoryNameText = categoryNameText;
        this.genderText = genderText;
        this.categoryTitleText = categoryTitleText;
        this.container12KM = container12KM;
        this.container5km = container5km;
        this.container9km = container9km;
        this.detail12KM = detail12KM;
        this.detail5km = detail5km;
        this.detail9km = detail9km;
        // top and bottom are renamed here, and toolb is renamed below; every other view keeps its
        // argument's name.
        this.dividerTop = top;
        this.dividerBottom = bottom;
        this.gl12KMOne = gl12KMOne;
        this.gl12KMTwo = gl12KMTwo;
        this.gl5kmOne = gl5kmOne;
        this.gl5kmTwo = gl5kmTwo;
        this.gl9kmOne = gl9kmOne;
        this.gl9kmTwo = gl9kmTwo;
        this.glLeft = glLeft;
        this.glOne = glOne;
        this.glRight = glRight;
        this.glTop = glTop;
        this.glTwo = glTwo;
        this.gunTimeText = gunTimeText;
        this.location12KMHead = location12KMHead;
        this.location9kmHead = location9kmHead;
        this.locationHead = locationHead;
        this.displayNameText = displayNameText;
        this.place = place;
        this.raceTime12kmText = raceTime12kmText;
        this.raceTime5kmText = raceTime5kmText;
        this.raceTime9kmText = raceTime9kmText;
        this.raceTitle12KM = raceTitle12KM;
        this.raceTitle5km = raceTitle5km;
        this.raceTitle9km = raceTitle9km;
        this.categoryPlaceText = categoryPlaceText;
        this.categoryPositionText = categoryPositionText;
        this.groupRankText = groupRankText;
        this.rankContainer = rankContainer;
        this.resultCard = resultCard;
        this.speed12kmText = speed12kmText;
        this.speed5kmText = speed5kmText;
        this.speed9kmText = speed9kmText;
        this.speedTitle12KM = speedTitle12KM;
        this.speedTitle5km = speedTitle5km;
        this.speedTitle9km = speedTitle9km;
        this.split12kmText = split12kmText;
        this.split5kmText = split5kmText;
        this.split9kmText = split9kmText;
        this.splitTitle12KM = splitTitle12KM;
        this.splitTitle5km = splitTitle5km;
        this.splitTitle9km = splitTitle9km;
        this.toolbar = toolb;

    }

    /**
     * Set the view model of runner result.
     *
     * @param viewModel RunnerResult
     */
    public abstract void setRaceViewModel(RunnerResult viewModel);

    /**
     * Set the view model.
     *
     * @param viewModel ResultDetailTitle
     */
    public abstract void setResultsViewModel(ResultDetailTitle viewModel);

    /**
     * Set the runner count of the category.
     *
     * @param count Integer
     */
    public abstract void setCategoryCount(Integer count);

    /**
     * Set the runner count of the race.
     *
     * @param count Integer
     */
    public abstract void setTotalCount(Integer count);

}
