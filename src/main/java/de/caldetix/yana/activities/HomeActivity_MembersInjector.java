/*
 * Sets five dependencies on an existing home activity, one static method per field, each a plain
 * assignment. Nothing here checks for null or requires an order, so the caller decides when and in
 * what order they are set.
 */
package de.caldetix.yana.activities;

import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.common.permisssions.IPermissionManager;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.providers.IActivityStateProvider;
import de.caldetix.yana.update.ui.Update;

/**
 * Assigning the activity's fields from this separate class only compiles because those fields are
 * not private; making any of them private would break the matching method here.
 */
public final class HomeActivity_MembersInjector {
  public static void injectSchedulers(HomeActivity instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectUiTypeObserver(HomeActivity instance,
      ActivityUiTypeObserver uiTypeObserver) {
    instance.uiTypeObserver = uiTypeObserver;
  }

  public static void injectUpdate(HomeActivity instance, Update update) {
    instance.update = update;
  }

  public static void injectActivityStateProvider(HomeActivity instance,
      IActivityStateProvider activityStateProvider) {
    instance.activityStateProvider = activityStateProvider;
  }

  public static void injectPermissionManager(HomeActivity instance,
      IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
