// Stand-in for androidx.core.app.NotificationCompat (androidx.core is not served as a jar): the
// builder members the VPN service calls, handing on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    public static final int PRIORITY_LOW = -1;
    public static final String CATEGORY_SERVICE = Notification.CATEGORY_SERVICE;
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;

    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            // Needs API 26 or later for this Notification.Builder constructor, unlike androidx,
            // whose builder also runs on older versions.
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) { builder.setSmallIcon(icon); return this; }

        public Builder setContentTitle(CharSequence title) { builder.setContentTitle(title); return this; }

        public Builder setContentText(CharSequence text) { builder.setContentText(text); return this; }

        public Builder setOngoing(boolean ongoing) { builder.setOngoing(ongoing); return this; }

        public Builder setOnlyAlertOnce(boolean once) { builder.setOnlyAlertOnce(once); return this; }

        /** Channels carry the sound; a silent notification just alerts once. */
        public Builder setSilent(boolean silent) { if (silent) builder.setOnlyAlertOnce(true); return this; }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) { builder.setPriority(priority); return this; }

        public Builder setCategory(String category) { builder.setCategory(category); return this; }

        public Builder setVisibility(int visibility) { builder.setVisibility(visibility); return this; }

        public Builder setContentIntent(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) { builder.addAction(icon, title, intent); return this; }

        public Notification build() { return builder.build(); }
    }
}
