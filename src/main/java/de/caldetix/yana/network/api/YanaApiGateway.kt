/*
 * Wraps the lower-level IGateway so that callers get app beans, not raw responses. Most methods
 * first take a valid user id from the injected user store through cachedUserId and only then call
 * the matching gateway endpoint with it. Login, breaking news, categories version and editions
 * call the gateway directly and need no stored user. Responses are turned into beans by composing
 * transformers from the transforms package, while the stats calls return gateway results
 * unchanged. Category downloads and uploads are written to the debug log, and the GCM update
 * additionally waits for connectivity.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.CategoriesVersion
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.rx.Transformers
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.adapter.toArticle
import de.caldetix.yana.network.api.json.ArticleStatsResponse
import de.caldetix.yana.network.api.json.ContentLanguages
import de.caldetix.yana.network.api.json.LocalNewsRegionData
import de.caldetix.yana.network.api.json.LoginUserRequest
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse
import de.caldetix.yana.network.api.json.SocialUserData
import de.caldetix.yana.network.api.json.SyncArticles
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserProfileServiceResponse
import de.caldetix.yana.network.api.json.userProfileServiceResponse
import de.caldetix.yana.network.api.transforms.DataModelMapper
import de.caldetix.yana.network.api.transforms.toArticles
import de.caldetix.yana.network.api.transforms.toBlacklistedSourceRequest
import de.caldetix.yana.network.api.transforms.toCategoriesVersion
import de.caldetix.yana.network.api.transforms.toCategoryList
import de.caldetix.yana.network.api.transforms.toCategoryUpdateRequest
import de.caldetix.yana.network.api.transforms.toSources
import de.caldetix.yana.network.api.transforms.toStaticFiles
import de.caldetix.yana.network.api.transforms.toSyncArticles
import de.caldetix.yana.network.api.transforms.toUser

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds no mutable state of its own: the store, the gateway and the network provider are injected
 * once and only read, so each returned Single, Maybe or Completable does its work only when
 * subscribed.
 */
class YanaApiGateway @Inject
internal constructor(
        private val userStore: ISingleItemStore<User>,
        private val gateway: IGateway,
        private val networkStatusProvider: INetworkStatusProvider) : IYanaApiGateway {

    // Emits true at the first connected value of the stream and never emits false. A stream of
    // only false values makes it wait, and a stream that completes without true makes it fail with
    // NoSuchElementException.
    private fun isNetworkAvailable(): Single<Boolean> = this.networkStatusProvider.isConnectedOnceAndStream
            .filter { isConnected -> isConnected }
            .firstOrError()

    // First valid user id from the store, skipping empty and placeholder users.
    private fun cachedUserId(): Single<String> =
            this.userStore.onceAndStream
                    .compose(Transformers.choose(filterInvalidUser()))
                    .firstOrError()

    // Needs no stored user, so it can run before any user is in the store; the gateway response
    // becomes a User through the toUser transformer.
    override fun loginUser(languageCode: String): Single<User> =
            this.gateway.loginUser(
                    LoginUserRequest(languageCode))
            .compose(toUser())

    // Waits for a valid user id, requests teasers for that id and converts the result with
    // toSyncArticles; an error from the store or the gateway reaches the subscriber unchanged.
    override fun getTeasersSync(
            imageInfo: ImageInfo,
            newUser: Boolean,
            teaserJobRequest: TeaserJobRequest): Single<SyncArticles> =
            cachedUserId().flatMap {
                // Width and aspect-ratio format are read from imageInfo. The fourth argument is
                // always false here, whatever the caller passes, while newUser and the job request
                // are forwarded as given.
                this.gateway.getTeasersSync(
                        it,
                        imageInfo.imageWidth,
                        imageInfo.aspectRatio.aspectRatioFormat,
                        false,
                        newUser,
                        teaserJobRequest)
            }
            .compose(toSyncArticles())

    // Delegates to the private helper without resolving a user id, so this call does not wait for
    // the user store.
    override fun getNtkAndBreakingArticles(
            languageCode: String,
            collection: String?,
            contentType: String,
            ntkId: String?): Single<List<Article>> =
            getNtkAndBreakingArticlesForUser(languageCode, collection, contentType, ntkId)

    override fun getArticlesWithTag(
            languageCode: String,
            tag: String,
            page: Int,
            excludedSubcategories: String,
            excludedSources: String,
            excludedCategories: String,
            pageSize: Int): Single<List<Article>> =
            cachedUserId().flatMap {
                // The three exclusion strings are passed through as they are, with no parsing or
                // validation at this level.
                this.gateway.getArticlesWithTag(
                        it,
                        languageCode,
                        tag,
                        page,
                        excludedSubcategories,
                        excludedSources,
                        excludedCategories,
                        pageSize)
            }
            .compose(toArticles())

    override fun getArticlesFromCategory(
            languageCode: String,
            category: String,
            page: Int,
            excludedSubcategories: String,
            excludedSources: String,
            excludedCategories: String,
            pageSize: Int): Single<List<Article>> =
            cachedUserId().flatMap {
                // Same flow as the tag query, but the category name goes to a different endpoint;
                // the paging values page and pageSize go unchecked to the gateway.
                this.gateway.getArticlesFromCategory(
                        it,
                        languageCode,
                        category,
                        page,
                        excludedSubcategories,
                        excludedSources,
                        excludedCategories,
                        pageSize)
            }
            .compose(toArticles())

    override fun getArticlesForCollection(
            languageCode: String,
            collection: String,
            page: Int,
            excludedSubcategories: String,
            excludedSources: String,
            excludedCategories: String,
            pageSize: Int): Single<List<Article>> =
            cachedUserId().flatMap {
                // The gateway result is converted by toArticles after flatMap, so a conversion
                // failure surfaces as an error of the returned Single.
                this.gateway.getArticlesForCollection(
                        it,
                        languageCode,
                        collection,
                        page,
                        excludedSubcategories,
                        excludedSources,
                        excludedCategories,
                        pageSize)
            }.compose(toArticles())

    override fun getArticlesFromSubcategory(
            languageCode: String,
            subcategory: String,
            page: Int,
            excludedSources: String,
            pageSize: Int): Single<List<Article>> =
            cachedUserId().flatMap {
                // Unlike the category and tag queries, this endpoint takes only excluded sources,
                // with no subcategory or category exclusions.
                this.gateway.getArticlesFromSubcategory(
                        it,
                        languageCode,
                        subcategory,
                        page,
                        excludedSources,
                        pageSize)
            }
            .compose(toArticles())

    override fun getArticlesFromPublisher(
            languageCode: String,
            publisher: String,
            page: Int,
            excludedSubcategories: String,
            excludedCategories: String,
            pageSize: Int): Single<List<Article>> =
            cachedUserId().flatMap {
                // Sources are not excluded here, since the publisher itself selects the source,
                // and only subcategory and category exclusions are forwarded.
                this.gateway.getArticlesFromPublisher(
                        it,
                        languageCode,
                        publisher,
                        page,
                        excludedSubcategories,
                        excludedCategories,
                        pageSize)
            }
            .compose(toArticles())

    override fun getArticlesForAllTopNews(languageCode: String): Single<List<Article>> =
            cachedUserId().flatMap {
                // Only user id and language are sent, with no paging or exclusions.
                this.gateway.getArticlesForAllTopNews(
                        it,
                        languageCode)
            }
            .compose(toArticles())

    override fun getRecommendedArticles(languageCode: String, defaultCluster: Boolean): Single<List<Article>> =
            cachedUserId().flatMap {
                // The mapping happens inside flatMap with the toArticle adapter rather than the
                // toArticles transformer, and each response article is added in order to a new
                // ArrayList. An empty articles list gives an empty result, not an error.
                this.gateway.getRecommendedArticles(
                        it,
                        languageCode,
                        defaultCluster)
                .map { recommendationsResponse ->
                    recommendationsResponse.articles.mapTo(arrayListOf()) { it.toArticle() }
                }
            }

    // DataModelMapper.from converts the response and choose from the project's rx helpers narrows
    // it to a Maybe of Article, so the returned Maybe may complete without a value.
    override fun getNtkArticle(
            languageCode: String,
            article: String): Maybe<Article> =
            cachedUserId().flatMapMaybe { userId ->
                this.gateway.getArticle(
                        userId,
                        languageCode,
                        article)
                .map(DataModelMapper::from)
                .toMaybe()
                .choose()
            }

    // Same conversion as getNtkArticle, but the request takes only the profile id and article id,
    // with no language.
    override fun getCtkArticle(articleId: String): Maybe<Article> =
            cachedUserId().flatMapMaybe { profileId ->
                this.gateway.getCtkArticle(
                        profileId,
                        articleId)
                .map(DataModelMapper::from)
                .toMaybe()
                .choose()
            }


    override fun getStaticFiles(): Single<StaticFiles> =
            cachedUserId().flatMap {
                // Resolves the user first, so static files cannot be fetched before a valid user
                // is stored.
                this.gateway.getStaticFiles(it)
            }
            .compose(toStaticFiles())

    // Unlike loginUser, this reads the existing user from the server by its stored id; both paths
    // end in the same toUser transformer.
    override fun getUser(): Single<User> =
            cachedUserId().flatMap {
                this.gateway.getUser(it)
            }
            .compose(toUser())

    // Waits until the network is available before sending the update.
    override fun updateGcmProperties(user: UserGcmData, contentType: String): Completable =
            cachedUserId().flatMap {
                // The network Single is mapped back to the user id, so the next step receives the
                // profile id and not the Boolean.
                isNetworkAvailable().map { _ -> it }
            }
            .flatMapCompletable { profileId ->
                this.gateway.updateGcmProperties(
                        profileId,
                        user,
                        contentType)
            }

    // The inner helper yields a SocialAuthenticationResponse, and toUserProfileService reduces it
    // to its userProfileServiceResponse, which is all the caller receives.
    override fun updateGoogleToken(firebaseToken: String, googleToken: String, grantedPermissions: Set<String>): Single<UserProfileServiceResponse> =
            cachedUserId().flatMap {
                updateGoogleToken(
                        firebaseToken,
                        googleToken,
                        it,
                        grantedPermissions)
            }
            .map(toUserProfileService())

    // The user id is sent twice: once with the literal prefix "PROFILE-ID " and once bare. Tokens
    // and permissions are bundled into one SocialUserData body.
    private fun updateGoogleToken(
            firebaseToken: String,
            googleToken: String,
            userId: String,
            permissions: Set<String>): Single<SocialAuthenticationResponse> =
            this.gateway.updateGoogleTokenOnce(
                    "PROFILE-ID $userId",
                    userId,
                    SocialUserData(
                            firebaseToken,
                            googleToken,
                            permissions))

    // The single language is wrapped in a one-element list before the user is resolved, because
    // the endpoint body holds a list of languages.
    override fun updateContentLanguage(contentLanguage: String): Completable =
            ContentLanguages(listOf(contentLanguage)).let { languages ->
                cachedUserId().flatMapCompletable {
                    this.gateway.updateUserContentLanguage(
                            it,
                            languages)
                }
            }

    // The map of sources to Booleans is turned into one request by toBlacklistedSourceRequest and
    // sent as a partial update. replaceBlacklistedSources uses the same conversion but a replacing
    // endpoint.
    override fun updateBlacklistedSources(blacklistedSources: Map<Source, Boolean>): Completable =
            cachedUserId().flatMapCompletable { userId ->
                Single.just(blacklistedSources)
                        .compose(toBlacklistedSourceRequest())
                        .flatMapCompletable { update ->
                            this.gateway.updateBlacklistedSources(
                                    userId,
                                    update)
                        }
            }

    // The source list from the gateway is converted by toSources and shares the user-id wait of
    // the other calls.
    override fun getBlacklistedSources(): Single<List<Source>> =
            cachedUserId().flatMap {
                this.gateway.getBlacklistedSources(it)
            }
            .compose(toSources())

    // Same steps as updateBlacklistedSources, but replaceAllBlacklistedSources is called, so the
    // choice of method decides whether the stored list is merged or overwritten.
    override fun replaceBlacklistedSources(blacklistedSources: Map<Source, Boolean>): Completable =
            cachedUserId().flatMapCompletable { userId ->
                Single.just(blacklistedSources)
                        .compose(toBlacklistedSourceRequest())
                        .flatMapCompletable { update ->
                            this.gateway.replaceAllBlacklistedSources(
                                    userId,
                                    update)
                        }
            }

    // Neither collection nor ntkId is checked here, so a null value is handed to the gateway
    // unchanged.
    private fun getNtkAndBreakingArticlesForUser(
            language: String,
            collection: String?,
            space: String,
            ntkId: String?): Single<List<Article>> =
            this.gateway.getNtkAndBreakingArticles(
                    language,
                    collection,
                    space,
                    ntkId)
            .compose(toArticles())

    // Runs without a user id, so it can be polled before any user exists.
    override fun getCategoriesVersion() : Single<CategoriesVersion> =
            this.gateway.getCategoriesVersion()
            .compose(toCategoriesVersion())

    // Logging runs in doOnSuccess, after conversion, so only a fully converted list is logged and
    // a failed download logs nothing.
    override fun getInterests(): Single<List<Category>> =
            cachedUserId().flatMap {
                this.gateway.getInterests(it)
            }
            .compose(toCategoryList())
            .doOnSuccess(this::logDownloadedCategories)

    private fun logDownloadedCategories(downloaded: Collection<Category>) =
            logCategories(downloaded, "Downloaded")

    private fun logUploadedCategories(uploaded: Collection<Category>) =
            logCategories(uploaded, "Uploaded")

    // Lists selected entries as "X - id" and others as "o - id", one per line. Subcategories are
    // taken only from main categories, and an empty result prints NONE. Example: main categories a
    // (selected) and b give "X - a\no - b".
    private fun logCategories(categories: Collection<Category>, label: String) {
        val categoriesLog: String = categories.filter(Category::isMainCategory)
                .joinToString("\n") { "${if (it.isSelected) 'X' else 'o'} - ${it.id}" }
                .ifEmpty { "NONE" }
        val subCategoriesLog: String = categories.filter(Category::isMainCategory)
                .flatMapTo(arrayListOf(), Category::subCategories)
                .joinToString("\n") { "${if (it.isSelected) 'X' else 'o'} - ${it.id}" }
                .ifEmpty { "NONE" }
        // Main categories go to debug level and subcategories to verbose, so the larger
        // subcategory list shows only when verbose logging is enabled.
        Timber.d("%s categories: \n%s", label, categoriesLog)
        Timber.v("%s sub-categories: \n%s", label, subCategoriesLog)
    }

    // The log call inside let runs as soon as updateInterests is invoked, before subscription, and
    // it runs again on no later re-subscription.
    override fun updateInterests(interests: List<Category>): Completable =
            logUploadedCategories(interests).let {
                // toCategoryUpdateRequest turns the categories into updates, and each update is
                // sent through flatMapCompletable. The updates may run concurrently, the
                // Completable finishes after all of them, and any single failure fails the whole
                // call.
                cachedUserId().flatMapCompletable { userId ->
                    Observable.fromIterable(interests)
                            .compose(toCategoryUpdateRequest())
                            .flatMapCompletable { update ->
                                this.gateway.updateInterests(
                                        userId,
                                        update)
                            }
                }
            }

    // A fixed string argument goes with every request, and only the editions set of the response
    // is returned.
    override fun editions(): Single<Set<String>> =
            this.gateway.editions("5.0.0")
            .map { it.editions }

    // Only the regions list is taken from the response, and the rest of it is dropped.
    override fun localNewsRegions(languageCode: String):
            Single<List<LocalNewsRegionData>> =
            cachedUserId().flatMap { this.gateway.localNewsRegions(it, languageCode) }
            .map { it.regions }

    // The stats endpoints return the gateway lists as they are, with no transformer; ids are sent
    // as given.
    override fun topNewsStats(ids: List<String>): Single<List<ArticleStatsResponse>> =
            cachedUserId().flatMap { this.gateway.topNewsStats(it, ids) }

    override fun myNewsStats(ids: List<String>): Single<List<ArticleStatsResponse>> =
            cachedUserId().flatMap { this.gateway.myNewsStats(it, ids) }

    // The same pattern as top and my news stats, against the stream endpoint.
    override fun streamStats(ids: List<String>): Single<List<ArticleStatsResponse>> =
            cachedUserId().flatMap { this.gateway.streamStats(it, ids) }

    // like, unlike and share each return the updated stats for one article, straight from the
    // gateway.
    override fun like(articleId: String): Single<ArticleStatsResponse> =
            cachedUserId().flatMap { this.gateway.like(it, articleId) }

    override fun unlike(articleId: String): Single<ArticleStatsResponse> =
            cachedUserId().flatMap { this.gateway.unlike(it, articleId) }

    override fun share(articleId: String): Single<ArticleStatsResponse> =
            cachedUserId().flatMap { this.gateway.share(it, articleId) }

    // Keeps a user only if its id is non-empty and differs from User.NONE.id. For example, a
    // stored User.NONE is skipped, so cachedUserId keeps waiting for a real user.
    private fun filterInvalidUser() =
            Function<User, Option<String>> { user ->
                Option.ofObj(user)
                        .map { it.id }
                        .filter { id -> TextUtils.isNotEmpty(id) && User.NONE.id != id }
            }

    // Takes only the userProfileServiceResponse from the social authentication response and drops
    // the rest.
    private fun toUserProfileService() =
            Function<SocialAuthenticationResponse, UserProfileServiceResponse> { socialAuthenticationResponse ->
                socialAuthenticationResponse.userProfileServiceResponse
            }
}
