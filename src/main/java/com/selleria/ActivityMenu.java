package com.selleria;

import android.app.Activity;

/**
 * The screen that the splash hands over to.
 */
public class ActivityMenu extends Activity {
}
