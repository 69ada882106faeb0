/*
 * Launch activity that, on creation, lays out and styles its own window through UiHelper, then
 * stores the app's default shared preferences and one editor for them in AppConfig's static
 * fields.
 */
package com.apps.imagequiz;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.apps.utils.AppConfig;
import com.apps.utils.UiHelper;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiHelper uiHelper = new UiHelper(this);
        uiHelper.applyRtlLayout(getWindow());
        uiHelper.styleWindow(getWindow(), null);
        // The editor is taken from the preferences stored here, so these two lines must stay in
        // this order.
        AppConfig.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppConfig.preferencesEditor = AppConfig.preferences.edit();
    }
}
