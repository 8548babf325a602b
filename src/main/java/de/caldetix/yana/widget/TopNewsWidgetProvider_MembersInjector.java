/*
 * Assigns an IWidgetWorkScheduler to the scheduler field of a TopNewsWidgetProvider, replacing any
 * earlier value.
 */
package de.caldetix.yana.widget;

import de.caldetix.yana.widget.work.IWidgetWorkScheduler;

public final class TopNewsWidgetProvider_MembersInjector {
  public static void injectScheduler(TopNewsWidgetProvider instance,
      IWidgetWorkScheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
