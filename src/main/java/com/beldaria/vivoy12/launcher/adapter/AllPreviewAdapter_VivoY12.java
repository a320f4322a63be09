/*
 * Pager adapter that shows one image per drawable resource ID in the given array. getCount follows
 * the array length. instantiateItem inflates a row, sets its image, adds it to the container and
 * returns that view as the page key. isViewFromObject and destroyItem work with that same view.
 */
package com.beldaria.vivoy12.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.beldaria.vivoy12.R;

public class AllPreviewAdapter_VivoY12 extends PagerAdapter {

    Context mContext;
    LayoutInflater mInflater;
    int[] mResource;

    public AllPreviewAdapter_VivoY12(Context context, int[] resourceIds) {
        this.mContext = context;
        this.mResource = resourceIds;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.mResource.length;
    }

    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated view itself, so identity comparison is enough; the cast
        // requires the row's root to be a RelativeLayout, otherwise it throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        try {
            // attachToRoot is false because the view is added to the container explicitly below.
            itemView = this.mInflater.inflate(R.layout.all_preview_row, container, false);
            ((ImageView) itemView.findViewById(R.id.image_preview)).setImageResource(this.mResource[position]);
            container.addView(itemView);
        } catch (Exception e) {
            // If inflating or binding fails, the error is only printed and itemView is returned as
            // it stands, possibly null or not attached.
            e.printStackTrace();
        }
        return itemView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}
