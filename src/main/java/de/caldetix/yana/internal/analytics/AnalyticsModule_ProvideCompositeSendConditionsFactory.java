/*
 * Supplies the combined SendCondition<Event> for injection. get() resolves the threshold condition
 * and the event-type condition from their providers and hands both to
 * AnalyticsModule.provideCompositeSendConditions. The module's result is checked for null before
 * it is returned.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.beans.Event;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCompositeSendConditionsFactory implements Factory<SendCondition<Event>> {
  private final AnalyticsModule module;

  private final Provider<ThresholdCondition<Event>> thresholdConditionProvider;

  private final Provider<OnEventTypeCondition> onEventTypeConditionProvider;

  public AnalyticsModule_ProvideCompositeSendConditionsFactory(
      AnalyticsModule module,
      Provider<ThresholdCondition<Event>> thresholdConditionProvider,
      Provider<OnEventTypeCondition> onEventTypeConditionProvider) {
    this.module = module;
    this.thresholdConditionProvider = thresholdConditionProvider;
    this.onEventTypeConditionProvider = onEventTypeConditionProvider;
  }

  /**
   * Each call obtains both inputs again and invokes the module method again with them.
   */
  @Override
  public SendCondition<Event> get() {
    return provideCompositeSendConditions(module, thresholdConditionProvider.get(), onEventTypeConditionProvider.get());
  }

  public static AnalyticsModule_ProvideCompositeSendConditionsFactory create(
      AnalyticsModule module,
      Provider<ThresholdCondition<Event>> thresholdConditionProvider,
      Provider<OnEventTypeCondition> onEventTypeConditionProvider) {
    return new AnalyticsModule_ProvideCompositeSendConditionsFactory(module, thresholdConditionProvider, onEventTypeConditionProvider);
  }

  public static SendCondition<Event> provideCompositeSendConditions(AnalyticsModule instance, ThresholdCondition<Event> thresholdConditionInput, OnEventTypeCondition triggerConditionInput) {
    SendCondition<Event> provided = instance.provideCompositeSendConditions(thresholdConditionInput, triggerConditionInput);
    // If the module method returns null, this throws a NullPointerException carrying this message,
    // so injected consumers never receive a null condition.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
