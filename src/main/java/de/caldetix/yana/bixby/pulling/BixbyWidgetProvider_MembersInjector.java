/*
 * Sets two dependencies on an existing BixbyWidgetProvider by writing its fields directly, so both
 * fields must stay non-private; neither value is checked for null.
 */
package de.caldetix.yana.bixby.pulling;

public final class BixbyWidgetProvider_MembersInjector {
  public static void injectInteractor(BixbyWidgetProvider instance,
      IBixbyCardRefreshInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectIsAppOpenedOnceUseCase(BixbyWidgetProvider instance,
      IIsAppOpenedOnceUseCase isAppOpenedOnceUseCase) {
    instance.isAppOpenedOnceUseCase = isAppOpenedOnceUseCase;
  }
}
