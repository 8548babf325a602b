/*
 * Passes each key/value pair to an Ad Manager request as custom targeting, then records it in the
 * buffer under "AdMob20".
 */
package ads.bidding;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import app.device.ErrorLogger;

public final class AdMobTargetingSink extends KeyValueSink {
    public final AdManagerAdRequest.Builder builder;

    public AdMobTargetingSink(AdManagerAdRequest.Builder builder) {
        super("AdMob20");
        this.builder = builder;
    }

    @Override
    public final void addParam(String key, String value) {
        try {
            this.builder.addCustomTargeting(key, value);
        } catch (LinkageError e) {
            // The pair is logged and dropped, so the buffer only holds pairs the builder accepted.
            ErrorLogger.logException(e);
            return;
        }
        super.addParam(key, value);
    }
}
