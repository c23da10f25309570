/*
 * Drives the splash activity under Robolectric and checks where it leads. With ads off, it shows
 * the app name, runs the Mobile Ads initializer and opens the menu after exactly 3000 ms. With ads
 * on, it fetches settings from a loopback HTTP server and opens the menu once, whatever the
 * response. Each test sets the SettingsAlien fields it asserts beforehand, so the checked values
 * can only come from the response.
 */
package com.selleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * The first getNextStartedActivity pops the menu intent and the second must find the queue
     * empty, so a double hand-over fails; the splash must also be finishing.
     */
    private static void assertMenuOpenedOnce(Activity splash) {
        assertEquals(ActivityMenu.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    /**
     * Forces ads on and points the URL at a new server answering with this status and body;
     * Launcher.start then idles the looper until an activity starts or 500 rounds of 10 ms pass.
     */
    private static Activity fetch(int status, String body) throws Exception {
        SettingsAlien.ON_OFF_ADS = "1";
        SettingsAlien.ADS_SETTINGS_URL = AdsSettingsServer.serve(status, body);
        return Launcher.start();
    }

    @Test
    public void adsOffShowsTheNameThenOpensTheMenuAfter3000ms() {
        SettingsAlien.ON_OFF_ADS = "0";
        Activity splash = Robolectric.buildActivity(Splash_screen.class).create().get();
        assertEquals("Elephant Sounds", ((TextView) splash.findViewById(R.id.appname)).getText().toString());
        // The first MobileAds log entry shows that the initializer ran even with ads off.
        assertEquals("initialized", ShadowLog.getLogsForTag("MobileAds").get(0).msg);

        // No start at 2999 ms but one at 3000 ms pins the delay exactly.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertMenuOpenedOnce(splash);

        // the splash is finished, so Back from the menu leaves the app
        Activity menu = Robolectric.buildActivity(ActivityMenu.class).setup().get();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void adsOnWithoutNetworkOpensTheMenuAtOnce() {
        SettingsAlien.ON_OFF_ADS = "1";
        // A null active network makes the device look offline, so the hand-over must happen during
        // setup, without any looper idling.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertMenuOpenedOnce(Robolectric.buildActivity(Splash_screen.class).setup().get());
    }

    @Test
    public void remoteSettingsFillSettingsAlien() throws Exception {
        SettingsAlien.ENABLE_BANNER_MAINACTIVITY = true;
        // The starting values differ from the expected ones (INTERVAL 2 against 3), so the
        // assertions prove the fields were overwritten.
        SettingsAlien.INTERVAL = 2;
        SettingsAlien.HIGH_PAYING_KEYWORD5 = "";
        // two elements still open the menu once
        JSONObject document = new JSONObject(AdsSettingsServer.document());
        // Appends a copy of the first element, so the array holds two identical entries.
        document.getJSONArray("Ads").put(document.getJSONArray("Ads").getJSONObject(0));
        assertMenuOpenedOnce(fetch(200, document.toString()));
        assertFalse(SettingsAlien.ENABLE_BANNER_MAINACTIVITY);
        assertEquals(3, SettingsAlien.INTERVAL);
        assertEquals("sounds", SettingsAlien.HIGH_PAYING_KEYWORD5);
    }

    @Test
    public void aMissingKeyKeepsTheFieldsAfterIt() throws Exception {
        JSONObject document = new JSONObject(AdsSettingsServer.document());
        // Without this key, the field read before it changes to "sdk-backup" while the later
        // keyword keeps "old", so parsing stops there but the menu still opens.
        document.getJSONArray("Ads").getJSONObject(0).remove("interval_intertitial");
        SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = "old";
        SettingsAlien.HIGH_PAYING_KEYWORD1 = "old";
        assertMenuOpenedOnce(fetch(200, document.toString()));
        assertEquals("sdk-backup", SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
        assertEquals("old", SettingsAlien.HIGH_PAYING_KEYWORD1);
    }

    @Test
    public void aFailedRequestToastsAndOpensTheMenu() throws Exception {
        // A 500 status with an empty body must show a toast starting with "Error" and still hand
        // over.
        assertMenuOpenedOnce(fetch(500, ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    @Test
    public void anEmptyAdsArrayOpensTheMenu() throws Exception {
        // An array with no elements gives nothing to read, yet the menu opens once.
        assertMenuOpenedOnce(fetch(200, "{\"Ads\":[]}"));
    }

}
