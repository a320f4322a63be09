/*
 * Checks the launcher grid adapter under Robolectric: each of four positions must inflate a row
 * with the expected label and icon resource, and a row passed back as convertView must be reused
 * and rebound.
 */
package com.beldaria.vivoy12.launcher.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldaria.vivoy12.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeAdapterTest {

    @Test
    public void gridShowsEachLauncherWithItsIconAndReusesRecycledRows() {
        Context context = RuntimeEnvironment.getApplication();
        GridView grid = new GridView(context);
        // The GridView serves only as the parent passed to getView, as a real grid would pass it.
        ApplyThemeAdapter_VivoY12 adapter = new ApplyThemeAdapter_VivoY12(context);
        String[] labels = {"Apex Launcher", "Nova Launcher", "Adw Launcher", "Smart Launcher"};
        int[] icons = {R.drawable.apex_vivoy12, R.drawable.nova_vivoy12, R.drawable.adw_vivoy12, R.drawable.smart_vivoy12};
        // The adapter must report exactly these four launchers, so a new entry needs matching
        // labels and icons here.
        assertEquals(labels.length, adapter.getCount());
        View first = null;
        for (int i = 0; i < labels.length; i++) {
            View row = adapter.getView(i, null, grid);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.grid_item_label)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId());
            // Keeps the row built for position 0 to hand back as a recycled view below.
            first = first == null ? row : first;
        }
        // Passing position 0's row for position 1 requires the adapter to return that same object
        // and overwrite its label, here with "Nova Launcher".
        View recycled = adapter.getView(1, first, grid);
        assertSame(first, recycled);
        assertEquals("Nova Launcher", ((TextView) recycled.findViewById(R.id.grid_item_label)).getText().toString());
    }
}
