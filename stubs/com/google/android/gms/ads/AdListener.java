// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK), which no registry here serves.
// Only the callbacks the app overrides; the loaders in this stand-in only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
