/*
 * Checks the race information screen reached from the side menu. The checks cover its toolbar, its
 * three tabs and their pages, the fun-facts card that opens the PDF screen, the agenda rows, and
 * the contact page's mail and social links. Links are read from the intents the activity starts,
 * which Robolectric records without launching anything. The Facebook link is steered by installing
 * a fake package with a chosen version and enabled flag.
 */
package com.galridex.orchidrun.modules.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.charity.PDFViewActivity;
import com.galridex.orchidrun.modules.race.model.AgendaItem;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RaceInfoTest {
    /** How many shown views under root carry the content description of res. */
    private static int shown(View root, int res) {
        ArrayList<View> found = new ArrayList<>();
        // Hidden views are not searched, so a count of 0 means the icon is absent or not visible.
        root.findViewsWithText(found, root.getContext().getString(res), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.size();
    }

    private static String clickedUri(ContainerActivity activity, int icon) {
        // The click must start an activity that has data. Each call consumes one recorded intent,
        // so repeated calls read successive clicks.
        activity.findViewById(icon).performClick();
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    /**
     * Registers a package under the Facebook name with the given versionCode and enabled flag. The
     * tests vary these two values to reach each Facebook link.
     */
    private static void installFacebook(ContainerActivity activity, int versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = AppConstants.FACEBOOK_PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void raceEntryShowsTitledHeaderAndTabsInRaceTabOrder() {
        ContainerActivity activity = AppDriver.start();
        AppDriver.openMenuEntry(activity, 1);

        View root = activity.getSupportFragmentManager().findFragmentByTag(AppConstants.RACE_FRAGMENT_TAG).getView();
        // The toolbar's first text is the race title.
        assertEquals(activity.getString(R.string.title_race), AppDriver.texts(root.findViewById(R.id.my_toolbar)).get(0));
        // Opened from the menu, the toolbar shows the menu icon and no back icon.
        assertEquals(0, shown(root, R.string.back));
        assertEquals(1, shown(root, R.string.menu));
        TabLayout tabs = root.findViewById(R.id.tab_race);
        ViewPager pager = root.findViewById(R.id.viewpager);
        String[] labels = activity.getResources().getStringArray(R.array.race_tabs);
        // Holds one view known to sit on each page, in tab order.
        int[] pageViews = {R.id.fun_facts, R.id.timeline_recyclerview, R.id.email_textview};
        // The tab count must equal the number of RaceTab values. The loop then checks the first
        // three tabs' labels and pages.
        assertEquals(RaceTab.values().length, tabs.getTabCount());
        for (int i = 0; i < pageViews.length; i++) {
            tabs.getTabAt(i).select();
            AppDriver.idle();
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
            assertEquals(i, pager.getCurrentItem());
            View page = root.findViewById(pageViews[i]);
            // This climbs from the known view up to the pager's direct child, which is the page
            // itself.
            while (page.getParent() != pager)
                page = (View) page.getParent();
            // Pages are laid out side by side, so page i starts at i times the pager width. With a
            // width of 320, page 2 starts at 640.
            assertEquals(i * pager.getWidth(), page.getLeft());
        }
    }

    @Test
    public void backFlagShowsBackIconInsteadOfSearch() {
        ContainerActivity activity = AppDriver.start();
        // The fragment is shown directly, with the second flag set, instead of through the menu.
        activity.showFragment(AppConstants.RACE_FRAGMENT_TAG, RaceInfoFragment.newInstance(false, true), false);
        AppDriver.idle();

        View root = activity.getSupportFragmentManager().findFragmentByTag(AppConstants.RACE_FRAGMENT_TAG).getView();
        assertEquals(1, shown(root, R.string.back));
        assertEquals(0, shown(root, R.string.menu));
    }

    @Test
    public void funFactsCardOpensPdfScreenWithSlide() {
        ContainerActivity activity = AppDriver.start();
        AppDriver.openMenuEntry(activity, 1);
        activity.findViewById(R.id.fun_facts).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(PDFViewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Both slide animations must be pending when the PDF screen starts.
        assertEquals(R.anim.enter_from_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit_to_left, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void agendaTabListsTheAgendaItems() {
        ContainerActivity activity = AppDriver.start();
        AppDriver.openMenuEntry(activity, 1);
        ((TabLayout) activity.findViewById(R.id.tab_race)).getTabAt(1).select();
        AppDriver.idle();

        RecyclerView list = activity.findViewById(R.id.timeline_recyclerview);
        List<AgendaItem> items = RaceModel.buildAgendaItems();
        // There are nine agenda items, and all nine rows must be laid out as children.
        assertEquals(9, items.size());
        assertEquals(9, list.getChildCount());
        for (int i = 0; i < 9; i++) {
            AgendaItem item = items.get(i);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Each row's texts are the time followed by the title, in that order.
            assertEquals(Arrays.asList(item.time, item.title), AppDriver.texts(row));
            ImageView icon = row.findViewById(R.id.image_icon);
            // The icon shows only when iconRes is not 0, and then it must be made from that
            // resource.
            assertEquals(item.iconRes != 0 ? View.VISIBLE : View.GONE, icon.getVisibility());
            if (item.iconRes != 0)
                assertEquals(item.iconRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Only the last row, index 8, hides its connecting line.
            assertEquals(i == 8 ? View.GONE : View.VISIBLE, row.findViewById(R.id.line_view).getVisibility());
        }
    }

    @Test
    public void contactEntryShowsMailLinkAndSocialPages() {
        ContainerActivity activity = AppDriver.start();
        // The app is installed at exactly the minimum version and enabled, before the screen
        // opens.
        installFacebook(activity, AppConstants.FACEBOOK_FACEWEB_MIN_VERSION, true);
        // Menu entry 6 opens the race screen already on tab 2, the contact page.
        AppDriver.openMenuEntry(activity, 6);

        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_race)).getSelectedTabPosition());
        TextView email = activity.findViewById(R.id.email_textview);
        String address = activity.getString(R.string.orchid_funrunride_galridex_com);
        assertEquals(address, email.getText().toString());
        URLSpan[] links = ((Spanned) email.getText()).getSpans(0, address.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("mailto:" + address, links[0].getURL());
        TextPaint paint = new TextPaint();
        // A fresh paint is passed to the link's updateDrawState. The underline must come out off.
        links[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        // A new enough, enabled Facebook app gets the facewebmodal URI wrapping the page URL.
        assertEquals("fb://facewebmodal/f?href=" + AppConstants.FACEBOOK_PAGE_URL, clickedUri(activity, R.id.iv_fb));
        assertEquals(AppConstants.INSTAGRAM_PAGE_URL, clickedUri(activity, R.id.iv_instagram));
    }

    @Test
    public void facebookIconFallsBackForOldDisabledOrMissingApp() {
        ContainerActivity activity = AppDriver.start();
        AppDriver.openMenuEntry(activity, 6);

        // With no Facebook app, the web page URL is used.
        assertEquals(AppConstants.FACEBOOK_PAGE_URL, clickedUri(activity, R.id.iv_fb));
        installFacebook(activity, AppConstants.FACEBOOK_FACEWEB_MIN_VERSION - 1, true);
        assertEquals("fb://page/examplepage2018/", clickedUri(activity, R.id.iv_fb));
        installFacebook(activity, AppConstants.FACEBOOK_FACEWEB_MIN_VERSION, false);
        // A disabled app at the minimum version falls back to the web URL again.
        assertEquals(AppConstants.FACEBOOK_PAGE_URL, clickedUri(activity, R.id.iv_fb));
    }
}
