/*
 * Injects an ActivityUiTypeObserver into StreamActivity by writing its field directly, which
 * requires that field to be visible from this package.
 */
package de.caldetix.yana.stream.ui;

import de.caldetix.yana.analytics.ActivityUiTypeObserver;

public final class StreamActivity_MembersInjector {
  public static void injectUiTypeObserver(StreamActivity instance,
      ActivityUiTypeObserver uiTypeObserver) {
    instance.uiTypeObserver = uiTypeObserver;
  }
}
