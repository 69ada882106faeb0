/*
 * Drives NotificationExtenderExample through StartApp.push and inspects the Notification that
 * Robolectric's shadow NotificationManager holds under id 1. The first test serves the app icon
 * PNG from a local JDK HttpServer, so the image download runs without outside network. It then
 * pushes twice: once with every field set, and once with a blank title, a path the server has no
 * context for and no launch URL, to check the fallbacks. The second test lowers SDK_INT to 19 and
 * puts it back afterwards.
 */
package com.apps.utils;

import static android.app.Notification.*;
import static com.apps.utils.StartApp.push;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.apps.imagequiz.SplashActivity;
import com.flaswok.guess.voltron.trivia.quiz.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.file.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationExtenderExampleTest {

    @Test
    public void pushesPostOneNotificationWithFallbacks() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/app_icon.png"));
        // Port 0 lets the OS pick a free port, which getAddress reads back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", x -> {
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Notification n = push("Hi", "msg", base + "/p.png", "http://quiz.example/x");
        assertEquals("Hi", n.extras.getString(EXTRA_TITLE));
        assertEquals("Hi", n.tickerText);
        assertEquals("msg", n.extras.getString(EXTRA_TEXT));
        assertEquals(R.drawable.notification, n.getSmallIcon().getResId());
        Bitmap picture = n.extras.getParcelable(EXTRA_PICTURE);
        assertEquals(48, picture.getWidth());
        assertEquals(48, picture.getHeight());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://quiz.example/x", tap.getDataString());

        // Two spaces count as no title, so title and ticker fall back to "Image Quiz". HttpServer
        // answers 404 for the unregistered /none.png, so no picture is attached. A null URL makes
        // a tap open SplashActivity instead of a VIEW intent.
        n = push("  ", "msg", base + "/none.png", null);
        server.stop(0);
        assertEquals("Image Quiz", n.extras.getString(EXTRA_TITLE));
        assertEquals("Image Quiz", n.tickerText);
        assertNull(n.extras.getParcelable(EXTRA_PICTURE));
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // Both pushes are read back under id 1, so the second replaced the first and the manager
        // holds a single notification.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void beforeApi21UsesAppIconWithoutColour() {
        int sdk = Build.VERSION.SDK_INT;
        // Robolectric allows SDK_INT to be rewritten through reflection. Below API 21 the expected
        // small icon is the app icon, and no accent colour is set.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            Notification n = push("Hi", "msg", null, null);
            assertEquals(R.mipmap.app_icon, n.getSmallIcon().getResId());
            assertEquals(COLOR_DEFAULT, n.color);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
