/*
 * Supplies the OnEventTypeCondition from AnalyticsModule. get() delegates to the static provide
 * method, which calls the module and rejects a null result.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideOnEventTypeConditionFactory implements Factory<OnEventTypeCondition> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideOnEventTypeConditionFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public OnEventTypeCondition get() {
    return provideOnEventTypeCondition(module);
  }

  public static AnalyticsModule_ProvideOnEventTypeConditionFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideOnEventTypeConditionFactory(module);
  }

  /**
   * Takes no inputs, so the event types of the returned condition are decided entirely inside the
   * module method. A null return throws instead of being injected.
   */
  public static OnEventTypeCondition provideOnEventTypeCondition(AnalyticsModule instance) {
    OnEventTypeCondition provided = instance.provideOnEventTypeCondition();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
