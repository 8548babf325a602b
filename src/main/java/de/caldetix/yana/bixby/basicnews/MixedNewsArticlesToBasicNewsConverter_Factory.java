/*
 * Builds the MixedNewsArticlesToBasicNewsConverter for Dagger, wiring in resources, a time
 * provider and the label-field use case. get() resolves the three providers in that order and
 * builds a new converter through newInstance(). create() builds the factory from providers, and
 * newInstance() takes already-resolved values. The parameter order in both static methods must
 * stay aligned with the converter's constructor.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyResources;
import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class MixedNewsArticlesToBasicNewsConverter_Factory implements Factory<MixedNewsArticlesToBasicNewsConverter> {
  private final Provider<IBixbyResources> resourcesProvider;

  /**
   * Supplies the time source passed as the constructor's second argument.
   */
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<BixbyLabelFieldUseCase> labelFieldUseCaseProvider;

  public MixedNewsArticlesToBasicNewsConverter_Factory(
      Provider<IBixbyResources> resourcesProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<BixbyLabelFieldUseCase> labelFieldUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.timeProvider = timeProvider;
    this.labelFieldUseCaseProvider = labelFieldUseCaseProvider;
  }

  @Override
  public MixedNewsArticlesToBasicNewsConverter get() {
    // Every call constructs a separate converter rather than reusing one.
    return newInstance(
        resourcesProvider.get(), timeProvider.get(), labelFieldUseCaseProvider.get());
  }

  public static MixedNewsArticlesToBasicNewsConverter_Factory create(
      Provider<IBixbyResources> resourcesProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<BixbyLabelFieldUseCase> labelFieldUseCaseProvider) {
    return new MixedNewsArticlesToBasicNewsConverter_Factory(
        resourcesProvider, timeProvider, labelFieldUseCaseProvider);
  }

  public static MixedNewsArticlesToBasicNewsConverter newInstance(
      IBixbyResources resources, ITimeProvider timeProvider,
      BixbyLabelFieldUseCase labelFieldUseCase) {
    return new MixedNewsArticlesToBasicNewsConverter(resources, timeProvider, labelFieldUseCase);
  }
}
