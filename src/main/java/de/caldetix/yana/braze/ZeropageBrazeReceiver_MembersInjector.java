/*
 * Injects the interactor into an existing ZeropageBrazeReceiver by writing its package-visible
 * field directly, replacing any earlier value.
 */
package de.caldetix.yana.braze;

public final class ZeropageBrazeReceiver_MembersInjector {
  public static void injectInteractor(ZeropageBrazeReceiver instance,
      IZeropageBrazeNotificationInteractor interactor) {
    instance.interactor = interactor;
  }
}
