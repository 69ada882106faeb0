// Stand-in for the support library's NotificationCompat: hands on to Notification.Builder.
package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class af {

    public static class d {
        private final Notification.Builder builder;

        public d(Context context) { builder = new Notification.Builder(context); }
        public d a(CharSequence title) { builder.setContentTitle(title); return this; }
        public d b(CharSequence text) { builder.setContentText(text); return this; }
        public d c(CharSequence ticker) { builder.setTicker(ticker); return this; }
        public d a(int icon) { builder.setSmallIcon(icon); return this; }
        /**
         * Framework setColor needs API 21; the support builder accepts a colour at any level.
         */
        public d e(int color) { builder.setColor(color); return this; }
        public d b(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }
        public d a(Uri sound) { builder.setSound(sound); return this; }
        public d a(int argb, int onMs, int offMs) { builder.setLights(argb, onMs, offMs); return this; }
        public d a(PendingIntent intent) { builder.setContentIntent(intent); return this; }
        public d a(b style) { builder.setStyle(style.style); return this; }
        public Notification a() { return builder.build(); }
    }

    public static class b {
        final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public b a(Bitmap picture) { style.bigPicture(picture); return this; }
    }
}
