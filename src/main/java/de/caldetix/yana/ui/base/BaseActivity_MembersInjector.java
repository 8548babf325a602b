/*
 * Gives a BaseActivity its dependencies one field at a time. Each static method takes the activity
 * and one object, and writes that object straight into the matching field, so those fields must be
 * visible from this package. The methods share no state, check nothing and return nothing, so they
 * can run in any order, and a null argument is simply stored. They must run before the activity
 * reads the fields they fill.
 */
package de.caldetix.yana.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider;
import de.caldetix.yana.internal.providers.IUserInteractions;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.internal.providers.update.IAppUpdateManager;

public final class BaseActivity_MembersInjector {
  /**
   * Stores the Fragment-typed dispatching injector as given. Nothing here checks whether a value
   * was already set, so a second call replaces the first.
   */
  public static void injectDispatchingAndroidInjector(BaseActivity activity,
      UpdayDispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    activity.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAppUpdateManager(BaseActivity activity, IAppUpdateManager appUpdateManager) {
    activity.appUpdateManager = appUpdateManager;
  }

  public static void injectUserInteractions(BaseActivity activity, IUserInteractions userInteractions) {
    activity.userInteractions = userInteractions;
  }

  public static void injectInternalSchedulerProvider(BaseActivity activity,
      ISchedulerProvider internalSchedulerProvider) {
    activity.internalSchedulerProvider = internalSchedulerProvider;
  }

  public static void injectInternalSchedulersV2(BaseActivity activity, ISchedulers internalSchedulersV2) {
    activity.internalSchedulersV2 = internalSchedulersV2;
  }

  public static void injectActivityLifecycleProvider(BaseActivity activity,
      IActivityLifecycleProvider activityLifecycleProvider) {
    activity.activityLifecycleProvider = activityLifecycleProvider;
  }

  /**
   * The three wrapper setters take the same IWrapper type with different type arguments, Activity,
   * Context and AppCompatActivity. Only the generic argument keeps one wrapper from being passed
   * where another is meant.
   */
  public static void injectActivityWrapper(BaseActivity activity, IWrapper<Activity> activityWrapper) {
    activity.activityWrapper = activityWrapper;
  }

  public static void injectContextWrapper(BaseActivity activity, IWrapper<Context> contextWrapper) {
    activity.contextWrapper = contextWrapper;
  }

  public static void injectAppCompatActivityWrapper(BaseActivity activity,
      IWrapper<AppCompatActivity> appCompatActivityWrapper) {
    activity.appCompatActivityWrapper = appCompatActivityWrapper;
  }

  public static void injectDaggerFragmentLifecycle(BaseActivity activity,
      DaggerFragmentLifecycle daggerFragmentLifecycle) {
    activity.daggerFragmentLifecycle = daggerFragmentLifecycle;
  }

  public static void injectOnActivityResultProvider(BaseActivity activity,
      IOnActivityResultProvider onActivityResultProvider) {
    activity.onActivityResultProvider = onActivityResultProvider;
  }
}
