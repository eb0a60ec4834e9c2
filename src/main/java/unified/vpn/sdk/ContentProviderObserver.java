/*
 * Watches a content URI and its descendants, and passes the last path segment of each matching
 * change to a listener. Observing starts in the constructor and lasts until cancel or stop is
 * called.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*package*/ class ContentProviderObserver extends ContentObserver
        implements ObservableSubscription {

    @NonNull
    private final Context context;

    @NonNull
    private final Uri uri;

    @Nullable
    private final String key;

    @NonNull
    private final ObservableListener listener;

    public ContentProviderObserver(
            @NonNull Context context,
            @NonNull Uri uri,
            @Nullable String key,
            @NonNull ObservableListener listener
    ) {
        // Change callbacks are posted to the main looper, so the listener runs on the UI thread.
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.key = key;
        this.uri = uri;
        this.listener = listener;
        // Observing begins as soon as the object exists, so callers must cancel it to end
        // delivery.
        start();
    }

    @Override
    public void onChange(boolean selfChange, @NonNull Uri uri) {
        super.onChange(selfChange, uri);
        // With key "token", a change to .../settings/token is forwarded and one to
        // .../settings/other is dropped.
        if (key == null || key.equals(uri.getLastPathSegment())) {
            listener.onChange(uri.getLastPathSegment());
        }
    }

    public void start() {
        context.getContentResolver().registerContentObserver(uri, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void cancel() {
        stop();
    }
}
