// Stand-in for the AdMob mediation adapter class of Google Mobile Ads (play-services-ads, not served
// here): the app only compares ad responses' adapter class name with this class's name.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
