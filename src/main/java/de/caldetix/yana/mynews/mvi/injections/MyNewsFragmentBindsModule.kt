/*
 * Builds the My News screen's MVI processors by giving shared processors from the ads, voting,
 * sharing and content-card packages the My News intention classes and result builders, so that
 * each one yields MyNewsResult values. All factories are plain functions in a companion object and
 * hold no state: every input arrives as a parameter. The share and vote factories map
 * ArticleWithStats to MyNewsUpdateStatsResult from the same three fields (article, likes and
 * shares), so stats from either path reach the state as one result type. The last two functions
 * return the MY_NEWS values for the StreamType and ContentCardStreamType parameters that the
 * content-card factory takes.
 */
package de.caldetix.yana.mynews.mvi.injections

import android.annotation.SuppressLint

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.ads.processors.ShowPostInterstitialProcessor
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.processor.SwitchVoteProcessor
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase
import de.caldetix.yana.contentcard.helper.ContentCardHelper
import de.caldetix.yana.contentcard.mvi.processor.GetContentCardsProcessor
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType
import de.caldetix.yana.contentcard.usecase.ContentCardStreamTypeMyNews
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.EmptyMyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsOpenArticleIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.MyNewsShareIntention
import de.caldetix.yana.mynews.mvi.MyNewsShowFirstUpVoteMessageResult
import de.caldetix.yana.mynews.mvi.MyNewsUpdateStatsResult
import de.caldetix.yana.mynews.mvi.MyNewsVoteIntention
import de.caldetix.yana.mynews.mvi.contentCardItemsResult
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

/**
 * The interface declares no abstract members and is used only as the holder of the companion
 * object's factory functions, so nothing implements it.
 */
interface MyNewsFragmentBindsModule {

    /**
     * Silences the ModuleCompanionObjects lint check, which flags a companion object of factory
     * functions like this one inside a module interface.
     */
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        // Show interstitial
        fun bindsShowPostInterstitialProcessor(
            useCase: IPostProcessInterstitialUseCase
        ): IProcessor<MyNewsResult> =
            ShowPostInterstitialProcessor(
                MyNewsOpenArticleIntention::class.java,
                MyNewsResumeIntention::class.java,
                listOf(AdInterstitialMode.MyNewsIntersitialMode),
                useCase
            )

        // ShareArticle
        fun provideShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers
        ): IProcessor<MyNewsResult> =
            ShareArticleProcessor(
                MyNewsShareIntention::class.java,
                { it: ArticleWithStats ->
                    MyNewsUpdateStatsResult(it.article, it.likes, it.shares)
                },
                case,
                schedulers
            )

        // Voting
        fun provideSwitchVoteProcessor(
            switchVote: ISwitchVoteArticleUseCase,
            prefs: IPreferenceProvider
        ): IProcessor<MyNewsResult> =
            SwitchVoteProcessor(
                switchVote,
                prefs,
                MyNewsVoteIntention::class.java,
                MyNewsShowFirstUpVoteMessageResult,
                { it: ArticleWithStats ->
                    MyNewsUpdateStatsResult(it.article, it.likes, it.shares)
                },
                EmptyMyNewsResult
            )

        // Content Card
        fun providerGetContentCardsProcessor(
            contentCardStreamType: ContentCardStreamType,
            streamType: StreamType,
            contentCardHelper: ContentCardHelper,
            getContentCardUseCase: IGetContentCardUseCase,
            specialCardPositionsInteractor: ISpecialCardPositionsInteractor
        ): IProcessor<MyNewsResult> =
            GetContentCardsProcessor(
                specialCardPositionsInteractor,
                getContentCardUseCase,
                contentCardHelper,
                streamType,
                contentCardStreamType,
                {
                    // The when has only an else branch, so every value handed to this mapper,
                    // whatever its type, is wrapped by contentCardItemsResult. No item is filtered
                    // or given another result type.
                    when (it) {
                        else -> contentCardItemsResult(it)
                    }
                }
            )

        // StreamType
        fun providesStreamType() = StreamType.MY_NEWS

        // Content Card StreamType
        fun providesContentCardStreamType(): ContentCardStreamType = ContentCardStreamTypeMyNews
    }
}
