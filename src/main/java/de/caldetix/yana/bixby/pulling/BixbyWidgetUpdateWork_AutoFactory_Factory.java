/*
 * Lets Dagger build BixbyWidgetUpdateWork_AutoFactory by passing it the two providers held here,
 * untouched. These are the provider of the Integer-keyed map of widget use case providers and the
 * card content manager provider. Nothing is resolved at this level; the AutoFactory resolves both
 * in its own create(), each time a worker is made.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.ICardContentManagerProvider;

import java.util.Map;

import javax.inject.Provider;

public final class BixbyWidgetUpdateWork_AutoFactory_Factory
    implements Factory<BixbyWidgetUpdateWork_AutoFactory> {
  private final Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider;

  private final Provider<ICardContentManagerProvider> cardContentManagerProvider;

  public BixbyWidgetUpdateWork_AutoFactory_Factory(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    this.widgetUseCasesMapProvider = widgetUseCasesMapProvider;
    this.cardContentManagerProvider = cardContentManagerProvider;
  }

  @Override
  public BixbyWidgetUpdateWork_AutoFactory get() {
    // Passing providers rather than values keeps resolution deferred until a worker is created. A
    // null provider is rejected by the AutoFactory constructor with argument index 1 or 2.
    return newInstance(widgetUseCasesMapProvider, cardContentManagerProvider);
  }

  public static BixbyWidgetUpdateWork_AutoFactory_Factory create(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    return new BixbyWidgetUpdateWork_AutoFactory_Factory(
        widgetUseCasesMapProvider, cardContentManagerProvider);
  }

  /**
   * newInstance() does no null checks of its own and relies on the checkNotNull calls in the
   * AutoFactory constructor.
   */
  public static BixbyWidgetUpdateWork_AutoFactory newInstance(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    return new BixbyWidgetUpdateWork_AutoFactory(
        widgetUseCasesMapProvider, cardContentManagerProvider);
  }
}
