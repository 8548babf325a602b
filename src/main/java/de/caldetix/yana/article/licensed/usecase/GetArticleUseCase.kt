/*
 * Returns an article, trying the repository first and falling back to a network fetch picked by
 * article type. The fetched Teaser is converted with DataModelMapper.from and then passed through
 * choose before it is emitted as an Article.
 */
package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.common.BaseApiUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.repository.IArticlesRepository
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.network.api.IGateway
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.transforms.DataModelMapper

import io.reactivex.Single

import javax.inject.Inject

class GetArticleUseCase @Inject constructor(
    override val networkStatusProvider: INetworkStatusProvider,
    override val userStore: ISingleItemStore<User>,
    override val schedulers: ISchedulers,
    private val repository: IArticlesRepository,
    private val gateway: IGateway,
    private val lang: IContentLanguageProvider
) : BaseApiUseCase(), IGetArticleUseCase {

    /**
     * fetch is called on every invoke, but onErrorResumeNext subscribes to its Single only when
     * the repository lookup emits an error. For example, a cached id never reaches the gateway.
     */
    override fun invoke(id: String, type: String): Single<Article> =
        repository.getArticle(id).onErrorResumeNext(fetch(id, type))

    /**
     * "ctk" uses the CTK endpoint, and "ntk" and "breaking" use the language-aware endpoint. Any
     * other type also uses the CTK endpoint, but with its errors remapped.
     */
    private fun fetch(id: String, type: String): Single<Article> =
        requestWithUser { user ->
            when (type) {
                "ctk" -> fetchCtk(user, id)
                "ntk",
                "breaking" -> fetchNtk(user, id)
                else -> fetchCtk(user, id)
                    // Any failure for an unknown type is reported as a missing article
                    .onErrorResumeNext(
                        Single.error(NoSuchElementException(""))
                    )
            }
        }
        .map(DataModelMapper::from)
        .choose()

    /**
     * Reads the content language once, then requests the article in that language from the
     * gateway.
     */
    internal fun fetchNtk(user: String, id: String): Single<Teaser> =
        lang.getContentLanguageOnce().flatMap { contentLanguage ->
            gateway.getArticle(user, contentLanguage, id)
        }

    internal fun fetchCtk(user: String, id: String): Single<Teaser> =
        gateway.getCtkArticle(user, id)
}
