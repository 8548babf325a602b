/*
 * Runs one of two static routines on an RTBFullscreenAd: kind 0 calls RTBFullscreenAd.a, and any
 * other kind calls a of the class generated for the ad's broadcast receiver.
 */
package rtb.task;

import com.melnoto.sdk.RTBFullscreenAd;
import com.melnoto.sdk.RTBFullscreenAd$createBroadcastReceiver$1;

/**
 * @see RTBFullscreenAd
 */
public final class FullscreenAdTask implements Runnable {
    public final int kind;
    public final RTBFullscreenAd ad;

    public FullscreenAdTask(RTBFullscreenAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                RTBFullscreenAd.a(this.ad);

                break;
            default:
                RTBFullscreenAd$createBroadcastReceiver$1.a(this.ad);

                break;
        }
    }
}
