/*
 * Dagger factory that builds SwitchVoteArticleUseCase from five providers: the up vote and down
 * vote use cases, the article interest data model, the preference provider and the interest
 * interaction use case. Each get call resolves all five at that moment and constructs a new use
 * case. Because the up and down vote use cases come from providers, their own dependencies are
 * resolved when this factory's get runs.
 */
package de.caldetix.yana.common.upvote.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleInterestDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class SwitchVoteArticleUseCase_Factory implements Factory<SwitchVoteArticleUseCase> {
    /**
     * Kept as providers rather than instances so nothing is resolved until get is called.
     */
    private final Provider<IUpVoteArticleUseCase> upvoteProvider;

    private final Provider<IDownVoteArticleUseCase> downVoteProvider;

    private final Provider<IArticleInterestDataModel> dataModelProvider;

    private final Provider<IPreferenceProvider> prefsProvider;

    private final Provider<ISendInterestInteractionUseCase> eventProvider;

    public SwitchVoteArticleUseCase_Factory(Provider<IUpVoteArticleUseCase> upvoteProvider, Provider<IDownVoteArticleUseCase> downVoteProvider, Provider<IArticleInterestDataModel> dataModelProvider, Provider<IPreferenceProvider> prefsProvider, Provider<ISendInterestInteractionUseCase> eventProvider) {
        this.upvoteProvider = upvoteProvider;
        this.downVoteProvider = downVoteProvider;
        this.dataModelProvider = dataModelProvider;
        this.prefsProvider = prefsProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public SwitchVoteArticleUseCase get() {
        // Arguments follow the constructor order: up vote, down vote, data model, preferences,
        // interaction use case.
        return newInstance(upvoteProvider.get(), downVoteProvider.get(), dataModelProvider.get(), prefsProvider.get(), eventProvider.get());
    }

    public static SwitchVoteArticleUseCase_Factory create(Provider<IUpVoteArticleUseCase> upvoteProvider, Provider<IDownVoteArticleUseCase> downVoteProvider, Provider<IArticleInterestDataModel> dataModelProvider, Provider<IPreferenceProvider> prefsProvider, Provider<ISendInterestInteractionUseCase> eventProvider) {
        return new SwitchVoteArticleUseCase_Factory(upvoteProvider, downVoteProvider, dataModelProvider, prefsProvider, eventProvider);
    }

    public static SwitchVoteArticleUseCase newInstance(IUpVoteArticleUseCase upVoteArticleUseCase, IDownVoteArticleUseCase downVoteArticleUseCase, IArticleInterestDataModel dataModel, IPreferenceProvider prefs, ISendInterestInteractionUseCase interactionUseCase) {
        // Builds directly from ready dependencies, bypassing the providers.
        return new SwitchVoteArticleUseCase(upVoteArticleUseCase, downVoteArticleUseCase, dataModel, prefs, interactionUseCase);
    }
}
