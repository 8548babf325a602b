// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): only the
// members the app calls. No ad is ever served: every load ends in a "no fill" error.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }
}
