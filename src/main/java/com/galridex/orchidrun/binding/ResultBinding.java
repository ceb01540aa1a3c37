/*
 * Binds one runner's race result to a detail screen with three distance blocks (5 km, 9 km, 12
 * km), category and group lines, and an included header. Four setters each store a value, set a
 * dirty bit (runner 0x1, category count 0x2, total count 0x4, header title 0x8) and notify a
 * property id. c() sets the full-rebind bit 0x10, which every mask in b() includes. b() takes and
 * clears the bits under the object's lock and builds display strings from the runner, using
 * placeholders for missing fields. It then writes only the view groups whose bits are set, and
 * hands the header title to the included header binding.
 */
package com.galridex.orchidrun.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.modules.results.ResultDetailTitle;
import com.galridex.orchidrun.modules.result.RunnerResult;

public final class ResultBinding extends ResultsBinding {
  /**
   * Sized for 58 binding slots; the only included layout is the header, in slot 23.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(58);

  /**
   * Pairs each layout id with the slot the constructor reads it from, e.g. R.id.result_card is
   * slot 27 and is passed to the superclass as a ConstraintLayout; this class never writes the
   * views in slots 24 to 57.
   */
  private static final SparseIntArray viewIdMap;

  static {
    // Slot 23 is the one the constructor later casts to BaseHeaderBinding.
    includedLayouts.a(
        new String[] {"common_header_toobar"},
        new int[] {23},
        new int[] {R.layout.common_header_toobar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.gl_left, 24);
    viewIdMap.put(R.id.gl_right, 25);
    viewIdMap.put(R.id.gl_top, 26);
    viewIdMap.put(R.id.result_card, 27);
    viewIdMap.put(R.id.rank_container, 28);
    viewIdMap.put(R.id.gl_one, 29);
    viewIdMap.put(R.id.gl_two, 30);
    viewIdMap.put(R.id.place, 31);
    viewIdMap.put(R.id.divider1, 32);
    viewIdMap.put(R.id.divider2, 33);
    viewIdMap.put(R.id.container_5km, 34);
    viewIdMap.put(R.id.location_head, 35);
    viewIdMap.put(R.id.detail_5km, 36);
    viewIdMap.put(R.id.gl_5km_one, 37);
    viewIdMap.put(R.id.gl_5km_two, 38);
    viewIdMap.put(R.id.split_title_5km, 39);
    viewIdMap.put(R.id.race_title_5km, 40);
    viewIdMap.put(R.id.speed_title_5km, 41);
    viewIdMap.put(R.id.container_9km, 42);
    viewIdMap.put(R.id.location_9km_head, 43);
    viewIdMap.put(R.id.detail_9km, 44);
    viewIdMap.put(R.id.gl_9km_one, 45);
    viewIdMap.put(R.id.gl_9km_two, 46);
    viewIdMap.put(R.id.split_title_9km, 47);
    viewIdMap.put(R.id.race_title_9km, 48);
    viewIdMap.put(R.id.speed_title_9km, 49);
    viewIdMap.put(R.id.container_12KM, 50);
    viewIdMap.put(R.id.location_12KM_head, 51);
    viewIdMap.put(R.id.detail_12KM, 52);
    viewIdMap.put(R.id.gl_12KM_one, 53);
    viewIdMap.put(R.id.gl_12KM_two, 54);
    viewIdMap.put(R.id.split_title_12KM, 55);
    viewIdMap.put(R.id.race_title_12KM, 56);
    viewIdMap.put(R.id.speed_title_12KM, 57);
  }

  // views
  private final ConstraintLayout rootLayout;
  /**
   * Included header; c(), d() and b() each forward to it, so its pending state and view model
   * follow this binding.
   */
  private final com.galridex.orchidrun.binding.BaseHeaderBinding headerBinding;
  /**
   * These four private views are written only in b(), and only when bit 0x1 or 0x10 is set.
   */
  private final TextView position5kmText;
  private final TextView position9kmText;
  private final TextView position12kmText;
  private final TextView timeText;

  public ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Builds the 58-slot array and hands it to the private constructor, which casts each slot to
    // its view type.
    this(bindingComponent, root, a(bindingComponent, root, 58, includedLayouts, viewIdMap));
  }
  private ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast lines up with one superclass parameter by position, so a slot number changed here
    // must still agree with viewIdMap and includedLayouts.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (androidx.constraintlayout.widget.Guideline) bindings[53]
        , (androidx.constraintlayout.widget.Guideline) bindings[54]
        , (androidx.constraintlayout.widget.Guideline) bindings[37]
        , (androidx.constraintlayout.widget.Guideline) bindings[38]
        , (androidx.constraintlayout.widget.Guideline) bindings[45]
        , (androidx.constraintlayout.widget.Guideline) bindings[46]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[26]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[47]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Tags are cleared on every view that b() later writes.
    this.categoryNameText.setTag(null);
    this.genderText.setTag(null);
    this.categoryTitleText.setTag(null);
    this.gunTimeText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerBinding = (com.galridex.orchidrun.binding.BaseHeaderBinding) bindings[23];
    // Registers the included header binding (slot 23) with this binding.
    b(this.headerBinding);
    this.position5kmText = (TextView) bindings[11];
    this.position5kmText.setTag(null);
    this.position9kmText = (TextView) bindings[15];
    this.position9kmText.setTag(null);
    this.position12kmText = (TextView) bindings[19];
    this.position12kmText.setTag(null);
    this.timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    this.displayNameText.setTag(null);
    this.raceTime12kmText.setTag(null);
    this.raceTime5kmText.setTag(null);
    this.raceTime9kmText.setTag(null);
    this.categoryPlaceText.setTag(null);
    this.categoryPositionText.setTag(null);
    this.groupRankText.setTag(null);
    this.speed12kmText.setTag(null);
    this.speed5kmText.setTag(null);
    this.speed9kmText.setTag(null);
    this.split12kmText.setTag(null);
    this.split5kmText.setTag(null);
    this.split9kmText.setTag(null);
    this.toolbar.setTag(null);
    a(root);
    // Runs after the field initializer has set all bits, and replaces them with 0x10 alone;
    // because every mask in b() contains 0x10, the first pass writes every view group.
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any setter bits, which is harmless because 0x10 covers
        // every mask.
        dirtyFlags = 0x10L;
    }
    headerBinding.c();
    e();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The header is queried outside this object's lock, so a pending header change also counts as
    // pending here.
    if (headerBinding.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids map as 1 runner, 2 category count, 5 total count, 3 header title; a value of the wrong
    // type fails the cast with ClassCastException, and any other id returns false without touching
    // the flags.
    boolean variableSet = true;
    if (1 == variableId) {
        setRaceViewModel((RunnerResult) variable);
    }
    else if (2 == variableId) {
        setCategoryCount((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
        setTotalCount((java.lang.Integer) variable);
    }
    else if (3 == variableId) {
        setResultsViewModel((ResultDetailTitle) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRaceViewModel(RunnerResult RaceViewModel) {
    // The value is stored before its bit is set, so a pass that sees 0x1 reads the new runner.
    this.raceViewModel = RaceViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    a(1);
    super.e();
  }
  @Override
  public final void setCategoryCount(java.lang.Integer CategoryCount) {
    // Bit 0x2 is only in masks 0x17 and 0x13, so a new count refreshes the category code and the
    // two category lines and nothing else.
    this.categoryCount = CategoryCount;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    a(2);
    super.e();
  }
  @Override
  public final void setTotalCount(java.lang.Integer TotalCount) {
    // Bit 0x4 is only in masks 0x17 and 0x15, so a new total refreshes just the group-rank line.
    this.totalCount = TotalCount;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Notifies property id 5, not 4, to match the id used in setVariable.
    a(5);
    super.e();
  }
  @Override
  public final void setResultsViewModel(ResultDetailTitle ResultsViewModel) {
    // Bit 0x8 is only in mask 0x18, so a new title reaches the header without rebuilding any
    // runner text.
    this.resultsViewModel = ResultsViewModel;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    a(3);
    super.e();
  }

  @Override
  public final boolean a(int localFieldId, int fieldId) {
    // Always returns false for every field id; all changes arrive through the setters.
    return false;
  }

  @Override
  public final void b() {
    // Flags are copied and zeroed under the lock, so a setter running during this pass adds bits
    // for a later pass instead of having them lost.
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Fields are read once into locals, so the whole pass uses one consistent set of values.
    RunnerResult raceViewModel = this.raceViewModel;
    Integer categoryCount = this.categoryCount;
    Integer totalCount = this.totalCount;
    ResultDetailTitle resultsViewModel = this.resultsViewModel;
    String groupRank = null;
    String categoryCode;
    String gunTime;
    String groupName;
    String position5km;
    String raceTime12km;
    String speed5km;
    String displayName;
    String speed12km;
    String split9km;
    String split5km;
    String raceTime5km;
    String split12km;
    String categoryName;
    String raceTime9km;
    String speed9km;
    String position9km;
    String categoryTitle;
    String gender;
    String time;
    String position12km;
    // 0x17 covers the runner, both counts and the full-rebind bits; when none is set, all
    // derived texts stay null.
    if ((dirtyFlags & 0x17L) != 0) {
        // the category code is the text inside the parentheses of the category
        if ((dirtyFlags & 0x13L) != 0 && raceViewModel != null) {
            // Example: "Open (M30)" gives indexOf("(") = 5 and a code of "M30"; a category with no
            // "(" gives "-".
            if (raceViewModel.category != null && raceViewModel.category.length() > 0 && raceViewModel.category.contains("(")) {
                categoryCode = raceViewModel.category.substring(raceViewModel.category.indexOf("(") + 1, raceViewModel.category.indexOf(")")).trim();
            } else {
                categoryCode = "-";
            }
        } else {
            // Null when the runner is null or neither 0x1, 0x2 nor 0x10 is set; this null is still
            // formatted into the category lines when 0x2 is set.
            categoryCode = null;
        }
        // Mask 0x11 is a runner change or a full rebind; only then are the eighteen runner texts
        // rebuilt.
        if ((dirtyFlags & 0x11L) != 0) {
            String positionValue12km;
            String gunTimeValue;
            String positionValue9km;
            String positionValue5km;
            if (raceViewModel != null) {
                // Missing race times and splits show "--:--:--", missing speeds "--.--/--:--" and
                // missing positions ""; values from getters are used as returned.
                raceTime5km = raceViewModel.raceTime5KM != null ? raceViewModel.raceTime5KM : "--:--:--";
                if (raceViewModel.raceTime12KM != null) {
                    raceTime12km = raceViewModel.raceTime12KM;
                } else {
                    raceTime12km = "--:--:--";
                }
                if (raceViewModel.speed5KM != null) {
                    speed5km = raceViewModel.speed5KM;
                } else {
                    speed5km = "--.--/--:--";
                }
                displayName = raceViewModel.getDisplayName();
                speed9km = raceViewModel.speed9KM != null ? raceViewModel.speed9KM : "--.--/--:--";
                split9km = raceViewModel.split9KM != null ? raceViewModel.split9KM : "--:--:--";
                if (raceViewModel.speed12KM != null) {
                    speed12km = raceViewModel.speed12KM;
                } else {
                    speed12km = "--.--/--:--";
                }
                // Example: "Open (M30)" gives "Open"; a category without "(" is used whole, and a
                // null category gives "".
                if (raceViewModel.category != null && raceViewModel.category.length() > 0 && raceViewModel.category.contains("(")) {
                    categoryTitle = raceViewModel.category.substring(0, raceViewModel.category.indexOf("(")).trim();
                } else {
                    categoryTitle = raceViewModel.category == null ? "" : raceViewModel.category;
                }
                positionValue5km = raceViewModel.pos5KM != null ? raceViewModel.pos5KM : "";
                time = raceViewModel.getTimeText();
                positionValue12km = raceViewModel.pos12KM != null ? raceViewModel.pos12KM : "";
                split5km = raceViewModel.split5KM != null ? raceViewModel.split5KM : "--:--:--";
                positionValue9km = raceViewModel.pos9KM != null ? raceViewModel.pos9KM : "";
                gunTimeValue = raceViewModel.getGunTime();
                split12km = raceViewModel.split12KM != null ? raceViewModel.split12KM : "--:--:--";
                // maps the gender code to its label; a missing gender is UNKNOWN
                switch (raceViewModel.gender == null ? "" : raceViewModel.gender) {
                    case "M":
                        gender = "Male";
                        break;
                    case "F":
                        gender = "Female";
                        break;
                    // "O" is listed but shares the UNKNOWN branch with every unrecognized code.
                    case "O":
                    default:
                        gender = "UNKNOWN";
                        break;
                }
                categoryName = raceViewModel.getCategoryName();
                raceTime9km = raceViewModel.raceTime9KM != null ? raceViewModel.raceTime9KM : "--:--:--";
            } else {
                // With no runner every text is null, yet the position and gun-time resources below
                // are still formatted with null arguments.
                categoryName = null;
                raceTime9km = null;
                speed9km = null;
                split9km = null;
                time = null;
                raceTime5km = null;
                raceTime12km = null;
                speed5km = null;
                displayName = null;
                speed12km = null;
                categoryTitle = null;
                positionValue12km = null;
                split5km = null;
                gunTimeValue = null;
                positionValue9km = null;
                split12km = null;
                gender = null;
                positionValue5km = null;
            }
            // Each resource takes one argument; the gun time is used as returned, while the three
            // position strings are additionally passed through String.format with no arguments.
            String positionFormat5km = position5kmText.getResources().getString(R.string.position, positionValue5km);
            String positionFormat12km = position12kmText.getResources().getString(R.string.position, positionValue12km);
            String positionFormat9km = position9kmText.getResources().getString(R.string.position, positionValue9km);
            gunTime = gunTimeText.getResources().getString(R.string.gun_time, gunTimeValue);
            position5km = String.format(positionFormat5km);
            position12km = String.format(positionFormat12km);
            position9km = String.format(positionFormat9km);
        } else {
            // Reached when only 0x2 or 0x4 is set; these nulls are never written, because the
            // write block for 0x11 is skipped too.
            position5km = null;
            position9km = null;
            position12km = null;
            gunTime = null;
            raceTime12km = null;
            speed5km = null;
            displayName = null;
            speed12km = null;
            categoryTitle = null;
            split9km = null;
            split5km = null;
            raceTime5km = null;
            split12km = null;
            gender = null;
            time = null;
            categoryName = null;
            raceTime9km = null;
            speed9km = null;
        }
        // Needed only for the group-rank line, so it is read on runner change, total change or
        // full rebind.
        if ((dirtyFlags & 0x15L) != 0 && raceViewModel != null) {
            groupName = raceViewModel.getGroupName();
        } else {
            groupName = null;
        }
    } else {
        // Reached when only 0x8 is set: no runner text is built and only the header is updated.
        groupName = null;
        categoryName = null;
        gender = null;
        time = null;
        categoryTitle = null;
        gunTime = null;
        position5km = null;
        position9km = null;
        position12km = null;
        categoryCode = null;
        displayName = null;
        raceTime12km = null;
        raceTime5km = null;
        raceTime9km = null;
        speed12km = null;
        speed5km = null;
        speed9km = null;
        split12km = null;
        split5km = null;
        split9km = null;
    }
    // Kept in a local because the same test gates both building and writing the category lines.
    long categoryDirty = dirtyFlags & 0x13L;
    String categoryPosition;
    String categoryPlace;
    // Category lines depend on the category code and count, so they refresh for bits 0x1, 0x2
    // or a full rebind.
    if (categoryDirty != 0) {
        // Both lines use the same resource and arguments, so they show identical text; e.g. code
        // "M30" and count 12 fill both the same way, and a null count is passed as null.
        String categoryPositionFormat = categoryPositionText.getResources().getString(R.string.string_of_int, categoryCode, categoryCount);
        String categoryPlaceFormat = categoryPlaceText.getResources().getString(R.string.string_of_int, categoryCode, categoryCount);
        categoryPosition = String.format(categoryPositionFormat);
        categoryPlace = String.format(categoryPlaceFormat);
    } else {
        categoryPosition = null;
        categoryPlace = null;
    }
    // Example: setTotalCount(250) sets only 0x4; 0x17 matches, 0x13 and 0x11 do not, 0x15 does, so
    // groupName is read from the runner and only groupRankText gets new text.
    long groupDirty = dirtyFlags & 0x15L;
    if (groupDirty != 0) {
        // groupRank stays null otherwise, but it is only written under this same test.
        groupRank = String.format(groupRankText.getResources().getString(R.string.string_of_int, groupName, totalCount));
    }
    // All eighteen runner texts are written together, including the nulls produced when the runner
    // is null.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.a.a.a(this.categoryNameText, categoryName);
        androidx.databinding.a.a.a(this.genderText, gender);
        androidx.databinding.a.a.a(this.categoryTitleText, categoryTitle);
        androidx.databinding.a.a.a(this.gunTimeText, gunTime);
        androidx.databinding.a.a.a(this.position5kmText, position5km);
        androidx.databinding.a.a.a(this.position9kmText, position9km);
        androidx.databinding.a.a.a(this.position12kmText, position12km);
        androidx.databinding.a.a.a(this.timeText, time);
        androidx.databinding.a.a.a(this.displayNameText, displayName);
        androidx.databinding.a.a.a(this.raceTime12kmText, raceTime12km);
        androidx.databinding.a.a.a(this.raceTime5kmText, raceTime5km);
        androidx.databinding.a.a.a(this.raceTime9kmText, raceTime9km);
        androidx.databinding.a.a.a(this.speed12kmText, speed12km);
        androidx.databinding.a.a.a(this.speed5kmText, speed5km);
        androidx.databinding.a.a.a(this.speed9kmText, speed9km);
        androidx.databinding.a.a.a(this.split12kmText, split12km);
        androidx.databinding.a.a.a(this.split5kmText, split5km);
        androidx.databinding.a.a.a(this.split9kmText, split9km);
    }
    // The header gets the title on 0x8 or a full rebind; a null title is passed as is.
    if ((dirtyFlags & 0x18L) != 0) {
        this.headerBinding.setViewModel(resultsViewModel);
    }
    if (categoryDirty != 0) {
        androidx.databinding.a.a.a(this.categoryPlaceText, categoryPlace);
        androidx.databinding.a.a.a(this.categoryPositionText, categoryPosition);
    }
    if (groupDirty != 0) {
        androidx.databinding.a.a.a(this.groupRankText, groupRank);
    }
    // Called on every pass, whatever bits were set.
    a(headerBinding);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

}
