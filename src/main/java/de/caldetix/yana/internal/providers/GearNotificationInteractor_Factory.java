/*
 * Dagger factory for GearNotificationInteractor: get() resolves the rich-notification provider and
 * passes it to newInstance, which calls the constructor, so each call yields a separate interactor
 * with its own client counter.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IRichNotificationProvider;

import javax.inject.Provider;

public final class GearNotificationInteractor_Factory implements Factory<GearNotificationInteractor> {
  private final Provider<IRichNotificationProvider> notificationProvider;

  public GearNotificationInteractor_Factory(
      Provider<IRichNotificationProvider> notificationProvider) {
    this.notificationProvider = notificationProvider;
  }

  @Override
  public GearNotificationInteractor get() {
    return newInstance(notificationProvider.get());
  }

  public static GearNotificationInteractor_Factory create(
      Provider<IRichNotificationProvider> notificationProvider) {
    return new GearNotificationInteractor_Factory(notificationProvider);
  }

  /**
   * Builds the interactor straight from a resolved provider, which the constructor passes through
   * Preconditions.get.
   */
  public static GearNotificationInteractor newInstance(IRichNotificationProvider notificationProvider) {
    return new GearNotificationInteractor(notificationProvider);
  }
}
