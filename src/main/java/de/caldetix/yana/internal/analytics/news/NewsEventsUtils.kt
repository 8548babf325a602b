/*
 * Helpers that classify pairs of timed ArticleInfo snapshots and build article impression and read
 * events, keeping only displayables whose model is an Article.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.internal.analytics.ArticleEventInfo
import de.caldetix.yana.internal.analytics.ArticleReadEventInfo
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit

import kotlin.Pair

/**
 * True when both snapshots were taken while the activity was resumed.
 */
public fun isSwipeOrChangeOfTabs(timeInterval: Pair<Timed<ArticleInfo>, Timed<ArticleInfo>>)
        = timeInterval.first.value().isAppInForeground() && timeInterval.second.value().isAppInForeground()

/**
 * True when the first snapshot was resumed and the second paused.
 */
public fun isActivityPaused(timeInterval: Pair<Timed<ArticleInfo>, Timed<ArticleInfo>>)
        = timeInterval.first.value().isAppInForeground() && timeInterval.second.value().isAppInBackground()

/**
 * The position comes from the pair's second element, and no event results when the displayable
 * holds no Article.
 */
fun createArticleEvent(pair: Pair<Displayable, Int>, streamOrigin: String? = null): Option<ArticleEventInfo>
        = getArticle(pair.first).map {
            ArticleEventInfo(it, pair.second, streamOrigin)
        }

/**
 * The article comes from the first snapshot, while the recorded time is the second snapshot's
 * timestamp in milliseconds.
 */
fun createArticleReadEvent(timeIntervals: Pair<Timed<ArticleInfo>, Timed<ArticleInfo>>, streamOrigin: String? = null): Observable<ArticleReadEventInfo> =
    Observable.just(
        getArticle(timeIntervals.first.value().displayable))
        .choose()
        .map { ArticleReadEventInfo(it, timeIntervals.second.time(TimeUnit.MILLISECONDS), streamOrigin) }

fun getArticle(displayable: Displayable): Option<Article> = Option.ofObj(displayable.model).ofType(Article::class.java)
