/*
 * Audio ad unit that plays its media through an AudioPlayer instead of drawing anything on screen.
 * The constructor reads the primer flag from the placement. preload() then builds the player,
 * wires its start, complete and error callbacks to the ad's event listener, downloads the media
 * with a FileLoader and prepares the player once the file is local. Callers later drive playback
 * with pause(), play() and setOutput(), and may show the end card as a companion view. Calling
 * render() always throws.
 */
package com.calsavex.ads.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.components.AudioPlayer;
import com.calsavex.ads.ads.components.BaseMediaPlayer;
import com.calsavex.ads.ads.supers.MediaAd;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.calsavex.ads.exceptions.ErrorLevel;
import com.calsavex.ads.placements.InRingPlacement;
import com.calsavex.ads.tools.FileLoader;

import org.json.JSONObject;

public class InRing extends MediaAd {
    protected AudioPlayer player;

    /**
     * Passed to the AudioPlayer constructor in preload; set once in the constructor and not
     * changed afterwards.
     */
    private boolean primerMessage;

    public InRing(JSONObject data) {
        super(data);
        this.adUnitType = AdUnitType.INRING;
        try {
            // If the placement lookup throws DioSdkException, the catch below sets the primer flag
            // to true so construction still succeeds.
            InRingPlacement placement = (InRingPlacement) Controller.getInstance().getPlacement(this.placementId);
            this.primerMessage = placement.getPrimerMessage();
        } catch (DioSdkException e) {
            this.primerMessage = true;
        }
    }

    public static BaseMediaPlayer.OnMediaPlayerPreparedListener getPreparedListener(InRing ring) {
        return ring.onMediaPlayerPreparedListener;
    }

    public static AdUnit factory(JSONObject data) {
        return new InRing(data);
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    @Override
    public void preload() {
        // The player is only created on this branch, so pause, play and callImpBeacons expect a
        // successful preload with valid media data before they are called.
        if (mediaData.isValid()) {
            player = new AudioPlayer(mediaDuration, primerMessage);
            player.setEvents(trackingEvents);

            player.addOnCompleteListener(new BaseMediaPlayer.OnCompletionListener() {
                @Override
                public void onComplete() {
                    if (eventListener != null) {
                        eventListener.onAdCompleted(InRing.this);
                    }
                }
            });

            player.addOnStartListener(new BaseMediaPlayer.OnStartListener() {
                @Override
                public void onStart() {
                    // The ad is marked impressed when playback starts, before listeners hear
                    // onAdStarted.
                    markImpressed();
                    if (eventListener != null) {
                        eventListener.onAdStarted(InRing.this);
                    }
                }
            });

            player.addOnErrorListener(new BaseMediaPlayer.OnErrorListener() {
                @Override
                public void onError(DIOError error) {
                    if (eventListener != null) {
                        // A playback error is reported to listeners as a failure to show, not as a
                        // preload error.
                        eventListener.onFailedToShow(InRing.this);
                    }
                }
            });

            FileLoader loader = new FileLoader(mediaData.getMediaUrl());
            loader.setListener(new FileLoader.OnLoadedListener() {
                @Override
                public void onLoaded() {
                    // The downloaded file's Uri, not the remote media URL, is handed to the
                    // player, together with the inherited prepared listener.
                    player.prepareMediaPlayer(context.get(), loader.getUri(), onMediaPlayerPreparedListener);
                }

                @Override
                public void onLoadError() {
                    broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, new Error("Error preloading media")));
                }
            });

            loader.exec();

            // The load metric is sent on the valid-media branch whatever the FileLoader later
            // reports through its callbacks.
            callMetricAdLoad();
        } else {
            // Invalid media data fails preload at once, without creating a player or starting a
            // download.
            broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, new Error("Invalid media data")));
        }
    }

    @Override
    public void callImpBeacons() {
        // Impression beacons are delegated to the player, which holds the tracking events set in
        // preload.
        player.impressed();
    }

    @Override
    public int getWidth() {
        return 0 ;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void getScreenScreenCapture(ScreenCaptureListener listener) {

    }

    @Override
    public void toggleSound(boolean mute) {

    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public void render(Context context) throws DioSdkInternalException {
        // This unit has no visual form, so any render attempt fails with an error-level exception.
        throw new DioSdkInternalException("InRing ad unit is not supposed to be rendered", ErrorLevel.ErrorLevelError);
    }

    @Override
    public void close() {
        super.close();
        // The player is null when preload was never called or had invalid media, so stop is
        // guarded.
        if (player != null) {
            player.stop();
        }
    }

    @Nullable
    public View getCompanionAd() {
        // A companion is returned only for an available end card whose size is exactly 300 by 250;
        // in every other case the result is null.
        if (isEndCardAvailable() && endCard.getWidth() == 300 && endCard.getHeight() == 250) {
            View view = endCard.getView();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Both sides go through AdUnit.getPxToDp before being written into the view's existing
            // layout params.
            params.width = AdUnit.getPxToDp(endCard.getWidth());
            params.height = AdUnit.getPxToDp(endCard.getHeight());
            view.setLayoutParams(params);
            endCard.setEndcardClickListener(new EndcardClickListener(this));
            return view;
        }

        return null;
    }

    public void pause() {
        player.pause();
    }

    public void play() {
        player.resume();
    }

    public static void onEndcardClick(String clickUrl, InRing ring) {
        ring.handleClick(clickUrl);
    }

    private void handleClick(String clickUrl) {
        // Audio is paused before the click beacon fires and the redirect opens, so playback does
        // not keep running behind the target page.
        pause();
        AdUnit.callBeacon(this.dioClickTrackingBeacon());
        redirect(clickUrl);
    }

    public void setOutput(AudioPlayer.OutputTarget target) {
        // Before preload has created a player, changing the output target does nothing.
        if (player != null) {
            player.useOutputTarget(target);
        }
    }
}
