/*
 * Measures how much of an ad view is visible on screen and passes the visible percentage to a
 * sink. startTracking registers one listener for scroll, layout and draw callbacks and measures at
 * once. stopTracking removes the listener and measures once more. Since tracking is false by then,
 * that last measure reports 0. A view whose context is an Activity is measured only when that
 * Activity matches the most recently started one.
 */
package com.zalnenor.android.min;

import android.app.Activity;
import android.graphics.Rect;

import ad.video.AdUtils;

public final class ViewabilityTracker3 {
  public final ViewabilityListener listener;
  public final AdView view;

  public Boolean impressed = null;

  public final Consumer2 sink;

  // last measured visible area
  public Long visibleArea = null;

  public boolean tracking = false;
  /**
   * Despite the name, this holds the percentage (0 to 100 scale), the same value sent to the sink.
   */
  public float visibleFraction = 0.0F;

  public final Rect globalRect;
  public final Rect drawRect;

  public ViewabilityTracker3(AdView view, Consumer2 sink) {
    this.view = view;
    this.sink = sink;
    this.listener = new ViewabilityListener(this);
    this.drawRect = new Rect();
    this.globalRect = new Rect();
  }

  public final void measure() {

    long visibleArea;

    if (tracking && view.isShown()) {

      FeedAdManager manager = FeedAdManager.getInstance();

      // There is no last activity when nothing has been recorded, and in that case the check below
      // allows measuring.
      StartedActivity last = manager.startedActivities.isEmpty()
              ? null : (StartedActivity) AdUtils.getFromEnd(1, manager.startedActivities);

      // only measure when the view belongs to the most recently started activity
      boolean shouldMeasure = (!(view.getContext() instanceof Activity)) ||
                              ( last == null || view.getContext().hashCode() == last.contextHash);

      if (shouldMeasure) {

        view.getDrawingRect(drawRect);

        // a view without drawable area counts as not visible
        if (Math.abs((long) drawRect.width() * drawRect.height()) != 0L
                && view.getGlobalVisibleRect(globalRect)) {
          visibleArea = Math.abs((long) globalRect.width() * globalRect.height());
        } else {
          visibleArea = 0L;
        }
      } else {
        visibleArea = 0L;
      }
    } else {
      visibleArea = 0L;
    }

    // Any positive area counts as viewable, however small.
    Boolean isViewable = visibleArea > 0L;

    if (!isViewable.equals(impressed)) {
      impressed = isViewable;
    }

    this.visibleArea = visibleArea;

    // The view's full area is taken from its measured size; for example, a 100x100 view gives
    // 10000.
    float viewArea = view.getMeasuredHeight() * view.getMeasuredWidth();

    float visiblePercent = 0.0F;
    if (viewArea > 0.0F) {
      // For example, a visible area of 50x100 = 5000 on 10000 gives 50.0; a view with zero area
      // gives 0.
      visiblePercent = visibleArea / viewArea * 100.0F;
    }

    this.visibleFraction = visiblePercent;

    // The sink is called on every measure, even when the value has not changed.
    sink.accept(visiblePercent);
  }

  public final void startTracking() {
    this.tracking = true;
    view.getViewTreeObserver().addOnScrollChangedListener(this.listener);
    view.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
    view.getViewTreeObserver().addOnDrawListener(this.listener);
    // The first measure happens here, so the sink gets a value before any scroll or draw callback.
    this.measure();
  }

  public final void stopTracking() {
    tracking = false;
    view.getViewTreeObserver().removeOnScrollChangedListener(listener);
    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    view.getViewTreeObserver().removeOnDrawListener(listener);
    // tracking is already false at this point, so this measure always sends 0 to the sink.
    this.measure();
  }
}
