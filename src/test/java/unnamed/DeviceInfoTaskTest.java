/*
 * Checks that DeviceInfoTask's background step returns an empty string and hands its store to the
 * LocationCollector singleton. It also checks that WORKER_COUNT workers are started and that the
 * simulated location is recorded. The location is simulated before the task runs so that the first
 * stored item is expected to carry its latitude.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTaskTest {
    @Test
    public void storesTheInfoStartsTheLocationWorkersAndReturnsEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Location location = new Location("network");
        location.setLatitude(-23.56);
        Shadows.shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(location);
        DeviceInfoStore store = new DeviceInfoStore();
        assertEquals("", new DeviceInfoTask(context, store).doInBackground(new String[0]));
        LocationCollector collector = LocationCollector.INSTANCE;
        assertSame(store, collector.store);
        assertEquals(LocationCollector.WORKER_COUNT, collector.workers.size());
        // The zero delta requires the latitude to arrive unchanged.
        assertEquals(-23.56, ((Location) store.getInfo().items.get(0)).getLatitude(), 0);
    }
}
