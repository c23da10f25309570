/*
 * Shows a splash screen with the app name and then opens ActivityMenu. When
 * SettingsAlien.ON_OFF_ADS is "1" and a network is up, it first fetches JSON from
 * SettingsAlien.ADS_SETTINGS_URL with Volley and copies each field of the "Ads" entries into
 * static SettingsAlien fields. When the device is offline it opens the menu at once, and when the
 * flag is anything else it waits three seconds. The success, parse-failure and network-error paths
 * all end in openMain, so the menu opens whatever the request returns.
 */
package com.selleria;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selleria.isConfig.isAdsConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_screen extends Activity {


    /**
     * Finishing right after startActivity takes the splash off the back stack, so pressing back in
     * the menu does not return here.
     */
    private void openMain() {
        startActivity(new Intent(getBaseContext(), ActivityMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        TextView txt = findViewById(R.id.appname);
        txt.setText("Elephant Sounds");
        // Runs before the ON_OFF_ADS check, so it happens on every launch whatever the flag holds.
        isAdsConfig.initAds(this);

        // Only the exact string "1" enables the remote fetch; any other value, for example "0",
        // takes the delayed path below.
        if (SettingsAlien.ON_OFF_ADS.equals("1"))
        {
            if (checkConnectivity()) {
                loadUrlData();
            } else {
                // no network: skip the ads config and go on
                openMain();
            }

        }else {


            // menu activity
            new Handler().postDelayed(new Runnable() {
                // The Handler is created on the main thread, so this runs there after 3000 ms.
                @Override
                public void run() {
                    openMain();
                }
            }, 3000);
        }

    }

    /**
     * Both listeners end in openMain, and Volley delivers them on the main thread, so the static
     * fields are assigned before ActivityMenu is started.
     */
    private void loadUrlData() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SettingsAlien.ADS_SETTINGS_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // The response must be an object with an "Ads" array; a missing key or
                            // non-JSON text throws JSONException and goes to the catch.
                            JSONArray jsonArray = jsonObject.getJSONArray("Ads");

                            // Every element writes the same static fields, so with several entries
                            // the last one wins; an empty array leaves all of them unchanged.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);

                                //app status
                                SettingsAlien.STATUS_APP = object.getString("status_app");
                                SettingsAlien.LINK_REDIRECT = object.getString("link_redirect");

                                //select ads

                                SettingsAlien.SELECT_MAIN_ADS = object.getString("select_main_ads");
                                SettingsAlien.SELECT_BACKUP_ADS = object.getString("select_backup_ads");

                                //ENABLE BANNER
                                SettingsAlien.MAIN_ADS_BANNER = object.getString("main_ads_banner");
                                SettingsAlien.ADMOB_BANNER_COLLAPSE = object.getString("admob_banner_collapse");

                                // A missing key or a value that cannot be read as the requested
                                // type throws here, and fields already assigned from this entry
                                // keep their new values.
                                SettingsAlien.ENABLE_BANNER_MAINACTIVITY = object.getBoolean("enable_banner_mainactivity");

                                SettingsAlien.NATIVE_BANNER_MAINACTIVITY = object.getBoolean("native_banner_mainactivity");

                                SettingsAlien.RINGTONE_SETTING = object.getBoolean("ringtone_setting");

                                SettingsAlien.MAIN_ADS_INTERTITIAL = object.getString("main_ads_intertitial");

                                SettingsAlien.MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = object.getString("main_native_ads_Admob_or_applovin");

                                SettingsAlien.BACKUP_ADS_BANNER = object.getString("backup_ads_banner");
                                SettingsAlien.BACKUP_ADS_INTERTITIAL = object.getString("backup_ads_intertitial");

                                SettingsAlien.BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = object.getString("backup_native_ads_Admob_or_applovin");

                                SettingsAlien.INITIALIZE_MAIN_SDK = object.getString("initialize_sdk");
                                SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = object.getString("initialize_sdk_backup_ads");

                                // getInt also accepts a numeric string and drops any fraction, so
                                // 2.7 becomes 2.
                                SettingsAlien.INTERVAL = object.getInt("interval_intertitial");


                                //keywords

                                SettingsAlien.HIGH_PAYING_KEYWORD1 = object.getString("high_paying_keyword_1");
                                SettingsAlien.HIGH_PAYING_KEYWORD2 = object.getString("high_paying_keyword_2");
                                SettingsAlien.HIGH_PAYING_KEYWORD3 = object.getString("high_paying_keyword_3");
                                SettingsAlien.HIGH_PAYING_KEYWORD4 = object.getString("high_paying_keyword_4");
                                SettingsAlien.HIGH_PAYING_KEYWORD5 = object.getString("high_paying_keyword_5");

                            }

                            // menu activity
                            openMain();

                        } catch (JSONException e) {
                            // menu activity
                            openMain();
                            // A malformed response still opens the menu, and it is opened before
                            // the error is logged.
                            Log.i("adslog", "onResponse: json excv " + e.getMessage());

                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                        // menu activity
                        openMain();


                // Network or HTTP failures also open the menu first, then log the message and show
                // the error text in a short toast.
                Log.i("adslog", "onErrorResponse: volley err " + error.getMessage());

                Toast.makeText(Splash_screen.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is built on each call; onCreate calls this at most once per launch.
        RequestQueue requestQueue = Volley.newRequestQueue(Splash_screen.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Returns true only when an active network exists and reports itself both connected and
     * available; a null active network gives false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork != null) {
            if (activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                return true;
            } else {
                return false;
            }
        } else
            return false;
    }

}
