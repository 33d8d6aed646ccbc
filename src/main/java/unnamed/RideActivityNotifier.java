/*
 * Keeps one ongoing ride notification in step with ride events, with the "ride_activity"
 * preferences as shared state. onRideEvent is the entry point. When the feature is enabled and the
 * ride id is well formed, an ending event goes to markEnded, and a start event for the cached ride
 * goes to showOngoing. showOngoing records the ride as active and posts the notification from
 * stored details. markEnded adds the ride to the ended list and cancels the notification if that
 * ride is the active one, and showOngoing skips rides that are still in that list.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import br.com.ramonessa.passenger.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.regex.Pattern;

public final class RideActivityNotifier {
    /**
     * Ride status strings counted as terminal.
     */
    public static final Set TERMINAL_STATUSES = SetFactory.setOf(new String[]{"COMPLETED", "CANCELLED_BY_PASSENGER", "CANCELLED_BY_DRIVER",
            "CANCELLED_BY_ADMIN", "REFUNDED", "REFUND_PENDING"});
    /**
     * Event types that onRideEvent treats as the end of a ride.
     */
    public static final Set ENDING_EVENTS = SetFactory.setOf(new String[]{"passenger.ride.completed", "passenger.ride.cancelled_by_driver",
            "passenger.ride.cancelled_by_passenger", "passenger.ride.cancelled_by_admin"});
    public final Context context;
    public final SharedPreferences prefs;
    public final NotificationManager notificationManager;

    public RideActivityNotifier(Context context) {
        this.context = context;
        // Private preferences that hold the enabled flag, ride ids and the details shown in the
        // notification.
        this.prefs = context.getSharedPreferences("ride_activity", Context.MODE_PRIVATE);
        Object systemService = context.getSystemService("notification");
        // getClass() only forces a NullPointerException if the notification service is missing.
        systemService.getClass();
        this.notificationManager = (NotificationManager) systemService;
    }

    public final void markEnded(String rideId) {
        SharedPreferences sharedPreferences = this.prefs;
        // The stored set is copied into a LinkedHashSet before it is changed; the copy keeps its
        // iteration order, and a rideId already present is not added twice.
        Set<String> endedIds = sharedPreferences.getStringSet("ended", EmptyStringSet.INSTANCE);
        Iterable iterable = (Iterable) endedIds;
        LinkedHashSet ended;
        if (iterable instanceof Collection) {
            ended = new LinkedHashSet<>((Collection) iterable);
        } else {
            ended = new LinkedHashSet<>();
            CollectionUtils.copyInto(iterable, ended);
        }
        ended.add(rideId);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List allEnded = CollectionUtils.toList(ended);
        int size = allEnded.size();
        // Only the 32 most recently ended rides are remembered
        List recentEnded;
        // The tail of the copy's iteration order is kept, e.g. with 40 ids those at indexes 8 to
        // 39.
        if (32 >= size) {
            recentEnded = CollectionUtils.toList(allEnded);
        } else {
            ArrayList lastEnded = new ArrayList<>(32);
            // RandomAccess lists are read by index and other lists by an iterator starting at size
            // - 32; both yield the same tail.
            if (allEnded instanceof RandomAccess) {
                for (int index = size - 32; index < size; index++) {
                    lastEnded.add(allEnded.get(index));
                }
            } else {
                Iterator iterator = allEnded.listIterator(size - 32);
                while (iterator.hasNext()) {
                    lastEnded.add(iterator.next());
                }
            }
            recentEnded = lastEnded;
        }
        editor.putStringSet("ended", CollectionUtils.toSet(recentEnded)).apply();
        // If the ended ride is the active one, the notification posted with id 31042 is cancelled
        // and activeRide is cleared.
        if (DrawStyle.areEqual(sharedPreferences.getString("activeRide", null), rideId)) {
            this.notificationManager.cancel(31042);
            sharedPreferences.edit().remove("activeRide").apply();
        }
    }

    public final void onRideEvent(String rideId, String eventType) {
        SharedPreferences sharedPreferences = this.prefs;
        // Nothing happens unless the enabled preference is true, and it defaults to false.
        if (sharedPreferences.getBoolean("enabled", false)) {
            // The ride id must be exactly 36 hex digits or hyphens; any other id is ignored.
            Pattern pattern = Pattern.compile("[0-9a-fA-F-]{36}");
            if (pattern.matcher(rideId).matches()) {
                if (ENDING_EVENTS.contains(eventType)) {
                    markEnded(rideId);
                    return;
                }
                // A started event shows the notification only for the ride stored as cachedRide,
                // with the stored detail text or an empty string.
                if (eventType.equals("passenger.ride.started") && DrawStyle.areEqual(sharedPreferences.getString("cachedRide", null), rideId)) {
                    boolean isCached = DrawStyle.areEqual(sharedPreferences.getString("cachedRide", null), rideId);
                    String detail = "";
                    if (isCached) {
                        String string = sharedPreferences.getString("detail", "");
                        if (string != null) {
                            detail = string;
                        }
                    }
                    showOngoing(rideId, detail);
                }
            }
        }
    }

    public final void showOngoing(String rideId, String detail) {
        String safeString;
        SharedPreferences sharedPreferences = this.prefs;
        Set<String> endedIds = sharedPreferences.getStringSet("ended", EmptyStringSet.INSTANCE);
        // A ride already in the ended list is not shown, so a start event that arrives after its
        // end has no effect.
        if (endedIds.contains(rideId)) {
            return;
        }
        // activeRide is stored before the permission check, so markEnded can still clear it even
        // when nothing was posted.
        sharedPreferences.edit().putString("activeRide", rideId).apply();
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = this.context;
        // Below API 33 no runtime permission is needed.
        if (sdkInt < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            NotificationManager notificationManager = this.notificationManager;
            // On API 26 and above a notification channel is created first, and the builders come
            // from ChannelHelper.newBuilder.
            if (sdkInt >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare();
                notificationManager.createNotificationChannel(ChannelHelper.createChannel());
            }
            Intent intentAddFlags = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentAddFlags.getClass();
            // Tapping reopens MainActivity with SINGLE_TOP and CLEAR_TOP; FLAG_UPDATE_CURRENT
            // refreshes any pending intent with the same request code.
            PendingIntent activity = PendingIntent.getActivity(context, 31042, intentAddFlags, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder builder = sdkInt >= Build.VERSION_CODES.O ? ChannelHelper.newBuilder(context) : new Notification.Builder(context);
            // A blank detail is replaced with a fixed prompt to open the app, and the result is
            // truncated to 350 by Texts.truncate.
            if (Texts.isBlank(detail)) {
                safeString = "Abra o Rota Certa para acompanhar sua corrida.";
            } else {
                safeString = detail;
            }
            String text = Texts.truncate(350, safeString);
            // Missing or null details become empty strings, and category defaults to "car".
            String destination = sharedPreferences.getString("destination", "");
            if (destination == null) {
                destination = "";
            }
            String etaValue = sharedPreferences.getString("eta", "");
            String eta = etaValue == null ? "" : etaValue;
            String identityValue = sharedPreferences.getString("identity", "");
            String identity = identityValue == null ? "" : identityValue;
            String categoryValue = sharedPreferences.getString("category", "car");
            String category = categoryValue == null ? "car" : categoryValue;
            // The default of -1 fails the range check and leaves progress null; a stored 0.4
            // passes, while 1.2 is dropped.
            float progressValue = sharedPreferences.getFloat("progress", -1.0f);
            Float progressOrNull = progressValue;
            // Only a progress within [0, 1] is shown
            if (!(progressValue >= 0.0f) || !(progressValue <= 1.0f)) {
                progressOrNull = null;
            }
            Double progress = progressOrNull != null ? Double.valueOf(progressOrNull.floatValue()) : null;
            // The public version, shown where private content is hidden, has only a generic title
            // and an unlock prompt, while the full notification is marked private.
            builder.setPublicVersion((sdkInt >= Build.VERSION_CODES.O ? ChannelHelper.newBuilder(context) : new Notification.Builder(context)).setSmallIcon(R.drawable.ic_ride_notification)
                    .setContentTitle("Corrida em andamento")
                    .setContentText("Desbloqueie para ver os dados da corrida.").setContentIntent(activity)
                    .setVisibility(Notification.VISIBILITY_PUBLIC).setShowWhen(false).build());
            // The collapsed view gets only the text and destination, and the expanded view gets
            // all stored details plus progress. The notification is ongoing and alerts once, and
            // because it reuses id 31042 each call replaces the previous one.
            notificationManager.notify(31042,
                    builder.setSmallIcon(R.drawable.ic_ride_notification).setContentTitle("Corrida em andamento").setContentText(text)
                    .setStyle(new Notification.DecoratedCustomViewStyle())
                    .setCustomContentView(MultiTypeHelper.buildRideNotification(context, text, destination, null, null, null, null, 480))
                    .setCustomBigContentView(MultiTypeHelper.buildRideNotification(context, text, destination, eta, identity, progress, category, 512))
                    .setColor(Color.rgb(245, 180, 0)).setContentIntent(activity).setOngoing(true)
                    .setOnlyAlertOnce(true).setShowWhen(false).setVisibility(Notification.VISIBILITY_PRIVATE).build());
        }
    }
}
