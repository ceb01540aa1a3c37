/*
 * Checks the launch path: after the launcher hands over, the container shows the home fragment
 * resumed under its tag, and the side menu lists exactly the R.array.side_menu entries in order.
 */
package com.galridex.orchidrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherHandsOverToHomeWithTheSideMenu() {
        ContainerActivity activity = AppDriver.start();

        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(AppConstants.HOME_FRAGMENT_TAG);
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isResumed());
        String[] entries = activity.getResources().getStringArray(R.array.side_menu);
        RecyclerView menu = activity.findViewById(R.id.rv_menu_list);
        assertEquals(entries.length, menu.getAdapter().getItemCount());
        // Rows are looked up by adapter position, so every entry must already be laid out;
        // findViewHolderForAdapterPosition returns null for a row that is not.
        for (int i = 0; i < entries.length; i++) {
            TextView title = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_menu_name);
            assertEquals(entries[i], title.getText().toString());
        }
    }
}
