/*
 * Mutable static ad settings: a back-press interstitial flag, three ad unit id strings, and
 * RANDOM_LIST.
 */
package com.selleria.isConfig;

public class Settings {

    //ADMOB
    public static Boolean ENABLE_INTERST_ONBACK = true;
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_BANNERCOLLAPSE = "YOUR_ADMOB_BANNER_COLLAPSE_ID";
    public static String ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_ID";

    public static String RANDOM_LIST = "0";

}
