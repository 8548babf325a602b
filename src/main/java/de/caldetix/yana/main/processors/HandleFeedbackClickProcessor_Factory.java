/*
 * Builds HandleFeedbackClickProcessor objects for Dagger from six dependencies: the remote config
 * service, build config provider, resource provider, current edition use case, Android OS data
 * provider and translator. The constructor keeps one Provider per dependency. get() resolves them
 * all and forwards them, in constructor order, to newInstance, which calls the processor's
 * constructor. create is the static way to build the factory from the six Providers.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;
import de.caldetix.yana.localization.ITranslator;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class HandleFeedbackClickProcessor_Factory implements Factory<HandleFeedbackClickProcessor> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider;

  /**
   * Holds a Provider of IAndroidOsDataProvider; newInstance receives the resolved value under the
   * same name, osVersionProvider.
   */
  private final Provider<IAndroidOsDataProvider> osVersionProvider;

  private final Provider<ITranslator> translatorProvider;

  public HandleFeedbackClickProcessor_Factory(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IAndroidOsDataProvider> osVersionProvider,
      Provider<ITranslator> translatorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.resourceProvider = resourceProvider;
    this.currentEditionUseCaseProvider = currentEditionUseCaseProvider;
    this.osVersionProvider = osVersionProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public HandleFeedbackClickProcessor get() {
    // All six Providers are queried on every call, left to right, before the processor is built,
    // so an exception from any one of them stops construction. Each call yields a new processor.
    return newInstance(remoteConfigProvider.get(), buildConfigProvider.get(), resourceProvider.get(), currentEditionUseCaseProvider.get(), osVersionProvider.get(), translatorProvider.get());
  }

  public static HandleFeedbackClickProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetCurrentEditionUseCase> currentEditionUseCaseProvider,
      Provider<IAndroidOsDataProvider> osVersionProvider,
      Provider<ITranslator> translatorProvider) {
    return new HandleFeedbackClickProcessor_Factory(remoteConfigProvider, buildConfigProvider, resourceProvider, currentEditionUseCaseProvider, osVersionProvider, translatorProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them to the constructor unchanged, so a
   * processor can be built without any Provider; get() goes through this same path.
   */
  public static HandleFeedbackClickProcessor newInstance(
      IRemoteConfigService remoteConfigService, IBuildConfigProvider buildConfigProvider,
      IResourceProvider resourceProvider, IGetCurrentEditionUseCase currentEditionUseCase,
      IAndroidOsDataProvider osVersionProvider, ITranslator translator) {
    return new HandleFeedbackClickProcessor(remoteConfigService, buildConfigProvider, resourceProvider, currentEditionUseCase, osVersionProvider, translator);
  }
}
