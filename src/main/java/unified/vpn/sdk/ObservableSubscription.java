/*
 * Handle for an active subscription; calling cancel ends that subscription.
 */
package unified.vpn.sdk;

public interface ObservableSubscription {
    void cancel();
}
