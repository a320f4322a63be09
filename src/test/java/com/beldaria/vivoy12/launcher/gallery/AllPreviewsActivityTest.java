/*
 * Drives the preview gallery activity under Robolectric and also supplies helpers that StartApp
 * reuses. open builds the activity with an optional set number, assertPages checks each page's
 * drawable by resource entry name, and pageAt finds a laid-out page by its left edge. The tests
 * cover set choice, arrow paging limits, the drag fade and flip, the banner, and the Back and
 * Privacy Policy actions.
 */
package com.beldaria.vivoy12.launcher.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beldaria.vivoy12.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AllPreviewsActivityTest {

    /**
     * A null check adds no extra at all, unlike 0; setup() takes the activity through create,
     * start, resume and into view.
     */
    public static AllPreviewsActivity_VivoY12 open(Integer check) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPreviewsActivity_VivoY12.class);
        if (check != null) {
            intent.putExtra("check", check);
        }
        return Robolectric.buildActivity(AllPreviewsActivity_VivoY12.class, intent).setup().get();
    }

    /** Asserts that the pager shows one page per name, in order, each with that drawable. */
    static void assertPages(AllPreviewsActivity_VivoY12 activity, String nameFormat, int count) {
        PagerAdapter adapter = ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(count, adapter.getCount());
        for (int i = 0; i < count; i++) {
            // Building each page in a fresh FrameLayout checks every position, including ones the
            // pager has not laid out.
            View page = (View) adapter.instantiateItem(new FrameLayout(activity), i);
            int image = shadowOf(((ImageView) page.findViewById(R.id.image_preview)).getDrawable()).getCreatedFromResId();
            // For i = 0 the format "theme_preview_%02d_vivoy12" gives theme_preview_01_vivoy12,
            // and "wallpaper_pre%d_vivoy12" gives wallpaper_pre1_vivoy12.
            assertEquals(String.format(nameFormat, i + 1), activity.getResources().getResourceEntryName(image));
        }
    }

    static View viewWithText(AllPreviewsActivity_VivoY12 activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a second view carrying the same text fails here rather
        // than clicking the wrong one.
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void eachSetShowsItsPreviewsInOrder() {
        // Sets 1 and 3 both expect the six theme previews; set 2 expects ten wallpaper previews.
        assertPages(open(1), "theme_preview_%02d_vivoy12", 6);
        assertPages(open(2), "wallpaper_pre%d_vivoy12", 10);
        assertPages(open(3), "theme_preview_%02d_vivoy12", 6);
    }

    @Test
    public void noOrUnknownSetLeavesThePagerEmpty() {
        // Missing, zero and out-of-range values must all leave the pager without an adapter while
        // the activity stays open.
        for (Integer check : new Integer[]{null, 0, 7}) {
            AllPreviewsActivity_VivoY12 activity = open(check);
            assertNull(((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void arrowsPageOnAndBackWithinTheSet() {
        AllPreviewsActivity_VivoY12 activity = open(2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View back = activity.findViewById(R.id.btnback);
        View forward = activity.findViewById(R.id.btnForward);
        // On the first page Back keeps index 0, so the arrows never wrap round.
        back.performClick();
        assertEquals(0, pager.getCurrentItem());
        forward.performClick();
        forward.performClick();
        assertEquals(2, pager.getCurrentItem());
        back.performClick();
        assertEquals(1, pager.getCurrentItem());
        // Index 9 is the last of set 2's ten pages; Forward must keep it there.
        pager.setCurrentItem(9, false);
        forward.performClick();
        assertEquals(9, pager.getCurrentItem());
    }

    @Test
    public void pagesFlipAndFadeLinearlyWithinOneWidthOfCentre() {
        AllPreviewsActivity_VivoY12 activity = open(2);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        int width = pager.getWidth();
        assertEquals(0, width % 20); // so that the drags below move whole pixels
        // With item 1 centred, the page to its left, one width away, expects alpha 0.4, while the
        // centred page at left = width expects 1.0.
        assertEquals(0.4f, pageAt(pager, 0).getAlpha(), 0.001f);
        assertEquals(1.0f, pageAt(pager, width).getAlpha(), 0.001f);
        assertTrue(pager.beginFakeDrag());
        // Dragging 0.4 widths right puts the centred page 0.4 widths off centre: alpha 1 - 0.4 =
        // 0.6, and translationX -0.4 × width holds it still while the scroll moves.
        pager.fakeDragBy(0.4f * width);
        assertEquals(0.6f, pageAt(pager, width).getAlpha(), 0.001f);
        assertEquals(-0.4f * width, pageAt(pager, width).getTranslationX(), 0.001f);
        assertEquals(View.INVISIBLE, pageAt(pager, 0).getVisibility());
        // Dragging back 0.15 widths leaves it 0.25 off centre, so alpha becomes 0.75.
        pager.fakeDragBy(-0.15f * width);
        assertEquals(0.75f, pageAt(pager, width).getAlpha(), 0.001f);
        pager.endFakeDrag();
    }

    /**
     * getLeft is the layout position and ignores translationX, so pages are found even while the
     * transformer shifts them; a page not laid out raises AssertionError.
     */
    public static View pageAt(ViewPager pager, int left) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + left);
    }

    @Test
    public void bannerIsLoadedOnCreate() {
        TextView banner = open(1).findViewById(R.id.adViewTheme);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The AdView stub sets its text only in loadAd, so non-empty text shows loadAd ran during
        // setup.
        assertFalse(banner.getText().toString().isEmpty());
    }

    @Test
    public void backClosesTheScreen() {
        AllPreviewsActivity_VivoY12 activity = open(1);
        viewWithText(activity, "Back").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyOpensItsAddress() {
        AllPreviewsActivity_VivoY12 activity = open(1);
        viewWithText(activity, "Privacy Policy").performClick();
        // Robolectric records the started intent instead of launching a browser, so its action and
        // data can be compared.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), started.getData());
    }
}
