package com.selleria;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, against the settings in stubs/ads.json. Run by name,
 * it is not among the tests: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Starts the launcher activity as Android would and runs the main looper until it hands over.
     */
    static Activity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return splash;
    }

    @Test
    public void run() throws Exception {
        SettingsAlien.ADS_SETTINGS_URL = AdsSettingsServer.serve(200, AdsSettingsServer.document());
        Activity splash = start();
        System.out.println("Splash shows: " + ((TextView) splash.findViewById(R.id.appname)).getText());
        System.out.println("Settings: status_app=" + SettingsAlien.STATUS_APP
                + " select_main_ads=" + SettingsAlien.SELECT_MAIN_ADS
                + " interval_intertitial=" + SettingsAlien.INTERVAL);
        System.out.println("Opened: " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

}
