/*
 * Runs the app in Robolectric as its host would and reports to standard output. start launches
 * MainActivity, then walks the semicolon-separated input: ride: parts go to rideEvent, card: parts
 * go to cardScreen, and any other non-blank part goes to call on the activity's messenger. Screens
 * are printed by their visible texts and rendered by show. cardScreen reports only metrics
 * recorded after it began, read from the shared AnalyticsTracker instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.ramonessa.passenger.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays only the host's part. It launches MainActivity from its launch intent, passes
 * the input given in -Dstart.input to the app, prints what comes back and saves a PNG of each
 * screen it opens under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // An explicit launcher intent, so the activity starts with the same action and category a
        // home screen sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("br.com.ramonessa.passenger", MainActivity.class.getName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        show("main", main);
        // With no property the input is empty, which splits into one empty part that the blank
        // check skips. For example, ride:r1,started;app ping gives a ride part with args r1 and
        // started, then a call to channel app with method ping.
        String input = System.getProperty("start.input", "");
        for (String part : input.split(";")) {
            // Prefixes are matched before trimming, and substring(5) drops the five characters of
            // ride: or card:.
            if (part.startsWith("ride:")) {
                rideEvent((MainActivity) main, part.substring(5).split(","));
            } else if (part.startsWith("card:")) {
                cardScreen(part.substring(5).split(","));
            } else if (!part.trim().isEmpty()) {
                call(((MainActivity) main).messenger, part.trim());
            }
        }
    }

    /** As the app's other side: stores the ride data (id, event, key=value...), then passes the event. */
    static void rideEvent(MainActivity main, String[] args) {
        // Granting the notification permission lets the notifier post on platform levels that
        // require it.
        Shadows.shadowOf(main.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        SharedPreferences.Editor stored = main.getSharedPreferences("ride_activity", 0).edit()
                .putBoolean("enabled", true).putString("cachedRide", args[0]);
        // Args from index 2 on are key=value pairs. Splitting with limit 2 keeps later = signs in
        // the value, and progress is stored as a float while every other key is stored as a
        // string.
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            if (pair[0].equals("progress")) {
                stored.putFloat("progress", Float.parseFloat(pair[1]));
            } else {
                stored.putString(pair[0], pair[1]);
            }
        }
        // commit writes synchronously, so the stored ride data is in place before the notifier
        // runs.
        stored.commit();
        main.rideNotifier.onRideEvent(args[0], args[1]);
        Notification posted = Shadows.shadowOf(main.getSystemService(NotificationManager.class)).getNotification(31042);
        System.out.println("== ride event " + args[1] + " for " + args[0]);
        // A null notification means nothing with that id is showing, whether it was never posted
        // or already cancelled.
        if (posted == null) {
            System.out.println("  notification 31042: none (cancelled or not posted)");
            return;
        }
        System.out.println("  notification 31042 posted: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " | " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The expanded RemoteViews are inflated into a throwaway FrameLayout parent so their texts
        // can be printed and the progress view looked up.
        View expanded = posted.bigContentView.apply(main, new FrameLayout(main));
        print(expanded);
        View progress = expanded.findViewById(R.id.ride_notification_progress);
        System.out.println("  " + progress.getContentDescription());
    }

    /** As the caller of the card screen: opens it with the extras, types the card (number, expiry, cvv), confirms; prints the metrics sent. */
    static void cardScreen(String[] pairs) throws Exception {
        Intent intent = new Intent();
        java.util.Map<String, String> form = new java.util.HashMap<>();
        for (String pair : pairs) {
            String[] kv = pair.split("=", 2);
            // Card fields stay out of the intent and are typed later. amountInCents is put as a
            // long and requestStorageToken as a boolean, and every other pair as a string.
            if (kv[0].equals("number") || kv[0].equals("expiry") || kv[0].equals("cvv")) {
                form.put(kv[0], kv[1]);
            } else if (kv[0].equals("amountInCents")) {
                intent.putExtra(kv[0], Long.parseLong(kv[1]));
            } else if (kv[0].equals("requestStorageToken")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        java.util.List<Object> metrics = AnalyticsTracker.instance.sender.service.sent;
        // The count is taken before the screen opens, so only metrics sent from here on are
        // printed at the end.
        int seen = metrics.size();
        br.com.ramonessa.passenger.CardTokenizationActivity card =
                Robolectric.buildActivity(br.com.ramonessa.passenger.CardTokenizationActivity.class, intent).setup().get();
        card.cardNumberField.setText(form.getOrDefault("number", ""));
        // Idling the main looper runs work posted by the number entry, so the status text printed
        // next reflects it.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== card screen: " + card.statusText.getText());
        card.expirationField.setText(form.getOrDefault("expiry", ""));
        card.securityField.setText(form.getOrDefault("cvv", ""));
        card.confirmButton.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== confirmed: " + card.statusText.getText());
        show("card", card);
        Intent result = Shadows.shadowOf(card).getResultIntent();
        // A result is printed only when the activity is finishing with a result intent set.
        if (card.isFinishing() && result != null) {
            System.out.println("  result " + Shadows.shadowOf(card).getResultCode() + ": " + result.getExtras());
        }
        for (Object request : metrics.subList(seen, metrics.size())) {
            Metric metric = (Metric) ((MetricsRequest) request).metrics.get(0);
            System.out.println("  analytics " + metric.type + " " + metric.name);
        }
    }

    /** Sends "channel method [JSON argument]" to the channel and prints the reply. */
    static void call(MessageBus messenger, String input) throws Exception {
        // Splitting on whitespace with limit 3 keeps spaces inside the JSON argument; at least a
        // channel and a method are needed, or parts[1] throws.
        String[] parts = input.split("\\s+", 3);
        Object argument = parts.length > 2 ? new org.json.JSONTokener(parts[2]).nextValue() : null;
        System.out.println("== call " + parts[0] + " " + parts[1] + (argument == null ? "" : " " + argument));
        messenger.send(parts[0], new CallRecord(parts[1], argument), new ChannelResult() {
            public void success(Object result) {
                System.out.println("reply: success " + result);
            }

            public void error(String code, String message, Object details) {
                System.out.println("reply: error " + code + ": " + message);
            }

            public void notImplemented() {
                System.out.println("reply: not implemented");
            }
        });
    }

    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(root);
        // Texts are printed before layout. The root is then measured at exactly 480 by 800, laid
        // out and drawn into a bitmap of the same size, and target/ must exist or FileOutputStream
        // throws.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    static void print(View view) {
        // An invisible or gone view hides its whole subtree. Texts print depth-first in child
        // order, including those of TextView subclasses such as buttons and edit fields.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
