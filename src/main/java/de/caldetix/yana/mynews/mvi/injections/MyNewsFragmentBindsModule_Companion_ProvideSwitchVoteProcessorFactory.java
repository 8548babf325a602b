/*
 * Lets Dagger obtain the switch-vote processor. get resolves the vote use case and the preference
 * provider, passes both to the companion method of MyNewsFragmentBindsModule, and returns its
 * processor after a null check.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

import javax.inject.Provider;

public final class MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final Provider<ISwitchVoteArticleUseCase> switchVoteProvider;

  /**
   * Supplies the IPreferenceProvider that becomes the second argument of
   * provideSwitchVoteProcessor.
   */
  private final Provider<IPreferenceProvider> prefsProvider;

  public MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory(
      Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.switchVoteProvider = switchVoteProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return provideSwitchVoteProcessor(switchVoteProvider.get(), prefsProvider.get());
  }

  public static MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory create(Provider<ISwitchVoteArticleUseCase> switchVoteProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new MyNewsFragmentBindsModule_Companion_ProvideSwitchVoteProcessorFactory(switchVoteProvider, prefsProvider);
  }

  public static IProcessor<MyNewsResult> provideSwitchVoteProcessor(
      ISwitchVoteArticleUseCase switchVoteUseCase, IPreferenceProvider provider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point, so the value returned from here is never null.
    return Preconditions.checkNotNullFromProvides(MyNewsFragmentBindsModule.Companion.provideSwitchVoteProcessor(switchVoteUseCase, provider));
  }
}
