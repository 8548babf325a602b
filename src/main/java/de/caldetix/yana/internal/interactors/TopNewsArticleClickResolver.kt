/*
 * Decides what happens when a top-news article is tapped, and returns that work as a Completable.
 * The branches are tested in order. Licensed articles under the remote flag go to the in-app
 * article screen. Links to the shared today page open the all-top-news stream by deep link.
 * Everything else opens in the article browser, which gets the explore list only when that list
 * holds items.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.navigation.IDeepLinkStreamViewHandler
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkEventReporter
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import javax.inject.Inject

class TopNewsArticleClickResolver @Inject constructor(
    private val articleBrowserInteractor: IArticleBrowserInteractor,
    private val sharedArticleUrlBase: SharedArticleUrlBase,
    private val streamDeepLinkHandler: IDeepLinkStreamViewHandler,
    private val deepLinkEventReporter: IDeepLinkEventReporter,
    private val appActivityNavigation: IAppActivityNavigation,
    private val remoteConfigService: IRemoteConfigService
) : ITopNewsArticleClickResolver {
    override fun openArticleUrl(
        article: Article,
        launcherId: Option<String>,
        exploreModel: Option<List<ExploreStoryModel>>,
        extras: ArticleViewedExtras?,
        isLocal: Boolean?
    ): Completable {

        return when {
            // This is checked first, so a licensed article under the flag never reaches the URL or
            // browser branches. The position passed on is null when extras is null.
            article.isLicensed && remoteConfigService.lsrEnabled.asConstant() ->
                Completable.fromAction {
                    appActivityNavigation.goToArticle(article.id, article.streamType, extras?.position)
                }
            // Matches URLs that start with the shared article base followed by today.html. A null
            // URL never matches.
            article.url != null && article.url.orEmpty().startsWith("${sharedArticleUrlBase.base}today.html") ->
                Completable.fromAction {
                    @Suppress("MaxLineLength")
                    val url = "updayapp://upday.com/streamview?type=all_top_news"
                    // The event is reported before the stream is opened, inside the same action.
                    deepLinkEventReporter.reportDeepLinkEvent(url)
                    streamDeepLinkHandler.openStreamDeepLink(url)
                }
            // A null Option and an empty list both fall through to the else branch.
            exploreModel.orNull().orEmpty().isNotEmpty() ->
                articleBrowserInteractor.open(article, launcherId, exploreModel, extras, isLocal)
            // explore model left at its default
            else -> articleBrowserInteractor.open(article, launcherId, extras = extras, isPush = isLocal)
        }
    }
}
