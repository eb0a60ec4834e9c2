/*
 * Callback that receives the changed property name, which may be null.
 */
package unified.vpn.sdk;

import androidx.annotation.Nullable;

public interface ObservableListener {
    void onChange(@Nullable String propName);
}
