/*
 * Ends a video interstitial once playback completes. If an end card is available, it unregisters
 * itself from the player and shows the card, so the swap happens only once. Otherwise it waits
 * 1500 ms, finishes the activity if one is set, then closes the ad.
 */
package com.calsavex.ads.ads;

import android.os.Handler;

import com.calsavex.ads.ads.components.BaseMediaPlayer;

class InterstitialVideoCompletionListener extends BaseMediaPlayer.OnCompletionListener {

    final Interstitial.InterstitialVideo video;

    public InterstitialVideoCompletionListener(Interstitial.InterstitialVideo video) {
        this.video = video;
    }

    @Override
    public void onComplete() {
        Runnable action = this::finishAndClose;

        if (Interstitial.InterstitialVideo.hasEndCard(video)) {
            Interstitial.InterstitialVideo.playerOf(this.video).removeOnCompleteListener(this);
            this.video.replaceVideoWithEndcard();
        } else {
            new Handler().postDelayed(action, 1500);
        }
    }

    private void finishAndClose() {
        if (video.activity != null) {
            video.activity.finish();
        }

        video.close();
    }
}
