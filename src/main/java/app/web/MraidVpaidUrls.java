/*
 * Holds two script and page addresses, each given to EnvironmentUrl as two alternatives that
 * differ only in host.
 */
package app.web;

import app.ads.EnvironmentUrl;

public abstract class MraidVpaidUrls {

    public static final EnvironmentUrl obdaRenUrl = new EnvironmentUrl(
            "https://apps.sascdn.com/sdk/mraid/mraid3-bridge-1.0.min.js",
            "https://apps-dev.sascdn.com/sdk/mraid/mraid3-bridge-1.0.min.js"
    );

    public static final EnvironmentUrl vpaidWrapperUrl = new EnvironmentUrl(
            "https://apps.sascdn.com/sdk/vpaid/vpaid-wrapper.20230424.html",
            "https://apps-dev.sascdn.com/sdk/vpaid/vpaid-wrapper.20230424.html"
    );
}
