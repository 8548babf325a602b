/*
 * Creates UpVoteProcessor instances for Dagger in the stream package from an up-vote use case, an
 * interest-interaction use case and a preference provider. The factory holds only the three
 * providers. get() resolves them in constructor order and passes them to newInstance, which calls
 * the constructor, so every call returns a new processor.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase;
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class UpVoteProcessor_Factory implements Factory<UpVoteProcessor> {
  private final Provider<IUpVoteArticleUseCase> upVoteArticleProvider;

  private final Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider;

  /**
   * Gives the up-vote processor access to preferences, a dependency the stream down-vote factory
   * does not take.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  public UpVoteProcessor_Factory(Provider<IUpVoteArticleUseCase> upVoteArticleProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.upVoteArticleProvider = upVoteArticleProvider;
    this.sendInterestInteractionUseCaseProvider = sendInterestInteractionUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UpVoteProcessor get() {
    // A provider that throws does so here, at get() time, since nothing is resolved during
    // construction or create().
    return newInstance(upVoteArticleProvider.get(), sendInterestInteractionUseCaseProvider.get(), preferenceProvider.get());
  }

  public static UpVoteProcessor_Factory create(
      Provider<IUpVoteArticleUseCase> upVoteArticleProvider,
      Provider<ISendInterestInteractionUseCase> sendInterestInteractionUseCaseProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new UpVoteProcessor_Factory(upVoteArticleProvider, sendInterestInteractionUseCaseProvider, preferenceProvider);
  }

  public static UpVoteProcessor newInstance(IUpVoteArticleUseCase upVoteArticleUseCase,
      ISendInterestInteractionUseCase sendInterestInteractionUseCase, IPreferenceProvider preferenceProvider) {
    return new UpVoteProcessor(upVoteArticleUseCase, sendInterestInteractionUseCase, preferenceProvider);
  }
}
