/*
 * Declares the remote API as Retrofit suspend functions, each a GET under api/v4 whose response
 * body is converted into the returned DTO. Placeholders in the path are filled from the @Path
 * arguments.
 */
package app.remote

import news.editions.EditionResponseDto
import legal.dto.LegalResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import topnews.dto.ArticleDto
import topnews.dto.CategoriesResponseDto
import topnews.dto.CategoryResponseDto

interface ApiService {
    @GET("api/v4/static_files")
    suspend fun getStaticFiles(): LegalResponseDto

    @GET("api/v4/{language}/top-news")
    suspend fun getTopNews(@Path("language") language: String): CategoryResponseDto

    @GET("api/v4/editions")
    suspend fun getEditions(): EditionResponseDto

    /**
     * Both segments are substituted, so language "en" and id "42" request api/v4/en/article/42.
     */
    @GET("api/v4/{language}/article/{id}")
    suspend fun getArticle(
        @Path("language") language: String,
        @Path("id") id: String
    ): ArticleDto

    @GET("api/v4/{language}/categories")
    suspend fun getCategories(@Path("language") language: String): CategoriesResponseDto

    @GET("api/v4/{language}/categories/{category}")
    suspend fun getCategory(
        @Path("language") language: String,
        @Path("category") category: String
    ): CategoryResponseDto
}
