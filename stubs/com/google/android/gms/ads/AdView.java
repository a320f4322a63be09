// Stand-in for the Google Mobile Ads SDK's AdView (play-services-ads is not served here, and ad
// services are not rebuilt): loadAd shows a plain placeholder banner instead of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here loadAd makes no request and fires no listener, only styling this TextView as a grey
     * placeholder; the SDK's AdView fetches and displays an ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad banner");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight(50);
    }
}
