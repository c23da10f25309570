/*
 * Starts the Mobile Ads SDK, using the given activity as its context.
 */
package com.selleria.isConfig;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class isAdsConfig {

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

}
