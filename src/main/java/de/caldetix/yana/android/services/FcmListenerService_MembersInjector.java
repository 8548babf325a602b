/*
 * Writes three dependencies into a FcmListenerService's package-visible fields, one static setter
 * per field. Each setter overwrites what its field held and performs no null check, and because
 * the setters touch separate fields they can run in any order.
 */
package de.caldetix.yana.android.services;

import de.caldetix.yana.common.interactors.interfaces.IFcmMessageInteractor;
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

public final class FcmListenerService_MembersInjector {
  public static void injectFcmMessageInteractor(
      FcmListenerService instance, IFcmMessageInteractor fcmMessageInteractor) {
    instance.fcmMessageInteractor = fcmMessageInteractor;
  }

  public static void injectCloudRegistrationInteractor(
      FcmListenerService instance,
      IGoogleCloudRegistrationInteractor cloudRegistrationInteractor) {
    instance.cloudRegistrationInteractor = cloudRegistrationInteractor;
  }

  public static void injectSchedulers(
      FcmListenerService instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }
}
