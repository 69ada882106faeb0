/*
 * Posts a system notification from data handed to the override a(ab). That override copies the
 * title, message, image URL and launch URL from its argument into instance fields, then calls
 * showNotification. showNotification reads those fields to choose the tap target, the title text
 * and an optional downloaded picture, and posts the result. The fields are shared between the two
 * calls, so they must be set before showNotification runs.
 */
package com.apps.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.b.af;

import com.apps.imagequiz.SplashActivity;
import com.flaswok.guess.voltron.trivia.quiz.R;
import com.onesignal.ab;
import com.onesignal.q;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationExtenderExample extends q {
    String title;
    String message;
    String summary;
    String imageUrl;
    String launchUrl;
    private NotificationManager notificationManager;

    /**
     * Chooses the icon by API level. On Lollipop and later it also passes getAccentColor() to the
     * builder and returns the drawable resource; older versions get the mipmap app icon.
     */
    private int getSmallIcon(af.d notificationBuilder) {
        int icon;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.e(getAccentColor());
            icon = R.drawable.notification;
        } else {
            icon = R.mipmap.app_icon;
        }
        return icon;
    }

    /**
     * Fetches and decodes an image over HTTP on the calling thread, so it blocks until the
     * transfer ends. Returns null when an IOException occurs or the stream cannot be decoded as an
     * image; the connection is disconnected in every case.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
        } finally {
            if (connection != null) connection.disconnect();
        }
        return bitmap;
    }

    private void showNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent;

        // A non-null launch URL opens as an ACTION_VIEW intent for that URI; otherwise a tap
        // starts SplashActivity.
        if (launchUrl != null) {
            // optionally open the launchURL
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(launchUrl));
        } else {
            intent = new Intent(this, SplashActivity.class);
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier PendingIntent is kept,
        // but its extras are replaced with this intent's.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        af.d notificationBuilder = new af.d(this)
                .b(true)
                .a(defaultSoundUri)
                .b(true)
                .a(Color.RED, 800, 800)
                .b(message);

        notificationBuilder.a(getSmallIcon(notificationBuilder));

        // A title that is empty or only whitespace falls back to the app_name string, which is
        // passed to both setters.
        if (title.trim().isEmpty()) {
            notificationBuilder.a(getString(R.string.app_name));
            notificationBuilder.c(getString(R.string.app_name));
        } else {
            notificationBuilder.a(title);
            notificationBuilder.c(title);
        }

        // When the download fails, bigPicture is null and is passed on as is.
        if (imageUrl != null) {
            Bitmap bigPicture = downloadBitmap(imageUrl);
            notificationBuilder.a(new af.b().a(bigPicture));
        }

        notificationBuilder.a(resultPendingIntent);
        // The fixed id 1 means each new notification replaces the one shown by the previous call,
        // so at most one is visible at a time.
        notificationManager.notify(1, notificationBuilder.a());
    }

    private int getAccentColor() {
        //You can explicitly control the accent colour to use in your notifications.
        return 0xFFEE2C7A;
    }

    /**
     * Copies fields from the argument before showing the notification, and summary is always reset
     * to empty. Only the launch URL read is inside the try block; if it throws, the error is
     * printed and launchUrl keeps its previous value.
     */
    @Override
    protected boolean a(ab notification) {
        title = notification.c.d;
        message = notification.c.e;
        imageUrl = notification.c.i;
        summary = "";
        try {
            launchUrl = notification.c.k;
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotification();
        return true;
    }
}
