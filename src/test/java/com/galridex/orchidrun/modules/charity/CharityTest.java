/*
 * Robolectric tests of the charity screen and the donation screen pushed from it. Charity opens
 * either through side-menu entry 4, which shows search and no back, or through home's charity
 * icon, which shows back and no search; the tests check its pager, the web page load and its
 * offline fallback. The donation tests push the donate screen with bt_donate and check its back
 * stack, its texts and the mail intent bt_upload sends, with and without Gmail installed.
 */
package com.galridex.orchidrun.modules.charity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.config.AppConstants;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CharityTest {
    /** The header included in the screen's toolbar: 0 back icon, 1 title, 2 search (menu) icon. */
    private static ViewGroup header(ContainerActivity activity, int toolbarId) {
        // Every header check relies on the header being the toolbar's first child, with its
        // children in the order given above.
        return (ViewGroup) ((ViewGroup) activity.findViewById(toolbarId)).getChildAt(0);
    }

    private static ContainerActivity openCharity() {
        ContainerActivity activity = AppDriver.start();
        // Entry 4 of the side menu is the charity screen.
        AppDriver.openMenuEntry(activity, 4);
        return activity;
    }

    private static ContainerActivity openDonate() {
        ContainerActivity activity = openCharity();
        activity.findViewById(R.id.bt_donate).performClick();
        AppDriver.idle();
        return activity;
    }

    @Test
    public void sideMenuOpensCharityWithPagesAndTheWebPageLoading() {
        ContainerActivity activity = openCharity();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AppConstants.CHARITY_FRAGMENT_TAG) instanceof CharityFragment);
        ViewGroup header = header(activity, R.id.charity_toolbar);
        // Compared with a literal string, so this holds only for the default locale's resources.
        assertEquals("Charity", ((TextView) header.getChildAt(1)).getText().toString());
        // From the side menu the back icon is gone and the search icon shows.
        assertEquals(View.GONE, header.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, header.getChildAt(2).getVisibility());
        int pages = activity.getResources().getStringArray(R.array.charity_pages).length;
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Pages and indicator dots both follow the length of R.array.charity_pages.
        assertEquals(pages, pager.getAdapter().getCount());
        assertEquals(pages, ((TabLayout) activity.findViewById(R.id.page_indicator)).getTabCount());
        WebView webView = activity.findViewById(R.id.donate_web_view);
        View progress = activity.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(CharityFragment.CHARITY_PAGE_URL, shadowOf(webView).getLastLoadedUrl());
        // While the page loads the progress view shows and the error text stays gone.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_error).getVisibility());

        // Calls the web view client's finish callback by hand, since Robolectric loads no page;
        // that alone must hide the progress view.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, CharityFragment.CHARITY_PAGE_URL);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void offlineTheErrorTextTakesTheWebPagesPlace() {
        ContainerActivity activity = AppDriver.start();
        // The network is removed before the screen opens, so the screen is created with no active
        // network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppDriver.openMenuEntry(activity, 4);

        WebView webView = activity.findViewById(R.id.donate_web_view);
        assertEquals(View.GONE, webView.getVisibility());
        // Offline the web view never receives a URL at all.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        TextView error = activity.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.page_error), error.getText().toString());
    }

    @Test
    public void fromHomesCharityIconTheHeaderShowsBackWhichReturnsHome() {
        ContainerActivity activity = AppDriver.start();
        activity.findViewById(R.id.iv_charity).performClick();
        AppDriver.idle();

        ViewGroup header = header(activity, R.id.charity_toolbar);
        // Opened from home, back shows and search is hidden, the reverse of the side-menu case.
        assertEquals(View.VISIBLE, header.getChildAt(0).getVisibility());
        assertEquals(View.GONE, header.getChildAt(2).getVisibility());
        header.getChildAt(0).performClick();
        AppDriver.idle();
        // Back returns to the home fragment, which must be resumed again.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(AppConstants.HOME_FRAGMENT_TAG).isResumed());
    }

    @Test
    public void donateOpensTheDonationScreenOnTopOfCharityAndBackReturns() {
        ContainerActivity activity = openDonate();

        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("donate_fragment") instanceof DonateFragment);
        assertTrue(fm.findFragmentByTag("donate_fragment").isResumed());
        // Two entries: charity stays below the donate screen, named by its tag.
        assertEquals(2, fm.getBackStackEntryCount());
        assertEquals(AppConstants.CHARITY_FRAGMENT_TAG, fm.getBackStackEntryAt(0).getName());
        // The donate header's back control pops back to charity.
        header(activity, R.id.donate_toolbar).getChildAt(0).performClick();
        AppDriver.idle();
        assertTrue(fm.findFragmentByTag(AppConstants.CHARITY_FRAGMENT_TAG).isResumed());
    }

    @Test
    public void donationScreenShowsTheDetailsAndMailsTheReceiptThroughGmail() {
        ContainerActivity activity = openDonate();
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = AppConstants.GMAIL_PACKAGE;
        // Registering a package under Gmail's name makes the receipt intent target that app
        // directly.
        shadowOf(activity.getPackageManager()).installPackage(gmail);

        ViewGroup header = header(activity, R.id.donate_toolbar);
        assertEquals("Donate", ((TextView) header.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, header.getChildAt(0).getVisibility());
        List<String> texts = AppDriver.texts(activity.getSupportFragmentManager().findFragmentByTag("donate_fragment").getView());
        // Each detail string must appear among the donate screen's shown texts.
        for (int id : new int[]{R.string.bank_name, R.string.account_number, R.string.bearer_name,
                R.string.reference_text, R.string.how_to_donate, R.string.donate_point_one}) {
            assertTrue(texts.contains(activity.getString(id)));
        }
        activity.findViewById(R.id.bt_upload).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(AppConstants.GMAIL_PACKAGE, mail.getPackage());
        // The recipient list holds exactly one address, taken from a string resource.
        assertEquals(Arrays.asList(activity.getString(R.string.orchid_funrunride_galridex_com)),
                Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
    }

    @Test
    public void withoutGmailTheReceiptGoesThroughAChooserOfMailApps() {
        ContainerActivity activity = openDonate();
        // Nothing installs Gmail here, so the send intent is wrapped in a chooser.
        activity.findViewById(R.id.bt_upload).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The rfc822 type and the absent package leave the choice to any app that handles mail
        // messages.
        assertEquals("message/rfc822", mail.getType());
        assertNull(mail.getPackage());
    }
}
