/*
 * Presents a VAST icon: onContentStartedToLoad records a start time, and onContentLoaded posts a
 * task once, delayed by whatever part of the scenario's offset has not yet passed since then.
 * Clicks open the icon's own click-through instead of the reported url. The two load callbacks
 * must arrive in that order for the delay to reflect the offset.
 */
package app.vast2;

import android.os.Handler;
import android.os.SystemClock;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import app.dispatch7.TaskRunner;

import tracking.EventTracker;

public final class VastIconPresenter extends VastElementPresenterImpl {

   public final AnimationHelper animationHelper;
   public final Handler handler;
   public long loadStartTime;
   public final VastIconScenario scenario;
   public boolean scheduled;


   public VastIconPresenter(Logger logger, EventTracker eventTracker, VastWebComponentSecurityPolicy securityPolicy, VastElementErrorCodeStrategy errorCodeStrategy, VastIconScenario scenario, AnimationHelper animationHelper) {
      super(logger, eventTracker, securityPolicy, errorCodeStrategy);
      // The no-argument Handler binds to the constructing thread's Looper, so posted tasks run on
      // that thread.
      this.handler = new Handler();
      this.scheduled = false;
      this.scenario = Objects.requireNonNull(scenario);
      this.animationHelper = Objects.requireNonNull(animationHelper);
   }

   @Override
   public void onClicked(String url) {
      // The icon's own click-through is opened, not the given url.
      url = null;
      IconClicks iconClicks = this.scenario.iconClicks;
      if(iconClicks != null) {
         // A missing IconClicks or click-through passes null to the superclass.
         url = iconClicks.iconClickThrough;
      }

      super.onClicked(url);
   }

   @Override
   public void onContentLoaded() {
      super.onContentLoaded();
      long elapsed = SystemClock.uptimeMillis() - this.loadStartTime;
      // Example: offset 5000 ms with 1200 ms elapsed gives a 3800 ms delay, and 6000 ms elapsed
      // clamps to 0; with no recorded start, loadStartTime is 0 and the delay is usually 0.
      long delay = Math.max(this.scenario.offset - elapsed, 0L);
      TaskRunner task = new TaskRunner(this, 14);
      Handler handler = this.handler;
      Threads.ensureHandlerThread(handler);
      // scheduled goes back to false nowhere in this class, so later loads still build a task but
      // do not post it.
      if(!this.scheduled) {
         this.scheduled = true;
         handler.postDelayed(task, delay);
      }

   }

   @Override
   public void onContentStartedToLoad() {
      this.loadStartTime = SystemClock.uptimeMillis();
   }
}
