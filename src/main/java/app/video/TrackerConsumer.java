/*
 * Runs one action on the object it receives, chosen by the id. The actions are: clearing a
 * holder's collection, viewability tracker calls, element presenter lifecycle and listener calls,
 * or a FunctionUtils fallback. The caller must pass an object of the type that the id's case casts
 * to.
 */
package app.video;

import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class TrackerConsumer implements Consumer {
    public final int action;

    public TrackerConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            // Clears the holder's g, as EventDispatchConsumer id 28 also does during teardown.
            case 0:
                ((com.smaato.sdk.video.vast.vastplayer.d_2) obj).g.clear();
                return;
            // Ids 1 to 3 drive a viewability tracker through loaded, impression and stop.
            case 1:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 2:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 3:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 4:
                VastVideoAdPlayerView.a((VideoPlayerView) obj);
                return;
            // Ids 5 and 6 notify a presenter listener, while 7 to 11 call the presenter itself. So
            // 5 and 11 both report a lost render process, one to the listener and one to the
            // presenter.
            case 5:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                return;
            case 6:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            case 7:
                ((VastElementPresenter) obj).detachView();
                return;
            case 8:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
            case 9:
                ((VastElementPresenter) obj).onContentLoaded();
                return;
            case 10:
                ((VastElementPresenter) obj).onContentStartedToLoad();
                return;
            case 11:
                ((VastElementPresenter) obj).onRenderProcessGone();
                return;
            // Any id outside 0 to 11 hands obj to FunctionUtils.b.
            default:
                FunctionUtils.b(obj);
                return;
        }
    }
}
