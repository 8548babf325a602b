/*
 * Creates BixbyWidgetUpdateWork objects through the InjectableWorkerFactory interface. The
 * constructor keeps providers for an Integer-keyed map of widget use case providers and for a card
 * content manager provider. create() resolves both at call time and passes them to the work's
 * constructor.
 */
package de.caldetix.yana.bixby.pulling;

import de.caldetix.yana.bixby.ICardContentManagerProvider;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BixbyWidgetUpdateWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider;

  private final Provider<ICardContentManagerProvider> cardContentManagerProvider;

  @Inject
  public BixbyWidgetUpdateWork_AutoFactory(
      Provider<Map<Integer, Provider<IGetBixbyWidgetUseCase>>> widgetUseCasesMapProvider,
      Provider<ICardContentManagerProvider> cardContentManagerProvider) {
    this.widgetUseCasesMapProvider =
        checkNotNull(widgetUseCasesMapProvider, 1);
    this.cardContentManagerProvider =
        checkNotNull(cardContentManagerProvider, 2);
  }

  @Override
  public  BixbyWidgetUpdateWork create() {
    // Resolving in create() means each worker gets the values current when it is made. A null map
    // or manager throws NullPointerException with index 1 or 2.
    return new BixbyWidgetUpdateWork(
        checkNotNull(widgetUseCasesMapProvider.get(), 1), checkNotNull(
            cardContentManagerProvider.get(), 2));
  }

  /**
   * Returns the reference unchanged when it is non-null, so the check can wrap an expression
   * inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
