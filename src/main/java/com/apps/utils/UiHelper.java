/*
 * Wraps a Context to apply window styling and to query device state: right-to-left layout driven
 * by a string resource, status bar colour and toolbar elevation, network reachability, and screen
 * width. Each method checks the API level itself where needed, so callers can invoke them on any
 * version.
 */
package com.apps.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flaswok.guess.voltron.trivia.quiz.R;

public class UiHelper {
    private Context context;

    public UiHelper(Context context) {
        this.context = context;
    }

    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void applyRtlLayout(Window window) {
        // The isRTL resource is compared to the exact text "true", so values such as "True" leave
        // the layout unchanged. The direction is only set on API 17 and later.
        String rtl = context.getResources().getString(R.string.isRTL);
        if (rtl.equals("true")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                View decorView = window.getDecorView();
                decorView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }

    public void styleWindow(Window window, Toolbar toolbar) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // This flag is required for setStatusBarColor to take effect. The elevation of 10 is
            // in pixels, not dp.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.status_bar));
            if (toolbar != null) {
                toolbar.setElevation(10);
            }
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only mobile and Wi-Fi are checked, and connecting counts as available, so a network
        // still being set up returns true.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()));
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Width of the default display, in pixels.
        return display.getWidth();
    }
}
