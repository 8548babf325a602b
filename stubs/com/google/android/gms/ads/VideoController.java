// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK), which no registry here serves.
// No ad loads here, so no ad ever has video content.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
