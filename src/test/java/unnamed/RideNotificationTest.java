/*
 * Tests a notifier that posts an ongoing ride notification under id 31042 when a start event
 * arrives for the ride cached in the "ride_activity" preferences, and cancels it when an ending
 * event arrives. Setup enables the feature and stores the ride id, detail, destination and
 * progress. Helper methods inflate the RemoteViews built by MultiTypeHelper.buildRideNotification
 * and read texts or pixels from its progress bitmap. NATIVE graphics mode is needed so that the
 * drawn bitmap has real pixel values to compare.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RideNotificationTest {
    /**
     * A well-formed id made of five hex groups of 8, 4, 4, 4 and 12 characters. The tests derive
     * malformed and non-matching ids from it.
     */
    static final String RIDE = "0123abcd-0123-abcd-0123-0123456789ab";
    static final String STARTED = "passenger.ride.started";
    final Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs;
    RideActivityNotifier notifier;

    @Before
    public void setUp() {
        // Granting POST_NOTIFICATIONS keeps posting from being blocked by the runtime permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        prefs = app.getSharedPreferences("ride_activity", 0);
        prefs.edit().putBoolean("enabled", true).putString("cachedRide", RIDE).putString("detail", "Motorista a caminho")
                .putString("destination", "Av. Paulista").putFloat("progress", 0.5f).apply();
        notifier = new RideActivityNotifier(app);
    }

    Notification posted() {
        // Returns null when nothing is posted under 31042, or after that notification has been
        // cancelled.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(31042);
    }

    @Test
    public void ignoresEventsWhenDisabledOrIdMalformed() {
        // The last group is two characters short, so the event is ignored even though the feature
        // is enabled.
        notifier.onRideEvent("0123abcd-0123-abcd-0123-0123456789", STARTED);
        assertNull(posted());
        prefs.edit().putBoolean("enabled", false).apply();
        notifier.onRideEvent(RIDE, STARTED);
        assertNull(posted());
    }

    @Test
    public void startOfCachedRidePostsOngoingNotification() {
        // Replacing 'a' with 'b' keeps the id well-formed but makes it differ from the cached
        // ride, so nothing is posted.
        notifier.onRideEvent(RIDE.replace('a', 'b'), STARTED);
        assertNull(posted());
        notifier.onRideEvent(RIDE, STARTED);
        Notification n = posted();
        assertEquals("Motorista a caminho", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masking with both flags keeps any other flags on the notification from affecting the
        // comparison.
        assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE,
                n.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE));
        // The lock-screen public version shows only a generic unlock prompt and none of the ride
        // details.
        assertEquals("Desbloqueie para ver os dados da corrida.", n.publicVersion.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.layout.ride_notification_compact, n.contentView.getLayoutId());
        assertEquals(R.layout.ride_notification_expanded, n.bigContentView.getLayoutId());
        // A start event records the ride under "activeRide".
        assertEquals(RIDE, prefs.getString("activeRide", null));
    }

    @Test
    public void endingEventCancelsAndEndedRideStaysHidden() {
        notifier.onRideEvent(RIDE, STARTED);
        // A cancel by the driver removes the notification and clears activeRide. A repeated start
        // for the same id then stays hidden, so the ended id has been remembered.
        notifier.onRideEvent(RIDE, "passenger.ride.cancelled_by_driver");
        assertNull(posted());
        assertNull(prefs.getString("activeRide", null));
        notifier.onRideEvent(RIDE, STARTED);
        assertNull(posted());
        // After 40 ended ids, only 32 remain in the "ended" set, so the set is capped at 32.
        for (int i = 0; i < 40; i++) {
            notifier.markEnded("ride-" + i);
        }
        assertEquals(32, prefs.getStringSet("ended", null).size());
    }

    View apply(RemoteViews views) {
        return views.apply(app, null);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void compactViewShowsTitleAndDestinationOrText() {
        // The second argument is the destination; the compact subtitle prefixes it with "Destino:
        // ".
        View compact = apply(MultiTypeHelper.buildRideNotification(app, "Texto", "Av. Paulista", null, null, null, null, 480));
        assertEquals("Corrida em andamento", text(compact, R.id.ride_notification_title));
        assertEquals("Destino: Av. Paulista", text(compact, R.id.ride_notification_subtitle));
        // A whitespace-only destination falls back to the text argument.
        compact = apply(MultiTypeHelper.buildRideNotification(app, "Texto", " ", null, null, null, null, 480));
        assertEquals("Texto", text(compact, R.id.ride_notification_subtitle));
    }

    @Test
    public void expandedViewHidesBlankRowsAndDrawsProgress() {
        // Here origin is "Rua A", detail is whitespace-only and progress is 0.257. The blank
        // detail row is set to GONE. The 0.257 is described as 25% rather than 26%, so 25.7 is
        // truncated.
        View expanded = apply(MultiTypeHelper.buildRideNotification(app, "Texto", "", "Rua A", " ", 0.257, "car", 512));
        assertEquals("Rua A", text(expanded, R.id.ride_notification_origin));
        assertEquals(View.GONE, expanded.findViewById(R.id.ride_notification_detail).getVisibility());
        assertEquals("Toque para acompanhar", text(expanded, R.id.ride_notification_cta));
        ImageView progress = expanded.findViewById(R.id.ride_notification_progress);
        assertEquals("Percurso estimado: 25%", progress.getContentDescription());
        Bitmap track = ((BitmapDrawable) progress.getDrawable()).getBitmap();
        // At 25.7% progress, pixel (100, 51) lies on the filled part of the track and is amber.
        assertEquals(Color.rgb(255, 190, 0), track.getPixel(100, 51));

        // A NaN progress changes the description to a waiting message, and the same pixel becomes
        // the light grey of an unfilled track.
        progress = apply(MultiTypeHelper.buildRideNotification(app, "Texto", "", "", "", Double.NaN, "car", 512))
                .findViewById(R.id.ride_notification_progress);
        assertEquals("Percurso aguardando localização atualizada", progress.getContentDescription());
        assertEquals(Color.rgb(225, 225, 225), ((BitmapDrawable) progress.getDrawable()).getBitmap().getPixel(100, 51));
    }

    @Test
    public void vehicleIconFollowsCategory() {
        int car = vehiclePixel("car");
        assertEquals(Color.rgb(255, 190, 0), car);
        assertNotEquals(car, vehiclePixel("moto"));
    }

    int vehiclePixel(String category) {
        ImageView progress = apply(MultiTypeHelper.buildRideNotification(app, "", "", "", "", 0.5, category, 512))
                .findViewById(R.id.ride_notification_progress);
        // At progress 0.5, pixel (425, 38) falls on the vehicle icon. Its colour is what separates
        // category "car" from "moto".
        return ((BitmapDrawable) progress.getDrawable()).getBitmap().getPixel(425, 38);
    }
}
