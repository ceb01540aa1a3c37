/*
 * Feeds a ViewPager with pages inflated from item_image_page. instantiateItem fills the page at a
 * position with images[position] and captions[position] and adds it to the container. destroyItem
 * removes that page again. The page view itself serves as the key object.
 */
package com.galridex.orchidrun.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galridex.orchidrun.R;

/**
 * Static pages of an image above a caption, one page per caption.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    Context context;
    int[] images;
    /**
     * images must be at least as long as captions, because the page count comes from captions
     * alone.
     */
    String[] captions;

    public ImagePagerAdapter(Context context, int[] images, String[] captions) {
        this.context = context;
        this.images = images;
        this.captions = captions;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_image_page, container, false);
        ((ImageView) page.findViewById(R.id.page_image)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.page_caption)).setText(captions[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty captions array gives no pages.
        return captions.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
