/*
 * Builds the three race pages for a ViewPager, one per RaceTab in ordinal order. instantiateItem
 * inflates the page's layout and wires page-specific behaviour chosen by that layout id. It then
 * adds the view to the container and returns the view itself as the page key; isViewFromObject
 * compares by identity, and destroyItem removes that same view. The information page opens the PDF
 * screen, and the timeline page shows the agenda through AgendaAdapter. The contact page sets up a
 * linked email address plus Facebook and Instagram buttons.
 */
package com.galridex.orchidrun.modules.race.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.charity.PDFViewActivity;
import com.galridex.orchidrun.modules.race.NoUnderlineUrlSpan;
import com.galridex.orchidrun.modules.race.RaceTab;
import com.galridex.orchidrun.modules.race.model.AgendaItem;

import java.util.ArrayList;

public final class RaceTabPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<AgendaItem> items;

    public RaceTabPagerAdapter(Context context, ArrayList<AgendaItem> agendaItems) {
        this.context = context;
        this.items = agendaItems;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position is used as the enum ordinal, so it must stay below getCount, which returns the
        // enum size.
        RaceTab screen = RaceTab.values()[position];
        // Inflated without attaching so the addView call below adds it exactly once.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(screen.layoutRes, container, false);

        if (screen.layoutRes == R.layout.race_information_layout) {
            ConstraintLayout funFactsLayout = layout.findViewById(R.id.fun_facts);
            funFactsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PDFViewActivity.class);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            });
        } else if (screen.layoutRes == R.layout.race_timeline_layout) {
            RecyclerView recyclerView = layout.findViewById(R.id.timeline_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // Turns off nested scrolling so the list does not pass its scroll on to an enclosing
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);

            AgendaAdapter adapter = new AgendaAdapter(items);
            recyclerView.setAdapter(adapter);
        } else if (screen.layoutRes == R.layout.race_contact_layout) {
            TextView email = layout.findViewById(R.id.email_textview);
            email.setText(context.getResources().getString(R.string.orchid_funrunride_galridex_com));
            // Linkify turns the address text into URL spans, which draw underlined by default.
            Linkify.addLinks(email, Linkify.ALL);

            // Swap the linkified spans for ones drawn without underline
            Spannable spans = new SpannableString(email.getText());

            // getSpans returns an array, so removing and re-adding spans inside the loop does not
            // disturb the iteration; each replacement keeps the original URL and range.
            for (URLSpan span : spans.getSpans(0, spans.length(), URLSpan.class)) {
                int start = spans.getSpanStart(span);
                int end = spans.getSpanEnd(span);
                spans.removeSpan(span);
                span = new NoUnderlineUrlSpan(span.getURL());
                spans.setSpan(span, start, end, 0);
            }
            email.setText(spans);

            ImageView fbIcon = layout.findViewById(R.id.iv_fb);
            ImageView instagramIcon = layout.findViewById(R.id.iv_instagram);
            fbIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent facebookIntent;
                    // Starts as the web address, and that address is kept if the Facebook app is
                    // installed but disabled.
                    String facebookUrl = AppConstants.FACEBOOK_PAGE_URL;
                    Uri uri = Uri.parse(facebookUrl);

                    try {
                        // Throws if the Facebook package is not installed, which lands in the
                        // catch and opens the web address instead.
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(AppConstants.FACEBOOK_PACKAGE, 0);
                        if (applicationInfo.enabled) {
                            PackageInfo info = context.getPackageManager().getPackageInfo(AppConstants.FACEBOOK_PACKAGE, 0);
                            int versionCode = info.versionCode;
                            // App builds at or above the minimum version get the prefixed web
                            // address; older ones get the fixed page URI.
                            if (versionCode >= AppConstants.FACEBOOK_FACEWEB_MIN_VERSION) {
                                uri = Uri.parse(AppConstants.FACEBOOK_PAGE_INTENT_PREFIX + facebookUrl);
                            }
                            else {
                                uri = Uri.parse(AppConstants.FACEBOOK_PAGE_URI);
                            }
                        }

                        facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(facebookIntent);
                    } catch (Exception e) {
                        uri = Uri.parse(facebookUrl);
                        facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(facebookIntent);
                    }
                }
            });
            instagramIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String urlInstagramProfile = AppConstants.INSTAGRAM_PAGE_URL;
                    // Always opens the profile address with a generic view intent; no
                    // installed-app check is made.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlInstagramProfile));

                    context.startActivity(intent);
                }
            });
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return RaceTab.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
