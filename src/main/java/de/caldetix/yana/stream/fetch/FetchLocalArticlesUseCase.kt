/*
 * Fetches one page of local-news articles for a request model. The API call runs inside
 * requestWithUser, which supplies the value passed as the first argument to getLocalArticles, and
 * the toArticles transformer turns the raw response into Article objects.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaLocalNewsApi
import de.caldetix.yana.network.api.transforms.toArticles
import de.caldetix.yana.stream.models.ArticleRequestModel

import io.reactivex.Single

import javax.inject.Inject

class FetchLocalArticlesUseCase @Inject constructor(
    override val networkStatusProvider: INetworkStatusProvider,
    override val userStore: ISingleItemStore<User>,
    override val schedulers: ISchedulers,
    private val yanaLocalNewsApi: IYanaLocalNewsApi
) : BaseApiUseCase(), IFetchLocalArticlesUseCase {
    override fun invoke(articleModel: ArticleRequestModel): Single<List<Article>> {
        return requestWithUser {
            // A null tag is sent as an empty string, the page and exclusion strings are forwarded
            // unchanged, and the last argument is fixed at 30 for every request.
            yanaLocalNewsApi.getLocalArticles(
                it,
                articleModel.language,
                articleModel.locality,
                articleModel.tag ?: "",
                articleModel.page,
                articleModel.excludedSubcategories,
                articleModel.excludedPublishers,
                articleModel.excludedCategories,
                30
            )
        }.compose(toArticles())
    }
}
