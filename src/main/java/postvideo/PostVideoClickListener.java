/*
 * Click listener for the post-video view that forwards a click to the view's layout controller
 * listener. When no listener is set, the click is ignored.
 */
package postvideo;

import android.view.View;

import app.render.Checks;

import ad.video.VideoControls;

import events.EventMapper;

public final class PostVideoClickListener implements View.OnClickListener {
    public final PostVideoView videoView;
    public final int type;

    public PostVideoClickListener(PostVideoView postVideoView, int i2) {
        this.type = i2;
        this.videoView = postVideoView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The listener must be a VideoControls instance, or the cast throws
                // ClassCastException.
                VideoListenerSource postVideoLayoutControllerListener = this.videoView.getPostVideoLayoutControllerListener();
                if (postVideoLayoutControllerListener != null) {
                    VideoControls videoControls = (VideoControls) postVideoLayoutControllerListener;
                    Checks.checkNotNull(1, "type");
                    // Type 0 always maps the constant 1, so the action chosen depends only on
                    // EventMapper's result: 0 calls the primary action, 1 calls the secondary
                    // action, and any other value does nothing.
                    int index = EventMapper.ordinal(1);
                    if (index == 0) {
                        videoControls.onPrimaryAction();
                        return;
                    } else {
                        if (index == 1) {
                            videoControls.onSecondaryAction();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                VideoListenerSource postVideoLayoutControllerListener2 = this.videoView.getPostVideoLayoutControllerListener();
                if (postVideoLayoutControllerListener2 != null) {
                    VideoControls videoControls2 = (VideoControls) postVideoLayoutControllerListener2;
                    Checks.checkNotNull(2, "type");
                    // Any non-zero type uses the constant 2 instead, with the same mapping: 0
                    // gives primary, 1 gives secondary, and any other value is ignored.
                    int index2 = EventMapper.ordinal(2);
                    if (index2 == 0) {
                        videoControls2.onPrimaryAction();
                        return;
                    } else {
                        if (index2 == 1) {
                            videoControls2.onSecondaryAction();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
