/*
 * Base for video ad units. It adds a click URL, a mute default, a reward flag, click tracking and
 * verification scripts on top of MediaAd. It then builds a VideoPlayer from the media data and
 * wires the player's click, sound, start, complete and error callbacks to the event listener.
 * preload either hands a stream URL straight to the player or downloads the file first, and the
 * prepared listener reports the result. Open Measurement sessions, end card click wiring, pixel
 * captures of the video surface and a collapsing close animation build on the same player, so
 * setupVideoPlayer must run before anything that uses it.
 */
package com.calsavex.ads.ads.supers;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.components.BaseMediaPlayer;
import com.calsavex.ads.ads.components.OmController;
import com.calsavex.ads.ads.components.VideoPlayer;
import com.calsavex.ads.ads.models.ScreenCapture;
import com.calsavex.ads.ads.models.VerificationScriptData;
import com.calsavex.ads.exceptions.AdViewException;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.exceptions.ErrorLevel;
import com.calsavex.ads.tools.FileLoader;
import com.calsavex.ads.tools.Utils;
import com.iab.omid.library.displayio.adsession.AdEvents;
import com.iab.omid.library.displayio.adsession.media.InteractionType;
import com.iab.omid.library.displayio.adsession.media.MediaEvents;
import com.iab.omid.library.displayio.adsession.media.Position;
import com.iab.omid.library.displayio.adsession.media.VastProperties;

import app.ads2.DispatchListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VideoAd extends MediaAd{
    public static final int MRC_VIDEO_VIEWABLE_DURATION = 2000;
    protected final String clickUrl;
    protected VideoPlayer player;
    protected int rewarded;
    protected ArrayList<String> clickTracking = new ArrayList<>();
    /**
     * A value of 1 means the video starts muted; it defaults to 1 when the ad JSON has no
     * defaultMute, and any other value starts with sound.
     */
    protected final int defaultMute;
    protected ArrayList<VerificationScriptData> verificationScripts;
    protected MediaEvents omMediaEvents;

    public VideoAd(JSONObject ad) {
        super(ad);

        this.clickUrl = ad.optString("clickUrl");
        this.defaultMute = ad.optInt("defaultMute", 1);
        this.rewarded = ad.optInt("rewarded");

        JSONArray clickTracking = ad.optJSONArray("clickTracking");
        for(int i = 0; clickTracking != null && i < clickTracking.length(); i++) {
            this.clickTracking.add(clickTracking.optString(i));
        }

        // The SDK's own click beacon is appended after the ad-supplied URLs, so the list is never
        // empty. The click key is then always set, replacing any click entry parsed from
        // TrackingEvents.
        this.clickTracking.add(this.dioClickTrackingBeacon());

        this.trackingEvents.put("click", this.clickTracking);

        this.verificationScripts = VerificationScriptData.convertVerificationScripts(ad.optJSONArray("verificationScripts"));
    }

    /**
     * Static entry point for callers that only hold the ad; it fires the click beacon before
     * redirecting.
     */
    public static void redirectTracked(VideoAd ad, String url) {
        ad.redirectWithClickTracking(url);
    }

    private void redirectWithClickTracking(String url) {
        AdUnit.callBeacon(dioClickTrackingBeacon());
        redirect(url);
    }

    /**
     * Update step used by AnimationUpdateListener mode 0; it needs an Integer animated value, such
     * as one from ValueAnimator.ofInt.
     */
    public static void updateLayoutHeight(ViewGroup.LayoutParams layoutParams, View view, ValueAnimator animator) {
        setAnimatedHeight(layoutParams, view, animator);
    }

    private static void setAnimatedHeight(ViewGroup.LayoutParams layoutParams, View view, ValueAnimator x) {
        // The cast works only for an int animator; requestLayout makes the new height take effect
        // on the next layout pass.
        layoutParams.height = (int) x.getAnimatedValue();
        view.requestLayout();
    }

    @Override
    public void close() {
        // The player is stopped before the view collapses, so playback does not continue during
        // the animation.
        super.close();
        if(this.player != null) {
            this.player.stop();
        }
        try {
            View view = this.getView();

            // getView throws when no player was set up, and a view with no layout params throws on
            // this read; the empty catch treats both cases as nothing to animate.
            int height = view.getLayoutParams().height;

            // A height of 0 skips the animation; otherwise a 250-pixel view, for example, shrinks
            // to 0 over 400 ms.
            if(height != 0) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 0);

                ViewGroup.LayoutParams layoutParams = this.getView().getLayoutParams();

                // These are the view's own layout params, so each height written by the update
                // step applies to the view directly.
                valueAnimator.setDuration(400).addUpdateListener(new AnimationUpdateListener(view, 0, layoutParams));
                valueAnimator.start();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Called last in setupVideoPlayer, after the player and its listeners exist, so subclasses can
     * configure the player further.
     */
    public abstract void setVideoFeatures();

    public void setupVideoPlayer() {
        // Stream type and media size come from mediaData, which preload has already checked with
        // isValid.
        this.player = VideoPlayer.factory(this.mediaDuration, this.defaultMute == 1, this.mediaData.isStreamType(), mediaData.getWidth(), mediaData.getHeight());
        // The player receives the shared tracking map, including the impressionEvent and click
        // lists.
        this.player.setEvents(this.trackingEvents);
        // optString returns an empty string when clickUrl is missing, and in that case no click
        // listener is registered.
        if(!this.clickUrl.isEmpty()) {
            this.player.addOnClickListener(new VideoPlayer.OnClickListener() {
                @Override
                public void onClick() {
                    redirect(clickUrl);
                    if(omAdEvents != null) {
                        try {
                            omMediaEvents.adUserInteraction(InteractionType.CLICK);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        this.player.setOnSoundToggleListener(new VideoPlayer.OnSoundToggleListener() {
            @Override
            public void onSoundToggle(boolean muted) {
                // Each callback checks eventListener when it fires, so a listener set after setup
                // is still reached.
                if(eventListener != null) {
                    eventListener.onSoundToggle(muted);
                }
            }
        });
        this.player.addOnCompleteListener(new BaseMediaPlayer.OnCompletionListener() {
            @Override
            public void onComplete() {
                if(eventListener != null) {
                    eventListener.onAdCompleted(VideoAd.this);
                }
            }
        });
        this.player.addOnStartListener(new BaseMediaPlayer.OnStartListener() {
            @Override
            public void onStart() {
                if(eventListener != null) {
                    eventListener.onAdStarted(VideoAd.this);
                }
            }
        });
        this.player.addOnErrorListener(new BaseMediaPlayer.OnErrorListener() {
            @Override
            public void onError(DIOError error) {
                if(eventListener != null) {
                    eventListener.onFailedToShow(VideoAd.this);
                }
            }
        });
        this.setVideoFeatures();
    }

    /**
     * Returns at once when Open Measurement is disabled in the Controller; otherwise player must
     * exist, because the session is bound to the player's view.
     */
    public void addOmAdSession() {
        if(!Controller.getInstance().getOpenMeasurementEnabled()) {
            return;
        }
        this.omAdSession = OmController
                .getInstance()
                .createVideoAdSession(player.getView(), this.verificationScripts, null);

        // When createVideoAdSession returns null, omAdEvents and omMediaEvents stay unset;
        // triggerOmLoadedEvent checks omAdSession for this case.
        if(this.omAdSession != null) {
            this.omAdEvents = AdEvents.createAdEvents(this.omAdSession);
            this.omMediaEvents = MediaEvents.createMediaEvents(this.omAdSession);

            this.player.setOmMediaEvents(omMediaEvents);

            Log.i("DIO_SDK", "OM session start");
            this.omAdSession.start();
        }
    }

    @Override
    public void preload() {
        // Invalid media stops here before a player is created, so getView and getVideoView still
        // throw afterwards.
        if (!this.mediaData.isValid()) {
            broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, new Error("Invalid media data")));
            return;
        }

        this.setupVideoPlayer();
        // Stream media is prepared directly from its URL; other media is downloaded first, and the
        // player is prepared from the loader's local Uri.
        if(mediaData.isStreamType()) {
            player.prepareMediaPlayer(context.get(), Uri.parse(this.mediaData.getMediaUrl()), this.onMediaPlayerPreparedListener);
        } else {
            FileLoader loader = new FileLoader(mediaData.getMediaUrl());
            loader.setListener(new FileLoader.OnLoadedListener() {
                @Override
                public void onLoadError() {
                    broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, new Error("Error preloading media")));
                }

                @Override
                public void onLoaded() {
                    // The OM loaded event fires only on this download path, and only when a
                    // session already exists.
                    triggerOmLoadedEvent();
                    player.prepareMediaPlayer(context.get(), loader.getUri(), onMediaPlayerPreparedListener);
                }
            });
            loader.exec();
        }
        // Called on both paths right after the load is started; it does not wait for the loader
        // callbacks.
        callMetricAdLoad();
    }

    public void triggerOmLoadedEvent() {
        if(this.omAdSession == null) {
            return;
        }
        // Reports the media as non-skippable, with the autoplay flag true and a standalone
        // position.
        VastProperties vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        this.omAdEvents.loaded(vastProperties);
        Log.i("DIO_SDK", "OM loaded event");
    }

    @Override
    public void leave() {
        if(this.getPlayer() != null) {
            this.getPlayer().pause();
        }
    }

    @Override
    public void reenter() {
        // Resumes only when a player exists and is not already playing.
        if(this.player != null && !this.player.isPlaying()) {
            this.getPlayer().resume();
        }
    }

    @Override
    public void getScreenScreenCapture(ScreenCaptureListener listener) {;
        View view;
        final SurfaceView videoView;
        try {
            view = this.getView();
            videoView = this.getVideoView();
        } catch (AdViewException e) {
            listener.onScreenCaptured(null);
            return;
        }

        // A surface with no size cannot back a bitmap, so the listener gets null instead.
        if(videoView.getWidth() <= 0 || videoView.getHeight() <= 0) {
            listener.onScreenCaptured(null);
            return;
        }

        final Bitmap bitmap = Bitmap.createBitmap(videoView.getWidth(),
                videoView.getHeight(),
                Bitmap.Config.ARGB_8888);

        Rect bounds = new Rect();
        Point offset = new Point();
        view.getGlobalVisibleRect(bounds, offset);

        PixelCopy.OnPixelCopyFinishedListener listenerCopy
                = new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int copyResult) {

                // On success the video's visible rect is read again at completion time, and that
                // rect is passed with its offset to Utils.subsRectOffset.
                if (copyResult == PixelCopy.SUCCESS) {
                    Point _offset = new Point();
                    Rect _bounds = new Rect();
                    videoView.getGlobalVisibleRect(_bounds, _offset);

                    listener.onScreenCaptured(
                            new ScreenCapture(
                                    bitmap,
                                    view.getWidth(),
                                    view.getHeight(),
                                    videoView.getWidth(),
                                    videoView.getHeight(),
                                    Utils.subsRectOffset(_bounds,_offset)));

                } else {
                    // Any copy result other than success reports null, the same signal used for a
                    // missing view or a zero size.
                    listener.onScreenCaptured(null);
                }
            }
        };
        try {
            // new Handler() binds to the calling thread's looper, so the callback runs there. On a
            // thread without a looper it throws, and the catch turns that into a null capture plus
            // a logged error.
            PixelCopy.request(videoView, bitmap, listenerCopy, new Handler());
        } catch (Exception e) {
            listener.onScreenCaptured(null);
            Controller.getInstance().logError(
                    "Fail to get screen capture : " + e.toString(),
                    Log.getStackTraceString(e),
                    ErrorLevel.ErrorLevelError);
            e.printStackTrace();
        }
    }

    @Override
    public String getAdvertiserClickUrl() {
        // Builds a click beacon from the impression beacon by replacing each ?imp with ?click,
        // then appends the advertiser URL; for example, base?imp=1 becomes
        // base?click=1&tracked=1&advertiserClickUrl= followed by clickUrl.
        return this.dioImpBeacon().replace("?imp", "?click") + "&tracked=1&advertiserClickUrl=" + this.clickUrl;
    }

    @Override
    public void callImpBeacons() {
        // Delegates impression firing to the player, which holds the tracking map;
        // setupVideoPlayer must have run first.
        this.player.impressed();
    }

    @Override
    public boolean reportUserClick() {
        this.redirect(this.clickUrl);
        // The click list given to the player through setEvents holds both the ad's click URLs and
        // the SDK click beacon.
        this.player.signalEvent("click");
        return true;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    public void replaceVideoWithEndcard() {
        // Call this only when isEndCardAvailable is true, because a null endCard throws here.
        this.endCard.setEndcardClickListener(new DispatchListener(this, 6));
    }

    public SurfaceView getVideoView() throws AdViewException {
        // Both getters throw AdViewException until setupVideoPlayer has created the player; close
        // and screen capture catch that exception.
        if(this.player == null) {
            throw new AdViewException();
        }
        return this.player.getVideoView();
    }

    public View getView() throws AdViewException {
        if(this.player == null) {
            throw new AdViewException();
        }
        return this.player.getView();
    }

    public VideoPlayer getPlayer() {
        return this.player;
    }
    @Override
    public void toggleSound(boolean mute) {
        if(this.player != null) {
            // Ignored until a player exists; otherwise the mute flag and true are passed to the
            // player.
            this.player.enableSound(mute, true);
        }
    }
}
