/*
 * Drives the results screen end to end under Robolectric: each test starts the app, opens the
 * results entry from the menu and works on the tabbed ResultFragment and its ResultListFragment
 * pages. Helpers switch tabs, read a page's rows by scrolling its RecyclerView item by item, and
 * poll until loader and filter threads have produced the expected rows. Tests cover the header and
 * tabs, ranking and highlighting per tab, name search and keyboard hiding, and opening and leaving
 * a runner's detail screen, which locks the navigation drawer while shown.
 */
package com.galridex.orchidrun.modules.results;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.ItemRunBinding;
import com.galridex.orchidrun.binding.ViewPagerBaseBinding;
import com.galridex.orchidrun.modules.result.RunnerResult;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private ContainerActivity activity;
    private ResultFragment results;

    @Before
    public void openResults() {
        activity = AppDriver.start();
        AppDriver.openMenuEntry(activity, 5);
        // The fragment is found by the tag it was added with; if that tag changes, results is null
        // and every test fails here or in its first use.
        results = (ResultFragment) activity.getSupportFragmentManager().findFragmentByTag("result_fragment");
    }

    @After
    public void closeApp() {
        // ResultFragment is one shared instance: ending the activity frees it for the next test
        getInstrumentation().callActivityOnDestroy(activity);
    }

    private ResultListFragment show(int tab) {
        // false skips the smooth-scroll animation so the page switch happens at once.
        results.binding.viewPager.setCurrentItem(tab, false);
        // Pages are matched by sectionType, not by their place in the child fragment list; the
        // cast assumes every child fragment is a ResultListFragment.
        for (Fragment f : results.getChildFragmentManager().getFragments()) {
            if (((ResultListFragment) f).sectionType == tab) {
                return (ResultListFragment) f;
            }
        }
        // Reached when no page for that tab has been created yet.
        return null;
    }

    /** Rows as "rank name", marked " *" in the highlight layout. */
    private static List<String> rows(ResultListFragment page) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = page.binding.recyclerView;
        // The adapter stays null until a page's results have loaded, which gives an empty row
        // list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView only creates holders for laid-out rows, so each row is scrolled into
            // view and the looper idled before its holder is fetched; a missing holder still adds
            // a '?' row so the count stays right.
            list.scrollToPosition(i);
            AppDriver.idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            List<String> t = h == null ? Arrays.asList("?", "?") : AppDriver.texts(h.itemView);
            // Text 0 is the rank and text 1 the name, trimmed before joining; the binding type,
            // not any text, decides the star.
            rows.add(t.get(0) + " " + t.get(1).trim() + (h != null && ((ResultListAdapter.ResultViewHolder) h).binding instanceof ItemRunBinding ? " *" : ""));
        }
        return rows;
    }

    /** Waits for the loader and filter threads until the rows are shown. */
    private static void expectRows(ResultListFragment page, String... expected) throws InterruptedException {
        // Up to 100 polls 50 ms apart, about five seconds, before the final assertion reports the
        // last rows seen.
        for (int i = 0; i < 100 && !rows(page).equals(Arrays.asList(expected)); i++) {
            Thread.sleep(50);
            AppDriver.idle();
        }
        assertEquals(Arrays.asList(expected), rows(page));
    }

    /**
     * getDeclaredField only finds fields declared on the object's own class, not inherited ones.
     */
    private static int field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }

    @Test
    public void resultsScreenHasTitleWebLinkAndTabsAndResumesOnTheFirstTab() {
        ViewPagerBaseBinding b = results.binding;
        assertEquals("Results", b.headerBinding.tvTitle.getText().toString());
        // The subtitle reads as a link through the underline paint flag.
        assertTrue((b.subtitleText.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        b.subtitleText.performClick();
        // Robolectric records the started intent instead of opening a browser, so the test can
        // check its action and target.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.sportsplits.com/races/15727", web.getDataString());
        String[] tabs = activity.getResources().getStringArray(R.array.results_tabs);
        // Tab labels come from the string array, each shown in a custom TextView.
        assertEquals(tabs.length, b.tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((TextView) b.tabLayout.getTabAt(i).getCustomView()).getText().toString());
        }
        b.viewPager.setCurrentItem(2, false);
        // After moving to tab 2, a pause and resume must bring the pager back to the first tab.
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnResume(activity);
        AppDriver.idle();
        assertEquals(0, b.viewPager.getCurrentItem());
    }

    @Test
    public void eachTabListsItsCategoryRankedWithTheFirstThreeHighlighted() throws Exception {
        ResultListFragment open = show(2);
        // Right after switching, the loading bar shows and no adapter exists yet, because the
        // results arrive later from the loader.
        assertEquals(View.VISIBLE, open.binding.progressBar.getVisibility());
        assertNull(open.binding.recyclerView.getAdapter());
        expectRows(open, "1 Alex Tan *", "2 Sam Lim *", "3 Jamie Ong *", "4 Chris Yap");
        assertEquals(View.GONE, open.binding.progressBar.getVisibility());
        // The adapter holds the category size and overall field size, 4 and 13 here.
        assertEquals(4, field(open.adapter, "categoryCount"));
        assertEquals(13, field(open.adapter, "totalCount"));

        ResultListFragment male = show(1);
        // A runner without a position is listed last with '-' as rank and is included in the male
        // category's 5.
        expectRows(male, "1 Ahmad Faizal *", "2 Kumar Rajan *", "3 John Smith *", "4 Lee Wei Ming", "- Daniel Wong");
        assertEquals(5, field(male.adapter, "categoryCount"));
        ResultListFragment female = show(0);
        expectRows(female, "1 Nur Aisyah *", "2 Ann Lee *", "3 Mei Ling Tan *", "4 Priya Nair", "5 Siti Rahmah");
        // The female tab shows five rows yet its category count is 4, so that count is not the row
        // count.
        assertEquals(4, field(female.adapter, "categoryCount"));
    }

    @Test
    public void searchFiltersByNameAndTouchingTheListHidesTheKeyboard() throws Exception {
        ResultListFragment female = show(0);
        // Upper case and surrounding spaces still match, and the row keeps its overall rank 3
        // instead of being renumbered.
        female.binding.inputEdit.setText(" MEI ling ");
        expectRows(female, "3 Mei Ling Tan *");
        female.binding.inputEdit.setText("");
        expectRows(female, "1 Nur Aisyah *", "2 Ann Lee *", "3 Mei Ling Tan *", "4 Priya Nair", "5 Siti Rahmah");

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(female.binding.inputEdit, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        RecyclerView list = female.binding.recyclerView;
        // A press followed by two moves 190 and 290 px below it forms a drag on the list, which
        // must close the soft keyboard.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 300, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // a query typed before the tab's results arrive filters them when they do
        ResultListFragment open = show(2);
        // 100 ms of main-looper time is not enough for this tab's results, so the adapter is still
        // null when the query is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(open.adapter);
        open.binding.inputEdit.setText("sam");
        expectRows(open, "2 Sam Lim *");
    }

    @Test
    public void tappingARowShowsItsDetailAndBackReturns() throws Exception {
        ResultListFragment female = show(0);
        expectRows(female, "1 Nur Aisyah *", "2 Ann Lee *", "3 Mei Ling Tan *", "4 Priya Nair", "5 Siti Rahmah");
        // Position 3 is the fourth row, rank 4.
        female.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppDriver.idle();

        View detail = activity.getSupportFragmentManager().findFragmentByTag("result_details_fragment").getView();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.layout_container).getParent();
        // While the detail screen is shown the drawer is held closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        // Splits follow from race times: 01:09:55 minus 00:51:30 gives 00:18:25. Speed and pace
        // use the segment length: 5 km in 1702 s gives 10.58 km/h and 340 s per km, 05:40; the
        // last 3 km in 1105 s gives 9.77 and 06:08. The 9 km split shows placeholders because only
        // its race time is known.
        assertEquals("Results, Priya Nair , F40, 01:09:55, Gun time: 01:10:26, Place, F40 / 4, Female Veteran, F40 / 4, Female, 11 / 13, "
                + "5 km, Position: 13, Split, Race time, Speed, 00:28:22, 00:28:22, 10.58/05:40, "
                + "9 km, Position: 12, Split, Race time, Speed, --:--:--, 00:51:30, --.--/--:--, "
                + "12 km, Position: 11, Split, Race time, Speed, 00:18:25, 01:09:55, 9.77/06:08", String.join(", ", AppDriver.texts(detail)));
        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its content description, so the test needs no view id for
        // it.
        detail.findViewsWithText(back, activity.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(View.VISIBLE, back.get(0).getVisibility());
        back.get(0).performClick();
        AppDriver.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("result_details_fragment"));
        assertTrue(female.isVisible());
        // Leaving the detail unlocks the drawer again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));

        // Opens a detail directly with counts 4 and 13 for a runner whose JSON has no gender,
        // which must show as UNKNOWN.
        new ResultNavigator(activity, 4, 13).openDetail(new Gson().fromJson("{name:'Kim Tan (F40)',pos:'14'}", RunnerResult.class));
        AppDriver.idle();
        detail = activity.getSupportFragmentManager().findFragmentByTag("result_details_fragment").getView();
        assertTrue(AppDriver.texts(detail).contains("UNKNOWN"));
    }
}
