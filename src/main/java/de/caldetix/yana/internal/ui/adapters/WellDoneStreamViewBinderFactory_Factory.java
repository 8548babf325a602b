/*
 * Supplies WellDoneStreamViewBinderFactory instances for dependency injection from two providers:
 * one for a wrapped Activity and one for an ExploreStoryModel that the constructor takes as stream
 * parameters.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class WellDoneStreamViewBinderFactory_Factory implements Factory<WellDoneStreamViewBinderFactory> {
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<ExploreStoryModel> streamParamsProvider;

  public WellDoneStreamViewBinderFactory_Factory(Provider<IWrapper<Activity>> activityProvider,
      Provider<ExploreStoryModel> streamParamsProvider) {
    this.activityProvider = activityProvider;
    this.streamParamsProvider = streamParamsProvider;
  }

  /**
   * Both providers are resolved on every call, so each new binder factory gets the Activity
   * wrapper and ExploreStoryModel that the providers return at that time, passed in that order.
   */
  @Override
  public WellDoneStreamViewBinderFactory get() {
    return newInstance(activityProvider.get(), streamParamsProvider.get());
  }

  public static WellDoneStreamViewBinderFactory_Factory create(
      Provider<IWrapper<Activity>> activityProvider,
      Provider<ExploreStoryModel> streamParamsProvider) {
    return new WellDoneStreamViewBinderFactory_Factory(activityProvider, streamParamsProvider);
  }

  public static WellDoneStreamViewBinderFactory newInstance(IWrapper<Activity> activity,
      ExploreStoryModel streamParams) {
    return new WellDoneStreamViewBinderFactory(activity, streamParams);
  }
}
