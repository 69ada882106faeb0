/*
 * Holds push, the helper the notification tests share. It starts NotificationExtenderExample as a
 * Robolectric service and fills the push SDK's received-notification object with a title, message,
 * image URL and launch URL. It hands that object to the service's a method and returns what the
 * shadow NotificationManager holds under id 1. The run test prints the splash window's state and,
 * when a push is requested through system properties, the resulting notification's fields. It
 * makes no assertions, so it works as a console probe.
 */
package com.apps.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Window;

import com.apps.imagequiz.SplashActivity;
import com.onesignal.ab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Starts the app as the launcher does and, given -Dpush.message, delivers a push as the push SDK does.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Notification push(String title, String message, String image, String url) {
        NotificationExtenderExample service = Robolectric.setupService(NotificationExtenderExample.class);
        ab notification = new ab();
        notification.c.d = title;
        notification.c.e = message;
        notification.c.i = image;
        notification.c.k = url;
        // The boolean that a returns is ignored. The result is read back from the manager, so push
        // gives null if nothing was posted under id 1.
        service.a(notification);
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
    }

    @Test
    public void run() {
        Window window = Robolectric.buildActivity(SplashActivity.class).setup().get().getWindow();
        System.out.printf("status bar #%08X, layout direction %d (1 = RTL), preferences %b, editor %b%n",
                window.getStatusBarColor(), window.getDecorView().getLayoutDirection(),
                AppConfig.preferences != null, AppConfig.preferencesEditor != null);
        String message = System.getProperty("push.message");
        if (message == null) return;
        // A missing push.title is passed as the empty string, while a missing push.image or
        // push.url is passed as null.
        Notification n = push(System.getProperty("push.title", ""), message,
                System.getProperty("push.image"), System.getProperty("push.url"));
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        System.out.printf("title %s, text %s, ticker %s, picture %s, tap %s%n",
                n.extras.get(Notification.EXTRA_TITLE), n.extras.get(Notification.EXTRA_TEXT), n.tickerText,
                picture == null ? "none" : picture.getWidth() + "x" + picture.getHeight(),
                tap.getComponent() == null ? tap.getAction() + " " + tap.getData() : tap.getComponent().getClassName());
    }
}
