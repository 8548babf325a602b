/*
 * Forwards ad and media events to an OMID session. Impression, both start variants, the quartiles,
 * completion and scheduled load events each go through their own AdSession2 instance by enqueueing
 * a task. pause, resume, volume changes, user interactions and loaded(...) call the OMID objects
 * directly. scheduleLoaded enqueues a task built from this tracker and the VAST properties.
 */
package com.zalnenor.android.min;

import app.feedad.callbacks.MediaEventsRunnable;
import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.media.InteractionType;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;
import com.iab.omid.library.feedad.adsession.media.VastProperties;
import app.dispatch4.DispatchTask;
import app.dispatch5.CallbackTask;

public class OmidTracker {

  public final AdEvents adEvents;
  public final MediaEvents mediaEvents;
  public final AdSession2 impressionQueue;
  public final AdSession2 volumeStartQueue;
  public final AdSession2 loadedQueue;
  public final AdSession2 thirdQuartileQueue;
  public final AdSession2 completeQueue;
  public final AdSession2 midpointQueue;
  public final AdSession2 firstQuartileQueue;
  public final AdSession2 startQueue;

  public OmidTracker(AdEvents adEvents, MediaEvents mediaEvents) {
    this.adEvents = adEvents;
    this.mediaEvents = mediaEvents;
    this.impressionQueue = new AdSession2();
    this.volumeStartQueue = new AdSession2();
    this.loadedQueue = new AdSession2();
    this.thirdQuartileQueue = new AdSession2();
    this.completeQueue = new AdSession2();
    this.midpointQueue = new AdSession2();
    this.firstQuartileQueue = new AdSession2();
    this.startQueue = new AdSession2();
  }

  public void impression() {
    this.impressionQueue.enqueue(new DispatchTask(adEvents, 12));
  }

  /**
   * Sends the loaded event at once, unlike scheduleLoaded, which goes through loadedQueue.
   */
  public final void loaded(VastProperties vastProperties) {
    AdEvents adEvents = this.adEvents;
    adEvents.loaded(vastProperties);
  }

  /**
   * This overload and the no-argument start() use different queues: volumeStartQueue here,
   * startQueue there.
   */
  public void start(float duration, float volume) {
    this.volumeStartQueue.enqueue(() -> {
      mediaEvents.start(duration, volume);
    });
  }

  public void complete() {
    this.completeQueue.enqueue(new MediaEventsRunnable(mediaEvents, 4));
  }

  public void pause() {
    mediaEvents.pause();
  }

  public void resume() {
    mediaEvents.resume();
  }

  public void firstQuartile() {
    firstQuartileQueue.enqueue(new MediaEventsRunnable(mediaEvents, 1));
  }

  public void midpoint() {
    midpointQueue.enqueue(new MediaEventsRunnable(mediaEvents, 2));
  }

  public void thirdQuartile() {
    thirdQuartileQueue.enqueue(new MediaEventsRunnable(mediaEvents, 3));
  }

  public void volumeChanged(boolean visible, float volume) {
    mediaEvents.volumeChange(volume);
  }

  public void scheduleLoaded(VastProperties vastProperties) {
    loadedQueue.enqueue(new CallbackTask(8, this, vastProperties));
  }

  public void userInteraction(InteractionType interactionType) {
    mediaEvents.adUserInteraction(interactionType);
  }

  public void start() {
    startQueue.enqueue(new MediaEventsRunnable(mediaEvents, 0));
  }
}
