/*
 * Groups a CloseButtonBinding, format details, a reporter and an int network type into one
 * immutable value.
 */
package ads.mediation;

import ads.AdReporter;
import app.ads.CloseButtonBinding;
import formats.FormatInfo;
import app.render.Checks;

public final class NetworkAdSpec {
    public final CloseButtonBinding adSource;
    public final FormatInfo formatInfo;
    public final AdReporter reporter;
    public final int networkType;

    public NetworkAdSpec(CloseButtonBinding closeButtonBinding, FormatInfo formatInfo, AdReporter reporter, int networkType) {
        // networkType goes to Checks.checkParameter before any field is assigned.
        Checks.checkParameter(networkType, "networkType");
        // adSource holds the closeButtonBinding argument.
        this.adSource = closeButtonBinding;
        this.formatInfo = formatInfo;
        this.reporter = reporter;
        this.networkType = networkType;
    }
}
