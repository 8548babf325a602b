/*
 * Opens a video ad's click link at most once per handler. It picks the given URL, or the VAST
 * click-through URI when that URL is empty, and marks the handler clicked. It then passes the URL,
 * a success callback and a failure callback to the LinkHandler for background handling. A repeat
 * click goes only to the failure path.
 */
package app.video;

import android.text.TextUtils;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.CallbackConsumer;
import tasks.TaskRunnable;

public final class ClickHandler {

    /**
     * Holds FALSE until the first handled click, then TRUE for the rest of this handler's life.
     */
    public final AtomicReference clicked = new AtomicReference<>(Boolean.FALSE);

    public final LinkHandler linkHandler;

    public final VideoClicks videoClicks;

    public final Logger logger;

    public ClickHandler(final Logger logger, final LinkHandler linkHandler, final VideoClicks videoClicks) {
        // The link handler and logger must be non-null, but videoClicks may be null and is checked
        // in handleClick.
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.logger = Objects.requireNonNull(logger);
        this.videoClicks = videoClicks;
    }

    public final void handleClick(final String str, final Runnable runnable, final Runnable onFailure) {
        VastBeacon vastBeacon;
        String str2 = str;
        // A null or empty URL falls back to clickThrough's uri. If there are no clicks, or no
        // click-through, the URL passed on stays null.
        if (TextUtils.isEmpty(str2)) {
            VideoClicks videoClicks = this.videoClicks;
            str2 = null;
            if (videoClicks != null) {
                vastBeacon = videoClicks.clickThrough;
            } else {
                vastBeacon = null;
            }
            if (vastBeacon != null) {
                str2 = vastBeacon.uri;
            }
        }
        // Only the first click opens the link.
        if (Boolean.FALSE.equals(this.clicked.get())) {
            this.clicked.set(Boolean.TRUE);
        } else {
            // A second or later click opens nothing. A non-null onFailure is handed to a
            // CallbackConsumer built with id 8.
            Objects.onNotNull(onFailure, new CallbackConsumer(8));
            return;
        }

        // The success callback is built from this handler and the caller's runnable. The failure
        // callback is a TaskRunnable built from this handler, onFailure and the resolved URL.
        final Runnable onSuccessWithClickReportRunnable = new net.pubnative.lite.sdk.viewability.a_2(15, this, runnable);
        linkHandler.handleUrlOnBackGround(str2, onSuccessWithClickReportRunnable, new TaskRunnable(this, onFailure, str2, 2));
    }
}
