// Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads is not served here, and ad
// services are not rebuilt): an empty request that the AdView stand-in takes.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // build always returns an empty request here, while the SDK's builder carries whatever
            // settings were made on it.
            return new AdRequest();
        }
    }
}
