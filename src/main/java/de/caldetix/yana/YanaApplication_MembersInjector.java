/*
 * Stores dependencies into the fields of a YanaApplication, with one static method per field. Each
 * method assigns its argument without checks, and no method depends on another having run first.
 * Instrumentation and IReactiveSyncService arrive wrapped in dagger Lazy, so they are built only
 * when the application calls get() on them. The two sets and the other services arrive already
 * built.
 */
package de.caldetix.yana;

import android.app.Activity;
import android.app.Application;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.instrumentations.Instrumentation;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.worker.injection.DaggerWorkerFactory;

import java.util.Set;

import timber.log.Timber;

public final class YanaApplication_MembersInjector {
  public static void injectDispatchingActivityInjector(
      YanaApplication instance,
      UpdayDispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectAndroidInjector(
      YanaApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectInstrumentation(
      YanaApplication instance,
      Lazy<Instrumentation> instrumentation) {
    // Dagger's Lazy creates the Instrumentation on the first get() and returns that same instance
    // on later calls.
    instance.instrumentation = instrumentation;
  }

  public static void injectLoggingTree(YanaApplication instance, Set<Timber.Tree> loggingTree) {
    // The set may hold several Timber trees or none, and an empty set is stored as given.
    instance.loggingTree = loggingTree;
  }

  public static void injectReactiveSyncService(
      YanaApplication instance,
      Lazy<IReactiveSyncService> reactiveSyncService) {
    instance.reactiveSyncService = reactiveSyncService;
  }

  public static void injectActivityLifecycleCallbacksSet(
      YanaApplication instance,
      Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksSet) {
    instance.activityLifecycleCallbacksSet = activityLifecycleCallbacksSet;
  }

  public static void injectRemoteConfigService(
      YanaApplication instance,
      IRemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  public static void injectAdjust(YanaApplication instance, IAdjust adjust) {
    instance.adjust = adjust;
  }

  public static void injectWorkersFactory(
      YanaApplication instance,
      DaggerWorkerFactory workersFactory) {
    instance.workersFactory = workersFactory;
  }
}
