/*
 * Retrofit endpoint fetching one article body by path, with the device user id sent as a header;
 * the Single emits one response.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticleBodyResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IYanaPartnerContentApi {
    @GET("articles/{article}")
    fun getArticleBody(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("article") path: String,
    ): Single<ArticleBodyResponse>
}
