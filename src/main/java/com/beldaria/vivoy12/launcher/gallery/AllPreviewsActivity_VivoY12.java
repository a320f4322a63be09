/*
 * Activity that pages through one set of preview images, chosen by the "check" int extra, inside a
 * ViewPager with a flip-and-fade page transition. The back and forward buttons move one page per
 * click through scrollPage. A banner ad is requested once, in onCreate. The pager's adapter is set
 * only at the end of onCreate, after the buttons and the transformer are set up.
 */
package com.beldaria.vivoy12.launcher.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.beldaria.vivoy12.Global_VivoY12;
import com.beldaria.vivoy12.R;
import com.beldaria.vivoy12.launcher.adapter.AllPreviewAdapter_VivoY12;

public class AllPreviewsActivity_VivoY12 extends AppCompatActivity {

    private AllPreviewAdapter_VivoY12 adapter;
    private ViewPager viewPager;
    private ImageView btnBack;
    private ImageView btnForward;
    private int[] appPreview;
    private int[] themePreview;
    private int[] wallpaperPreview;
    /**
     * Selects the preview set; it stays at its default 0 when the intent carries no extras.
     */
    private int check;

    private static String AD_UNIT_ID = "";




    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_preview);
        // Must run after setContentView, since loadBannerAd looks up the AdView in the inflated
        // layout.
        loadBannerAd();
        this.btnBack = (ImageView) findViewById(R.id.btnback);
        this.btnForward = (ImageView) findViewById(R.id.btnForward);
        Bundle extras = getIntent().getExtras();


        // The click handlers read viewPager only when clicked, so registering them before
        // viewPager is assigned is harmless.
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AllPreviewsActivity_VivoY12.this.scrollPage(-1);
            }
        });
        this.btnForward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AllPreviewsActivity_VivoY12.this.scrollPage(1);
            }
        });


        if (extras != null) {
            this.check = extras.getInt("check");
        }



        this.wallpaperPreview = new int[]{R.drawable.wallpaper_pre1_vivoy12, R.drawable.wallpaper_pre2_vivoy12, R.drawable.wallpaper_pre3_vivoy12, R.drawable.wallpaper_pre4_vivoy12, R.drawable.wallpaper_pre5_vivoy12, R.drawable.wallpaper_pre6_vivoy12, R.drawable.wallpaper_pre7_vivoy12, R.drawable.wallpaper_pre8_vivoy12, R.drawable.wallpaper_pre9_vivoy12, R.drawable.wallpaper_pre10_vivoy12};
        this.appPreview = new int[]{R.drawable.theme_preview_01_vivoy12, R.drawable.theme_preview_02_vivoy12, R.drawable.theme_preview_03_vivoy12, R.drawable.theme_preview_04_vivoy12, R.drawable.theme_preview_05_vivoy12, R.drawable.theme_preview_06_vivoy12};
        // themePreview holds the same six drawables as appPreview, so check values 1 and 3 show
        // identical pages.
        this.themePreview = new int[]{R.drawable.theme_preview_01_vivoy12, R.drawable.theme_preview_02_vivoy12, R.drawable.theme_preview_03_vivoy12, R.drawable.theme_preview_04_vivoy12, R.drawable.theme_preview_05_vivoy12, R.drawable.theme_preview_06_vivoy12};
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.viewPager.setPageTransformer(true, new SpinnerTransformation());
        // reverseDrawingOrder is false in this call, so pages are drawn in normal order.
        this.viewPager.setPageTransformer(false, new SpinnerTransformation() {
            public void transformPage(View view, float position) {
                // This replaces the transformer set above, so it runs the flip first.
                super.transformPage(view, position);
                // The fade overrides the alpha set by the flip; for example, position 0.3 gives
                // alpha 0.7, and pages at or beyond one page away stay at 0.4.
                if (position <= -1.0f || position >= 1.0f) {
                    view.setAlpha(0.4f);
                } else if (position == 0.0f) {
                    view.setAlpha(1.0f);
                } else {
                    view.setAlpha(1.0f - Math.abs(position));
                }
            }
        });



        // A value of 1 shows theme previews, 2 wallpapers and 3 app previews. Any other value
        // leaves the pager without an adapter, so it stays empty.
        if (this.check == 2) {
            this.adapter = new AllPreviewAdapter_VivoY12(AllPreviewsActivity_VivoY12.this, this.wallpaperPreview);
            this.viewPager.setAdapter(this.adapter);
        } else if (this.check == 1) {
            this.adapter = new AllPreviewAdapter_VivoY12(AllPreviewsActivity_VivoY12.this, this.themePreview);
            this.viewPager.setAdapter(this.adapter);
        } else if (this.check == 3) {
            this.adapter = new AllPreviewAdapter_VivoY12(AllPreviewsActivity_VivoY12.this,this.appPreview );
            this.viewPager.setAdapter(this.adapter);
        }
    }

    private void scrollPage(int pager) {
        // ViewPager clamps the target to the valid page range, so clicking back on the first page
        // or forward on the last page has no effect.
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + pager, true);
    }

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adViewTheme);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes a View so it can serve as a click handler; it has the same effect as the system back
     * action.
     */
    public void backClicked(View view) {
        onBackPressed();
    }

    public void policyClick(View view) {
        Global_VivoY12.showPolicy(this);
    }

    /**
     * Flip transition: the pages are stacked in place and rotated about the Y axis, so only one
     * page is visible at a time.
     */
    public class SpinnerTransformation implements ViewPager.PageTransformer {
        public SpinnerTransformation() {
        }

        public void transformPage(View view, float position) {
            // Offsetting by width times -position cancels the pager's horizontal scroll, so every
            // page is drawn at the same spot.
            view.setTranslationX(((float) view.getWidth()) * (-position));
            // A large camera distance limits perspective stretching while the page rotates.
            view.setCameraDistance(12000.0f);
            float rotation = 1.0f - Math.abs(position);
            // Only the page within half a page of the centre is visible, so the two pages involved
            // in a swipe never show together.
            if (position < 0.5f && position > -0.5f) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            if (position < -1.0f) {
                view.setAlpha(0.0f);
            } else if (position <= 0.0f) {
                view.setAlpha(1.0f);
                // rotation is 1 - |position|; at position 0 this gives 1800 degrees, which is five
                // full turns and looks unrotated, and at -0.5 it gives 1350, which is equivalent
                // to 270.
                view.setRotationY((rotation + 1.0f) * 900.0f);
            } else if (position <= 1.0f) {
                view.setAlpha(1.0f);
                view.setRotationY((rotation + 1.0f) * -900.0f);
            } else {
                view.setAlpha(0.0f);
            }
        }
    }
}
