/*
 * Resolves a data binding object for an inflated view from its layout resource ID. getDataBinder
 * turns the resource ID into a small local constant through INTERNALLAYOUTS, then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the binding class paired
 * with that layout. A layout absent from the table yields null rather than an error, which leaves
 * the lookup to other mappers, and collectDependencies supplies one such mapper. The table, the
 * constants and the switch cases must stay in step: each layout needs an entry in all three.
 */
package com.galridex.orchidrun;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.galridex.orchidrun.binding.ButtonBinding;
import com.galridex.orchidrun.binding.CameraBinding;
import com.galridex.orchidrun.binding.CharityBinding;
import com.galridex.orchidrun.binding.BankTransferBinding;
import com.galridex.orchidrun.binding.DrawerNavigationBinding;
import com.galridex.orchidrun.binding.HeaderBinding;
import com.galridex.orchidrun.binding.HomeBinding;
import com.galridex.orchidrun.binding.ImageEditorBindingImpl;
import com.galridex.orchidrun.binding.ItemRunBinding;
import com.galridex.orchidrun.binding.PdfScreenBinding;
import com.galridex.orchidrun.binding.ResultBinding;
import com.galridex.orchidrun.binding.ResultListBinding;
import com.galridex.orchidrun.binding.RowBinding;
import com.galridex.orchidrun.binding.ShareBinding;
import com.galridex.orchidrun.binding.RaceShareBinding;
import com.galridex.orchidrun.binding.SplashBinding;
import com.galridex.orchidrun.binding.TabPagerBinding;
import com.galridex.orchidrun.binding.TabbedHomeBindingImpl;
import com.galridex.orchidrun.binding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Final and stateless apart from the static lookup table, so one instance can serve every lookup.
 */
public final class OrchidrunDataBinderMapper extends DataBinderMapper {
    /**
     * Local IDs run from 1 to 19 with no gaps or repeats; they must stay above zero because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
     * mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYCONTAINER = 1;
    private static final int LAYOUT_ACTIVITYPDFVIEW = 2;
    private static final int LAYOUT_ACTIVITYSPLASH = 3;
    private static final int LAYOUT_CAMERASQUARELAYOUT = 4;
    private static final int LAYOUT_COMMONHEADERTOOBAR = 5;
    private static final int LAYOUT_FRAGCAMEARA = 6;
    private static final int LAYOUT_FRAGCHARITY = 7;
    private static final int LAYOUT_FRAGDONATE = 8;
    private static final int LAYOUT_FRAGHOME = 9;
    private static final int LAYOUT_FRAGMAP = 10;
    private static final int LAYOUT_FRAGRACE = 11;
    private static final int LAYOUT_FRAGRESULT = 12;
    private static final int LAYOUT_FRAGRESULTLIST = 13;
    private static final int LAYOUT_FRAGMENTIMAGEEDITOR = 14;
    private static final int LAYOUT_FRAGMENTRACEINFO = 15;
    private static final int LAYOUT_FRAGMENTRESULTDETAIL = 16;
    private static final int LAYOUT_FRAGMENTSHARE = 17;
    private static final int LAYOUT_ITEMRESULTLIST = 18;
    private static final int LAYOUT_ITEMRESULTLISTHIGHLIGHT = 19;

    // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    private static final SparseIntArray INTERNALLAYOUTS = new SparseIntArray(19);
    static {
        // Filled once when the class loads and only read afterwards. A layout added here without a
        // matching case in the switch of getDataBinder falls through to return null; the capacity
        // of 19 given above is only an initial size, so more entries still fit.
        INTERNALLAYOUTS.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNALLAYOUTS.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
        INTERNALLAYOUTS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNALLAYOUTS.put(R.layout.camera_square_layout, LAYOUT_CAMERASQUARELAYOUT);
        INTERNALLAYOUTS.put(R.layout.common_header_toobar, LAYOUT_COMMONHEADERTOOBAR);
        INTERNALLAYOUTS.put(R.layout.frag_cameara, LAYOUT_FRAGCAMEARA);
        INTERNALLAYOUTS.put(R.layout.frag_charity, LAYOUT_FRAGCHARITY);
        INTERNALLAYOUTS.put(R.layout.frag_donate, LAYOUT_FRAGDONATE);
        INTERNALLAYOUTS.put(R.layout.frag_home, LAYOUT_FRAGHOME);
        INTERNALLAYOUTS.put(R.layout.frag_map, LAYOUT_FRAGMAP);
        INTERNALLAYOUTS.put(R.layout.frag_race, LAYOUT_FRAGRACE);
        INTERNALLAYOUTS.put(R.layout.frag_result, LAYOUT_FRAGRESULT);
        INTERNALLAYOUTS.put(R.layout.frag_result_list, LAYOUT_FRAGRESULTLIST);
        INTERNALLAYOUTS.put(R.layout.fragment_image_editor, LAYOUT_FRAGMENTIMAGEEDITOR);
        INTERNALLAYOUTS.put(R.layout.fragment_race_info, LAYOUT_FRAGMENTRACEINFO);
        INTERNALLAYOUTS.put(R.layout.fragment_result_detail, LAYOUT_FRAGMENTRESULTDETAIL);
        INTERNALLAYOUTS.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNALLAYOUTS.put(R.layout.item_result_list, LAYOUT_ITEMRESULTLIST);
        INTERNALLAYOUTS.put(R.layout.item_result_list_highlight, LAYOUT_ITEMRESULTLISTHIGHLIGHT);
    }
    // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent BINDING, View VIEW, int LAYOUTID) {
        // For example, R.layout.frag_home yields LAYOUT_FRAGHOME, which is 9; a resource ID that
        // was never put into the table yields 0.
        int LOCALID = INTERNALLAYOUTS.get(LAYOUTID);

        // Zero or below means the layout is unknown here, so the method skips the tag check and
        // returns null at its end.
        if (LOCALID > 0) {
            // The root tag is read before the switch so that every known layout gets the same null
            // check; an untagged root of a known layout throws RuntimeException instead of
            // returning null.
            Object TAG = VIEW.getTag();
            if (TAG == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, the layout's name followed by "_0", and
            // builds its paired binding from the component and view. For frag_home, the tag
            // "layout/frag_home_0" gives a HomeBinding; any other non-null tag throws
            // IllegalArgumentException that names the layout and the tag received.
            switch (LOCALID) {
                case LAYOUT_ACTIVITYCONTAINER:
                    if ("layout/activity_container_0".equals(TAG)) {
                        return new DrawerNavigationBinding(BINDING, VIEW);
                    }
                    // The message reuses the layout's resource name, so a mismatch at run time
                    // shows which layout's root carried the unexpected tag.
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + TAG);
                case LAYOUT_ACTIVITYPDFVIEW:
                    if ("layout/activity_pdf_view_0".equals(TAG)) {
                        return new PdfScreenBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + TAG);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(TAG)) {
                        return new SplashBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + TAG);
                case LAYOUT_CAMERASQUARELAYOUT:
                    if ("layout/camera_square_layout_0".equals(TAG)) {
                        return new CameraBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for camera_square_layout is invalid. Received: " + TAG);
                case LAYOUT_COMMONHEADERTOOBAR:
                    if ("layout/common_header_toobar_0".equals(TAG)) {
                        return new HeaderBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for common_header_toobar is invalid. Received: " + TAG);
                // The binding class for each layout is fixed by this switch, not by matching
                // names: frag_cameara builds a ButtonBinding, frag_map a TabPagerBinding, and
                // fragment_race_info a TabbedHomeBindingImpl.
                case LAYOUT_FRAGCAMEARA:
                    if ("layout/frag_cameara_0".equals(TAG)) {
                        return new ButtonBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_cameara is invalid. Received: " + TAG);
                case LAYOUT_FRAGCHARITY:
                    if ("layout/frag_charity_0".equals(TAG)) {
                        return new CharityBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_charity is invalid. Received: " + TAG);
                case LAYOUT_FRAGDONATE:
                    if ("layout/frag_donate_0".equals(TAG)) {
                        return new BankTransferBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_donate is invalid. Received: " + TAG);
                case LAYOUT_FRAGHOME:
                    if ("layout/frag_home_0".equals(TAG)) {
                        return new HomeBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + TAG);
                case LAYOUT_FRAGMAP:
                    if ("layout/frag_map_0".equals(TAG)) {
                        return new TabPagerBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + TAG);
                case LAYOUT_FRAGRACE:
                    if ("layout/frag_race_0".equals(TAG)) {
                        return new RaceShareBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_race is invalid. Received: " + TAG);
                case LAYOUT_FRAGRESULT:
                    if ("layout/frag_result_0".equals(TAG)) {
                        return new ViewPagerBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_result is invalid. Received: " + TAG);
                case LAYOUT_FRAGRESULTLIST:
                    if ("layout/frag_result_list_0".equals(TAG)) {
                        return new ResultListBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for frag_result_list is invalid. Received: " + TAG);
                case LAYOUT_FRAGMENTIMAGEEDITOR:
                    if ("layout/fragment_image_editor_0".equals(TAG)) {
                        return new ImageEditorBindingImpl(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_editor is invalid. Received: " + TAG);
                case LAYOUT_FRAGMENTRACEINFO:
                    if ("layout/fragment_race_info_0".equals(TAG)) {
                        return new TabbedHomeBindingImpl(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for fragment_race_info is invalid. Received: " + TAG);
                case LAYOUT_FRAGMENTRESULTDETAIL:
                    if ("layout/fragment_result_detail_0".equals(TAG)) {
                        return new ResultBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result_detail is invalid. Received: " + TAG);
                case LAYOUT_FRAGMENTSHARE:
                    if ("layout/fragment_share_0".equals(TAG)) {
                        return new ShareBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + TAG);
                case LAYOUT_ITEMRESULTLIST:
                    if ("layout/item_result_list_0".equals(TAG)) {
                        return new RowBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for item_result_list is invalid. Received: " + TAG);
                // The last two cases are the two list-row layouts; item_result_list builds a
                // RowBinding and item_result_list_highlight an ItemRunBinding, each checked
                // against its own tag.
                case LAYOUT_ITEMRESULTLISTHIGHLIGHT:
                    if ("layout/item_result_list_highlight_0".equals(TAG)) {
                        return new ItemRunBinding(BINDING, VIEW);
                    }
                    throw new IllegalArgumentException("The tag for item_result_list_highlight is invalid. Received: " + TAG);
            }
        }
        // Reached only for layouts not in the table, since every local ID from 1 to 19 has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. It never builds a binding: it returns null for a null or empty array,
     * for an unknown layout, or when the first view has a tag, and throws only when a known layout
     * arrives with an untagged first view. Only VIEWS[0] is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent BINDING, View[] VIEWS, int LAYOUTID) {
        if (VIEWS == null || VIEWS.length == 0 || INTERNALLAYOUTS.get(LAYOUTID) <= 0 || VIEWS[0].getTag() != null) {
            return null;
        }
        // The message matches the one thrown by the single-view method for an untagged root.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Lists the mappers this one relies on; the result has one entry, a new DataBinderMapperImpl
     * from the base adapters library, created on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
