package com.galridex.orchidrun.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.result.RunnerResult;
import com.galridex.orchidrun.modules.results.ResultDetailTitle;

/**
 * {@link ViewDataBinding} for the result details layout.
 */
public abstract class ResultsBinding extends ViewDataBinding {

    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rankLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout splitLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout lapLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;

    public final androidx.constraintlayout.widget.Guideline guidelineOne;
    public final androidx.constraintlayout.widget.Guideline guidelineTwo;
    public final androidx.constraintlayout.widget.Guideline guidelineThree;
    public final androidx.constraintlayout.widget.Guideline guidelineFour;
    public final androidx.constraintlayout.widget.Guideline guidelineFive;
    public final androidx.constraintlayout.widget.Guideline guidelineSix;
    public final androidx.constraintlayout.widget.Guideline guidelineSeven;
    public final androidx.constraintlayout.widget.Guideline guidelineEight;
    public final androidx.constraintlayout.widget.Guideline guidelineNine;
    public final androidx.constraintlayout.widget.Guideline guidelineTen;
    public final androidx.constraintlayout.widget.Guideline guidelineEleven;

    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText1;
    public final android.widget.TextView valueText2;
    public final android.widget.TextView valueText3;
    public final android.widget.TextView valueText4;
    public final android.widget.TextView valueText5;
    public final android.widget.TextView valueText6;
    public final android.widget.TextView valueText7;
    public final android.widget.TextView valueText8;
    public final android.widget.TextView valueText9;
    public final android.widget.TextView valueText10;
    public final android.widget.TextView valueText11;
    public final android.widget.TextView valueText12;
    public final android.widget.TextView valueText13;
    public final android.widget.TextView valueText14;

    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.TextView captionText1;
    public final android.widget.TextView captionText2;
    public final android.widget.TextView captionText3;
    public final android.widget.TextView captionText4;
    public final android.widget.TextView captionText5;
    public final android.widget.TextView captionText6;
    public final android.widget.TextView captionText7;
    public final android.widget.TextView captionText8;
    public final android.widget.TextView captionText9;
    public final android.widget.TextView captionText10;
    public final android.widget.TextView captionText11;
    public final android.widget.TextView captionText12;

    public final androidx.appcompat.widget.Toolbar toolbar;

    // View models
    protected RunnerResult raceViewModel;
    protected ResultDetailTitle resultsViewModel;
    // Positions
    protected Integer raceIndex;
    protected Integer resultIndex;

    protected ResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView name, android.widget.TextView date, android.widget.TextView time, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout rank, androidx.constraintlayout.widget.ConstraintLayout timeBib, androidx.constraintlayout.widget.ConstraintLayout split, androidx.constraintlayout.widget.ConstraintLayout lap, androidx.constraintlayout.widget.ConstraintLayout summary, android.view.View top, android.view.View bottom, androidx.constraintlayout.widget.Guideline guideLine, androidx.constraintlayout.widget.Guideline guideLine2, androidx.constraintlayout.widget.Guideline guideLine3, androidx.constraintlayout.widget.Guideline guideLine4, androidx.constraintlayout.widget.Guideline guideLine5, androidx.constraintlayout.widget.Guideline guideLine6, androidx.constraintlayout.widget.Guideline guideLine7, androidx.constraintlayout.widget.Guideline guideLine8, androidx.constraintlayout.widget.Guideline guideLine9, androidx.constraintlayout.widget.Guideline guideLine10, androidx.constraintlayout.widget.Guideline guideLine11, android.widget.TextView label, android.widget.TextView value, android.widget.TextView value2, android.widget.TextView value3, android.widget.TextView value4, android.widget.TextView value5, android.widget.TextView value6, android.widget.TextView value7, android.widget.TextView value8, android.widget.TextView value9, android.widget.TextView value10, android.widget.TextView value11, android.widget.TextView value12, android.widget.TextView value13, android.widget.TextView value14, androidx.constraintlayout.widget.ConstraintLayout detail, androidx.constraintlayout.widget.ConstraintLayout footer, android.widget.TextView captionText, android.widget.TextView captionText2, android.widget.TextView captionText3, android.widget.TextView captionText4, android.widget.TextView captionText5, android.widget.TextView captionText6, android.widget.TextView captionText7, android.widget.TextView captionText8, android.widget.TextView captionText9, android.widget.TextView captionText10, android.widget.TextView captionText11, android.widget.TextView captionText12, androidx.appcompat.widget.Toolbar toolb) {
        super(bindingComponent,root, 0);
        this.nameText = name;
        this.dateText = date;
        this.timeText = time;
        this.headerLayout = header;
        this.rankLayout = rank;
        this.timeLayout = timeBib;
        this.splitLayout = split;
        this.lapLayout = lap;
        this.summaryLayout = summary;
        this.dividerTop = top;
        this.dividerBottom = bottom;
        this.guidelineOne = guideLine;
        this.guidelineTwo = guideLine2;
        this.guidelineThree = guideLine3;
        this.guidelineFour = guideLine4;
        this.guidelineFive = guideLine5;
        this.guidelineSix = guideLine6;
        this.guidelineSeven = guideLine7;
        this.guidelineEight = guideLine8;
        this.guidelineNine = guideLine9;
        this.guidelineTen = guideLine10;
        this.guidelineEleven = guideLine11;
        this.labelText = label;
        this.valueText1 = value;
        this.valueText2 = value2;
        this.valueText3 = value3;
        this.valueText4 = value4;
        this.valueText5 = value5;
        this.valueText6 = value6;
        this.valueText7 = value7;
        this.valueText8 = value8;
        this.valueText9 = value9;
        this.valueText10 = value10;
        this.valueText11 = value11;
        this.valueText12 = value12;
        this.valueText13 = value13;
        this.valueText14 = value14;
        this.detailLayout = detail;
        this.footerLayout = footer;
        this.captionText1 = captionText;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.captionText4 = captionText4;
        this.captionText5 = captionText5;
        this.captionText6 = captionText6;
        this.captionText7 = captionText7;
        this.captionText8 = captionText8;
        this.captionText9 = captionText9;
        this.captionText10 = captionText10;
        this.captionText11 = captionText11;
        this.captionText12 = captionText12;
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
     * Set race index.
     *
     * @param index Integer
     */
    public abstract void setRaceIndex(Integer index);

    /**
     * Set result index.
     *
     * @param index Integer
     */
    public abstract void setResultIndex(Integer index);

}
