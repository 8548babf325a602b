/*
 * Implements IGateway by forwarding each call to one of three API interfaces (v1, v2 or v3) and
 * wrapping it in a connectivity check. Calls that return data go through request and updates with
 * no result go through notify. Both first read networkStatusProvider.isConnectedOnce and only
 * invoke the API lambda when it yields true; otherwise they fail with DeviceOfflineException.
 * Results are delivered on schedulers.computation. The stats, like, unlike and share calls reach
 * no API: they return zero-count ArticleStatsResponse objects built locally, though they still
 * pass the same offline check.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.json.ArticleStatsResponse
import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse
import de.caldetix.yana.network.api.json.CategoriesVersionResponse
import de.caldetix.yana.network.api.json.CategoryResponse
import de.caldetix.yana.network.api.json.ContentLanguages
import de.caldetix.yana.network.api.json.Editions
import de.caldetix.yana.network.api.json.LocalNewsRegionDataResponse
import de.caldetix.yana.network.api.json.LoginUserRequest
import de.caldetix.yana.network.api.json.RecommendationsResponse
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse
import de.caldetix.yana.network.api.json.SocialUserData
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.TeasersResponse
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Based on the info from network status it'll decide to proceed or not.
 */
class Gateway @Inject constructor(
    private val yanaApiV2: IYanaApiV2,
    private val yanaApiV3: IYanaApiV3,
    private val yanaApiV1: IYanaApiV1,
    private val networkStatusProvider: INetworkStatusProvider,
    internal val schedulers: ISchedulers)
    : IGateway {

    /**
     * Sent to the v2 API; the lambda is only invoked after connectivity is confirmed, so an
     * offline device gets DeviceOfflineException and no request is attempted.
     */
    override fun loginUser(loginUserRequest: LoginUserRequest): Single<UserResponse> =
            request({ yanaApiV2.loginUser(loginUserRequest) })

    override fun getUser(deviceUserId: String): Single<UserResponse> =
            request({ yanaApiV2.getUser(deviceUserId) })

    /**
     * Routed to the v3 API and returns a Single like every other call here, so the request lambda
     * runs only after a subscriber triggers the connectivity check.
     */
    override fun getTeasersSync(deviceUserId: String,
                                imageWidth: Int, aspectRatio: String,
                                includeVideo: Boolean, newUser: Boolean,
                                articleJobs: TeaserJobRequest)
            : Single<TeasersResponse> =
            request({ yanaApiV3.getTeasers(deviceUserId, imageWidth, aspectRatio, includeVideo, newUser, articleJobs) })

    override fun getArticlesWithTag(deviceUserId: String, language: String,
                                    tag: String, page: Int, excludedSubcategories: String,
                                    excludedSources: String, excludedCategories: String,
                                    pageSize: Int): Single<ArticlesResponse> =
            request({
                // All arguments are positional and most are Strings, so their order must match
                // IYanaApiV2.getArticlesWithTag; swapping excludedSources and excludedCategories
                // would still compile but send each value in the other's place.
                yanaApiV2.getArticlesWithTag(
                        deviceUserId,
                        language,
                        tag,
                        page,
                        excludedSubcategories,
                        excludedSources,
                        excludedCategories,
                        pageSize)
            })

    override fun getArticlesFromCategory(deviceUserId: String, language: String,
                                         category: String, page: Int, excludedSubcategories: String,
                                         excludedSources: String, excludedCategories: String,
                                         pageSize: Int): Single<ArticlesResponse> =
            request({
                // Same parameter layout as getArticlesWithTag, with category in the third
                // position; the exclusion strings are passed through unchanged, so their format is
                // whatever the caller builds.
                yanaApiV2.getArticlesFromCategory(
                    deviceUserId,
                    language,
                    category,
                    page,
                    excludedSubcategories,
                    excludedSources,
                    excludedCategories,
                    pageSize)
            })

    override fun getArticlesForCollection(deviceUserId: String, language: String,
                                          collection: String, page: Int, excludedSubcategories: String,
                                          excludedSources: String, excludedCategories: String,
                                          pageSize: Int): Single<ArticlesResponse> =
            request({
                // Mirrors getArticlesFromCategory but targets the collection endpoint; the same
                // positional-order caution applies.
                yanaApiV2.getArticlesForCollection(
                    deviceUserId,
                    language,
                    collection,
                    page,
                    excludedSubcategories,
                    excludedSources,
                    excludedCategories,
                    pageSize)
            })

    override fun getArticlesFromSubcategory(deviceUserId: String, language: String,
                                            subcategory: String, page: Int,
                                            excludedSources: String, pageSize: Int)
            : Single<ArticlesResponse> =
            request({
                // Unlike the tag, category and collection variants, this one accepts only
                // excludedSources and no subcategory or category exclusions.
                yanaApiV2.getArticlesFromSubcategory(
                    deviceUserId,
                    language,
                    subcategory,
                    page,
                    excludedSources,
                    pageSize)
            })

    /**
     * The return type is inferred from request, so it is a Single of whatever
     * IYanaApiV2.getArticlesFromPublisher emits; this variant takes no excludedSources.
     */
    override fun getArticlesFromPublisher(
        deviceUserId: String,
        language: String,
        publisher: String,
        page: Int,
        excludedSubcategories: String,
        excludedCategories: String,
        pageSize: Int) =
            request { yanaApiV2.getArticlesFromPublisher(
                deviceUserId,
                language,
                publisher,
                page,
                excludedSubcategories,
                excludedCategories,
                pageSize)
            }

    /**
     * v3 call keyed only by user and language, with no page or page size arguments.
     */
    override fun getArticlesForAllTopNews(deviceUserId: String, language: String)
            : Single<ArticlesResponse> =
            request({ yanaApiV3.getArticlesForAllTopNews(deviceUserId, language) })

    /**
     * The only call routed to the v1 API; it maps to getRecommendedNews there and forwards
     * defaultCluster as given.
     */
    override fun getRecommendedArticles(deviceUserId: String, language: String,
                                        defaultCluster: Boolean): Single<RecommendationsResponse> =
            request({ yanaApiV1.getRecommendedNews(deviceUserId, language, defaultCluster) })

    /**
     * v3 endpoint that yields a single Teaser rather than a list response.
     */
    override fun getArticle(deviceUserId: String, language: String,
                            article: String): Single<Teaser> =
            request({ yanaApiV3.getArticle(deviceUserId, language, article) })

    /**
     * Fetched from v2 by articleId, also yielding a single Teaser.
     */
    override fun getCtkArticle(deviceUserId: String, articleId: String): Single<Teaser> =
            request({ yanaApiV2.getCtkArticle(deviceUserId, articleId) })

    /**
     * Needs no deviceUserId; resolution and style are nullable and are passed to the v3 API as
     * they are, including null.
     */
    override fun getNtkAndBreakingArticles(
            language: String,
            resolution: String?,
            contentType: String,
            style: String?): Single<ArticlesResponse> =
            request({ yanaApiV3.getNtkAndBreakingArticles(
                    language,
                    resolution,
                    contentType,
                    style) })

    /**
     * v2 call whose response comes back through the same offline check as the article calls.
     */
    override fun getStaticFiles(deviceUserId: String): Single<StaticFilesResponse> =
            request({ yanaApiV2.getStaticFiles(deviceUserId) })

    /**
     * Uses notify because no body is expected: the Completable completes on success and errors
     * with DeviceOfflineException when offline.
     */
    override fun updateUserContentLanguage(
            deviceUserId: String,
            contentLanguages: ContentLanguages): Completable =
            notify { yanaApiV2.updateUserContentLanguage(deviceUserId, contentLanguages) }

    /**
     * Takes the same request type as replaceAllBlacklistedSources; the two differ only in which v2
     * endpoint is called.
     */
    override fun updateBlacklistedSources(
            deviceUserId: String,
            blacklistSourcesRequest: BlacklistSourcesRequest): Completable =
            notify { yanaApiV2.updateBlacklistedSources(deviceUserId, blacklistSourcesRequest) }

    /**
     * Read counterpart to the two blacklist updates, returned as a Single through request.
     */
    override fun getBlacklistedSources(deviceUserId: String): Single<BlacklistSourcesResponse> =
            request({ yanaApiV2.getBlacklistedSources(deviceUserId) })

    override fun replaceAllBlacklistedSources(
            deviceUserId: String,
            blacklistSourcesRequest: BlacklistSourcesRequest): Completable =
            notify { yanaApiV2.replaceAllBlacklistedSources(deviceUserId, blacklistSourcesRequest) }

    /**
     * authorization is forwarded as the first argument; this call goes through request rather than
     * notify because it returns a SocialAuthenticationResponse.
     */
    override fun updateGoogleTokenOnce(
            authorization: String,
            deviceUserId: String,
            userData: SocialUserData): Single<SocialAuthenticationResponse> =
            request({ yanaApiV2.updateGoogleTokenOnce(authorization, deviceUserId, userData) })

    /**
     * The return type is inferred from notify, so it is a Completable.
     */
    override fun updateGcmProperties(
            deviceUserId: String,
            userGcmData: UserGcmData,
            contentType: String) =
            notify { yanaApiV2.updateGcmProperties(deviceUserId, userGcmData, contentType) }

    /**
     * Takes no arguments, not even a device user id, but it still fails when offline.
     */
    override fun getCategoriesVersion(): Single<CategoriesVersionResponse> =
            request({ yanaApiV2.getCategoriesVersion() })

    override fun getInterests(deviceUserId: String): Single<CategoryResponse> =
            request({ yanaApiV2.getInterests(deviceUserId) })

    /**
     * Sends a CategoryResponse, the same type getInterests returns, back to the v2 API via notify.
     */
    override fun updateInterests(deviceUserId: String, categories: CategoryResponse) =
            notify { yanaApiV2.updateInterests(deviceUserId, categories) }

    /**
     * The version string is passed straight to v2 editions.
     */
    override fun editions(version: String): Single<Editions> = request { yanaApiV2.editions(version) }

    /**
     * Delegates to getLocalNewsRegions, so the interface method name differs from the API method
     * name.
     */
    override fun localNewsRegions(deviceUserId: String, languageCode: String): Single<LocalNewsRegionDataResponse> =
            request { yanaApiV2.getLocalNewsRegions(deviceUserId, languageCode) }

    /**
     * Mocked API Calls
     */
    override fun topNewsStats(
            deviceUserId: String,
            articleIds: List<String>) =
            request { mockedStats(articleIds) }

    /**
     * Same result as topNewsStats: each id maps to one entry with both counts 0, in input order,
     * so ["a", "b"] yields two entries for "a" then "b".
     */
    override fun myNewsStats(
            deviceUserId: String,
            articleIds: List<String>) =
            request { mockedStats(articleIds) }

    /**
     * Same local zero-count result as the other two stats calls.
     */
    override fun streamStats(
            deviceUserId: String,
            articleIds: List<String>) =
            request { mockedStats(articleIds) }

    /**
     * Like, unlike and share each emit one zero-count ArticleStatsResponse for the given id, built
     * by the single-id mockedStats overload.
     */
    override fun like(deviceUserId: String, articleId: String) =
            request { mockedStats(articleId) }

    override fun unlike(deviceUserId: String, articleId: String) =
            request { mockedStats(articleId) }

    override fun share(deviceUserId: String, articleId: String) =
            request { mockedStats(articleId) }

    /**
     * Wrapper for every request which contains result from the request.
     * Checks if the there's a network availability. In case there's no network availability
     * return [DeviceOfflineException].
     * Otherwise sets [ISchedulers.computation] as the observable scheduler.
     */
    private fun<T : Any> request(function: () -> Single<T>): Single<T> {
        // flatMap means the API lambda runs only when the connectivity Single emits true; an error
        // from isConnectedOnce itself passes straight through to the subscriber.
        return networkStatusProvider.isConnectedOnce().flatMap { isOnline ->
            // Check if the device is online or not. Don't send a request if the device is not online
            if (isOnline) {
                // observeOn moves only the delivery of the result to schedulers.computation; the
                // thread on which the API call is subscribed is not set here.
                function().observeOn(schedulers.computation)
            } else {
                // Offline is reported as an error signal rather than a thrown exception, so
                // callers must handle DeviceOfflineException in their onError path.
                Single.error(DeviceOfflineException("Unable to perform a request. Device offline."))
            }
        }
    }

    /**
     * Wrapper for every request which doesn't contains result from the request.
     * Checks if the there's a network availability. In case there's no network availability
     * return [DeviceOfflineException].
     * Otherwise sets [ISchedulers.computation] as the observable scheduler.
     */
    private fun notify(function: () -> Completable): Completable =
            networkStatusProvider.isConnectedOnce()
                    .flatMapCompletable { isOnline -> isOnline.let {
                        // Completable counterpart of request: the let only rebinds isOnline to it,
                        // and the branch follows the same online/offline rule.
                        if (it) function().observeOn(schedulers.computation) else Completable
                                .error(DeviceOfflineException("Unable to notify. Device offline.")) }
            }

    /**
     * This is mocked data for fetching news statistics.
     */
    private fun mockedStats(articleIds: List<String>): Single<List<ArticleStatsResponse>> =
            Single.just(articleIds.map { articleId -> statsResponse(articleId) })

    /**
     * Single-id overload used by like, unlike and share; the list overload above maps each id
     * through statsResponse.
     */
    private fun mockedStats(articleId: String): Single<ArticleStatsResponse> =
            Single.just(statsResponse(articleId))

    /**
     * Builds the stats object with the given id and both numeric fields set to 0.
     */
    private fun statsResponse(articleId: String): ArticleStatsResponse =
            ArticleStatsResponse(articleId, 0, 0)
}
