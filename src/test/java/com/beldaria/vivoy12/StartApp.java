/*
 * Runs the gallery screen once under Robolectric with native graphics, so its output can be
 * inspected without a device. The -Dcheck value picks the preview set and goes through
 * AllPreviewsActivityTest.open. The current page's image name and the banner text are then
 * printed, and the window is drawn to a PNG.
 */
package com.beldaria.vivoy12;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldaria.vivoy12.launcher.gallery.AllPreviewsActivityTest;
import com.beldaria.vivoy12.launcher.gallery.AllPreviewsActivity_VivoY12;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app here: opens AllPreviewsActivity_VivoY12 as the manifest declares it, under
 * Robolectric, with the set given by -Dcheck, prints what the screen shows and saves it as
 * target/screen.png. Run by name only: mvn -q test -Dtest=StartApp -Dcheck=1
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String check = System.getProperty("check");
        // With no -Dcheck the activity opens without the extra; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException before anything opens.
        AllPreviewsActivity_VivoY12 activity = AllPreviewsActivityTest.open(check == null ? null : Integer.valueOf(check));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        System.out.println("Pages: " + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()));
        if (pager.getAdapter() != null) {
            // ViewPager lays pages side by side one width apart, so the child whose left edge
            // equals the scroll offset is the page in view.
            View page = AllPreviewsActivityTest.pageAt(pager, pager.getScrollX());
            // getCreatedFromResId gives the drawable's source resource id, which the next line
            // turns back into its entry name.
            int image = shadowOf(((ImageView) page.findViewById(R.id.image_preview)).getDrawable()).getCreatedFromResId();
            System.out.println("Page " + (pager.getCurrentItem() + 1) + " shows " + activity.getResources().getResourceEntryName(image));
        }
        System.out.println("Banner: " + ((TextView) activity.findViewById(R.id.adViewTheme)).getText());
        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws if the decor view still has zero width or height, so this
        // relies on setup having laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/screen.png");
    }
}
