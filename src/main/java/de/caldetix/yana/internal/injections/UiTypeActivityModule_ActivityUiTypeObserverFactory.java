/*
 * Builds an ActivityUiTypeObserver for the Dagger graph from a module instance and two providers.
 * On every call, get() pulls a fresh IAnalyticsUiTypeSwitch and String from the providers and
 * passes both to the module method. The result is null-checked, so a null from the module throws.
 * Unlike a shared singleton factory, create() makes a new factory on each call, because the
 * factory keeps its module and providers.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.ActivityUiTypeObserver;
import de.caldetix.yana.analytics.IAnalyticsUiTypeSwitch;

import javax.inject.Provider;

/**
 * Dagger factory for UiTypeActivityModule.activityUiTypeObserver.
 */
public final class UiTypeActivityModule_ActivityUiTypeObserverFactory implements Factory<ActivityUiTypeObserver> {
  private final UiTypeActivityModule module;

  private final Provider<IAnalyticsUiTypeSwitch> uiTypeSwitchProvider;

  private final Provider<String> typeProvider;

  public UiTypeActivityModule_ActivityUiTypeObserverFactory(UiTypeActivityModule module, Provider<IAnalyticsUiTypeSwitch> uiTypeSwitchProvider, Provider<String> typeProvider) {
    this.module = module;
    this.uiTypeSwitchProvider = uiTypeSwitchProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public ActivityUiTypeObserver get() {
    // The providers are read in this order, switch then type, on every get(); nothing is cached
    // here, so a non-scoped provider may hand back new objects each time.
    return activityUiTypeObserver(module, uiTypeSwitchProvider.get(), typeProvider.get());
  }

  public static UiTypeActivityModule_ActivityUiTypeObserverFactory create(UiTypeActivityModule module, Provider<IAnalyticsUiTypeSwitch> uiTypeSwitchProvider, Provider<String> typeProvider) {
    return new UiTypeActivityModule_ActivityUiTypeObserverFactory(module, uiTypeSwitchProvider, typeProvider);
  }

  public static ActivityUiTypeObserver activityUiTypeObserver(UiTypeActivityModule instance, IAnalyticsUiTypeSwitch uiTypeSwitch, String type) {
    return Preconditions.checkNotNullFromProvides(instance.activityUiTypeObserver(uiTypeSwitch, type));
  }
}
