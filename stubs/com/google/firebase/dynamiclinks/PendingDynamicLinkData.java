// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.PendingDynamicLinkData (not served here).
// The stand-in resolves no link, so none is ever made.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private PendingDynamicLinkData() {
    }

    public Uri getLink() {
        return null;
    }
}
