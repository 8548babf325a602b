/*
 * Stands in for a standalone ad until the FeedAdManager ready listener lets the factory create the
 * real one. Each wrapper gets its own TaskDispatcher from a new group. runOn passes the creation
 * task through that dispatcher. cancel before creation disables the dispatcher; after creation it
 * is forwarded to the real ad.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.StandaloneAd;
import pribebex.BiConsumerDispatch;
import app.dispatch3.TaskRunner;

public final class StandaloneAdWrapper implements StandaloneAd {
  public final TaskDispatcher lock;
  public StandaloneAd standaloneAd;

  public StandaloneAdWrapper(EventFactory factory) {
    TaskDispatcherGroup group = new TaskDispatcherGroup();
    TaskDispatcher dispatcher;
    synchronized (group) {
      // The group is new, so the first incrementAndGet gives this dispatcher the id 1.
      dispatcher = new TaskDispatcher(group, group.counter.incrementAndGet());
    }
    this.lock = dispatcher;
    FeedAdManager.getInstance()
            .addReadyListener(new BiConsumerDispatch(4, this, factory));
  }

  public final void setAd(EventFactory factory, RequestContext request) {
    this.standaloneAd = (StandaloneAd) factory.create(request);
  }

  public final void runOn(EventFactory factory, RequestContext request) {
    this.lock.runIfReady(new TaskRunner(this, factory, request, 15));
  }

  @Override
  public final void cancel() {
    if (standaloneAd == null) {
      // With no ad yet, clearing the enabled flag makes later runIfReady calls skip creating the
      // ad.
      lock.enabled.set(false);
    } else {
      standaloneAd.cancel();
    }
  }
}
