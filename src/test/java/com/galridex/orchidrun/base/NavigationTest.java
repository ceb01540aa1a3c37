/*
 * Robolectric tests of how the container activity moves between screens: side-menu entries, the
 * back stack per fragment tag, the drawer's lock and open state, the header's back and menu
 * controls, the home pager's indicator and the map's tabs. JUnit builds a new instance for each
 * test, so every test starts from a freshly launched app at home with an empty back stack. The
 * helpers run pending work after each click so fragment transactions have committed before the
 * asserts.
 */
package com.galridex.orchidrun.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.BaseHeaderBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.charity.CharityFragment;
import com.galridex.orchidrun.modules.home.HomeFragment;
import com.galridex.orchidrun.modules.image.editor.CameraFragment;
import com.galridex.orchidrun.modules.map.MapFragment;
import com.galridex.orchidrun.modules.race.RaceInfoFragment;
import com.galridex.orchidrun.modules.results.ResultDetailFragment;
import com.galridex.orchidrun.modules.results.ResultFragment;
import com.galridex.orchidrun.modules.tabs.TabPagerViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final ContainerActivity activity = AppDriver.start();

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /**
     * Home sits at zero entries; each screen pushed on top adds one.
     */
    private int stack() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    private boolean drawerOpen() {
        // Robolectric draws no frames: the drawer's slide is settled here as the next frame would.
        activity.binding.drawerLayout.computeScroll();
        AppDriver.idle();
        return activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /** The shown views of the shown screen described as desc. */
    private ArrayList<View> views(int desc) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches content descriptions by substring, ignoring case, so a longer
        // description containing the string also counts.
        shown().getView().findViewsWithText(found, activity.getString(desc), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    private void click(View view) {
        view.performClick();
        // Idling after the click lets any fragment transaction it started commit before the caller
        // checks the screen.
        AppDriver.idle();
    }

    @Test
    public void sideMenuEntriesOpenTheirScreensAndCloseTheDrawer() {
        // Entry 6 opens the same screen class as entry 1, and the final tap on entry 0 returns
        // home, so the loop also proves that leaving home and coming back works.
        int[] entries = {1, 2, 3, 4, 5, 6, 0};
        Class<?>[] screens = {RaceInfoFragment.class, MapFragment.class, CameraFragment.class, CharityFragment.class,
                ResultFragment.class, RaceInfoFragment.class, HomeFragment.class};
        for (int i = 0; i < entries.length; i++) {
            activity.openDrawer();
            AppDriver.idle();
            assertTrue(drawerOpen());
            AppDriver.openMenuEntry(activity, entries[i]);
            assertEquals(screens[i], shown().getClass());
            assertFalse(drawerOpen());
            // Entry 6 is told apart from entry 1 by landing on page index 2 of the screen's pager.
            if (entries[i] == 6)
                assertEquals(2, ((ViewPager) shown().getView().findViewById(R.id.viewpager)).getCurrentItem());
        }
    }

    @Test
    public void tappingTheShownEntryChangesNothing() {
        AppDriver.openMenuEntry(activity, 2);
        Fragment map = shown();
        AppDriver.openMenuEntry(activity, 2);
        // The second tap must neither replace the fragment nor push another entry, so the stack
        // stays at one.
        assertSame(map, shown());
        assertEquals(1, stack());
    }

    @Test
    public void resultDetailKeepsTheStackAndLocksTheDrawerWhileShown() throws Exception {
        AppDriver.openMenuEntry(activity, 5);
        RecyclerView list = shown().getView().findViewById(R.id.rv_list);
        // The results list may fill after work off the main looper, so real time passes between
        // idles; after 50 tries of 100 ms, about 5 s, the loop stops and getChildAt(0) would then
        // be null.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(100);
            AppDriver.idle();
        }
        click(list.getChildAt(0));
        assertTrue(shown() instanceof ResultDetailFragment);
        assertEquals(2, stack());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.binding.drawerLayout.getDrawerLockMode(GravityCompat.START));

        // Back pops the detail and must unlock the drawer again.
        activity.onBackPressed();
        AppDriver.idle();
        assertTrue(shown() instanceof ResultFragment);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.binding.drawerLayout.getDrawerLockMode(GravityCompat.START));
    }

    private void show(String tag) {
        // A blank Fragment suffices since these checks look only at tags and stack depth.
        activity.showFragment(tag, new Fragment(), false);
        AppDriver.idle();
    }

    @Test
    public void navigatorKeepsTheStackForItsListedTagsAndClearsItForOthers() {
        String[] kept = {"donate_fragment", "share_fragment", "result_details_fragment",
                AppConstants.EDITOR_FRAGMENT_TAG, AppConstants.SHARE_IMAGE_FRAGMENT_TAG};
        show("map_fragment");
        for (String tag : kept)
            show(tag);
        // map_fragment takes one entry and each of the five kept tags adds one: 1 + 5 = 6.
        assertEquals(1 + kept.length, stack());
        // A tag deeper in the stack is popped back to rather than shown anew.
        show("map_fragment");
        assertEquals(1, stack());
        show(AppConstants.EDITOR_FRAGMENT_TAG);
        // result_fragment is not a kept tag, so the stack is cleared before it is shown, leaving
        // only its own entry.
        show("result_fragment");
        assertEquals(1, stack());
        assertEquals("result_fragment", shown().getTag());
        show(AppConstants.EDITOR_FRAGMENT_TAG);
        // Home through the side menu empties the stack, even with a kept screen on top.
        AppDriver.openMenuEntry(activity, 0);
        assertEquals(0, stack());
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void pageTitleOpensTheDrawerUnlessItIsTheCloseArgument() {
        // Any value other than CLOSE_ARG opens the drawer, and CLOSE_ARG closes it.
        activity.navigator.pageTitle.setValue("anything");
        AppDriver.idle();
        assertTrue(drawerOpen());
        activity.navigator.pageTitle.setValue(AppConstants.CLOSE_ARG);
        AppDriver.idle();
        assertFalse(drawerOpen());
    }

    @Test
    public void homeIconOpensTheFullWidthDrawerAndItsImageClosesIt() {
        click(activity.findViewById(R.id.side_menu));
        assertTrue(drawerOpen());
        // Full width means the navigation view is as wide as the drawer layout itself.
        assertEquals(activity.binding.drawerLayout.getWidth(), activity.findViewById(R.id.my_navigation_view).getWidth());
        ArrayList<View> close = new ArrayList<>();
        activity.binding.drawerLayout.findViewsWithText(close, activity.getString(R.string.close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(close.get(0));
        assertFalse(drawerOpen());
    }

    @Test
    public void backKeyClosesAnOpenDrawerBeforeGoingBack() {
        click(activity.findViewById(R.id.iv_map));
        activity.openDrawer();
        AppDriver.idle();
        assertTrue(drawerOpen());
        // The first back only closes the drawer; the map stays shown, and only the second back
        // returns home.
        activity.onBackPressed();
        AppDriver.idle();
        assertFalse(drawerOpen());
        assertTrue(shown() instanceof MapFragment);
        activity.onBackPressed();
        AppDriver.idle();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void homeIconsOpenTheirScreensWithABackControl() {
        int[] icons = {R.id.iv_map, R.id.iv_camera, R.id.iv_charity};
        Class<?>[] screens = {MapFragment.class, CameraFragment.class, CharityFragment.class};
        for (int i = 0; i < icons.length; i++) {
            click(activity.findViewById(icons[i]));
            assertEquals(screens[i], shown().getClass());
            // Opened from home, each screen shows a back control and no menu control.
            assertEquals(0, views(R.string.menu).size());
            click(views(R.string.back).get(0));
            assertTrue(shown() instanceof HomeFragment);
            assertEquals(0, stack());
        }
    }

    @Test
    public void searchIconOpensTheDrawerAndHidesTheKeyboard() {
        AppDriver.openMenuEntry(activity, 2);
        // Opened from the side menu, the map shows no back control; the menu control takes its
        // place.
        assertEquals(0, views(R.string.back).size());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(shown().getView(), 0);
        click(views(R.string.menu).get(0));
        // Tapping menu leaves pageTitle at "open", a value other than CLOSE_ARG, which the earlier
        // pageTitle test shows opens the drawer.
        assertEquals("open", activity.navigator.pageTitle.getValue());
        assertTrue(drawerOpen());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void headerTitleFollowsItsLiveDataAndBackFinishesOnAnEmptyStack() {
        // A header built outside any screen, bound to a model whose title is "A" and whose back
        // control shows.
        BaseHeaderBinding header = DataBindingUtil.a(activity.getLayoutInflater(), R.layout.common_header_toobar, null);
        BackStackHandler model = new TabPagerViewModel(activity, "A", true);
        header.setViewModel(model);
        AppDriver.idle();
        assertEquals("A", header.tvTitle.getText().toString());
        model.titleLiveData.setValue("B");
        AppDriver.idle();
        assertEquals("B", header.tvTitle.getText().toString());
        click(header.ivBack);
        // At home the back stack is empty, so back finishes the activity instead of popping.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homePagerPagesWithItsIndicator() {
        ViewPager pager = activity.findViewById(R.id.home_pager);
        TabLayout dots = activity.findViewById(R.id.page_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getTabCount());
        pager.setCurrentItem(2);
        AppDriver.idle();
        assertEquals(2, dots.getSelectedTabPosition());
    }

    @Test
    public void mapHasItsTitleAndOneTabAndRoutePagePerRoute() {
        AppDriver.openMenuEntry(activity, 2);
        String[] routes = activity.getResources().getStringArray(R.array.map_tabs);
        TabLayout tabs = shown().getView().findViewById(R.id.my_tab_layout);
        ViewPager pager = shown().getView().findViewById(R.id.my_view_pager);
        // The first shown text of the map screen is its header title.
        assertEquals(activity.getString(R.string.title_map), AppDriver.texts(shown().getView()).get(0));
        assertEquals(routes.length, tabs.getTabCount());
        assertEquals(routes.length, pager.getAdapter().getCount());
        // Each tab shows the custom label that MapFragment.initViews set from the route at the
        // same index.
        for (int i = 0; i < routes.length; i++)
            assertEquals(routes[i], ((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
    }
}
