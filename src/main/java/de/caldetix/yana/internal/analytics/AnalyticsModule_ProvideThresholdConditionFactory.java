/*
 * Supplies ThresholdCondition<Event> from AnalyticsModule by calling its provide method on each
 * get() and refusing a null result.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Event;

public final class AnalyticsModule_ProvideThresholdConditionFactory implements Factory<ThresholdCondition<Event>> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideThresholdConditionFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ThresholdCondition<Event> get() {
    return provideThresholdCondition(module);
  }

  public static AnalyticsModule_ProvideThresholdConditionFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideThresholdConditionFactory(module);
  }

  /**
   * The threshold value is chosen inside the module. ThresholdCondition's constructor rejects
   * values of zero or below, so a bad setting fails there, before this null check runs.
   */
  public static ThresholdCondition<Event> provideThresholdCondition(AnalyticsModule instance) {
    ThresholdCondition<Event> provided = instance.provideThresholdCondition();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
