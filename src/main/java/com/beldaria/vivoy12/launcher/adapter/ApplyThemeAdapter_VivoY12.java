/*
 * Grid or list adapter with one cell per name in launchers, so it has four cells. Each cell shows
 * the name followed by " Launcher" and an icon chosen by matching that name. getItem and getItemId
 * both just return the position.
 */
package com.beldaria.vivoy12.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldaria.vivoy12.R;

public class ApplyThemeAdapter_VivoY12 extends BaseAdapter {
    /**
     * This array fixes the cell count and, by position, each cell's label and icon, so reordering
     * it reorders the cells.
     */
    private String[] launchers = {"Apex", "Nova", "Adw", "Smart"};
    private Context mContext;
    private int[] imgIDs = {R.drawable.apply_themes_vivoy12};



    public ApplyThemeAdapter_VivoY12(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        return this.launchers.length;
    }

    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            // A recycled convertView is reused as is, and both the label and the icon are
            // overwritten below so no stale content remains.
            if (convertView == null) {
                view = ((LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apply_theme_values, parent, false);
            }


            ((TextView) view.findViewById(R.id.grid_item_label)).setText(this.launchers[position] + " Launcher");
            System.out.println("Position: " + position);



            System.out.println("Launch Pos: " + this.launchers[position]);
            // The icon is chosen by comparing the name string; for example, position 1 gives
            // "Nova" and so the nova drawable.
            ImageView icon = view.findViewById(R.id.grid_item_image);
            if (this.launchers[position].equals("Apex")) {
                icon.setImageResource(R.drawable.apex_vivoy12);
                System.out.println("Image 1");
                return view;
            } else if (this.launchers[position].equals("Nova")) {
                icon.setImageResource(R.drawable.nova_vivoy12);
                System.out.println("Image 2");
                return view;
            } else if (this.launchers[position].equals("Adw")) {
                icon.setImageResource(R.drawable.adw_vivoy12);
                System.out.println("Image 3");
                return view;
            } else if (this.launchers[position].equals("Smart")) {
                icon.setImageResource(R.drawable.smart_vivoy12);
                System.out.println("Image 1");
                return view;
            }
            else if (this.launchers[position].equals("Aviate")) {
                icon.setImageResource(R.drawable.aviate_vivoy12);
                System.out.println("Image 1");
                return view;
            }else if (this.launchers[position].equals("Next")) {
                icon.setImageResource(R.drawable.next_vivoy12);
                System.out.println("Image 4");
                return view;
            }
            else {
                // Any name matched by none of the branches falls back to the same drawable as
                // "Next".
                icon.setImageResource(R.drawable.next_vivoy12);
                System.out.println("Nothing");
                return view;
            }

        } catch (Exception e4) {
            // On failure the view is still returned; it is the recycled convertView, or null if
            // inflation itself threw.
            e4.printStackTrace();
            return view;
        }
    }
}
