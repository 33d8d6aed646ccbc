/*
 * Keeps a single notification channel for the ride notification. prepare builds the channel the
 * first time it is called, createChannel returns it, and newBuilder creates builders that target
 * its id. createChannel returns null until prepare has run.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The ride notification's channel (API 26+). */
public final class ChannelHelper {
    public static final String CHANNEL_ID = "ride_activity";
    private static NotificationChannel channel;

    public static void prepare() {
        if (channel == null) {
            channel = new NotificationChannel(CHANNEL_ID, "Corrida em andamento", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static NotificationChannel createChannel() {
        return channel;
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
