/*
 * Fills the three dependency fields of an existing ShareBroadcastReceiver by direct assignment,
 * one static method each; they can run in any order, and a repeated call replaces the earlier
 * value.
 */
package de.caldetix.yana.android.broadcasts;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.share.IShareInteractor;

public final class ShareBroadcastReceiver_MembersInjector {
  public static void injectSchedulerProvider(ShareBroadcastReceiver instance,
      ISchedulers schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectShareInteractor(ShareBroadcastReceiver instance,
      IShareInteractor shareInteractor) {
    instance.shareInteractor = shareInteractor;
  }

  public static void injectCustomTabsBinder(ShareBroadcastReceiver instance,
      ICustomTabsBinder customTabsBinder) {
    instance.customTabsBinder = customTabsBinder;
  }
}
