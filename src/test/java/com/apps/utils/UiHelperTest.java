/*
 * Checks three UiHelper behaviours under Robolectric: right-to-left layout with toolbar elevation,
 * the network check, and screen width. The first test wraps an activity in a ContextWrapper whose
 * Resources answer "true" to every getString, so whatever string resource UiHelper reads as its
 * direction flag turns on RTL. The window and toolbar still come from the unwrapped activity. The
 * network test clears both mobile and Wi-Fi info before installing a connecting Wi-Fi network. The
 * width test fixes the screen size through a Config qualifier.
 */
package com.apps.utils;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.Resources;
import android.net.*;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    @Test
    public void rtlWhenIsRtlIsTrueAndToolbarElevation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources r = activity.getResources();
        UiHelper helper = new UiHelper(new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                // The subclass reuses the activity's assets, metrics and configuration, so only
                // getString differs from the real resources.
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return "true";
                    }
                };
            }
        });
        helper.applyRtlLayout(activity.getWindow());
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        Toolbar toolbar = new Toolbar(activity);
        helper.styleWindow(activity.getWindow(), toolbar);
        assertEquals(10f, toolbar.getElevation(), 0f);
    }

    @Test
    public void networkIsMobileOrWifiConnectedOrConnecting() {
        UiHelper helper = new UiHelper(RuntimeEnvironment.getApplication());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, null);
        // With both entries null, the check must return false rather than throw.
        assertFalse(helper.isNetworkAvailable());
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // A network that is still connecting already counts as available.
        assertTrue(helper.isNetworkAvailable());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void screenWidthIsDisplayWidth() {
        // At mdpi a dp equals a pixel, so the expected 320 holds whichever of the two units the
        // width is measured in.
        assertEquals(320, new UiHelper(RuntimeEnvironment.getApplication()).getScreenWidth());
    }
}
