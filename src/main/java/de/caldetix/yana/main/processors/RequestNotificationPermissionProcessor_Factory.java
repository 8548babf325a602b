/*
 * Builds RequestNotificationPermissionProcessor objects for Dagger from a Provider of the
 * preference provider, resolving it afresh in each get() and passing the result to the processor's
 * constructor through newInstance.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class RequestNotificationPermissionProcessor_Factory implements Factory<RequestNotificationPermissionProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public RequestNotificationPermissionProcessor_Factory(
      Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RequestNotificationPermissionProcessor get() {
    return newInstance(prefsProvider.get());
  }

  public static RequestNotificationPermissionProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new RequestNotificationPermissionProcessor_Factory(prefsProvider);
  }

  /**
   * Accepts the resolved preference provider directly, so the processor can be built without a
   * Provider wrapper.
   */
  public static RequestNotificationPermissionProcessor newInstance(IPreferenceProvider prefs) {
    return new RequestNotificationPermissionProcessor(prefs);
  }
}
