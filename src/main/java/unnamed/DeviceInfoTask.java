/*
 * Collects device properties on a background thread, then starts location collection, and returns
 * an empty string. doInBackground makes sure the store holds a DeviceInfo and queries build
 * fields, display, memory, storage, the Widevine device id, hardware features and the CPU ABI. It
 * adds an entry to the info's items only when the Widevine id is non-empty. It then configures the
 * shared LocationCollector under its lock, creates its workers and starts a runner thread. Finally
 * it waits up to three seconds before returning.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DeviceInfoTask extends AsyncTask<String, Void, String> {

    public final Context context;

    public final DeviceInfoStore provider;

    public final Locator locator;

    public DeviceInfoTask(final Context context2, final DeviceInfoStore provider2) {
        this.context = context2;
        this.provider = provider2;
        this.locator = new Locator();
    }

    @Override
    public final String doInBackground(String[] params) {
        final Context context = this.context;
        final DeviceInfoStore provider = this.provider;
        // Without a context or a store, all collection and the location start are skipped, but the
        // three-second wait below still happens.
        if (context != null && provider != null) {
            DeviceInfo info = provider.getInfo();
            // Creates and stores a DeviceInfo on first use, so the steps below and the store work
            // on the same object.
            if (info == null) {
                info = new DeviceInfo();
                provider.setInfo(info);
            }
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // The service is looked up by its name string. The window manager can be null, so
            // display metrics are read only when it is present.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
            }
            ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(new ActivityManager.MemoryInfo());
            // The data partition is queried twice: block size and block count for the total, then
            // block size and available blocks for free space.
            StatFs totalStat = new StatFs(Environment.getDataDirectory().getPath());
            totalStat.getBlockSize();
            totalStat.getBlockCount();
            StatFs freeStat = new StatFs(Environment.getDataDirectory().getPath());
            freeStat.getBlockSize();
            freeStat.getAvailableBlocks();

            // Widevine device id, released in every case
            MediaDrm drm = null;
            String widevineId;
            try {
                // Opens MediaDrm with the Widevine scheme. An unsupported scheme or any other
                // failure is logged as a warning and leaves the id null.
                drm = new MediaDrm(WidevineHelper.WIDEVINE_UUID);
                byte[] propertyByteArray = drm.getPropertyByteArray("deviceUniqueId");
                // NO_WRAP keeps the Base64 text on a single line. A null property gives a null id.
                widevineId = propertyByteArray != null ? Base64.encodeToString(propertyByteArray, Base64.NO_WRAP) : null;
            } catch (UnsupportedSchemeException e) {
                Log.w("ns2", "Error when trying to get widevine id: " + e.getMessage());
                widevineId = null;
            } catch (Exception e) {
                Log.w("ns2", "Error getting widevine id: " + e.getMessage());
                widevineId = null;
            } finally {
                // drm is still null if the constructor threw, so release is called only for an
                // instance that was actually created.
                if (drm != null) {
                    WidevineHelper.release(drm);
                }
            }
            // Only a non-null, non-empty id adds a new entry to the stored info's items.
            if (widevineId != null && !widevineId.isEmpty()) {
                info.items.add(new Locator());
            }
            context.getPackageManager().hasSystemFeature("android.hardware.camera");
            context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
            context.getPackageManager().hasSystemFeature("android.hardware.camera.front");
            String product = Build.PRODUCT;
            String device = Build.DEVICE;

            BufferedReader reader = null;
            try {
                // Runs the getprop shell command and reads only the first line of its output. An
                // IOException is logged and collection continues.
                InputStream inputStream = Runtime.getRuntime().exec("getprop ro.product.cpu.abi").getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream), 1024);
                reader.readLine();
                reader.close();
            } catch (IOException e) {
                Log.e("ej", "Unable to read sysprop ro.product.cpu.abi", e);
            } finally {
                // Closing again in finally covers the path where readLine threw. On success the
                // reader was already closed above.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.e("ej", "Exception while closing InputStream", e);
                    }
                }
            }
            String brand = Build.BRAND;
            context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
            context.getPackageManager().hasSystemFeature("android.hardware.bluetooth");
            context.getPackageManager().hasSystemFeature("android.hardware.sensor.compass");
            context.getPackageManager().hasSystemFeature("android.hardware.location.gps");
            context.getPackageManager().hasSystemFeature("android.hardware.sensor.gyroscope");
            context.getPackageManager().hasSystemFeature("android.hardware.microphone");
            context.getPackageManager().hasSystemFeature("android.hardware.nfc");
            context.getPackageManager().hasSystemFeature("android.hardware.telephony");
            context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
            String manufacturer = Build.MANUFACTURER;
            float density = context.getResources().getDisplayMetrics().density;
            LocationCollector collector = LocationCollector.INSTANCE;
            // Holding the singleton's lock keeps another task from interleaving its own context,
            // store and worker list while these are replaced.
            synchronized (collector) {
                collector.context = context;
                collector.store = provider;
                ArrayList list = new ArrayList<>();
                // Creates WORKER_COUNT new LocationWorker objects, and the new list replaces any
                // earlier worker list.
                for (int i = 0; i < LocationCollector.WORKER_COUNT; i++) {
                    list.add(new LocationWorker(collector, 0));
                }
                collector.workers = list;
                // The runner thread is started while the collector's lock is still held.
                new Thread(new LocationRunner(collector, 0)).start();
            }
        }
        // The latch is local and nothing counts it down, so await always lasts the full three
        // seconds unless the thread is interrupted.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("k40", "error when trying to wait for location updates: " + e.getMessage());
        }
        // Always returns an empty string; what was gathered stays in the store and the collector.
        return "";
    }
}
