/*
 * Tests that notifying content changes on child paths of a props URI reaches a
 * ContentProviderObserver's listener with the changed path segment. Each test posts changes,
 * drains the main looper and checks the names the listener collected, covering delivery of all
 * props, filtering by a key, and unregistering with cancel or stop versus re-registering with
 * start.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentProviderObserverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri uri = Uri.parse("content://a.b/props");
    /**
     * Collects each prop handed to the listener, in delivery order.
     */
    private final List<String> names = new ArrayList<>();

    private void change(String prop) {
        context.getContentResolver().notifyChange(uri.buildUpon().appendPath(prop).build(), null);
        // Idling the main looper runs queued observer callbacks so names is filled before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyChangeUnderUriReachesListener() {
        new ContentProviderObserver(context, uri, null, names::add);
        change("state");
        change("ip");
        assertEquals(Arrays.asList("state", "ip"), names);
    }

    @Test
    public void keyDropsOtherProps() {
        new ContentProviderObserver(context, uri, "state", names::add);
        change("ip");
        change("state");
        assertEquals(Arrays.asList("state"), names);
    }

    @Test
    public void cancelStopsAndStartRegistersAgain() {
        ContentProviderObserver observer = new ContentProviderObserver(context, uri, null, names::add);
        observer.cancel();
        change("ip");
        observer.start();
        change("state");
        observer.stop();
        change("ip");
        // Changes made after cancel and after stop both go unheard, leaving only the one sent
        // after start.
        assertEquals(Arrays.asList("state"), names);
    }
}
