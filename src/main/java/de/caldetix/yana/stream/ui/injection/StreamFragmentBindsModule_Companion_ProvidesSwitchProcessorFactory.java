/*
 * Supplies the processor that providesSwitchProcessor builds from a vote-switching use case and a
 * preference provider. The constructor or create() stores the two providers, and they are resolved
 * only when get() runs. StreamFragmentBindsModule.Companion.providesSwitchProcessor then builds
 * the processor from them.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<ISwitchVoteArticleUseCase> switchVoteProvider;

  /**
   * Although it is named prefsProvider, this holds a Provider of IPreferenceProvider, so get()
   * unwraps one level to reach the preference provider itself.
   */
  private final Provider<IPreferenceProvider> prefsProvider;

  public StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory(
      Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.switchVoteProvider = switchVoteProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    return providesSwitchProcessor(switchVoteProvider.get(), prefsProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory create(
      Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesSwitchProcessorFactory(switchVoteProvider, prefsProvider);
  }

  public static IProcessor<StreamResult> providesSwitchProcessor(
      ISwitchVoteArticleUseCase switchVoteArticleUseCase, IPreferenceProvider prefsProvider) {
    // A null module result is rejected with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesSwitchProcessor(switchVoteArticleUseCase, prefsProvider));
  }
}
