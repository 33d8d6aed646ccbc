package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.ramonessa.passenger.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("br.com.ramonessa.passenger", MainActivity.class.getName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        show("main", main);
        String input = System.getProperty("start.input", "").trim();
        if (!input.isEmpty()) {
            call(((MainActivity) main).messenger, input);
        }
    }

    /** Sends "channel method [JSON argument]" to the channel and prints the reply. */
    static void call(MessageBus messenger, String input) throws Exception {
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
