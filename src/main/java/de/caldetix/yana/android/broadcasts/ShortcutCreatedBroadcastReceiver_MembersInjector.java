/*
 * Fills the toast, resource and events analytics fields of an existing
 * ShortcutCreatedBroadcastReceiver by direct assignment. The three static methods are independent,
 * need a non-null instance, and overwrite any value set before.
 */
package de.caldetix.yana.android.broadcasts;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;

public final class ShortcutCreatedBroadcastReceiver_MembersInjector {
  public static void injectToasts(ShortcutCreatedBroadcastReceiver instance, IToastProvider toasts) {
    instance.toasts = toasts;
  }

  public static void injectResourceProvider(ShortcutCreatedBroadcastReceiver instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectEventsAnalytics(ShortcutCreatedBroadcastReceiver instance,
      IEventsAnalytics eventsAnalytics) {
    instance.eventsAnalytics = eventsAnalytics;
  }
}
