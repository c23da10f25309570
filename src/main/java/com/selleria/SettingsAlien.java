/*
 * Process-wide static settings with compile-time defaults, read and written directly by other
 * classes with no synchronization. The values stay as set until something assigns them again, so
 * the tests write the fields they check before each launch. The defaults stand only until a
 * successful remote fetch replaces them.
 */
package com.selleria;

/**
 * Mutable static defaults; Splash_screen overwrites them with the remote ad settings.
 */
public class SettingsAlien {

    // "1" fetches the remote ad settings from ADS_SETTINGS_URL
    public static String ON_OFF_ADS = "1";
    /**
     * The tests point this at a loopback server URL before starting the splash.
     */
    public static String ADS_SETTINGS_URL = "#";

    //app status
    public static String STATUS_APP = "0";
    public static String LINK_REDIRECT = "";

    //select ads
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "ADMOB";

    //ENABLE BANNER
    public static String MAIN_ADS_BANNER = "";
    public static String ADMOB_BANNER_COLLAPSE = "";
    /**
     * The remote settings can switch this off; the tests expect false after a fetch.
     */
    public static boolean ENABLE_BANNER_MAINACTIVITY = true;
    public static boolean NATIVE_BANNER_MAINACTIVITY = true;
    public static boolean RINGTONE_SETTING = true;

    public static String MAIN_ADS_INTERTITIAL = "";
    public static String MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    /**
     * Taken from BuildConfig when the class loads; a fetched "interval_intertitial" value replaces
     * it.
     */
    public static int INTERVAL = BuildConfig.INTERVAL;

    //keywords
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";

}
