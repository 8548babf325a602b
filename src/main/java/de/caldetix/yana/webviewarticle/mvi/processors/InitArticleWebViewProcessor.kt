package de.caldetix.yana.webviewarticle.mvi.processors

import android.content.Context

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewInitialIntention
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult
import de.caldetix.yana.webviewarticle.mvi.InitArticleWebViewPageResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This processor initializes the article web view
 * by sending it an [InitArticleWebViewPageResult].
 */
class InitArticleWebViewProcessor @Inject constructor(
    context: Context
) : IProcessor<ArticleWebViewResult> {

    /**
     * Headers to load into the web view.
     */
    private val headers =
            mapOf("Referer" to "http://${context.packageName}")

    /**
     * Each initial intention yields exactly one result, and all of them share the same headers
     * map, which is built once per processor instance.
     */
    override fun processIntentions(intentions: Observable<Any>):
            Observable<ArticleWebViewResult> =
                    intentions.ofType(ArticleWebViewInitialIntention::class.java)
                            .map(::createInitResult)

    /**
     * The intention's actualUrl takes precedence over the article's url. The result carries a null
     * url when actualUrl is null and the article or its url is null.
     */
    fun createInitResult(intention: ArticleWebViewInitialIntention) =
            InitArticleWebViewPageResult(
                    url = intention.actualUrl ?: intention.article?.url,
                    article = intention.article,
                    headers = headers)

    companion object
}
