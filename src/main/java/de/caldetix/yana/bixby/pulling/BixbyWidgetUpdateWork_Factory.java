/*
 * Holds providers for an Integer-keyed map of widget use-case providers and for a card content
 * manager provider, and builds BixbyWidgetUpdateWork objects from them. It does not implement
 * Dagger's Factory itself; BixbyWidgetUpdateWorkFactory_Impl calls its get() to serve each worker
 * request.
 */
package de.caldetix.yana.bixby.pulling;

import de.caldetix.yana.bixby.ICardContentManagerProvider;

import java.util.Map;

import javax.inject.Provider;

public final class BixbyWidgetUpdateWork_Factory {
  private final Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider;

  private final Provider<ICardContentManagerProvider> cardContentManagerProvider;

  public BixbyWidgetUpdateWork_Factory(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    this.widgetUseCasesMapProvider = widgetUseCasesMapProvider;
    this.cardContentManagerProvider = cardContentManagerProvider;
  }

  public BixbyWidgetUpdateWork get() {
    // Both providers are queried on every call, so each work object is new; the map still holds
    // providers, so no widget use case is built at this point.
    return newInstance(widgetUseCasesMapProvider.get(), cardContentManagerProvider.get());
  }

  public static BixbyWidgetUpdateWork_Factory create(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    return new BixbyWidgetUpdateWork_Factory(widgetUseCasesMapProvider, cardContentManagerProvider);
  }

  public static BixbyWidgetUpdateWork newInstance(
      Map<Integer, Provider<IGetBixbyWidgetUseCase>> widgetUseCasesMap,
      ICardContentManagerProvider cardContentManagerProvider) {
    return new BixbyWidgetUpdateWork(widgetUseCasesMap, cardContentManagerProvider);
  }
}
