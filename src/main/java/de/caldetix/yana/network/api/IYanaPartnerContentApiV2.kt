package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticleBodyResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Retrofit service interface; "articles/{article}" resolves against the base URL of whichever
 * Retrofit instance creates it, and errors arrive through the Single.
 */
interface IYanaPartnerContentApiV2 {

    /**
     * Gets the article body for a given [article] id
     * @param deviceuserUid the device user id sent as header
     * @param article the id of the article
     * @return a single that will emit the article body response
     */
    @GET("articles/{article}")
    fun getArticleBody(
        @Header("Yana-deviceuserUid") deviceuserUid: String,
        @Path("article") article: String
    ): Single<ArticleBodyResponse>
}
