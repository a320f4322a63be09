/*
 * Shared helper that hands the privacy policy address to the platform's VIEW intent.
 */
package com.beldaria.vivoy12;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App-wide helpers.
 */
public class Global_VivoY12 {

    /**
     * Opens the privacy policy address (R.string.privacy_policy_url) in the browser.
     */
    public static void showPolicy(Context context) {
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }
}
