/*
 * Loads an article body from the partner content API for the current user and maps it to
 * ArticleBody.
 */
package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.internal.ArticleBody
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.network.api.IYanaPartnerContentApiV2

import io.reactivex.Single

import javax.inject.Inject

class FetchArticleBodyUseCase @Inject constructor(
    override val networkStatusProvider: INetworkStatusProvider,
    override val userStore: ISingleItemStore<User>,
    override val schedulers: ISchedulers,
    private val api: IYanaPartnerContentApiV2
) : BaseApiUseCase(), IFetchArticleBodyUseCase {
    /**
     * requestWithUser from BaseApiUseCase supplies the user for the API call.
     * ArticleBodyResponseNetworkMapper then converts the response, so any exception it throws
     * becomes an error of the returned Single.
     */
    override fun invoke(id: String): Single<ArticleBody> =
        requestWithUser { user ->
            api.getArticleBody(user, id)
        }.map(ArticleBodyResponseNetworkMapper)
}
